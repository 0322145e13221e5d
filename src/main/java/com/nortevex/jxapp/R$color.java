/*
 * Declares int resource ids for 93 colors, one per field, filling 2131230720 to 2131230812 with
 * each number used once. The fields are listed by name, but the numbers follow another order, so
 * neighbours in this list are seldom neighbouring ids; related colors are found by value. Some
 * names, such as red, white and result_text, also exist in other resource classes with different
 * values, and since every id is an int, passing the wrong class's constant still compiles.
 */
package com.nortevex.jxapp;

public final class R$color {
    /**
     * all_bg is listed first but holds 2131230734; the lowest id is red (2131230720) and the
     * highest is popnoselectedfontcolor (2131230812).
     */
    public static final int all_bg = 2131230734;
    public static final int bind_gift_card_description = 2131230784;
    public static final int bind_gift_card_list_item_text = 2131230785;
    /**
     * black and white here (2131230726, 2131230727) are color ids; R$drawable.white is a separate
     * id, 2130837920.
     */
    public static final int black = 2131230726;
    public static final int blue = 2131230728;
    public static final int cart_edit_product_num_divider_line = 2131230780;
    public static final int cart_edit_product_num_top_bottom = 2131230779;
    public static final int cart_product_id = 2131230767;
    public static final int cart_product_item_text_color = 2131230778;
    public static final int cart_product_name = 2131230766;
    public static final int cart_product_other_cut_price = 2131230765;
    /**
     * The cart_shopping_ colors take a contiguous run, 2131230769 (main_color_bg) to 2131230776
     * (product_id_color), in the order main bg, title, pack item bg, no-login tips, manjian,
     * price, product name, product id.
     */
    public static final int cart_product_yb_bg = 2131230777;
    public static final int cart_shopping_main_color_bg = 2131230769;
    public static final int cart_shopping_manjian_textview_color = 2131230773;
    public static final int cart_shopping_no_login_tips_textview_color = 2131230772;
    public static final int cart_shopping_pack_item_bg = 2131230771;
    public static final int cart_shopping_price_textview_color = 2131230774;
    public static final int cart_shopping_product_id_color = 2131230776;
    public static final int cart_shopping_product_name_color = 2131230775;
    public static final int cart_shopping_title_tv_textview_color = 2131230770;
    public static final int cart_zengpin_bg = 2131230768;
    public static final int category_divider_color = 2131230750;
    public static final int category_filter_devider_color = 2131230797;
    /**
     * The category filter colors run 2131230795 to 2131230799: black text, red text, devider, odd
     * row, even row, so odd (2131230798) is one below even.
     */
    public static final int category_filter_even_bg_color = 2131230799;
    public static final int category_filter_odd_bg_color = 2131230798;
    public static final int category_filter_text_black_color = 2131230795;
    public static final int category_filter_text_red_color = 2131230796;
    public static final int category_list_bg = 2131230748;
    public static final int category_name_gray = 2131230747;
    public static final int category_text_color = 2131230751;
    public static final int category_vertival_line = 2131230749;
    public static final int color_shopping_category_bg = 2131230793;
    public static final int color_shopping_item_title = 2131230792;
    public static final int commentdiscuss_bottom_layout_color = 2131230787;
    public static final int contents_text = 2131230800;
    public static final int crimson = 2131230746;
    public static final int dark_red = 2131230729;
    public static final int encode_view = 2131230801;
    public static final int font_gray = 2131230737;
    public static final int font_red = 2131230736;
    public static final int get_coupon_text = 2131230783;
    public static final int gray = 2131230723;
    public static final int gray1 = 2131230722;
    public static final int gray9c = 2131230724;
    public static final int grayF7 = 2131230725;
    /**
     * The home_ colors mostly sit in one run, 2131230757 (no_network_hint) to 2131230764
     * (sales_bg); the two slide_prompt colors lie apart at 2131230781 and 2131230782.
     */
    public static final int home_guang_item_title = 2131230763;
    public static final int home_no_network_hint = 2131230757;
    public static final int home_promotion_title = 2131230761;
    public static final int home_sales_activity_enddate = 2131230758;
    public static final int home_sales_bg = 2131230764;
    public static final int home_sales_produce_price = 2131230760;
    public static final int home_sales_title = 2131230759;
    public static final int home_shortcuts_item_title = 2131230762;
    public static final int home_slide_prompt_bg = 2131230781;
    public static final int home_slide_prompt_content = 2131230782;
    public static final int light_gray = 2131230732;
    public static final int lightblack = 2131230745;
    /**
     * The limit_buy colors run 2131230740 to 2131230744 in the order border bg, title bg, title
     * border bg, green, text bg.
     */
    public static final int limit_buy_border_bg = 2131230740;
    public static final int limit_buy_green = 2131230743;
    public static final int limit_buy_text_bg = 2131230744;
    public static final int limit_buy_title_bg = 2131230741;
    public static final int limit_buy_title_border_bg = 2131230742;
    public static final int modify_order_address_anme_text_color = 2131230791;
    public static final int modify_order_address_list_background_color = 2131230790;
    public static final int modify_order_address_text_color = 2131230789;
    public static final int my_jd_coupon_gift_text = 2131230786;
    public static final int orange1 = 2131230721;
    public static final int orange_line = 2131230733;
    public static final int popnoselectedfontcolor = 2131230812;
    public static final int possible_result_points = 2131230802;
    public static final int product_even_row = 2131230731;
    /**
     * product_odd_row (2131230730) is one below product_even_row (2131230731), although even is
     * listed first.
     */
    public static final int product_odd_row = 2131230730;
    public static final int product_options_active = 2131230738;
    public static final int product_options_passive = 2131230739;
    public static final int promotion_message_layout_listview_background_color = 2131230735;
    public static final int red = 2131230720;
    /**
     * From contents_text (2131230800) to viewfinder_mask (2131230810), the ids follow name order;
     * tencent_video_color (2131230811) and popnoselectedfontcolor (2131230812) come after that
     * run.
     */
    public static final int result_minor_text = 2131230803;
    public static final int result_points = 2131230804;
    public static final int result_text = 2131230805;
    public static final int result_view = 2131230806;
    public static final int status_text = 2131230807;
    public static final int tencent_video_color = 2131230811;
    public static final int transparent = 2131230808;
    public static final int viewfinder_laser = 2131230809;
    public static final int viewfinder_mask = 2131230810;
    public static final int webview_progressbar = 2131230788;
    public static final int white = 2131230727;
    public static final int widget_button_text_color = 2131230794;
    /**
     * The yan_bao colors run 2131230752 to 2131230756: item tip, nav bg, nav bg stroke, layout bg
     * solid, layout bg stroke.
     */
    public static final int yan_bao_item_tip = 2131230752;
    public static final int yan_bao_layout_bg_solid = 2131230755;
    public static final int yan_bao_layout_bg_stroke = 2131230756;
    public static final int yan_bao_nav_bg = 2131230753;
    public static final int yan_bao_nav_bg_stroke = 2131230754;
}
