/*
 * Declares int resource ids for the app's strings, listed by name, while the numbers, from
 * 2131427328 (instapager_login_html) to 2131427580 (error_field_required), follow a different
 * order. Related strings sit in contiguous runs: share dialog texts, share platform names, the
 * barcode-scanner buttons, messages and preferences, and the login form. A few names, such as
 * come_here, confirm and clear_history, also exist in other resource classes with different
 * values.
 */
package com.nortevex.jxapp;

public final class R$string {
    /**
     * The login texts fill the top of the range, from title_activity_login (2131427568) through
     * the buttons, prompts, sign-in actions and action_forgot_password (2131427575), to
     * login_progress_signing_in (2131427576) and the four error_ strings (2131427577 to
     * 2131427580).
     */
    public static final int action_forgot_password = 2131427575;
    public static final int action_settings = 2131427415;
    public static final int action_sign_in_register = 2131427573;
    public static final int action_sign_in_short = 2131427574;
    /**
     * app_name (2131427414) starts a run through 2131427444 that holds the app's own screen texts:
     * action_settings, hello_world and search_hint come next, and please_input_vercode ends it.
     */
    public static final int app_name = 2131427414;
    public static final int app_picker_name = 2131427445;
    public static final int baidutieba = 2131427404;
    /**
     * The *_client_inavailable strings take 2131427348 to 2131427359 in the order wechat,
     * google_plus, qq, pinterest, instagram, yixin, line, kakaotalk, kakaostory, whatsapp,
     * baidutieba, laiwang.
     */
    public static final int baidutieba_client_inavailable = 2131427358;
    public static final int bluetooth = 2131427394;
    public static final int bookmark_picker_name = 2131427446;
    public static final int button_activity_login = 2131427569;
    public static final int button_activity_login_register = 2131427570;
    /**
     * The 23 button_ strings take 2131427447 (button_add_calendar) to 2131427469 (button_wifi) in
     * name order; button_cancel (2131427450) is a separate id from cancel (2131427344).
     */
    public static final int button_add_calendar = 2131427447;
    public static final int button_add_contact = 2131427448;
    public static final int button_book_search = 2131427449;
    public static final int button_cancel = 2131427450;
    public static final int button_custom_product_search = 2131427451;
    public static final int button_dial = 2131427452;
    public static final int button_email = 2131427453;
    public static final int button_get_directions = 2131427454;
    public static final int button_mms = 2131427455;
    public static final int button_ok = 2131427456;
    public static final int button_open_browser = 2131427457;
    public static final int button_product_search = 2131427458;
    public static final int button_search_book_contents = 2131427459;
    public static final int button_share_app = 2131427460;
    public static final int button_share_bookmark = 2131427461;
    public static final int button_share_by_email = 2131427462;
    public static final int button_share_by_sms = 2131427463;
    public static final int button_share_clipboard = 2131427464;
    public static final int button_share_contact = 2131427465;
    public static final int button_show_map = 2131427466;
    public static final int button_sms = 2131427467;
    public static final int button_web_search = 2131427468;
    public static final int button_wifi = 2131427469;
    public static final int cancel = 2131427344;
    public static final int cate = 2131427432;
    public static final int clear_history = 2131427421;
    public static final int come_here = 2131427425;
    public static final int confirm = 2131427437;
    public static final int contents_contact = 2131427470;
    public static final int contents_email = 2131427471;
    public static final int contents_location = 2131427472;
    public static final int contents_phone = 2131427473;
    public static final int contents_sms = 2131427474;
    public static final int contents_text = 2131427475;
    public static final int delete = 2131427424;
    public static final int detail = 2131427426;
    public static final int distance = 2131427422;
    public static final int douban = 2131427375;
    public static final int dropbox = 2131427385;
    public static final int email = 2131427370;
    public static final int error_field_required = 2131427580;
    public static final int error_incorrect_password = 2131427579;
    public static final int error_invalid_name = 2131427577;
    public static final int error_invalid_password = 2131427578;
    public static final int evernote = 2131427377;
    public static final int facebook = 2131427366;
    public static final int facebookmessenger = 2131427403;
    public static final int finish = 2131427329;
    public static final int flickr = 2131427383;
    public static final int foursquare = 2131427380;
    public static final int get_ver_code = 2131427439;
    public static final int google_plus_client_inavailable = 2131427349;
    public static final int googleplus = 2131427379;
    public static final int hello_world = 2131427416;
    public static final int history = 2131427423;
    /**
     * history_clear_text (2131427476) is one below history_clear_one_history_text (2131427477),
     * the reverse of their listed order.
     */
    public static final int history_clear_one_history_text = 2131427477;
    public static final int history_clear_text = 2131427476;
    public static final int history_email_title = 2131427478;
    public static final int history_empty = 2131427479;
    public static final int history_empty_detail = 2131427480;
    public static final int history_send = 2131427481;
    public static final int history_title = 2131427482;
    public static final int instagram = 2131427387;
    public static final int instagram_client_inavailable = 2131427352;
    /**
     * The instapaper strings run 2131427397 to 2131427402: instapaper, email, pwd, login,
     * logining, then this one; instapager_login_html lies apart as the lowest id, 2131427328.
     */
    public static final int instapager_email_or_password_incorrect = 2131427402;
    public static final int instapager_login_html = 2131427328;
    public static final int instapaper = 2131427397;
    public static final int instapaper_email = 2131427398;
    public static final int instapaper_login = 2131427400;
    public static final int instapaper_logining = 2131427401;
    public static final int instapaper_pwd = 2131427399;
    public static final int jx_desc = 2131427429;
    public static final int jxmark = 2131427427;
    public static final int kaixin = 2131427369;
    public static final int kakaostory = 2131427392;
    public static final int kakaostory_client_inavailable = 2131427356;
    public static final int kakaotalk = 2131427391;
    public static final int kakaotalk_client_inavailable = 2131427355;
    public static final int laiwang = 2131427405;
    public static final int laiwang_client_inavailable = 2131427359;
    public static final int laiwangmoments = 2131427406;
    public static final int line = 2131427393;
    public static final int line_client_inavailable = 2131427354;
    public static final int linkedin = 2131427378;
    public static final int list = 2131427431;
    public static final int list_friends = 2131427337;
    public static final int loding = 2131427430;
    public static final int login_progress_signing_in = 2131427576;
    public static final int mainbusiness = 2131427428;
    public static final int map = 2131427419;
    public static final int menu_encode_mecard = 2131427483;
    public static final int menu_encode_vcard = 2131427484;
    public static final int menu_help = 2131427485;
    public static final int menu_history = 2131427486;
    public static final int menu_settings = 2131427487;
    public static final int menu_share = 2131427488;
    public static final int mingdao = 2131427390;
    public static final int mingdao_share_content = 2131427410;
    /**
     * The 26 msg_ strings take 2131427489 (msg_bulk_mode_scanned) to 2131427514 (msg_unmount_usb)
     * in name order.
     */
    public static final int msg_bulk_mode_scanned = 2131427489;
    public static final int msg_camera_framework_bug = 2131427490;
    public static final int msg_default_format = 2131427491;
    public static final int msg_default_meta = 2131427492;
    public static final int msg_default_mms_subject = 2131427493;
    public static final int msg_default_status = 2131427494;
    public static final int msg_default_time = 2131427495;
    public static final int msg_default_type = 2131427496;
    public static final int msg_encode_contents_failed = 2131427497;
    public static final int msg_error = 2131427498;
    public static final int msg_google_books = 2131427499;
    public static final int msg_google_product = 2131427500;
    public static final int msg_intent_failed = 2131427501;
    public static final int msg_invalid_value = 2131427502;
    public static final int msg_redirect = 2131427503;
    public static final int msg_sbc_book_not_searchable = 2131427504;
    public static final int msg_sbc_failed = 2131427505;
    public static final int msg_sbc_no_page_returned = 2131427506;
    public static final int msg_sbc_page = 2131427507;
    public static final int msg_sbc_results = 2131427508;
    public static final int msg_sbc_searching_book = 2131427509;
    public static final int msg_sbc_snippet_unavailable = 2131427510;
    public static final int msg_share_explanation = 2131427511;
    public static final int msg_share_text = 2131427512;
    public static final int msg_sure = 2131427513;
    public static final int msg_unmount_usb = 2131427514;
    public static final int multi_share = 2131427333;
    public static final int neteasemicroblog = 2131427374;
    public static final int network_error = 2131427567;
    public static final int password_again = 2131427440;
    public static final int pinterest = 2131427382;
    public static final int pinterest_client_inavailable = 2131427351;
    public static final int please_enter_password = 2131427441;
    public static final int please_input_num = 2131427443;
    public static final int please_input_vercode = 2131427444;
    public static final int please_select_num = 2131427438;
    public static final int pocket = 2131427396;
    /**
     * The preferences_ strings span 2131427515 to 2131427553 and mostly follow name order, but the
     * front-light and invert-scan entries do not, as the next lines show.
     */
    public static final int preferences_actions_title = 2131427515;
    public static final int preferences_auto_focus_title = 2131427516;
    public static final int preferences_auto_open_web_title = 2131427517;
    public static final int preferences_bulk_mode_summary = 2131427518;
    public static final int preferences_bulk_mode_title = 2131427519;
    public static final int preferences_copy_to_clipboard_title = 2131427520;
    public static final int preferences_custom_product_search_summary = 2131427521;
    public static final int preferences_custom_product_search_title = 2131427522;
    public static final int preferences_decode_1D_industrial_title = 2131427523;
    public static final int preferences_decode_1D_product_title = 2131427524;
    public static final int preferences_decode_Aztec_title = 2131427525;
    public static final int preferences_decode_Data_Matrix_title = 2131427526;
    public static final int preferences_decode_PDF417_title = 2131427527;
    public static final int preferences_decode_QR_title = 2131427528;
    public static final int preferences_device_bug_workarounds_title = 2131427529;
    public static final int preferences_disable_barcode_scene_mode_title = 2131427530;
    public static final int preferences_disable_continuous_focus_summary = 2131427531;
    public static final int preferences_disable_continuous_focus_title = 2131427532;
    public static final int preferences_disable_exposure_title = 2131427533;
    public static final int preferences_disable_metering_title = 2131427534;
    /**
     * The front-light strings go summary 2131427535, title 2131427536, then auto, off and on at
     * 2131427537 to 2131427539; invert_scan has title 2131427541 below summary 2131427542.
     */
    public static final int preferences_front_light_auto = 2131427537;
    public static final int preferences_front_light_off = 2131427538;
    public static final int preferences_front_light_on = 2131427539;
    public static final int preferences_front_light_summary = 2131427535;
    public static final int preferences_front_light_title = 2131427536;
    public static final int preferences_general_title = 2131427540;
    public static final int preferences_invert_scan_summary = 2131427542;
    public static final int preferences_invert_scan_title = 2131427541;
    public static final int preferences_name = 2131427543;
    public static final int preferences_orientation_title = 2131427544;
    public static final int preferences_play_beep_title = 2131427545;
    public static final int preferences_remember_duplicates_summary = 2131427546;
    public static final int preferences_remember_duplicates_title = 2131427547;
    public static final int preferences_result_title = 2131427548;
    public static final int preferences_scanning_title = 2131427549;
    public static final int preferences_search_country = 2131427550;
    public static final int preferences_supplemental_summary = 2131427551;
    public static final int preferences_supplemental_title = 2131427552;
    public static final int preferences_vibrate_title = 2131427553;
    public static final int prompt_login_name = 2131427571;
    public static final int prompt_password = 2131427572;
    /**
     * The refresh strings are consecutive: pull_to_refresh 2131427339, release_to_refresh
     * 2131427340, refreshing 2131427341.
     */
    public static final int pull_to_refresh = 2131427339;
    public static final int qq = 2131427381;
    public static final int qq_client_inavailable = 2131427350;
    public static final int qzone = 2131427362;
    public static final int refreshing = 2131427341;
    public static final int regist = 2131427442;
    public static final int release_to_refresh = 2131427340;
    public static final int renren = 2131427368;
    /**
     * The 11 result_ strings take 2131427554 (result_address_book) to 2131427564 (result_wifi) in
     * name order; R$color.result_text (2131230805) is an unrelated id.
     */
    public static final int result_address_book = 2131427554;
    public static final int result_calendar = 2131427555;
    public static final int result_email_address = 2131427556;
    public static final int result_geo = 2131427557;
    public static final int result_isbn = 2131427558;
    public static final int result_product = 2131427559;
    public static final int result_sms = 2131427560;
    public static final int result_tel = 2131427561;
    public static final int result_text = 2131427562;
    public static final int result_uri = 2131427563;
    public static final int result_wifi = 2131427564;
    public static final int sbc_name = 2131427565;
    public static final int search = 2131427433;
    public static final int searchBySort = 2131427420;
    public static final int search_hint = 2131427417;
    public static final int search_word = 2131427418;
    public static final int select_a_friend = 2131427343;
    public static final int select_one_plat_at_least = 2131427336;
    public static final int shake2share = 2131427342;
    /**
     * The share dialog strings run from sharing (2131427330) through share_to, share, multi_share,
     * share_completed and share_canceled to share_failed (2131427338).
     */
    public static final int share = 2131427332;
    public static final int share_canceled = 2131427335;
    public static final int share_completed = 2131427334;
    public static final int share_failed = 2131427338;
    public static final int share_to = 2131427331;
    /**
     * share_to_baidutieba (2131427407), share_to_qzone and share_to_qq come first; then
     * mingdao_share_content (2131427410), share_to_mingdao and share_to_qzone_default, with
     * use_login_button ending the run at 2131427413.
     */
    public static final int share_to_baidutieba = 2131427407;
    public static final int share_to_mingdao = 2131427411;
    public static final int share_to_qq = 2131427409;
    public static final int share_to_qzone = 2131427408;
    public static final int share_to_qzone_default = 2131427412;
    public static final int sharing = 2131427330;
    public static final int shortmessage = 2131427371;
    /**
     * slide_left (2131427434), slide_right (2131427435), show_next (2131427436) and confirm
     * (2131427437) are consecutive.
     */
    public static final int show_next = 2131427436;
    public static final int slide_left = 2131427434;
    public static final int slide_right = 2131427435;
    /**
     * The platform names run from sinaweibo (2131427360) to laiwangmoments (2131427406) in an
     * order that is not alphabetical, e.g. wechat 2131427363, wechatmoments 2131427364,
     * wechatfavorite 2131427365.
     */
    public static final int sinaweibo = 2131427360;
    public static final int sohumicroblog = 2131427372;
    public static final int sohusuishenkan = 2131427373;
    public static final int tencentweibo = 2131427361;
    public static final int title_activity_login = 2131427568;
    public static final int tumblr = 2131427384;
    public static final int twitter = 2131427367;
    public static final int use_login_button = 2131427413;
    public static final int vkontakte = 2131427386;
    /**
     * weibo_oauth_regiseter (2131427345) sits one below website (2131427346), and
     * weibo_upload_content follows at 2131427347.
     */
    public static final int website = 2131427346;
    public static final int wechat = 2131427363;
    public static final int wechat_client_inavailable = 2131427348;
    public static final int wechatfavorite = 2131427365;
    public static final int wechatmoments = 2131427364;
    public static final int weibo_oauth_regiseter = 2131427345;
    public static final int weibo_upload_content = 2131427347;
    public static final int whatsapp = 2131427395;
    public static final int whatsapp_client_inavailable = 2131427357;
    public static final int wifi_changing_network = 2131427566;
    public static final int yixin = 2131427388;
    public static final int yixin_client_inavailable = 2131427353;
    public static final int yixinmoments = 2131427389;
    public static final int youdao = 2131427376;
}
