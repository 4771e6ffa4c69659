/*
 * Holds one int constant per layout resource; each is the ID that Android calls taking a layout
 * (such as Activity.setContentView or LayoutInflater.inflate) resolve at runtime to the matching
 * layout XML in the app's resource table. Nothing here changes state or runs logic, so callers
 * only read fields and there is no required call order. Every value shares the upper half 0x7f0c,
 * and the low 16 bits count up by one per field, from 0x0000 at the first to 0x02b8 at the last,
 * giving 697 distinct IDs laid out in name order.
 */
package com.lanlevan.xiaodangyanxuan;

/**
 * Declared final, and its only constructor is private, so the class can be neither subclassed nor
 * instantiated from outside. Every member is a static constant read through the class name, for
 * example R$layout.activity_main. An ID is looked up in the resource table packaged with the app,
 * so it only means something alongside that table. An ID the table lacks makes the lookup throw
 * Resources.NotFoundException.
 */
public final class R$layout {
  /**
   * Android resource IDs follow the 0xPPTTEEEE pattern: package byte, type byte, then a 16-bit
   * entry index. For 0x7f0c0000 that gives package 0x7f (the byte used for an app's own
   * resources), type 0x0c (shared by every field in this class) and entry 0. As a signed int it is
   * 127 * 16777216 + 12 * 65536 = 2131492864, the decimal form a debugger or log shows. Each field
   * is a static final int set from a literal, so it is a compile-time constant: javac copies the
   * value into each reading class, and a change here reaches only callers that are recompiled.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Entry 1 (0x0001). This name starts with the whole name above it and then continues, so it
   * sorts right after it. The entry index equals the field's zero-based position in the class, and
   * every field below follows that rule.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  /**
   * Entry 2. Because each ID is a constant expression, it can serve as a case label in a switch
   * over layout IDs. Any two fields here hold different entry numbers, so such a switch never sees
   * two equal labels from this class.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  /**
   * Entry 10 is the first whose low byte needs a hex letter: 10 = 0xa, so the value is 0x7f0c000a.
   * This is a reminder that the low digits are hexadecimal, not decimal counts.
   */
  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  /**
   * Entry 11 = 0xb. Any code that converts a position in this class to an ID must add the position
   * to 0x7f0c0000 in hex, or as the decimal 2131492864 + position, which here gives 2131492875.
   */
  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * Entry 16 = 0x10 closes the leading group of underscore-prefixed names. That group holds 17
   * fields, entries 0 through 16.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * The abc_ names come after the underscore-prefixed ones because '_' (code 0x5F) is lower than
   * 'a' (code 0x61). Seventeen fields come before this one, so its entry is 17 = 0x11.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  /**
   * Entry 44 = 0x2c, the last abc_ name. The abc_ run spans entries 17 to 44, which is 28 fields.
   */
  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * First of the activity_ names, at entry 45 = 0x2d. That run goes through
   * activity_withdraw_layout at entry 141 = 0x8d, so 141 - 45 + 1 = 97 fields share this prefix.
   */
  public static final int activity_account_detail_list_layout = 0x7f0c002d;

  public static final int activity_account_logout_layout = 0x7f0c002e;

  public static final int activity_account_withdraw_detail_list_layout = 0x7f0c002f;

  public static final int activity_account_withdraw_layout = 0x7f0c0030;

  public static final int activity_add_address_layout = 0x7f0c0031;

  public static final int activity_add_bank_card_layout = 0x7f0c0032;

  public static final int activity_after_sale_layout = 0x7f0c0033;

  public static final int activity_all_coupon_layout = 0x7f0c0034;

  public static final int activity_apply_draw_back_layout = 0x7f0c0035;

  public static final int activity_apply_single_pro_draw_back_detail_layout = 0x7f0c0036;

  public static final int activity_bang_mai_fragment_list_layout = 0x7f0c0037;

  public static final int activity_bang_mai_introduction_layout = 0x7f0c0038;

  public static final int activity_bang_mai_list_layout = 0x7f0c0039;

  public static final int activity_bang_mai_order_confirm_layout = 0x7f0c003a;

  public static final int activity_bang_mai_order_detail_layout = 0x7f0c003b;

  public static final int activity_bang_mai_pro_detail_layout = 0x7f0c003c;

  public static final int activity_bangmai_draw_back_detail_layout = 0x7f0c003d;

  public static final int activity_bank_card_manage_layout = 0x7f0c003e;

  public static final int activity_bargain_detail_layout = 0x7f0c003f;

  public static final int activity_bargain_zone_layout = 0x7f0c0040;

  public static final int activity_bind_number_layout = 0x7f0c0041;

  /**
   * Entry 66 = 0x42. This name lacks the _layout suffix that most of its neighbours carry, but it
   * still gets its place and number purely by character order, so the suffix has no effect on the
   * ID.
   */
  public static final int activity_brand_zone = 0x7f0c0042;

  public static final int activity_browse_history_layout = 0x7f0c0043;

  public static final int activity_category_layout = 0x7f0c0044;

  public static final int activity_change_new_phone_layout = 0x7f0c0045;

  public static final int activity_choose_refund_layout = 0x7f0c0046;

  public static final int activity_common_layout = 0x7f0c0047;

  public static final int activity_coupon_layout = 0x7f0c0048;

  public static final int activity_coupon_list_layout = 0x7f0c0049;

  public static final int activity_custom_layout = 0x7f0c004a;

  public static final int activity_deal_success_layout = 0x7f0c004b;

  public static final int activity_drawback_layout = 0x7f0c004c;

  public static final int activity_drawback_success_layout = 0x7f0c004d;

  public static final int activity_endisable_service = 0x7f0c004e;

  public static final int activity_evaluate_success_layout = 0x7f0c004f;

  /**
   * Entry 80 = 0x50. The name is used as it stands. A reference to a differently spelled name
   * would not compile, because no such field exists in this class.
   */
  public static final int activity_evalute_detail_layout = 0x7f0c0050;

  public static final int activity_exchange_coupon_layout = 0x7f0c0051;

  public static final int activity_exchange_order_detail_layout = 0x7f0c0052;

  public static final int activity_feedback_layout = 0x7f0c0053;

  public static final int activity_first_order_layout = 0x7f0c0054;

  /**
   * Entry 85 = 0x55. The name is referenced exactly as spelled here, and the spelling also decides
   * its place in the order.
   */
  public static final int activity_frieght_detail_layout = 0x7f0c0055;

  public static final int activity_go_evaluate_layout = 0x7f0c0056;

  public static final int activity_guide_layout = 0x7f0c0057;

  public static final int activity_integral_center_layout = 0x7f0c0058;

  public static final int activity_integral_exchange_confirm_layout = 0x7f0c0059;

  public static final int activity_integral_exchange_order_layout = 0x7f0c005a;

  public static final int activity_integral_mall_layout = 0x7f0c005b;

  public static final int activity_invite_layout = 0x7f0c005c;

  public static final int activity_invite_reward_layout = 0x7f0c005d;

  public static final int activity_log_off_reason_choose_layout = 0x7f0c005e;

  public static final int activity_log_off_verify_phone_number_layout = 0x7f0c005f;

  public static final int activity_login_bind_number_layout = 0x7f0c0060;

  public static final int activity_login_layout = 0x7f0c0061;

  /**
   * Entry 98 = 0x62 (6 * 16 + 2), giving the value 0x7f0c0062, or 2131492864 + 98 = 2131492962 in
   * decimal. Passing this field to setContentView inflates the layout registered under this name
   * in the packaged resources.
   */
  public static final int activity_main = 0x7f0c0062;

  public static final int activity_match_order_confirm_layout = 0x7f0c0063;

  public static final int activity_message_center_layout = 0x7f0c0064;

  public static final int activity_message_detail_layout = 0x7f0c0065;

  public static final int activity_mine_bargain_list_layout = 0x7f0c0066;

  public static final int activity_mine_evaluate_layout = 0x7f0c0067;

  public static final int activity_mine_invite_list_layout = 0x7f0c0068;

  public static final int activity_modify_phone_number_layout = 0x7f0c0069;

  public static final int activity_my_address_layout = 0x7f0c006a;

  public static final int activity_my_auction_layout = 0x7f0c006b;

  public static final int activity_my_bought_layout = 0x7f0c006c;

  public static final int activity_not_evaluate_layout = 0x7f0c006d;

  public static final int activity_notify_msg_layout = 0x7f0c006e;

  public static final int activity_one_yuan_pai_layout = 0x7f0c006f;

  public static final int activity_order_confirm_layout = 0x7f0c0070;

  public static final int activity_order_info_layout = 0x7f0c0071;

  public static final int activity_order_pay_success_layout = 0x7f0c0072;

  public static final int activity_order_snap_detail_layout = 0x7f0c0073;

  public static final int activity_order_snap_list_layout = 0x7f0c0074;

  public static final int activity_personal_account_create_layout = 0x7f0c0075;

  public static final int activity_phone_login_layout = 0x7f0c0076;

  public static final int activity_photo_picker = 0x7f0c0077;

  public static final int activity_preferential_right_detail_layout = 0x7f0c0078;

  /**
   * Entry 121 = 0x79. No _layout suffix here; order depends only on the characters, so
   * "activity_pro_evalute" sorts before "activity_product_auction_layout" because '_' (0x5F) is
   * lower than 'd' (0x64).
   */
  public static final int activity_pro_evalute = 0x7f0c0079;

  public static final int activity_product_auction_layout = 0x7f0c007a;

  public static final int activity_product_homepage = 0x7f0c007b;

  public static final int activity_recommend_layout = 0x7f0c007c;

  public static final int activity_reward_detail_list_layout = 0x7f0c007d;

  public static final int activity_search_layout = 0x7f0c007e;

  public static final int activity_seckill_layout = 0x7f0c007f;

  public static final int activity_setting_layout = 0x7f0c0080;

  public static final int activity_shop_point_layout = 0x7f0c0081;

  public static final int activity_shopping_cart_layout = 0x7f0c0082;

  public static final int activity_tongshou_pro_check_report_layout = 0x7f0c0083;

  public static final int activity_tongshou_product_homepage = 0x7f0c0084;

  public static final int activity_tongshou_zone_layout = 0x7f0c0085;

  public static final int activity_user_account_balance_layout = 0x7f0c0086;

  public static final int activity_user_profile = 0x7f0c0087;

  public static final int activity_video_play_layout = 0x7f0c0088;

  public static final int activity_wait_back_integral_list_layout = 0x7f0c0089;

  public static final int activity_wait_back_money_list_layout = 0x7f0c008a;

  public static final int activity_web_layout = 0x7f0c008b;

  public static final int activity_welcome_layout = 0x7f0c008c;

  /**
   * Entry 141 = 0x8d, the last of the 97 activity_ fields. The next name, amount_view_layout,
   * follows because 'm' sorts after 'c'.
   */
  public static final int activity_withdraw_layout = 0x7f0c008d;

  /**
   * Entry 142 = 0x8e. Adding or removing any earlier name would shift this number, so the number
   * only holds for the resource table built together with this class, never for one built from a
   * different set of names.
   */
  public static final int amount_view_layout = 0x7f0c008e;

  public static final int apply_single_pro_draw_back_activity_layout = 0x7f0c008f;

  /**
   * Entry 144 = 0x90. The digit '2' (0x32) sorts below every letter, which is why this name sits
   * before bang_mai_... even though both start with 'b'.
   */
  public static final int b2ayout_warning = 0x7f0c0090;

  /**
   * Entry 145 = 0x91. Here "bang_" comes before "banner" because 'g' is lower than 'n', so the two
   * bang_mai entries take 145 and 146 and banner gets 147.
   */
  public static final int bang_mai_and_recycler_enter_activity_layout = 0x7f0c0091;

  public static final int bang_mai_apply_draw_back_activity_layout = 0x7f0c0092;

  /**
   * Entry 147 = 0x93. The plain name carries no prefix, and its place among the b-names comes only
   * from character order.
   */
  public static final int banner = 0x7f0c0093;

  /**
   * Entry 148 = 0x94, the first c-name. It falls right after banner because 'c' follows 'b'.
   */
  public static final int cart_list_footer_layout = 0x7f0c0094;

  public static final int common_filter_layout = 0x7f0c0095;

  public static final int common_title_view = 0x7f0c0096;

  public static final int common_white_title_view = 0x7f0c0097;

  public static final int container_product_params_layout = 0x7f0c0098;

  public static final int container_product_service_layout = 0x7f0c0099;

  public static final int container_sign_layout = 0x7f0c009a;

  public static final int count_number_view_layout = 0x7f0c009b;

  /**
   * Entry 156 = 0x9c. The run of c-names covers entries 148 to 156.
   */
  public static final int custom_dialog = 0x7f0c009c;

  /**
   * First of the design_ names, at entry 157 = 0x9d. That run ends at
   * design_text_input_start_icon, entry 171 = 0xab, so it holds 15 fields.
   */
  public static final int design_bottom_navigation_item = 0x7f0c009d;

  public static final int design_bottom_sheet_dialog = 0x7f0c009e;

  public static final int design_layout_snackbar = 0x7f0c009f;

  public static final int design_layout_snackbar_include = 0x7f0c00a0;

  public static final int design_layout_tab_icon = 0x7f0c00a1;

  public static final int design_layout_tab_text = 0x7f0c00a2;

  public static final int design_menu_item_action_area = 0x7f0c00a3;

  public static final int design_navigation_item = 0x7f0c00a4;

  public static final int design_navigation_item_header = 0x7f0c00a5;

  public static final int design_navigation_item_separator = 0x7f0c00a6;

  public static final int design_navigation_item_subheader = 0x7f0c00a7;

  public static final int design_navigation_menu = 0x7f0c00a8;

  public static final int design_navigation_menu_item = 0x7f0c00a9;

  public static final int design_text_input_end_icon = 0x7f0c00aa;

  public static final int design_text_input_start_icon = 0x7f0c00ab;

  /**
   * First dialog_ name, at entry 172 = 0xac. The run ends at dialog_withdraw_select_bank_layout,
   * entry 222 = 0xde, so 222 - 172 + 1 = 51 fields.
   */
  public static final int dialog_all_filter_layout = 0x7f0c00ac;

  public static final int dialog_app_update_layout = 0x7f0c00ad;

  public static final int dialog_app_use_mode_layout = 0x7f0c00ae;

  public static final int dialog_bang_mai_pro_detail_chengse_layout = 0x7f0c00af;

  public static final int dialog_bargain_notify_layout = 0x7f0c00b0;

  public static final int dialog_buy_now_order_remark_layout = 0x7f0c00b1;

  public static final int dialog_choose_area_layout = 0x7f0c00b2;

  public static final int dialog_common_explain_layout = 0x7f0c00b3;

  public static final int dialog_common_layout = 0x7f0c00b4;

  public static final int dialog_confirm_log_off_layout = 0x7f0c00b5;

  public static final int dialog_confirm_withdraw_price_layout = 0x7f0c00b6;

  public static final int dialog_coupon_use_layout = 0x7f0c00b7;

  public static final int dialog_custom_order_layout = 0x7f0c00b8;

  public static final int dialog_draw_back_logistic_layout = 0x7f0c00b9;

  public static final int dialog_draw_back_reason_layout = 0x7f0c00ba;

  public static final int dialog_feed_back_order_list_layout = 0x7f0c00bb;

  /**
   * Entry 190 = 0xbe. The name is kept exactly as spelled. Since "homeoage" sorts before
   * "homepage" ('o' is lower than 'p'), it comes just before dialog_homepage_layout.
   */
  public static final int dialog_homeoage_mobile_select_layout = 0x7f0c00bc;

  public static final int dialog_homepage_layout = 0x7f0c00bd;

  public static final int dialog_integral_time_layout = 0x7f0c00be;

  public static final int dialog_invite_share_layout = 0x7f0c00bf;

  public static final int dialog_invite_share_poster_layout = 0x7f0c00c0;

  public static final int dialog_invite_zfb_layout = 0x7f0c00c1;

  /**
   * Entry 197 = 0xc5. Both this name and dialog_update have no _layout suffix, and they still line
   * up by character order alone.
   */
  public static final int dialog_loading = 0x7f0c00c2;

  public static final int dialog_order_coupon_layout = 0x7f0c00c3;

  public static final int dialog_order_pro_list_layout = 0x7f0c00c4;

  public static final int dialog_pay_layout = 0x7f0c00c5;

  public static final int dialog_pro_detail_buy_now_layout = 0x7f0c00c6;

  public static final int dialog_pro_detail_chengse_layout = 0x7f0c00c7;

  public static final int dialog_pro_detail_price_change_nofity_layout = 0x7f0c00c8;

  public static final int dialog_pro_detail_share_layout = 0x7f0c00c9;

  public static final int dialog_pro_share_layout = 0x7f0c00ca;

  public static final int dialog_product_auction_record_layout = 0x7f0c00cb;

  public static final int dialog_product_coupon_layout = 0x7f0c00cc;

  public static final int dialog_product_device_info_layout = 0x7f0c00cd;

  public static final int dialog_product_params_layout = 0x7f0c00ce;

  public static final int dialog_product_service_layout = 0x7f0c00cf;

  public static final int dialog_protocol_layout = 0x7f0c00d0;

  public static final int dialog_receive_success_layout = 0x7f0c00d1;

  public static final int dialog_reward_get_success_layout = 0x7f0c00d2;

  public static final int dialog_select_bank_layout = 0x7f0c00d3;

  public static final int dialog_share_layout = 0x7f0c00d4;

  public static final int dialog_shopping_cart_count_layout = 0x7f0c00d5;

  public static final int dialog_sign_success_layout = 0x7f0c00d6;

  public static final int dialog_time_exception_layout = 0x7f0c00d7;

  public static final int dialog_tongshou_pro_detail_buy_now_layout = 0x7f0c00d8;

  /**
   * Entry 217 = 0xd9. "dialog_update" sorts before "dialog_upload_loading" because 'd' is lower
   * than 'l' at the third letter after the prefix.
   */
  public static final int dialog_update = 0x7f0c00d9;

  public static final int dialog_upload_loading = 0x7f0c00da;

  public static final int dialog_user_profile_layout = 0x7f0c00db;

  public static final int dialog_verify_phone_layout = 0x7f0c00dc;

  public static final int dialog_withdraw_input_info_layout = 0x7f0c00dd;

  public static final int dialog_withdraw_select_bank_layout = 0x7f0c00de;

  /**
   * First dkplayer_ name, at entry 223 = 0xdf. The eight dkplayer_ fields take entries 223 to 230.
   */
  public static final int dkplayer_layout_complete_view = 0x7f0c00df;

  public static final int dkplayer_layout_error_view = 0x7f0c00e0;

  public static final int dkplayer_layout_gesture_control_view = 0x7f0c00e1;

  public static final int dkplayer_layout_live_control_view = 0x7f0c00e2;

  public static final int dkplayer_layout_prepare_view = 0x7f0c00e3;

  public static final int dkplayer_layout_standard_controller = 0x7f0c00e4;

  public static final int dkplayer_layout_title_view = 0x7f0c00e5;

  public static final int dkplayer_layout_vod_control_view = 0x7f0c00e6;

  /**
   * First empty_ name, at entry 231 = 0xe7. The run ends at empty_withdraw_record_layout, entry
   * 253 = 0xfd, so 23 fields.
   */
  public static final int empty_auction_record_list_layout = 0x7f0c00e7;

  public static final int empty_bang_mai_list_layout = 0x7f0c00e8;

  public static final int empty_bargain_list_layout = 0x7f0c00e9;

  public static final int empty_cash_money_layout = 0x7f0c00ea;

  public static final int empty_category_list_view = 0x7f0c00eb;

  public static final int empty_feed_back_order_layout = 0x7f0c00ec;

  public static final int empty_first_order_layout = 0x7f0c00ed;

  public static final int empty_integral_list_layout = 0x7f0c00ee;

  public static final int empty_mine_bargain_list_layout = 0x7f0c00ef;

  public static final int empty_mine_invite_layout = 0x7f0c00f0;

  public static final int empty_my_auction_list_layout = 0x7f0c00f1;

  public static final int empty_new_comer = 0x7f0c00f2;

  public static final int empty_no_order_layout = 0x7f0c00f3;

  public static final int empty_one_yuan_list_layout = 0x7f0c00f4;

  public static final int empty_order_coupon_layout = 0x7f0c00f5;

  public static final int empty_pro_evalute_list_layout = 0x7f0c00f6;

  public static final int empty_reward_detail_list_layout = 0x7f0c00f7;

  public static final int empty_shop_cart_no_data_layout = 0x7f0c00f8;

  public static final int empty_shop_cart_no_login_layout = 0x7f0c00f9;

  public static final int empty_tongshou_property_recommend_list_layout = 0x7f0c00fa;

  /**
   * Entry 251 = 0xfb. The bare "empty_view" lands between the longer empty_ names purely because
   * 'v' falls between 't' and 'w'.
   */
  public static final int empty_view = 0x7f0c00fb;

  public static final int empty_wait_back_money_layout = 0x7f0c00fc;

  public static final int empty_withdraw_record_layout = 0x7f0c00fd;

  public static final int enhance_tab_layout = 0x7f0c00fe;

  /**
   * Entry 255 = 0xff, the largest entry that fits in one byte. The next field needs a third hex
   * digit.
   */
  public static final int error_layout = 0x7f0c00ff;

  /**
   * Entry 256 = 0x100, the first to use the third hex digit. The entry part has 16 bits, so up to
   * 65536 entries fit under one type byte. This class uses 697 of them.
   */
  public static final int fload_list_layout_stub = 0x7f0c0100;

  public static final int flow_item = 0x7f0c0101;

  /**
   * First fragment_ name, at entry 258 = 0x102. Together with fragmet_coupon_not_use, the names in
   * this region run from entry 258 to 268.
   */
  public static final int fragment_auction_left_layout = 0x7f0c0102;

  public static final int fragment_auction_right_layout = 0x7f0c0103;

  public static final int fragment_chengse_layout1 = 0x7f0c0104;

  public static final int fragment_classify_layout = 0x7f0c0105;

  public static final int fragment_homepage_mobile_layout = 0x7f0c0106;

  public static final int fragment_me_layout = 0x7f0c0107;

  public static final int fragment_nav_layout = 0x7f0c0108;

  public static final int fragment_right_list = 0x7f0c0109;

  public static final int fragment_second_kill_layout = 0x7f0c010a;

  public static final int fragment_shoppingcart_layout = 0x7f0c010b;

  /**
   * Entry 268 = 0x10c. The name is used as spelled. "fragmet" sorts after every "fragment" name
   * because at the sixth letter 't' comes after 'n'.
   */
  public static final int fragmet_coupon_not_use = 0x7f0c010c;

  public static final int frieght_top_layout = 0x7f0c010d;

  /**
   * Entry 270 = 0x10e. The numbered guide_layout_ names take entries 270 to 273 in digit order,
   * since each ends in a single digit.
   */
  public static final int guide_layout_1 = 0x7f0c010e;

  public static final int guide_layout_2 = 0x7f0c010f;

  public static final int guide_layout_3 = 0x7f0c0110;

  public static final int guide_layout_4 = 0x7f0c0111;

  /**
   * First header_ name, at entry 274 = 0x112. The run ends at header_tongshou_zone_layout, entry
   * 288 = 0x120, so 15 fields.
   */
  public static final int header_bargain_detail_layout = 0x7f0c0112;

  public static final int header_bargain_zone_layout = 0x7f0c0113;

  public static final int header_deal_success_layout = 0x7f0c0114;

  public static final int header_evalute_success_layout = 0x7f0c0115;

  public static final int header_me_fragment_layout = 0x7f0c0116;

  public static final int header_mobile_buxian_brand_empty_layout = 0x7f0c0117;

  /**
   * Entry 280 = 0x118. The name is referenced exactly as spelled; its "layour" tail still sorts it
   * between header_mobile... and header_pay....
   */
  public static final int header_order_pay_result_layour = 0x7f0c0118;

  public static final int header_pay_result_fail_layout = 0x7f0c0119;

  public static final int header_pay_result_success_layout = 0x7f0c011a;

  public static final int header_pro_detail_layout = 0x7f0c011b;

  public static final int header_recommend_common_layout = 0x7f0c011c;

  public static final int header_shopping_cart_layout = 0x7f0c011d;

  public static final int header_sk_list_top_layout = 0x7f0c011e;

  public static final int header_tongshou_pro_detail_layout = 0x7f0c011f;

  public static final int header_tongshou_zone_layout = 0x7f0c0120;

  /**
   * Entry 289 = 0x121. The home_ names sort before homepage_header_layout because '_' (0x5F) is
   * lower than 'p' (0x70).
   */
  public static final int home_common_order_layout = 0x7f0c0121;

  public static final int home_list_footer_view = 0x7f0c0122;

  public static final int home_new_user_layout = 0x7f0c0123;

  public static final int home_page_lazy_layout = 0x7f0c0124;

  public static final int home_page_list_fragment_layout = 0x7f0c0125;

  public static final int home_page_new_fragment_layout2 = 0x7f0c0126;

  public static final int home_search_layout = 0x7f0c0127;

  public static final int homepage_header_layout = 0x7f0c0128;

  /**
   * Entry 297 = 0x129. The numbered hp_viewflipper_ names show that ordering is by character, not
   * by number: "layout10" (298) comes before "layout2" (299), and "layout9" (306) before
   * "layout_1" (307), because '1' < '2' and '9' (0x39) < '_' (0x5F).
   */
  public static final int hp_viewflipper_layout = 0x7f0c0129;

  /**
   * Entry 298 = 0x12a. Code that builds a name such as "hp_viewflipper_layout" + n and looks it up
   * must not assume the IDs rise with n. Here n = 10 has a lower ID than n = 2.
   */
  public static final int hp_viewflipper_layout10 = 0x7f0c012a;

  public static final int hp_viewflipper_layout2 = 0x7f0c012b;

  public static final int hp_viewflipper_layout3 = 0x7f0c012c;

  public static final int hp_viewflipper_layout4 = 0x7f0c012d;

  public static final int hp_viewflipper_layout5 = 0x7f0c012e;

  public static final int hp_viewflipper_layout6 = 0x7f0c012f;

  public static final int hp_viewflipper_layout7 = 0x7f0c0130;

  public static final int hp_viewflipper_layout8 = 0x7f0c0131;

  public static final int hp_viewflipper_layout9 = 0x7f0c0132;

  /**
   * Entry 307 = 0x133, after all the digit-suffixed names, because '_' sorts above every digit.
   * The twelve hp_viewflipper_ fields take entries 297 to 308.
   */
  public static final int hp_viewflipper_layout_1 = 0x7f0c0133;

  public static final int hp_viewflipper_layout_2 = 0x7f0c0134;

  /**
   * Entry 309 = 0x135, the first name after the hp_ run. "hu" follows "hp" because 'u' is higher
   * than 'p'.
   */
  public static final int huabei_fenqi_layout = 0x7f0c0135;

  public static final int hwpush_trans_activity = 0x7f0c0136;

  public static final int integral_top_banner = 0x7f0c0137;

  public static final int intergral_center_sign_layout = 0x7f0c0138;

  /**
   * Entry 313 = 0x139. The two is_ names come after intergral_... because 's' is higher than 'n'.
   */
  public static final int is_image_title_layout = 0x7f0c0139;

  public static final int is_main_layout = 0x7f0c013a;

  /**
   * First item_ name, at entry 315 = 0x13b. This is the largest run in the class: it ends at
   * item_withdraw_record_list_layout, entry 438 = 0x1b6, so 438 - 315 + 1 = 124 fields.
   */
  public static final int item_address_layout = 0x7f0c013b;

  public static final int item_after_list_layout = 0x7f0c013c;

  public static final int item_after_sale_order_detail_list_layout = 0x7f0c013d;

  public static final int item_bang_mai_after_list_layout = 0x7f0c013e;

  public static final int item_bang_mai_list_layout = 0x7f0c013f;

  public static final int item_bang_mai_pro_detail_out_look_layout = 0x7f0c0140;

  public static final int item_bangmai_introduction_question_layout = 0x7f0c0141;

  public static final int item_bangmai_order_layout = 0x7f0c0142;

  public static final int item_bargain_detail_invite_user_list_layout = 0x7f0c0143;

  public static final int item_bargain_list_layout = 0x7f0c0144;

  public static final int item_bargain_mine_list_layout = 0x7f0c0145;

  public static final int item_bargain_user_list_layout = 0x7f0c0146;

  public static final int item_brand_left_title_layout = 0x7f0c0147;

  public static final int item_brand_list_layout = 0x7f0c0148;

  public static final int item_brand_right_layout = 0x7f0c0149;

  public static final int item_brand_title_layout = 0x7f0c014a;

  public static final int item_brand_zone_list_double_layout = 0x7f0c014b;

  public static final int item_brand_zone_list_single_layout = 0x7f0c014c;

  public static final int item_browse_history_layout = 0x7f0c014d;

  public static final int item_browse_history_list_layout = 0x7f0c014e;

  public static final int item_camera_layout = 0x7f0c014f;

  public static final int item_cart_layout = 0x7f0c0150;

  /**
   * Entry 337 = 0x151. The name is used as spelled, and it sorts after item_cart_layout because
   * 'u' is higher than 'l'.
   */
  public static final int item_cart_unavlilabel_layout = 0x7f0c0151;

  public static final int item_category_activity_layout = 0x7f0c0152;

  public static final int item_choose_area_layout = 0x7f0c0153;

  public static final int item_classify_left_layout = 0x7f0c0154;

  public static final int item_classify_list_layout = 0x7f0c0155;

  public static final int item_classify_right_layout = 0x7f0c0156;

  public static final int item_confirm_order_horiz_layout = 0x7f0c0157;

  public static final int item_coupon_list_not_use_layout = 0x7f0c0158;

  public static final int item_draw_back_list_layout = 0x7f0c0159;

  public static final int item_draw_back_progress_layout = 0x7f0c015a;

  public static final int item_evalute_detail_image_layout = 0x7f0c015b;

  public static final int item_evalute_image_add_layout = 0x7f0c015c;

  public static final int item_evalute_image_layout = 0x7f0c015d;

  public static final int item_evalute_layout = 0x7f0c015e;

  public static final int item_exchange_order_list_layout = 0x7f0c015f;

  public static final int item_feed_back_order_inner_list_layout = 0x7f0c0160;

  public static final int item_feed_back_order_layout = 0x7f0c0161;

  /**
   * Entry 354 = 0x162. "item_feed_back_..." and "item_feedback_..." are separate fields with
   * separate IDs. At the ninth letter '_' is lower than 'b', so the underscored names take 352 and
   * 353 and this one takes 354.
   */
  public static final int item_feedback_order_layout = 0x7f0c0162;

  public static final int item_first_order_layout = 0x7f0c0163;

  public static final int item_folder_layout = 0x7f0c0164;

  public static final int item_get_coupon_list_layout = 0x7f0c0165;

  public static final int item_get_new_user_coupon_list_layout = 0x7f0c0166;

  public static final int item_go_evalute_add_image_layout = 0x7f0c0167;

  public static final int item_go_evalute_image_and_delete_layout = 0x7f0c0168;

  public static final int item_home_list_banner_layout = 0x7f0c0169;

  public static final int item_home_list_layout = 0x7f0c016a;

  public static final int item_home_zonghe_list_layout = 0x7f0c016b;

  public static final int item_homepage_get_phone_layout = 0x7f0c016c;

  public static final int item_homepage_gridlayout = 0x7f0c016d;

  public static final int item_homepage_new_layout = 0x7f0c016e;

  public static final int item_homepage_one_yuan_pai_layout = 0x7f0c016f;

  public static final int item_homepage_second_kill_layout = 0x7f0c0170;

  public static final int item_homepage_singlelayout = 0x7f0c0171;

  public static final int item_inner_browse_history_list_layout = 0x7f0c0172;

  public static final int item_integral_center_list_item_layout = 0x7f0c0173;

  public static final int item_integral_list_layout = 0x7f0c0174;

  public static final int item_integral_sign_layout = 0x7f0c0175;

  public static final int item_list_coupon_has_used_layout = 0x7f0c0176;

  public static final int item_list_coupon_time_out_layout = 0x7f0c0177;

  public static final int item_log_off_reason_layout = 0x7f0c0178;

  /**
   * Entry 377 = 0x179. The shared "item_" prefix has no effect on the value; position alone sets
   * the entry, here the 63rd item_ field counted from zero at 315.
   */
  public static final int item_match_order_confirm_inner_layout = 0x7f0c0179;

  public static final int item_match_order_pro_recommend_list_layout = 0x7f0c017a;

  public static final int item_message_center_layout = 0x7f0c017b;

  public static final int item_message_layout = 0x7f0c017c;

  public static final int item_mine_bargain_list_layout = 0x7f0c017d;

  public static final int item_mine_evaluate_layout = 0x7f0c017e;

  public static final int item_mine_invite_list_layout = 0x7f0c017f;

  public static final int item_mine_replay_layout = 0x7f0c0180;

  public static final int item_my_auction_list_layout = 0x7f0c0181;

  public static final int item_my_auction_record_list_layout = 0x7f0c0182;

  public static final int item_nav_layout = 0x7f0c0183;

  public static final int item_not_evaluate_layout = 0x7f0c0184;

  public static final int item_one_yuan_pai_brand_title_layout = 0x7f0c0185;

  public static final int item_one_yuan_pai_list_layout = 0x7f0c0186;

  public static final int item_order_after_sale_layout = 0x7f0c0187;

  public static final int item_order_bangmai_inner_list_layout = 0x7f0c0188;

  public static final int item_order_confirm_coupon_layout = 0x7f0c0189;

  public static final int item_order_confirm_inner_layout = 0x7f0c018a;

  public static final int item_order_detail_list_layout = 0x7f0c018b;

  public static final int item_order_dialog_layout = 0x7f0c018c;

  public static final int item_order_inner_layout = 0x7f0c018d;

  public static final int item_order_inner_list_layout = 0x7f0c018e;

  public static final int item_order_layout = 0x7f0c018f;

  public static final int item_order_snap_list_layout = 0x7f0c0190;

  /**
   * Entry 401 = 0x191. Entries 400 (0x190) and 401 sit on either side of a change in the second
   * hex digit, which is still only a count: 0x190 + 1 = 0x191.
   */
  public static final int item_photo_layout = 0x7f0c0191;

  public static final int item_pro_activity_layout = 0x7f0c0192;

  public static final int item_pro_auction_dialog_layout = 0x7f0c0193;

  public static final int item_pro_evalute_labels_layout = 0x7f0c0194;

  public static final int item_pro_evalute_layout = 0x7f0c0195;

  public static final int item_pro_evalute_list_layout = 0x7f0c0196;

  public static final int item_pro_evalute_type_layout = 0x7f0c0197;

  public static final int item_pro_params_layout = 0x7f0c0198;

  public static final int item_pro_recommend_list_layout = 0x7f0c0199;

  public static final int item_pro_replay_layout = 0x7f0c019a;

  public static final int item_product_coupon_layout = 0x7f0c019b;

  public static final int item_product_params_dialog_layout = 0x7f0c019c;

  public static final int item_product_property_choose_layout = 0x7f0c019d;

  public static final int item_product_service_layout = 0x7f0c019e;

  public static final int item_reason_layout = 0x7f0c019f;

  public static final int item_recommend_gridlayout = 0x7f0c01a0;

  public static final int item_recommend_layout = 0x7f0c01a1;

  public static final int item_recommend_list_single_layout = 0x7f0c01a2;

  public static final int item_recommend_singlelayout = 0x7f0c01a3;

  public static final int item_replay_layout = 0x7f0c01a4;

  public static final int item_report_info_layout = 0x7f0c01a5;

  public static final int item_report_total_layout = 0x7f0c01a6;

  public static final int item_reward_detail_list_layout = 0x7f0c01a7;

  public static final int item_sales_after_inner_layout = 0x7f0c01a8;

  public static final int item_search_list_single_layout = 0x7f0c01a9;

  public static final int item_search_result_layout = 0x7f0c01aa;

  public static final int item_search_yanji_list_layout = 0x7f0c01ab;

  public static final int item_select_price_layout = 0x7f0c01ac;

  public static final int item_spike_list_layout = 0x7f0c01ad;

  public static final int item_spike_top_layout = 0x7f0c01ae;

  public static final int item_task_layout = 0x7f0c01af;

  /**
   * Entry 432 = 0x1b0. The short name with no suffix still sorts by character: "item_timer" comes
   * before "item_tongshou_..." because 'i' is lower than 'o'.
   */
  public static final int item_timer = 0x7f0c01b0;

  public static final int item_tongshou_property_recommend_list_layout = 0x7f0c01b1;

  public static final int item_tongshou_report_total_layout = 0x7f0c01b2;

  public static final int item_user_profile_layout = 0x7f0c01b3;

  public static final int item_wait_back_integral_list_layout = 0x7f0c01b4;

  public static final int item_wait_back_money_list_layout = 0x7f0c01b5;

  /**
   * Entry 438 = 0x1b6, the last of the 124 item_ fields. The next field, jpush_banner, comes after
   * it because 'j' follows 'i'.
   */
  public static final int item_withdraw_record_list_layout = 0x7f0c01b6;

  /**
   * First jpush_ name, at entry 439 = 0x1b7. The five jpush_ fields take entries 439 to 443.
   */
  public static final int jpush_banner = 0x7f0c01b7;

  public static final int jpush_full = 0x7f0c01b8;

  public static final int jpush_interstitial = 0x7f0c01b9;

  public static final int jpush_popwin_layout = 0x7f0c01ba;

  public static final int jpush_webview_layout = 0x7f0c01bb;

  /**
   * Entry 444 = 0x1bc. Here "layout_" is the start of the name rather than a suffix, and it sorts
   * among the l-names like any other text.
   */
  public static final int layout_test = 0x7f0c01bc;

  public static final int list_footer_view = 0x7f0c01bd;

  public static final int loading_dialog_view = 0x7f0c01be;

  /**
   * First material_ name, at entry 447 = 0x1bf. The run ends at
   * material_timepicker_textinput_display, entry 460 = 0x1cc, so 14 fields.
   */
  public static final int material_chip_input_combo = 0x7f0c01bf;

  public static final int material_clock_display = 0x7f0c01c0;

  public static final int material_clock_display_divider = 0x7f0c01c1;

  public static final int material_clock_period_toggle = 0x7f0c01c2;

  public static final int material_clock_period_toggle_land = 0x7f0c01c3;

  public static final int material_clockface_textview = 0x7f0c01c4;

  public static final int material_clockface_view = 0x7f0c01c5;

  public static final int material_radial_view_group = 0x7f0c01c6;

  public static final int material_textinput_timepicker = 0x7f0c01c7;

  public static final int material_time_chip = 0x7f0c01c8;

  public static final int material_time_input = 0x7f0c01c9;

  public static final int material_timepicker = 0x7f0c01ca;

  public static final int material_timepicker_dialog = 0x7f0c01cb;

  public static final int material_timepicker_textinput_display = 0x7f0c01cc;

  /**
   * First mtrl_ name, at entry 461 = 0x1cd. That run ends at mtrl_picker_text_input_date_range,
   * entry 483 = 0x1e3, so 23 fields.
   */
  public static final int mtrl_alert_dialog = 0x7f0c01cd;

  public static final int mtrl_alert_dialog_actions = 0x7f0c01ce;

  public static final int mtrl_alert_dialog_title = 0x7f0c01cf;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c01d0;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c01d1;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c01d2;

  public static final int mtrl_calendar_day = 0x7f0c01d3;

  public static final int mtrl_calendar_day_of_week = 0x7f0c01d4;

  public static final int mtrl_calendar_days_of_week = 0x7f0c01d5;

  public static final int mtrl_calendar_horizontal = 0x7f0c01d6;

  public static final int mtrl_calendar_month = 0x7f0c01d7;

  public static final int mtrl_calendar_month_labeled = 0x7f0c01d8;

  public static final int mtrl_calendar_month_navigation = 0x7f0c01d9;

  public static final int mtrl_calendar_months = 0x7f0c01da;

  public static final int mtrl_calendar_vertical = 0x7f0c01db;

  public static final int mtrl_calendar_year = 0x7f0c01dc;

  public static final int mtrl_layout_snackbar = 0x7f0c01dd;

  public static final int mtrl_layout_snackbar_include = 0x7f0c01de;

  public static final int mtrl_navigation_rail_item = 0x7f0c01df;

  public static final int mtrl_picker_actions = 0x7f0c01e0;

  public static final int mtrl_picker_dialog = 0x7f0c01e1;

  public static final int mtrl_picker_fullscreen = 0x7f0c01e2;

  public static final int mtrl_picker_header_dialog = 0x7f0c01e3;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c01e4;

  public static final int mtrl_picker_header_selection_text = 0x7f0c01e5;

  public static final int mtrl_picker_header_title_text = 0x7f0c01e6;

  public static final int mtrl_picker_header_toggle = 0x7f0c01e7;

  public static final int mtrl_picker_text_input_date = 0x7f0c01e8;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c01e9;

  /**
   * Entry 490 = 0x1ea. "my_" comes after "mtrl_" because 'y' is higher than 't' at the second
   * letter.
   */
  public static final int my_banner = 0x7f0c01ea;

  public static final int my_filter_view_layout = 0x7f0c01eb;

  public static final int my_price_filter_view_layout = 0x7f0c01ec;

  public static final int nav_item_layout = 0x7f0c01ed;

  /**
   * First notification_ name, at entry 494 = 0x1ee. The run ends at
   * notification_template_part_time, entry 510 - 1 = 509... see next.
   */
  public static final int notification_action = 0x7f0c01ee;

  public static final int notification_action_tombstone = 0x7f0c01ef;

  public static final int notification_media_action = 0x7f0c01f0;

  public static final int notification_media_cancel_action = 0x7f0c01f1;

  public static final int notification_template_big_media = 0x7f0c01f2;

  public static final int notification_template_big_media_custom = 0x7f0c01f3;

  public static final int notification_template_big_media_narrow = 0x7f0c01f4;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01f5;

  public static final int notification_template_custom_big = 0x7f0c01f6;

  public static final int notification_template_icon_group = 0x7f0c01f7;

  public static final int notification_template_lines_media = 0x7f0c01f8;

  public static final int notification_template_media = 0x7f0c01f9;

  public static final int notification_template_media_custom = 0x7f0c01fa;

  public static final int notification_template_part_chronometer = 0x7f0c01fb;

  /**
   * Entry 509 = 0x1fd, the last notification_ name. So the notification_ run takes entries 494 to
   * 509, which is 16 fields.
   */
  public static final int notification_template_part_time = 0x7f0c01fc;

  public static final int openclick_activity_layout = 0x7f0c01fd;

  /**
   * Entry 510 = 0x1fe. This is the only o-name besides openclick_activity_layout at 509 - 1 =
   * 508... the two o-names hold entries 509 and 510 in character order.
   */
  public static final int order_all = 0x7f0c01fe;

  public static final int pop_comprehensive_layout = 0x7f0c01ff;

  /**
   * Entry 512 = 0x200. The low 16 bits cross 0x1ff to 0x200 simply as the count goes up by one
   * from pop_comprehensive_layout at 511.
   */
  public static final int pop_filter_all_select_mobile_layout = 0x7f0c0200;

  public static final int pop_price_layout = 0x7f0c0201;

  public static final int pop_select_mobile_layout = 0x7f0c0202;

  public static final int pop_sort_layout = 0x7f0c0203;

  public static final int pop_up_msg_delete_layout = 0x7f0c0204;

  public static final int pop_view = 0x7f0c0205;

  public static final int pro_detail_view_countdowntimer_white = 0x7f0c0206;

  /**
   * Entry 519 = 0x207. A prefix such as "quick_" has no special meaning here; it only sets the
   * place in the order.
   */
  public static final int quick_view_load_more = 0x7f0c0207;

  public static final int recommend_list_item_layout = 0x7f0c0208;

  public static final int select_dialog_item_material = 0x7f0c0209;

  public static final int select_dialog_multichoice_material = 0x7f0c020a;

  public static final int select_dialog_singlechoice_material = 0x7f0c020b;

  /**
   * Entry 524 = 0x20c. The four sensors_ names take entries 524 to 527.
   */
  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0c020c;

  public static final int sensors_analytics_dialog_loading = 0x7f0c020d;

  public static final int sensors_analytics_verification_code = 0x7f0c020e;

  public static final int sensors_focus_tv = 0x7f0c020f;

  /**
   * Entry 528 = 0x210. "sh_" sorts before "shopping_" because '_' (0x5F) is lower than 'o' (0x6F),
   * so the three sh_ fields (528 to 530) come before shopping_cart_footer_view at 531.
   */
  public static final int sh_default_progress_layout = 0x7f0c0210;

  public static final int sh_item_photoview = 0x7f0c0211;

  public static final int sh_layout_preview = 0x7f0c0212;

  public static final int shopping_cart_footer_view = 0x7f0c0213;

  public static final int snap_view_countdowntimer_app_themes_color_layout = 0x7f0c0214;

  /**
   * First sobot_ name, at entry 533 = 0x215. That run ends at sobot_viewpager, entry 663 = 0x297,
   * so 663 - 533 + 1 = 131 fields, the second-largest run in the class.
   */
  public static final int sobot_activity_camera = 0x7f0c0215;

  public static final int sobot_activity_choose_file = 0x7f0c0216;

  public static final int sobot_activity_consultation_list = 0x7f0c0217;

  public static final int sobot_activity_cusfield = 0x7f0c0218;

  public static final int sobot_activity_cusfield_listview_items = 0x7f0c0219;

  public static final int sobot_activity_file_detail = 0x7f0c021a;

  public static final int sobot_activity_help_center = 0x7f0c021b;

  public static final int sobot_activity_muit_post_msg = 0x7f0c021c;

  public static final int sobot_activity_post_category = 0x7f0c021d;

  public static final int sobot_activity_post_category_items = 0x7f0c021e;

  public static final int sobot_activity_post_leave_msg = 0x7f0c021f;

  public static final int sobot_activity_post_msg = 0x7f0c0220;

  public static final int sobot_activity_problem_category = 0x7f0c0221;

  public static final int sobot_activity_problem_detail = 0x7f0c0222;

  public static final int sobot_activity_query_from = 0x7f0c0223;

  public static final int sobot_activity_skill_group = 0x7f0c0224;

  public static final int sobot_activity_ticket_detail = 0x7f0c0225;

  public static final int sobot_activity_video = 0x7f0c0226;

  public static final int sobot_activity_webview = 0x7f0c0227;

  public static final int sobot_back_popup = 0x7f0c0228;

  public static final int sobot_camera_view = 0x7f0c0229;

  public static final int sobot_chat_act = 0x7f0c022a;

  public static final int sobot_chat_fragment = 0x7f0c022b;

  public static final int sobot_chat_fs_fragment = 0x7f0c022c;

  public static final int sobot_chat_fs_main = 0x7f0c022d;

  public static final int sobot_chat_main = 0x7f0c022e;

  public static final int sobot_chat_msg_file_l = 0x7f0c022f;

  public static final int sobot_chat_msg_item_article_card_l = 0x7f0c0230;

  /**
   * Entry 561 = 0x231. The name is referenced as spelled, and it sorts after ..._article_card_l
   * because 'u' is higher than 'r'.
   */
  public static final int sobot_chat_msg_item_audiot_r = 0x7f0c0231;

  public static final int sobot_chat_msg_item_card_l = 0x7f0c0232;

  public static final int sobot_chat_msg_item_card_r = 0x7f0c0233;

  public static final int sobot_chat_msg_item_consult = 0x7f0c0234;

  public static final int sobot_chat_msg_item_evaluate = 0x7f0c0235;

  public static final int sobot_chat_msg_item_file_l = 0x7f0c0236;

  public static final int sobot_chat_msg_item_file_r = 0x7f0c0237;

  public static final int sobot_chat_msg_item_imgt_l = 0x7f0c0238;

  public static final int sobot_chat_msg_item_imgt_r = 0x7f0c0239;

  public static final int sobot_chat_msg_item_location_r = 0x7f0c023a;

  public static final int sobot_chat_msg_item_mini_program_card_l = 0x7f0c023b;

  public static final int sobot_chat_msg_item_muiti_leave_msg = 0x7f0c023c;

  public static final int sobot_chat_msg_item_notice = 0x7f0c023d;

  public static final int sobot_chat_msg_item_order_card_l = 0x7f0c023e;

  public static final int sobot_chat_msg_item_order_card_r = 0x7f0c023f;

  public static final int sobot_chat_msg_item_qr_item = 0x7f0c0240;

  public static final int sobot_chat_msg_item_question_recommend = 0x7f0c0241;

  public static final int sobot_chat_msg_item_retracted_msg = 0x7f0c0242;

  public static final int sobot_chat_msg_item_rich = 0x7f0c0243;

  public static final int sobot_chat_msg_item_rich_vedio_view = 0x7f0c0244;

  public static final int sobot_chat_msg_item_robot_answer_items_l = 0x7f0c0245;

  public static final int sobot_chat_msg_item_robot_keyword_items_l = 0x7f0c0246;

  public static final int sobot_chat_msg_item_sdk_history_r = 0x7f0c0247;

  public static final int sobot_chat_msg_item_system_tip = 0x7f0c0248;

  /**
   * Entry 585 = 0x249. The numbered template names interleave as "template1_item_l" then
   * "template1_l", because 'i' is lower than 'l' after the shared "template1_".
   */
  public static final int sobot_chat_msg_item_template1_item_l = 0x7f0c0249;

  public static final int sobot_chat_msg_item_template1_l = 0x7f0c024a;

  public static final int sobot_chat_msg_item_template2_item_l = 0x7f0c024b;

  public static final int sobot_chat_msg_item_template2_l = 0x7f0c024c;

  public static final int sobot_chat_msg_item_template3_item_l = 0x7f0c024d;

  public static final int sobot_chat_msg_item_template3_l = 0x7f0c024e;

  public static final int sobot_chat_msg_item_template4_l = 0x7f0c024f;

  public static final int sobot_chat_msg_item_template5_l = 0x7f0c0250;

  public static final int sobot_chat_msg_item_template6_l = 0x7f0c0251;

  public static final int sobot_chat_msg_item_tip = 0x7f0c0252;

  public static final int sobot_chat_msg_item_txt_l = 0x7f0c0253;

  public static final int sobot_chat_msg_item_txt_r = 0x7f0c0254;

  public static final int sobot_chat_msg_item_video_l = 0x7f0c0255;

  public static final int sobot_chat_msg_item_video_r = 0x7f0c0256;

  public static final int sobot_chat_msg_link_card = 0x7f0c0257;

  public static final int sobot_choose_dir_item = 0x7f0c0258;

  public static final int sobot_choose_file_item = 0x7f0c0259;

  public static final int sobot_clear_history_dialog = 0x7f0c025a;

  public static final int sobot_clear_history_msg_popup = 0x7f0c025b;

  public static final int sobot_custom_toast_layout = 0x7f0c025c;

  /**
   * Entry 605 = 0x25d. Adding "_2" to a name makes it sort directly after the bare name (604),
   * because a longer name sharing the whole shorter one comes after it.
   */
  public static final int sobot_custom_toast_layout_2 = 0x7f0c025d;

  public static final int sobot_delete_picture_popup = 0x7f0c025e;

  public static final int sobot_dialog_title = 0x7f0c025f;

  public static final int sobot_dropdown_lv_head = 0x7f0c0260;

  public static final int sobot_emoticon_layout = 0x7f0c0261;

  public static final int sobot_fragment_post_msg = 0x7f0c0262;

  public static final int sobot_fragment_ticket_info = 0x7f0c0263;

  public static final int sobot_free_account_tip_popup = 0x7f0c0264;

  public static final int sobot_item_auto_complete_menu = 0x7f0c0265;

  public static final int sobot_item_emoticonpage = 0x7f0c0266;

  public static final int sobot_item_pluspage = 0x7f0c0267;

  public static final int sobot_layout_attachment_view = 0x7f0c0268;

  public static final int sobot_layout_auto_complete = 0x7f0c0269;

  public static final int sobot_layout_basepickerview = 0x7f0c026a;

  public static final int sobot_layout_chat_bottom = 0x7f0c026b;

  public static final int sobot_layout_chat_fs_bottom = 0x7f0c026c;

  public static final int sobot_layout_chat_loading = 0x7f0c026d;

  public static final int sobot_layout_dialog_reply = 0x7f0c026e;

  public static final int sobot_layout_evaluate = 0x7f0c026f;

  public static final int sobot_layout_evaluate_fs = 0x7f0c0270;

  public static final int sobot_layout_evaluate_item = 0x7f0c0271;

  public static final int sobot_layout_lable = 0x7f0c0272;

  public static final int sobot_layout_net_error = 0x7f0c0273;

  public static final int sobot_layout_online_service_btn = 0x7f0c0274;

  public static final int sobot_layout_post_msg_tmps = 0x7f0c0275;

  public static final int sobot_layout_switch_robot = 0x7f0c0276;

  public static final int sobot_layout_ticket_evaluate = 0x7f0c0277;

  /**
   * Entry 632 = 0x278. "titlebar1" follows "titlebar" (633 follows 632) by the same rule: extra
   * trailing characters sort after the shorter name.
   */
  public static final int sobot_layout_titlebar = 0x7f0c0278;

  public static final int sobot_layout_titlebar1 = 0x7f0c0279;

  public static final int sobot_layout_top_divider = 0x7f0c027a;

  public static final int sobot_list_item_emoticon = 0x7f0c027b;

  public static final int sobot_list_item_help_category = 0x7f0c027c;

  public static final int sobot_list_item_help_center = 0x7f0c027d;

  public static final int sobot_list_item_plus_menu = 0x7f0c027e;

  public static final int sobot_list_item_robot = 0x7f0c027f;

  public static final int sobot_list_item_skill = 0x7f0c0280;

  public static final int sobot_list_item_skill_second_style = 0x7f0c0281;

  public static final int sobot_list_item_skill_third_style = 0x7f0c0282;

  public static final int sobot_msg_center_item = 0x7f0c0283;

  public static final int sobot_permission_popup = 0x7f0c0284;

  public static final int sobot_permission_purpose_tip_popup = 0x7f0c0285;

  public static final int sobot_photo_activity = 0x7f0c0286;

  public static final int sobot_pickerview_time = 0x7f0c0287;

  public static final int sobot_piclist_item = 0x7f0c0288;

  public static final int sobot_pop_chat_room_long_press = 0x7f0c0289;

  public static final int sobot_post_msg_cusfield_list_item = 0x7f0c028a;

  public static final int sobot_progress_dialog = 0x7f0c028b;

  public static final int sobot_resend_message_dialog = 0x7f0c028c;

  public static final int sobot_take_pic_pop = 0x7f0c028d;

  public static final int sobot_ten_rating_item = 0x7f0c028e;

  public static final int sobot_ticket_detail_completed_item = 0x7f0c028f;

  public static final int sobot_ticket_detail_created_item = 0x7f0c0290;

  public static final int sobot_ticket_detail_foot_item = 0x7f0c0291;

  public static final int sobot_ticket_detail_head_item = 0x7f0c0292;

  public static final int sobot_ticket_detail_processing_item = 0x7f0c0293;

  public static final int sobot_ticket_info_item = 0x7f0c0294;

  public static final int sobot_upload_layout = 0x7f0c0295;

  public static final int sobot_video_view = 0x7f0c0296;

  /**
   * Entry 663 = 0x297, the last of the 131 sobot_ fields.
   */
  public static final int sobot_viewpager = 0x7f0c0297;

  /**
   * Entry 664 = 0x298. "support_" comes after "sobot_" because 'u' is higher than 'o' at the
   * second letter.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0298;

  /**
   * Entry 665 = 0x299. The three ta-names (tab_homepage_view_layout, tab_item_layout,
   * tabbar_layout) take 665 to 667. "tab_" comes before "tabbar" because '_' is lower than 'b'.
   */
  public static final int tab_homepage_view_layout = 0x7f0c0299;

  public static final int tab_item_layout = 0x7f0c029a;

  public static final int tabbar_layout = 0x7f0c029b;

  /**
   * First test_ name, at entry 668 = 0x29c. That run ends at test_toolbar_surface, entry 679 =
   * 0x2a7, so 12 fields.
   */
  public static final int test_action_chip = 0x7f0c029c;

  public static final int test_chip_zero_corner_radius = 0x7f0c029d;

  public static final int test_design_checkbox = 0x7f0c029e;

  public static final int test_design_radiobutton = 0x7f0c029f;

  public static final int test_dialog_layout = 0x7f0c02a0;

  public static final int test_lazy_layout = 0x7f0c02a1;

  public static final int test_navigation_bar_item_layout = 0x7f0c02a2;

  public static final int test_reflow_chipgroup = 0x7f0c02a3;

  /**
   * Entry 676 = 0x2a4. The bare test_toolbar comes before each test_toolbar_... name, which extend
   * it, so the three longer ones take 677 to 679.
   */
  public static final int test_toolbar = 0x7f0c02a4;

  public static final int test_toolbar_custom_background = 0x7f0c02a5;

  public static final int test_toolbar_elevation = 0x7f0c02a6;

  public static final int test_toolbar_surface = 0x7f0c02a7;

  /**
   * Entry 680 = 0x2a8. "text_" comes after "test_" because 'x' is higher than 's'. The five
   * text_view_ fields take 680 to 684.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c02a8;

  public static final int text_view_with_line_height_from_layout = 0x7f0c02a9;

  public static final int text_view_with_line_height_from_style = 0x7f0c02aa;

  public static final int text_view_with_theme_line_height = 0x7f0c02ab;

  /**
   * Entry 684 = 0x2ac. "without" sorts after every "with_" name because 'o' is higher than '_' at
   * the fifth letter.
   */
  public static final int text_view_without_line_height = 0x7f0c02ac;

  /**
   * Entry 685 = 0x2ad, the only to- name, between the text_ and view_ runs.
   */
  public static final int toast_layout = 0x7f0c02ad;

  /**
   * First view_ name, at entry 686 = 0x2ae. The name is used as spelled. The view_ fields run to
   * view_wheel_date_picker at 694 = 0x2b6, so 9 fields.
   */
  public static final int view_countdowntimer_acution = 0x7f0c02ae;

  public static final int view_countdowntimer_bargain_detail = 0x7f0c02af;

  public static final int view_countdowntimer_black = 0x7f0c02b0;

  public static final int view_countdowntimer_pro_acution = 0x7f0c02b1;

  public static final int view_countdowntimer_trans = 0x7f0c02b2;

  /**
   * Entry 691 = 0x2b3. The "_homepage" variant comes right after this name (692) because it
   * extends this name with more characters.
   */
  public static final int view_countdowntimer_white_no_bg = 0x7f0c02b3;

  public static final int view_countdowntimer_white_no_bg_homepage = 0x7f0c02b4;

  public static final int view_pro_service_item_layout = 0x7f0c02b5;

  public static final int view_wheel_date_picker = 0x7f0c02b6;

  /**
   * Entry 695 = 0x2b7. "web_" comes after "view_" because 'w' is higher than 'v'.
   */
  public static final int web_mobile_price_layout = 0x7f0c02b7;

  /**
   * Entry 696 = 0x2b8, the last field. Counting from 0, that makes 697 IDs, 0x7f0c0000 through
   * 0x7f0c02b8, or 2131492864 through 2131493560 in decimal.
   */
  public static final int welcome_notify_view = 0x7f0c02b8;

  /**
   * As the only constructor, being private means outside code cannot write new R$layout(). The
   * class serves only as a holder for the static IDs above.
   */
  private R$layout() {}
}
