/*
 * Declares int resource ids for 432 drawables, using each number from 2130837504 to 2130837935
 * once. From android_big_button_disable (2130837504) to z_arrow_up (2130837917), the ids follow
 * the names in character-code sort order, where an underscore sorts before a letter. The last 18
 * ids go to nofocus, ic_category_select and 16 color-named drawables, in an order of their own.
 * Names such as red, white, s1 and come_here also appear in other resource classes with different
 * values.
 */
package com.nortevex.jxapp;

public final class R$drawable {
    /**
     * aliceblue heads the list but holds 2130837933; it belongs to the trailing group of 18, so
     * for these entries a field's place in the list says nothing about its number.
     */
    public static final int aliceblue = 2130837933;
    /**
     * The lowest id starts the name-ordered run; each later name in sort order adds one, e.g.
     * android_big_button_x is 2130837508, four above this.
     */
    public static final int android_big_button_disable = 2130837504;
    public static final int android_big_button_focus = 2130837505;
    public static final int android_big_button_normal = 2130837506;
    public static final int android_big_button_pressed = 2130837507;
    public static final int android_big_button_x = 2130837508;
    public static final int android_home_shortcuts_item_bg = 2130837509;
    public static final int android_home_shortcuts_item_bg_focused = 2130837510;
    public static final int android_home_shortcuts_selector = 2130837511;
    public static final int android_list_idex = 2130837512;
    public static final int android_search_button = 2130837513;
    public static final int android_search_button_focused = 2130837514;
    public static final int android_search_button_icon = 2130837515;
    public static final int android_search_button_selector = 2130837516;
    public static final int auth_follow_cb_chd = 2130837517;
    public static final int auth_follow_cb_unc = 2130837518;
    public static final int auth_title_back = 2130837519;
    public static final int azure = 2130837930;
    public static final int back = 2130837520;
    public static final int back_gray = 2130837521;
    public static final int back_white = 2130837522;
    public static final int background_corners = 2130837523;
    public static final int background_corners_bottom_corner = 2130837524;
    public static final int beijing = 2130837525;
    public static final int bigwheel = 2130837526;
    public static final int bigwheelgg = 2130837527;
    public static final int bisque = 2130837925;
    public static final int blue_point = 2130837528;
    public static final int bottom_line = 2130837529;
    public static final int btn_back_nor = 2130837530;
    /**
     * btn_cancel (2130837531) is one below btn_confirm (2130837532) here, while R$id has
     * btn_confirm at 2131361868 and btn_cancel at 2131361869, so the same names do not keep the
     * same relation across classes.
     */
    public static final int btn_cancel = 2130837531;
    public static final int btn_confirm = 2130837532;
    public static final int btn_style_red = 2130837533;
    public static final int btn_style_zero_focused = 2130837534;
    public static final int btn_style_zero_normal = 2130837535;
    public static final int btn_style_zero_pressed = 2130837536;
    public static final int butten_pressed = 2130837537;
    public static final int butten_unpress = 2130837538;
    public static final int button = 2130837539;
    public static final int call_num_bg = 2130837540;
    public static final int classic_platform_corners_bg = 2130837541;
    public static final int clear_history_but = 2130837542;
    public static final int clear_history_gray = 2130837543;
    public static final int clear_history_red = 2130837544;
    public static final int clock = 2130837545;
    public static final int close_button_selector = 2130837546;
    public static final int close_gray = 2130837547;
    public static final int close_red = 2130837548;
    /**
     * come_here is 2130837549 as a drawable and 2131427425 as a string in R$string; both are int,
     * so swapping them compiles and only shows up at run time.
     */
    public static final int come_here = 2130837549;
    public static final int confirm = 2130837550;
    public static final int dark_dot = 2130837551;
    public static final int deeppink = 2130837923;
    public static final int delete_key = 2130837552;
    public static final int dot = 2130837553;
    public static final int drive_blue = 2130837554;
    public static final int drive_red = 2130837555;
    /**
     * The six edit_product_num_ ids run 2130837556 to 2130837561: the add states (down, no_enable,
     * normal), then the des states in the same order, since "add" sorts before "des".
     */
    public static final int edit_product_num_add_down = 2130837556;
    public static final int edit_product_num_add_no_enable = 2130837557;
    public static final int edit_product_num_add_normal = 2130837558;
    public static final int edit_product_num_des_down = 2130837559;
    public static final int edit_product_num_des_no_enable = 2130837560;
    public static final int edit_product_num_des_normal = 2130837561;
    public static final int edit_text = 2130837562;
    public static final int edit_text_focused = 2130837563;
    public static final int edit_text_x = 2130837564;
    public static final int editnoword = 2130837565;
    public static final int edittext_back = 2130837566;
    public static final int enlarge_button = 2130837567;
    public static final int exit_dialog_bg = 2130837568;
    public static final int function_greenbutton_normal = 2130837569;
    public static final int function_greenbutton_pressed = 2130837570;
    public static final int gainsboro = 2130837927;
    /**
     * The 13 glq_ drawables take 2130837571 (glq_csc) to 2130837583 (glq_yjb) in name order.
     */
    public static final int glq_csc = 2130837571;
    public static final int glq_ds = 2130837572;
    public static final int glq_dzsw = 2130837573;
    public static final int glq_gjw = 2130837574;
    public static final int glq_hlw = 2130837575;
    public static final int glq_jtgs = 2130837576;
    public static final int glq_ntb = 2130837577;
    public static final int glq_scb = 2130837578;
    public static final int glq_tjw = 2130837579;
    public static final int glq_tjx = 2130837580;
    public static final int glq_wj = 2130837581;
    public static final int glq_xqj = 2130837582;
    public static final int glq_yjb = 2130837583;
    public static final int go_here = 2130837584;
    public static final int gohere_bot = 2130837585;
    public static final int gohere_top = 2130837586;
    public static final int gps = 2130837587;
    public static final int gps_red = 2130837588;
    public static final int gps_red_logo = 2130837589;
    public static final int gray_right = 2130837590;
    /**
     * Two-digit numbers keep the four guide images in step: guide_350_01 is 2130837591 and
     * guide_350_04 is 2130837594.
     */
    public static final int guide_350_01 = 2130837591;
    public static final int guide_350_02 = 2130837592;
    public static final int guide_350_03 = 2130837593;
    public static final int guide_350_04 = 2130837594;
    public static final int gyapp = 2130837595;
    public static final int hotpink = 2130837926;
    public static final int ic_category_select = 2130837919;
    public static final int ic_launcher = 2130837596;
    public static final int ic_loading_bg = 2130837597;
    /**
     * The twelve loading frames take 2130837598 to 2130837609, so frame n is 2130837597 + n, e.g.
     * ic_loading_white_12 = 2130837609; the leading zero makes sort order match frame order,
     * unlike s1 to s17.
     */
    public static final int ic_loading_white_01 = 2130837598;
    public static final int ic_loading_white_02 = 2130837599;
    public static final int ic_loading_white_03 = 2130837600;
    public static final int ic_loading_white_04 = 2130837601;
    public static final int ic_loading_white_05 = 2130837602;
    public static final int ic_loading_white_06 = 2130837603;
    public static final int ic_loading_white_07 = 2130837604;
    public static final int ic_loading_white_08 = 2130837605;
    public static final int ic_loading_white_09 = 2130837606;
    public static final int ic_loading_white_10 = 2130837607;
    public static final int ic_loading_white_11 = 2130837608;
    public static final int ic_loading_white_12 = 2130837609;
    public static final int icon_current = 2130837610;
    public static final int icon_geo = 2130837611;
    /**
     * Sorting puts icon_mark1 (2130837612) before the icon_mark11 to icon_mark19 pairs (2130837613
     * to 2130837630); icon_mark2 follows at 2130837631, the icon_mark20 pair at 2130837632 and
     * 2130837633, then icon_mark3 to icon_mark9 at 2130837634 to 2130837640.
     */
    public static final int icon_mark1 = 2130837612;
    /**
     * In each blue/red pair, the red id is the blue id plus one, e.g. icon_mark13_blue 2130837617
     * and icon_mark13_red 2130837618.
     */
    public static final int icon_mark11_blue = 2130837613;
    public static final int icon_mark11_red = 2130837614;
    public static final int icon_mark12_blue = 2130837615;
    public static final int icon_mark12_red = 2130837616;
    public static final int icon_mark13_blue = 2130837617;
    public static final int icon_mark13_red = 2130837618;
    public static final int icon_mark14_blue = 2130837619;
    public static final int icon_mark14_red = 2130837620;
    public static final int icon_mark15_blue = 2130837621;
    public static final int icon_mark15_red = 2130837622;
    public static final int icon_mark16_blue = 2130837623;
    public static final int icon_mark16_red = 2130837624;
    public static final int icon_mark17_blue = 2130837625;
    public static final int icon_mark17_red = 2130837626;
    public static final int icon_mark18_blue = 2130837627;
    public static final int icon_mark18_red = 2130837628;
    public static final int icon_mark19_blue = 2130837629;
    public static final int icon_mark19_red = 2130837630;
    public static final int icon_mark2 = 2130837631;
    public static final int icon_mark20_blue = 2130837632;
    public static final int icon_mark20_red = 2130837633;
    public static final int icon_mark3 = 2130837634;
    public static final int icon_mark4 = 2130837635;
    public static final int icon_mark5 = 2130837636;
    public static final int icon_mark6 = 2130837637;
    public static final int icon_mark7 = 2130837638;
    public static final int icon_mark8 = 2130837639;
    public static final int icon_mark9 = 2130837640;
    /**
     * icon_marka (2130837641) and icon_marka10 (2130837642) precede icon_markb to icon_markj,
     * which take 2130837643 to 2130837651 one letter at a time.
     */
    public static final int icon_marka = 2130837641;
    public static final int icon_marka10 = 2130837642;
    public static final int icon_markb = 2130837643;
    public static final int icon_markc = 2130837644;
    public static final int icon_markd = 2130837645;
    public static final int icon_marke = 2130837646;
    public static final int icon_markf = 2130837647;
    public static final int icon_markg = 2130837648;
    public static final int icon_markh = 2130837649;
    public static final int icon_marki = 2130837650;
    public static final int icon_markj = 2130837651;
    public static final int img_cancel = 2130837652;
    public static final int input_key = 2130837653;
    public static final int input_key2 = 2130837654;
    /**
     * ioc_k_n is 2130837655 + k for k from 0 to 5, e.g. ioc_5_n = 2130837660.
     */
    public static final int ioc_0_n = 2130837655;
    public static final int ioc_1_n = 2130837656;
    public static final int ioc_2_n = 2130837657;
    public static final int ioc_3_n = 2130837658;
    public static final int ioc_4_n = 2130837659;
    public static final int ioc_5_n = 2130837660;
    public static final int jcgx = 2130837661;
    public static final int lawngreen = 2130837928;
    public static final int left = 2130837662;
    public static final int left_red = 2130837663;
    public static final int light = 2130837664;
    public static final int light_blue_point = 2130837665;
    public static final int lightcoral = 2130837934;
    public static final int lightgreen = 2130837935;
    public static final int lightyellow = 2130837929;
    public static final int line_under_searchbar = 2130837666;
    public static final int list = 2130837667;
    public static final int list_divider = 2130837668;
    public static final int login_edit_normal = 2130837669;
    public static final int login_edit_pressed = 2130837670;
    public static final int login_editbox = 2130837671;
    /**
     * The 39 logo_ drawables take 2130837672 (logo_bluetooth) to 2130837710 (logo_youdao) in name
     * order, so logo_kaixin (2130837684) sorts before logo_kakaostory (2130837685).
     */
    public static final int logo_bluetooth = 2130837672;
    public static final int logo_douban = 2130837673;
    public static final int logo_dropbox = 2130837674;
    public static final int logo_email = 2130837675;
    public static final int logo_evernote = 2130837676;
    public static final int logo_facebook = 2130837677;
    public static final int logo_facebookmessenger = 2130837678;
    public static final int logo_flickr = 2130837679;
    public static final int logo_foursquare = 2130837680;
    public static final int logo_googleplus = 2130837681;
    public static final int logo_instagram = 2130837682;
    public static final int logo_instapaper = 2130837683;
    public static final int logo_kaixin = 2130837684;
    public static final int logo_kakaostory = 2130837685;
    public static final int logo_kakaotalk = 2130837686;
    public static final int logo_laiwang = 2130837687;
    public static final int logo_laiwangmoments = 2130837688;
    public static final int logo_line = 2130837689;
    public static final int logo_linkedin = 2130837690;
    public static final int logo_mingdao = 2130837691;
    public static final int logo_pinterest = 2130837692;
    public static final int logo_pocket = 2130837693;
    public static final int logo_qq = 2130837694;
    public static final int logo_qzone = 2130837695;
    public static final int logo_renren = 2130837696;
    public static final int logo_shortmessage = 2130837697;
    public static final int logo_sinaweibo = 2130837698;
    public static final int logo_sohusuishenkan = 2130837699;
    public static final int logo_tencentweibo = 2130837700;
    public static final int logo_tumblr = 2130837701;
    public static final int logo_twitter = 2130837702;
    public static final int logo_vkontakte = 2130837703;
    public static final int logo_wechat = 2130837704;
    public static final int logo_wechatfavorite = 2130837705;
    public static final int logo_wechatmoments = 2130837706;
    public static final int logo_whatsapp = 2130837707;
    public static final int logo_yixin = 2130837708;
    public static final int logo_yixinmoments = 2130837709;
    public static final int logo_youdao = 2130837710;
    /**
     * lottert_submit and lottert_thanku (2130837711, 2130837712) sort just before the lottery_
     * drawables, which run 2130837713 to 2130837716.
     */
    public static final int lottert_submit = 2130837711;
    public static final int lottert_thanku = 2130837712;
    public static final int lottery_body = 2130837713;
    public static final int lottery_head = 2130837714;
    public static final int lottery_nochance = 2130837715;
    public static final int lottery_notitle = 2130837716;
    public static final int magnifier_gray = 2130837717;
    public static final int main_menu_exit = 2130837718;
    /**
     * Each navigation icon has a plain and a _red form, with red = plain + 1, e.g.
     * main_navigation_home 2130837723 and main_navigation_home_red 2130837724; background
     * (2130837719) and highlight_bg (2130837722) sit among them by name.
     */
    public static final int main_navigation_background = 2130837719;
    public static final int main_navigation_catagory = 2130837720;
    public static final int main_navigation_catagory_red = 2130837721;
    public static final int main_navigation_highlight_bg = 2130837722;
    public static final int main_navigation_home = 2130837723;
    public static final int main_navigation_home_red = 2130837724;
    public static final int main_navigation_more = 2130837725;
    public static final int main_navigation_more_red = 2130837726;
    public static final int main_navigation_personal = 2130837727;
    public static final int main_navigation_personal_red = 2130837728;
    public static final int main_navigation_search = 2130837729;
    public static final int main_navigation_search_red = 2130837730;
    public static final int map_category = 2130837731;
    public static final int map_hit = 2130837732;
    public static final int more_acitivity_item_selector_top_corners = 2130837733;
    public static final int more_activity_item_selector_bottom_corners = 2130837734;
    public static final int more_activity_item_selector_no_corners = 2130837735;
    public static final int more_jd_app_recommend = 2130837736;
    public static final int more_jd_news = 2130837737;
    public static final int noavatar = 2130837738;
    /**
     * nofocus (2130837918) opens the trailing group, directly above z_arrow_up (2130837917), the
     * last id in name order.
     */
    public static final int nofocus = 2130837918;
    public static final int orange = 2130837922;
    public static final int password = 2130837739;
    public static final int pin = 2130837740;
    public static final int point = 2130837741;
    public static final int popuo = 2130837742;
    public static final int powderblue = 2130837932;
    public static final int progress_drawable_white = 2130837743;
    public static final int qr_code_scan = 2130837744;
    /**
     * red here is 2130837921, apart from R$color.red (2131230720); one names a drawable and the
     * other a color.
     */
    public static final int red = 2130837921;
    public static final int red_pro = 2130837745;
    public static final int red_store = 2130837746;
    public static final int red_submit = 2130837747;
    public static final int right = 2130837748;
    public static final int right_red = 2130837749;
    /**
     * Text sorting puts s10 to s17 right after s1, so s1 = 2130837750, s10 = 2130837751 and s17 =
     * 2130837758; s2 follows at 2130837759 and s9 at 2130837766. The same names in R$id use other
     * values.
     */
    public static final int s1 = 2130837750;
    public static final int s10 = 2130837751;
    public static final int s11 = 2130837752;
    public static final int s12 = 2130837753;
    public static final int s13 = 2130837754;
    public static final int s14 = 2130837755;
    public static final int s15 = 2130837756;
    public static final int s16 = 2130837757;
    public static final int s17 = 2130837758;
    public static final int s2 = 2130837759;
    public static final int s3 = 2130837760;
    public static final int s4 = 2130837761;
    public static final int s5 = 2130837762;
    public static final int s6 = 2130837763;
    public static final int s7 = 2130837764;
    public static final int s8 = 2130837765;
    public static final int s9 = 2130837766;
    /**
     * The 16 scfw_ drawables take 2130837767 (scfw_cs) to 2130837782 (scfw_yws); scfw_wjd and
     * scfw_wjd1 to scfw_wjd3 are consecutive at 2130837777 to 2130837780.
     */
    public static final int scfw_cs = 2130837767;
    public static final int scfw_ct = 2130837768;
    public static final int scfw_dgt = 2130837769;
    public static final int scfw_gdjt = 2130837770;
    public static final int scfw_gjcz = 2130837771;
    public static final int scfw_jtzb = 2130837772;
    public static final int scfw_jwz = 2130837773;
    public static final int scfw_jyz = 2130837774;
    public static final int scfw_scfw = 2130837775;
    public static final int scfw_tcc = 2130837776;
    public static final int scfw_wjd = 2130837777;
    public static final int scfw_wjd1 = 2130837778;
    public static final int scfw_wjd2 = 2130837779;
    public static final int scfw_wjd3 = 2130837780;
    public static final int scfw_yh = 2130837781;
    public static final int scfw_yws = 2130837782;
    public static final int scjs = 2130837783;
    public static final int search_boder = 2130837784;
    public static final int search_box = 2130837785;
    public static final int search_button = 2130837786;
    public static final int search_logo = 2130837787;
    public static final int search_logo2 = 2130837788;
    public static final int serach_boder = 2130837789;
    public static final int shape = 2130837790;
    public static final int share = 2130837791;
    public static final int share_gray = 2130837792;
    public static final int share_nomal = 2130837793;
    public static final int share_normal = 2130837794;
    public static final int share_pressed = 2130837795;
    public static final int share_red = 2130837796;
    public static final int share_via_barcode = 2130837797;
    public static final int share_white = 2130837798;
    /**
     * The skyblue_ action bar and edit page drawables take 2130837799 to 2130837805, just ahead of
     * the skyblue_logo_ pairs.
     */
    public static final int skyblue_actionbar_back_btn = 2130837799;
    public static final int skyblue_actionbar_ok_btn = 2130837800;
    public static final int skyblue_editpage_bg = 2130837801;
    public static final int skyblue_editpage_close = 2130837802;
    public static final int skyblue_editpage_divider = 2130837803;
    public static final int skyblue_editpage_image_bg = 2130837804;
    public static final int skyblue_editpage_image_remove = 2130837805;
    /**
     * Each of the 41 skyblue_logo_ names is followed by its _checked form at the next id, e.g.
     * skyblue_logo_wechat 2130837874 and skyblue_logo_wechat_checked 2130837875; the pairs span
     * 2130837806 to 2130837887.
     */
    public static final int skyblue_logo_baidutieba = 2130837806;
    public static final int skyblue_logo_baidutieba_checked = 2130837807;
    public static final int skyblue_logo_bluetooth = 2130837808;
    public static final int skyblue_logo_bluetooth_checked = 2130837809;
    public static final int skyblue_logo_douban = 2130837810;
    public static final int skyblue_logo_douban_checked = 2130837811;
    public static final int skyblue_logo_dropbox = 2130837812;
    public static final int skyblue_logo_dropbox_checked = 2130837813;
    public static final int skyblue_logo_email = 2130837814;
    public static final int skyblue_logo_email_checked = 2130837815;
    public static final int skyblue_logo_evernote = 2130837816;
    public static final int skyblue_logo_evernote_checked = 2130837817;
    public static final int skyblue_logo_facebook = 2130837818;
    public static final int skyblue_logo_facebook_checked = 2130837819;
    public static final int skyblue_logo_facebookmessenger = 2130837820;
    public static final int skyblue_logo_facebookmessenger_checked = 2130837821;
    public static final int skyblue_logo_flickr = 2130837822;
    public static final int skyblue_logo_flickr_checked = 2130837823;
    public static final int skyblue_logo_foursquare = 2130837824;
    public static final int skyblue_logo_foursquare_checked = 2130837825;
    public static final int skyblue_logo_googleplus = 2130837826;
    public static final int skyblue_logo_googleplus_checked = 2130837827;
    public static final int skyblue_logo_instagram = 2130837828;
    public static final int skyblue_logo_instagram_checked = 2130837829;
    public static final int skyblue_logo_instapaper = 2130837830;
    public static final int skyblue_logo_instapaper_checked = 2130837831;
    public static final int skyblue_logo_kaixin = 2130837832;
    public static final int skyblue_logo_kaixin_checked = 2130837833;
    public static final int skyblue_logo_kakaostory = 2130837834;
    public static final int skyblue_logo_kakaostory_checked = 2130837835;
    public static final int skyblue_logo_kakaotalk = 2130837836;
    public static final int skyblue_logo_kakaotalk_checked = 2130837837;
    public static final int skyblue_logo_laiwangmoments = 2130837838;
    public static final int skyblue_logo_laiwangmoments_checked = 2130837839;
    public static final int skyblue_logo_line = 2130837840;
    public static final int skyblue_logo_line_checked = 2130837841;
    public static final int skyblue_logo_linkedin = 2130837842;
    public static final int skyblue_logo_linkedin_checked = 2130837843;
    public static final int skyblue_logo_mingdao = 2130837844;
    public static final int skyblue_logo_mingdao_checked = 2130837845;
    public static final int skyblue_logo_neteasemicroblog = 2130837846;
    public static final int skyblue_logo_neteasemicroblog_checked = 2130837847;
    public static final int skyblue_logo_pinterest = 2130837848;
    public static final int skyblue_logo_pinterest_checked = 2130837849;
    public static final int skyblue_logo_pocket = 2130837850;
    public static final int skyblue_logo_pocket_checked = 2130837851;
    public static final int skyblue_logo_qq = 2130837852;
    public static final int skyblue_logo_qq_checked = 2130837853;
    public static final int skyblue_logo_qzone = 2130837854;
    public static final int skyblue_logo_qzone_checked = 2130837855;
    public static final int skyblue_logo_renren = 2130837856;
    public static final int skyblue_logo_renren_checked = 2130837857;
    public static final int skyblue_logo_shortmessage = 2130837858;
    public static final int skyblue_logo_shortmessage_checked = 2130837859;
    public static final int skyblue_logo_sinaweibo = 2130837860;
    public static final int skyblue_logo_sinaweibo_checked = 2130837861;
    public static final int skyblue_logo_sohumicroblog = 2130837862;
    public static final int skyblue_logo_sohumicroblog_checked = 2130837863;
    public static final int skyblue_logo_sohusuishenkan = 2130837864;
    public static final int skyblue_logo_sohusuishenkan_checked = 2130837865;
    public static final int skyblue_logo_tencentweibo = 2130837866;
    public static final int skyblue_logo_tencentweibo_checked = 2130837867;
    public static final int skyblue_logo_tumblr = 2130837868;
    public static final int skyblue_logo_tumblr_checked = 2130837869;
    public static final int skyblue_logo_twitter = 2130837870;
    public static final int skyblue_logo_twitter_checked = 2130837871;
    public static final int skyblue_logo_vkontakte = 2130837872;
    public static final int skyblue_logo_vkontakte_checked = 2130837873;
    public static final int skyblue_logo_wechat = 2130837874;
    public static final int skyblue_logo_wechat_checked = 2130837875;
    public static final int skyblue_logo_wechatfavorite = 2130837876;
    public static final int skyblue_logo_wechatfavorite_checked = 2130837877;
    public static final int skyblue_logo_wechatmoments = 2130837878;
    public static final int skyblue_logo_wechatmoments_checked = 2130837879;
    public static final int skyblue_logo_whatsapp = 2130837880;
    public static final int skyblue_logo_whatsapp_checked = 2130837881;
    public static final int skyblue_logo_yixin = 2130837882;
    public static final int skyblue_logo_yixin_checked = 2130837883;
    public static final int skyblue_logo_yixinmoments = 2130837884;
    public static final int skyblue_logo_yixinmoments_checked = 2130837885;
    public static final int skyblue_logo_youdao = 2130837886;
    public static final int skyblue_logo_youdao_checked = 2130837887;
    /**
     * The five skyblue_platform_ drawables follow the logo pairs at 2130837888 to 2130837892.
     */
    public static final int skyblue_platform_checked = 2130837888;
    public static final int skyblue_platform_checked_disabled = 2130837889;
    public static final int skyblue_platform_list_item = 2130837890;
    public static final int skyblue_platform_list_item_selected = 2130837891;
    public static final int skyblue_platform_list_selector = 2130837892;
    public static final int snow = 2130837924;
    public static final int sousuotiao = 2130837893;
    /**
     * The seven ssdk_ drawables take 2130837894 to 2130837900; ssdk_logo (2130837896) sorts before
     * ssdk_oks_ptr_ptr (2130837897).
     */
    public static final int ssdk_auth_title_back = 2130837894;
    public static final int ssdk_back_arr = 2130837895;
    public static final int ssdk_logo = 2130837896;
    public static final int ssdk_oks_ptr_ptr = 2130837897;
    public static final int ssdk_oks_shake_to_share_back = 2130837898;
    public static final int ssdk_oks_yaoyiyao = 2130837899;
    public static final int ssdk_title_div = 2130837900;
    public static final int star_logo = 2130837901;
    public static final int start = 2130837902;
    public static final int tel = 2130837903;
    public static final int title_back = 2130837904;
    public static final int title_bar_bg = 2130837905;
    public static final int title_shadow = 2130837906;
    public static final int tran_blue = 2130837907;
    public static final int tran_red = 2130837908;
    public static final int username = 2130837909;
    public static final int violet = 2130837931;
    public static final int walk_blue = 2130837910;
    public static final int walk_red = 2130837911;
    public static final int whats_new_start_btn = 2130837912;
    /**
     * white here is 2130837920, a drawable id separate from R$color.white (2131230727).
     */
    public static final int white = 2130837920;
    public static final int white_dot = 2130837913;
    public static final int win_lottery_body = 2130837914;
    public static final int win_lottery_head = 2130837915;
    /**
     * z_arrow_down (2130837916) and z_arrow_up (2130837917) end the name-ordered run.
     */
    public static final int z_arrow_down = 2130837916;
    public static final int z_arrow_up = 2130837917;
}
