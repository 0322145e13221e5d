/*
 * Declares int resource ids for 69 layouts, with values rising by one from about_us_activity
 * (2130903040) to what_new_two (2130903108) in name order. Many layout names also occur in R$id
 * with different values, e.g. manage_item_in_map is 2130903063 here and 2131361830 there; both are
 * int, so using the wrong one compiles.
 */
package com.nortevex.jxapp;

public final class R$layout {
    public static final int about_us_activity = 2130903040;
    public static final int activity_lottery = 2130903041;
    public static final int activity_main = 2130903042;
    public static final int activity_market_map = 2130903043;
    public static final int activity_write_lottery = 2130903044;
    public static final int app_picker_list_item = 2130903045;
    public static final int bookmark_picker_list_item = 2130903046;
    /**
     * capture (2130903047) and encode (2130903050) are layouts; R$menu uses the same names for
     * menus with ids 2131558400 and 2131558401.
     */
    public static final int capture = 2130903047;
    public static final int container_activity = 2130903048;
    public static final int dialog_enter_call = 2130903049;
    public static final int encode = 2130903050;
    public static final int group_news_activity = 2130903051;
    public static final int guide = 2130903052;
    public static final int help = 2130903053;
    public static final int history_key_item = 2130903054;
    public static final int history_list_item = 2130903055;
    public static final int history_listview = 2130903056;
    public static final int home_footbar_layout = 2130903057;
    public static final int home_webview_activity = 2130903058;
    public static final int homepage_activity = 2130903059;
    public static final int homepage_gird_item = 2130903060;
    public static final int login_activity = 2130903061;
    public static final int main = 2130903062;
    public static final int manage_item_in_map = 2130903063;
    public static final int manage_view_in_map = 2130903064;
    public static final int market_customer = 2130903065;
    public static final int market_map_activity = 2130903066;
    public static final int more_activity = 2130903067;
    public static final int myjiuxing_activity = 2130903068;
    public static final int navi_map_head = 2130903069;
    public static final int product_item = 2130903070;
    /**
     * The progress_dialog layout (2130903071) differs from the R$style entry of the same name
     * (2131492870).
     */
    public static final int progress_dialog = 2130903071;
    /**
     * The three pulldown layouts are consecutive: footer 2130903072, header 2130903073, item
     * 2130903074.
     */
    public static final int pulldown_footer = 2130903072;
    public static final int pulldown_header = 2130903073;
    public static final int pulldown_item = 2130903074;
    public static final int register_activity = 2130903075;
    public static final int route_node_in_map = 2130903076;
    public static final int search_activity = 2130903077;
    public static final int search_activity_head = 2130903078;
    public static final int search_book_contents = 2130903079;
    public static final int search_book_contents_header = 2130903080;
    public static final int search_book_contents_list_item = 2130903081;
    public static final int search_history_item = 2130903082;
    public static final int search_item_in_map = 2130903083;
    public static final int search_keyword_tip = 2130903084;
    public static final int search_message = 2130903085;
    public static final int search_result_head = 2130903086;
    public static final int search_result_head2 = 2130903087;
    public static final int search_view_head = 2130903088;
    public static final int search_view_item = 2130903089;
    public static final int search_view_item_in_map = 2130903090;
    public static final int share = 2130903091;
    /**
     * The six skyblue_ layouts take 2130903092 to 2130903097, with the edit page first and the
     * platform list item last.
     */
    public static final int skyblue_editpage = 2130903092;
    public static final int skyblue_editpage_at_layout = 2130903093;
    public static final int skyblue_editpage_inc_image_layout = 2130903094;
    public static final int skyblue_share_actionbar = 2130903095;
    public static final int skyblue_share_platform_list = 2130903096;
    public static final int skyblue_share_platform_list_item = 2130903097;
    public static final int store_activity = 2130903098;
    public static final int store_item = 2130903099;
    public static final int title = 2130903100;
    public static final int ui_clear_search_history = 2130903101;
    public static final int ui_mytextview = 2130903102;
    public static final int ui_search_view = 2130903103;
    public static final int ware_activity = 2130903104;
    /**
     * Name order sets the four what_new layouts at four (2130903105), one (2130903106), three
     * (2130903107) and two (2130903108), so stepping up by one from the lowest visits them in that
     * order, not one, two, three, four.
     */
    public static final int what_new_four = 2130903105;
    public static final int what_new_one = 2130903106;
    public static final int what_new_three = 2130903107;
    public static final int what_new_two = 2130903108;
}
