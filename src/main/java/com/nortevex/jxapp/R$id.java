/*
 * Declares int ids for views and other named items, listed by name, with values from 2131361792
 * (decode) to 2131362178 (menu_history_clear_text). The numbers follow an order other than the
 * names, so fields that form a set, such as a row's icon, title and arrow, are found by value
 * rather than by place in this list. Many names also occur in R$layout, R$drawable or R$string
 * with different values.
 */
package com.nortevex.jxapp;

public final class R$id {
    /**
     * actionbarLayout (2131362072) begins a run of 21 ids up to checkedImageView (2131362092),
     * with mostly camel-case names, e.g. titleEditText 2131362075 and gridView 2131362089.
     */
    public static final int actionbarLayout = 2131362072;
    public static final int app_picker_list_item_icon = 2131361843;
    public static final int app_picker_list_item_label = 2131361844;
    public static final int app_product_body = 2131362018;
    public static final int atDescTextView = 2131362084;
    public static final int atLayout = 2131362079;
    public static final int atTextView = 2131362083;
    public static final int backImageView = 2131362087;
    public static final int barcode_image_view = 2131361850;
    public static final int bd_mapView_container = 2131361829;
    public static final int bookmark_title = 2131361845;
    public static final int bookmark_url = 2131361846;
    public static final int bottom_category_layout = 2131361889;
    public static final int bottom_home_layout = 2131361881;
    public static final int bottom_evsabex_layout = 2131361893;
    public static final int bottom_line = 2131362063;
    public static final int bottom_more_layout = 2131361897;
    public static final int bottom_search_layout = 2131361885;
    /**
     * Here btn_confirm (2131361868) is one below btn_cancel (2131361869); the two R$drawable ids
     * with these names run the other way.
     */
    public static final int btn_cancel = 2131361869;
    public static final int btn_close = 2131362064;
    public static final int btn_confirm = 2131361868;
    public static final int btn_drive = 2131361994;
    public static final int btn_getVerCode = 2131362010;
    public static final int btn_hide = 2131362168;
    public static final int btn_left = 2131361926;
    public static final int btn_right = 2131361935;
    public static final int btn_share = 2131361907;
    /**
     * The three route-mode buttons are consecutive in the order btn_tran 2131361993, btn_drive
     * 2131361994, btn_walk 2131361995.
     */
    public static final int btn_tran = 2131361993;
    public static final int btn_walk = 2131361995;
    /**
     * cate_name (2131362100), cate_id (2131362101) and cate_industry (2131362102) are consecutive;
     * this cate_id is a view id, unrelated to R$attr.cate_id (2130771968).
     */
    public static final int cate_id = 2131362101;
    public static final int cate_industry = 2131362102;
    public static final int cate_name = 2131362100;
    public static final int cb_agree = 2131362015;
    public static final int checkedImageView = 2131362092;
    public static final int choose_message = 2131362046;
    public static final int clear_history = 2131362050;
    public static final int clear_search_history = 2131362099;
    public static final int closeImageView = 2131362076;
    public static final int common_title = 2131361977;
    public static final int contents_supplement_text_view = 2131361857;
    public static final int contents_text_view = 2131361856;
    /**
     * decode, decode_failed, decode_succeeded, launch_product_query, quit, restart_preview and
     * return_scan_result hold the seven lowest ids, 2131361792 to 2131361798, in name order; the
     * next id, 2131361799, goes to ll_common_title.
     */
    public static final int decode = 2131361792;
    public static final int decode_failed = 2131361793;
    public static final int decode_succeeded = 2131361794;
    public static final int divider = 2131362077;
    public static final int et_keyword = 2131362055;
    public static final int footbar_layout_ly = 2131361861;
    public static final int forgetPsw = 2131361920;
    public static final int format_text_view = 2131361851;
    public static final int gridView = 2131362089;
    public static final int group_news_webview = 2131361871;
    public static final int hScrollView = 2131362081;
    public static final int help_contents = 2131361874;
    /**
     * The history_ views run 2131361875 to 2131361880: word, del_true, del, title, detail,
     * listview. The next id, 2131361881, is bottom_home_layout. history_title and history_listview
     * here differ from the R$string and R$layout ids of the same names.
     */
    public static final int history_del = 2131361877;
    public static final int history_del_true = 2131361876;
    public static final int history_detail = 2131361879;
    public static final int history_listview = 2131361880;
    public static final int history_title = 2131361878;
    public static final int history_word = 2131361875;
    public static final int histryo_keyword = 2131361905;
    /**
     * Each home_bottom_ tab gets ids numbered bn, tv, backcolor, right after a bottom_*_layout id,
     * e.g. 2131361881 to 2131361884 for home. The suffixes do not match the layout names: cam
     * follows bottom_category_layout, style follows bottom_search_layout, shopping follows
     * bottom_evsabex_layout, and show follows bottom_more_layout.
     */
    public static final int home_bottom_cam_backcolor = 2131361892;
    public static final int home_bottom_cam_bn = 2131361890;
    public static final int home_bottom_cam_tv = 2131361891;
    public static final int home_bottom_home_backcolor = 2131361884;
    public static final int home_bottom_home_bn = 2131361882;
    public static final int home_bottom_home_tv = 2131361883;
    public static final int home_bottom_shopping_backcolor = 2131361896;
    public static final int home_bottom_shopping_bn = 2131361894;
    public static final int home_bottom_shopping_tv = 2131361895;
    public static final int home_bottom_show_backcolor = 2131361900;
    public static final int home_bottom_show_bn = 2131361898;
    public static final int home_bottom_show_tv = 2131361899;
    public static final int home_bottom_style_backcolor = 2131361888;
    public static final int home_bottom_style_bn = 2131361886;
    public static final int home_bottom_style_tv = 2131361887;
    /**
     * home_foot_bar is a view id, 2131361912; the footbar layout itself is
     * R$layout.home_footbar_layout, 2130903057.
     */
    public static final int home_foot_bar = 2131361912;
    public static final int home_main = 2131361903;
    public static final int home_webview = 2131361901;
    public static final int homepage_grid_item_imageView1 = 2131361913;
    public static final int homepage_grid_item_textView1 = 2131361914;
    public static final int imageRemoveBtn = 2131362086;
    public static final int imageView = 2131362085;
    public static final int imageView1 = 2131361924;
    public static final int image_view = 2131361870;
    public static final int imagesLinearLayout = 2131362082;
    public static final int img_star = 2131361916;
    public static final int iv_gps = 2131361930;
    public static final int iv_picture = 2131362065;
    public static final int iv_qr_code_scan = 2131362022;
    public static final int iv_start_weibo = 2131362171;
    public static final int keyword_list = 2131362049;
    public static final int launch_product_query = 2131361795;
    public static final int layout_16 = 2131362118;
    public static final int line = 2131361908;
    public static final int linear1 = 2131361860;
    public static final int list_pro = 2131362021;
    public static final int ll = 2131361873;
    public static final int ll_call_or_go = 2131361925;
    /**
     * The lottery views run from ll_common_lottery (2131361818) through main_wheel, point,
     * lottery_notitle, tv_lottery_notitle and tv_lottery_message to tv_lottery_button
     * (2131361824); R$drawable.lottery_notitle is a different id.
     */
    public static final int ll_common_lottery = 2131361818;
    public static final int ll_common_title = 2131361799;
    public static final int ll_head = 2131362169;
    public static final int ll_hide = 2131362167;
    public static final int ll_loading = 2131361838;
    /**
     * The map screen's views run from ll_map_index (2131361825) through the three search_header
     * ids, navi_map_head, bd_mapView_container and the *_in_map items to pull_down_view
     * (2131361837).
     */
    public static final int ll_map_index = 2131361825;
    public static final int ll_more = 2131362124;
    public static final int ll_num_list = 2131361862;
    public static final int ll_search = 2131361833;
    public static final int ll_search_result = 2131361836;
    public static final int ll_showCallOrGo = 2131361928;
    public static final int ll_show_network_error = 2131361910;
    public static final int ll_ware_head = 2131361904;
    /**
     * The login views run 2131361918 to 2131361923: username, password, forgetPsw, register
     * button, rl_regist_or_login, then login_btn_login.
     */
    public static final int login_btn_login = 2131361923;
    public static final int login_btn_regist = 2131361921;
    public static final int login_edit_passwd = 2131361919;
    public static final int login_edit_username = 2131361918;
    public static final int logoImageView = 2131362090;
    public static final int lottery_item = 2131361839;
    public static final int lottery_notitle = 2131361821;
    public static final int lv_history = 2131361835;
    public static final int mainRelLayout = 2131362073;
    public static final int main_wheel = 2131361819;
    public static final int manage_item_in_map = 2131361830;
    public static final int manage_view_in_map = 2131361936;
    public static final int map_webview = 2131361957;
    public static final int market_custom = 2131361909;
    /**
     * The menu_ item ids take the top of the range, 2131362172 (menu_share) to 2131362178
     * (menu_history_clear_text), in the order share, history, settings, help, encode,
     * history_send, history_clear_text; they differ from the R$menu ids.
     */
    public static final int menu_encode = 2131362176;
    public static final int menu_help = 2131362175;
    public static final int menu_history = 2131362173;
    public static final int menu_history_clear_text = 2131362178;
    public static final int menu_history_send = 2131362177;
    public static final int menu_settings = 2131362174;
    public static final int menu_share = 2131362172;
    public static final int meta_text_view = 2131361855;
    public static final int meta_text_view_label = 2131361854;
    public static final int more_aboutus_content = 2131361803;
    public static final int more_aboutus_copyright = 2131361817;
    public static final int more_aboutus_logo = 2131361800;
    public static final int more_aboutus_phone = 2131361813;
    public static final int more_aboutus_phone_arrow = 2131361816;
    public static final int more_aboutus_phonenum = 2131361815;
    public static final int more_aboutus_phonetitle = 2131361814;
    public static final int more_aboutus_scrollview = 2131361802;
    public static final int more_aboutus_site = 2131361804;
    public static final int more_aboutus_site_arrow = 2131361807;
    public static final int more_aboutus_sitetitle = 2131361805;
    public static final int more_aboutus_siteurl = 2131361806;
    public static final int more_aboutus_version = 2131361801;
    public static final int more_aboutus_weixin = 2131361809;
    public static final int more_aboutus_weixinname = 2131361811;
    public static final int more_aboutus_weixintitle = 2131361810;
    /**
     * From more_activity_scrollview (2131361958), each entry takes four ids in a row: item, icon,
     * title, arrow, e.g. more_item_update 2131361969 to more_jd_update_arrow 2131361972;
     * more_divide_line_8 (2131361968) sits between paper and update.
     */
    public static final int more_activity_content = 2131361959;
    public static final int more_activity_scrollview = 2131361958;
    public static final int more_divide_line_1 = 2131361808;
    public static final int more_divide_line_2 = 2131361812;
    public static final int more_divide_line_8 = 2131361968;
    public static final int more_item_exit = 2131361973;
    public static final int more_item_paper = 2131361964;
    public static final int more_item_recommond = 2131361960;
    public static final int more_item_update = 2131361969;
    public static final int more_jd_app_recommond_arrow = 2131361963;
    public static final int more_jd_app_recommond_icon = 2131361961;
    public static final int more_jd_app_recommond_title = 2131361962;
    public static final int more_jd_exit_arrow = 2131361976;
    public static final int more_jd_exit_icon = 2131361974;
    public static final int more_jd_exit_title = 2131361975;
    public static final int more_jd_paper_arrow = 2131361967;
    /**
     * The numbered paper ids lie apart from more_jd_paper_*: title2 2131361986, arrow2 2131361987,
     * icon2 2131361989, title3 2131361990, arrow3 2131361991, with myjiuxing_address at
     * 2131361988.
     */
    public static final int more_jd_paper_arrow2 = 2131361987;
    public static final int more_jd_paper_arrow3 = 2131361991;
    public static final int more_jd_paper_icon = 2131361965;
    public static final int more_jd_paper_icon2 = 2131361989;
    public static final int more_jd_paper_title = 2131361966;
    public static final int more_jd_paper_title2 = 2131361986;
    public static final int more_jd_paper_title3 = 2131361990;
    public static final int more_jd_update_arrow = 2131361972;
    public static final int more_jd_update_icon = 2131361970;
    public static final int more_jd_update_title = 2131361971;
    /**
     * No single offset gives the mtv ids: mtvN = 2131362102 + N for N up to 15, because layout_16
     * (2131362118) comes next; it is 2131362103 + N for 16 to 19, and, after tv_show_more
     * (2131362123) and ll_more (2131362124), 2131362105 + N for 20 to 61, e.g. mtv61 = 2131362166.
     */
    public static final int mtv1 = 2131362103;
    public static final int mtv10 = 2131362112;
    public static final int mtv11 = 2131362113;
    public static final int mtv12 = 2131362114;
    public static final int mtv13 = 2131362115;
    public static final int mtv14 = 2131362116;
    public static final int mtv15 = 2131362117;
    public static final int mtv16 = 2131362119;
    public static final int mtv17 = 2131362120;
    public static final int mtv18 = 2131362121;
    public static final int mtv19 = 2131362122;
    public static final int mtv2 = 2131362104;
    public static final int mtv20 = 2131362125;
    public static final int mtv21 = 2131362126;
    public static final int mtv22 = 2131362127;
    public static final int mtv23 = 2131362128;
    public static final int mtv24 = 2131362129;
    public static final int mtv25 = 2131362130;
    public static final int mtv26 = 2131362131;
    public static final int mtv27 = 2131362132;
    public static final int mtv28 = 2131362133;
    public static final int mtv29 = 2131362134;
    public static final int mtv3 = 2131362105;
    public static final int mtv30 = 2131362135;
    public static final int mtv31 = 2131362136;
    public static final int mtv32 = 2131362137;
    public static final int mtv33 = 2131362138;
    public static final int mtv34 = 2131362139;
    public static final int mtv35 = 2131362140;
    public static final int mtv36 = 2131362141;
    public static final int mtv37 = 2131362142;
    public static final int mtv38 = 2131362143;
    public static final int mtv39 = 2131362144;
    public static final int mtv4 = 2131362106;
    public static final int mtv40 = 2131362145;
    public static final int mtv41 = 2131362146;
    public static final int mtv42 = 2131362147;
    public static final int mtv43 = 2131362148;
    public static final int mtv44 = 2131362149;
    public static final int mtv45 = 2131362150;
    public static final int mtv46 = 2131362151;
    public static final int mtv47 = 2131362152;
    public static final int mtv48 = 2131362153;
    public static final int mtv49 = 2131362154;
    public static final int mtv5 = 2131362107;
    public static final int mtv50 = 2131362155;
    public static final int mtv51 = 2131362156;
    public static final int mtv52 = 2131362157;
    public static final int mtv53 = 2131362158;
    public static final int mtv54 = 2131362159;
    public static final int mtv55 = 2131362160;
    public static final int mtv56 = 2131362161;
    public static final int mtv57 = 2131362162;
    public static final int mtv58 = 2131362163;
    public static final int mtv59 = 2131362164;
    public static final int mtv6 = 2131362108;
    public static final int mtv60 = 2131362165;
    public static final int mtv61 = 2131362166;
    public static final int mtv7 = 2131362109;
    public static final int mtv8 = 2131362110;
    public static final int mtv9 = 2131362111;
    /**
     * The myjiuxing_ views start at 2131361978 with activity_icon, text_username and
     * text_usertype; space, scrollView1, cart and orders follow at 2131361981 to 2131361984.
     */
    public static final int myjiuxing_activity_icon = 2131361978;
    public static final int myjiuxing_address = 2131361988;
    public static final int myjiuxing_cart = 2131361983;
    public static final int myjiuxing_orders = 2131361984;
    public static final int myjiuxing_space = 2131361981;
    public static final int myjiuxing_text_username = 2131361979;
    public static final int myjiuxing_text_usertype = 2131361980;
    public static final int mysougou_user_icon = 2131361985;
    public static final int nameTextView = 2131362091;
    public static final int navi_map_head = 2131361828;
    public static final int okImageView = 2131362088;
    public static final int page_number_view = 2131362028;
    public static final int point = 2131361820;
    public static final int preview_view = 2131361847;
    public static final int product_image = 2131361996;
    public static final int product_name = 2131361997;
    public static final int product_pirce = 2131361999;
    public static final int product_type = 2131361998;
    public static final int pull_down_view = 2131361837;
    /**
     * The pull-down ids run 2131362000 to 2131362005: footer text, footer loading, header arrow,
     * header text, header date, header loading.
     */
    public static final int pulldown_footer_loading = 2131362001;
    public static final int pulldown_footer_text = 2131362000;
    public static final int pulldown_header_arrow = 2131362002;
    public static final int pulldown_header_date = 2131362004;
    public static final int pulldown_header_loading = 2131362005;
    public static final int pulldown_header_text = 2131362003;
    public static final int query_button = 2131362026;
    public static final int query_text_view = 2131362025;
    public static final int quit = 2131361796;
    /**
     * rb_numN is 2131361864 + N, directly after the radio group rg_nums (2131361864).
     */
    public static final int rb_num1 = 2131361865;
    public static final int rb_num2 = 2131361866;
    public static final int rb_num3 = 2131361867;
    /**
     * The register form alternates label and field from register_text_name (2131362006) to
     * register_edit_second_password (2131362014), with btn_getVerCode at 2131362010; cb_agree
     * (2131362015) and register_btn_regist (2131362016) close it.
     */
    public static final int register_btn_regist = 2131362016;
    public static final int register_edit_first_password = 2131362012;
    public static final int register_edit_phone = 2131362007;
    public static final int register_edit_second_password = 2131362014;
    public static final int register_edit_vercode = 2131362009;
    public static final int register_text_first_password = 2131362011;
    public static final int register_text_mail = 2131362008;
    public static final int register_text_name = 2131362006;
    public static final int register_text_second_password = 2131362013;
    public static final int restart_preview = 2131361797;
    public static final int result_button_view = 2131361858;
    public static final int result_list_view = 2131362027;
    public static final int result_view = 2131361849;
    public static final int return_scan_result = 2131361798;
    public static final int rg_nums = 2131361864;
    public static final int rl_regist_or_login = 2131361922;
    public static final int route_node_in_map = 2131361832;
    /**
     * sN is 2131361936 + N for N from 1 to 20, e.g. s20 = 2131361956, so numeric order matches N
     * here, unlike R$drawable.s1 to s17.
     */
    public static final int s1 = 2131361937;
    public static final int s10 = 2131361946;
    public static final int s11 = 2131361947;
    public static final int s12 = 2131361948;
    public static final int s13 = 2131361949;
    public static final int s14 = 2131361950;
    public static final int s15 = 2131361951;
    public static final int s16 = 2131361952;
    public static final int s17 = 2131361953;
    public static final int s18 = 2131361954;
    public static final int s19 = 2131361955;
    public static final int s2 = 2131361938;
    public static final int s20 = 2131361956;
    public static final int s3 = 2131361939;
    public static final int s4 = 2131361940;
    public static final int s5 = 2131361941;
    public static final int s6 = 2131361942;
    public static final int s7 = 2131361943;
    public static final int s8 = 2131361944;
    public static final int s9 = 2131361945;
    public static final int scrollView1 = 2131361982;
    public static final int search_choose = 2131362047;
    public static final int search_head = 2131362019;
    public static final int search_header = 2131361826;
    public static final int search_header2 = 2131361827;
    public static final int search_header3 = 2131361834;
    public static final int search_history_item = 2131362030;
    public static final int search_image_category = 2131361992;
    public static final int search_img_search = 2131362024;
    public static final int search_item_in_map = 2131361831;
    public static final int search_keyword = 2131362023;
    public static final int search_keyword_tip = 2131362020;
    public static final int search_mes = 2131362048;
    public static final int search_message = 2131361902;
    /**
     * search_result_head (2131362051) and search_result_head2 (2131362053) have tv_search_word
     * between them; search_view_head, et_keyword and search_view_item follow at 2131362054 to
     * 2131362056. The R$layout ids with the same names differ.
     */
    public static final int search_result_head = 2131362051;
    public static final int search_result_head2 = 2131362053;
    public static final int search_result_item = 2131362032;
    public static final int search_view_head = 2131362054;
    public static final int search_view_item = 2131362056;
    public static final int share_app_button = 2131362067;
    public static final int share_bookmark_button = 2131362068;
    public static final int share_clipboard_button = 2131362070;
    public static final int share_contact_button = 2131362069;
    public static final int share_text_view = 2131362071;
    public static final int show_pic = 2131361927;
    public static final int show_store = 2131362059;
    public static final int show_store_boder = 2131362058;
    public static final int snippet_view = 2131362029;
    public static final int status_view = 2131361859;
    public static final int store_address = 2131362098;
    public static final int store_image = 2131362094;
    public static final int store_name = 2131362095;
    public static final int store_phone = 2131362096;
    public static final int store_tel = 2131362097;
    public static final int store_webview = 2131362093;
    public static final int textCounterTextView = 2131362080;
    public static final int textEditText = 2131362078;
    public static final int time_text_view = 2131361853;
    public static final int titleEditText = 2131362075;
    public static final int titleLayout = 2131362074;
    public static final int tv_activity = 2131361934;
    public static final int tv_address = 2131361931;
    public static final int tv_come_here = 2131362057;
    public static final int tv_desc = 2131362066;
    public static final int tv_detail = 2131362061;
    public static final int tv_keyword = 2131362031;
    public static final int tv_lottery_button = 2131361824;
    public static final int tv_lottery_message = 2131361823;
    public static final int tv_lottery_notitle = 2131361822;
    public static final int tv_manage = 2131361932;
    public static final int tv_manageRange = 2131362060;
    public static final int tv_name = 2131361929;
    public static final int tv_node_detail = 2131362017;
    public static final int tv_phone = 2131362062;
    public static final int tv_search_word = 2131362052;
    public static final int tv_show_more = 2131362123;
    public static final int tv_tel = 2131361933;
    public static final int tv_tip = 2131361863;
    public static final int tv_title = 2131361906;
    /**
     * txtN is 2131362032 + N for N from 1 to 13, directly after search_result_item (2131362032).
     */
    public static final int txt1 = 2131362033;
    public static final int txt10 = 2131362042;
    public static final int txt11 = 2131362043;
    public static final int txt12 = 2131362044;
    public static final int txt13 = 2131362045;
    public static final int txt2 = 2131362034;
    public static final int txt3 = 2131362035;
    public static final int txt4 = 2131362036;
    public static final int txt5 = 2131362037;
    public static final int txt6 = 2131362038;
    public static final int txt7 = 2131362039;
    public static final int txt8 = 2131362040;
    public static final int txt9 = 2131362041;
    public static final int type_text_view = 2131361852;
    public static final int version_id = 2131361917;
    public static final int view = 2131361915;
    public static final int viewfinder_view = 2131361848;
    public static final int viewpager = 2131361872;
    public static final int ware_webview = 2131362170;
    /**
     * The winner views follow lottery_item (2131361839) as name (2131361840), phone (2131361841),
     * then winner_bt (2131361842).
     */
    public static final int winner_bt = 2131361842;
    public static final int winner_name = 2131361840;
    public static final int winner_phone = 2131361841;
    public static final int wv_home = 2131361911;
}
