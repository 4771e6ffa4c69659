/*
 * Declares one int constant per name, each a distinct Android resource identifier in the packed
 * 0xPPTTEEEE form, so callers can name an id instead of writing a raw number. All 2480 fields
 * share the high half 0x7f09. The low half rises by exactly one per declaration, from 0x0000 on
 * the first field to 0x09af on the last, so no two fields hold the same value. Nothing here holds
 * mutable state or runs code: every field is a static final compile-time constant, the private
 * constructor leaves nothing to instantiate, and no call order exists.
 */
package com.lanlevan.xiaodangyanxuan;

/**
 * Being final with only a private constructor, the class can be neither extended nor instantiated
 * from outside, and every member is read statically through the class name, as in R$id.ALT.
 * Reading one of these constant fields does not even initialize the class, because Java has
 * already copied the value into the reading class.
 */
public final class R$id {
  /**
   * Entry 0 of the run. 0x7f090000 is 2131296256 in decimal, and each later field adds one, so a
   * field's value minus 0x7f090000 is its zero-based position among the declarations. For example,
   * accelerate is 0x7f090019, which gives 25, the twenty-sixth field.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Java names are case-sensitive, and by character code every uppercase letter (0x41 to 0x5A)
   * comes before every lowercase one (0x61 to 0x7A). That is why the names that start with a
   * capital take the first entries, 0x00 through 0x17, before any lowercase-led name appears.
   */
  public static final int BOTTOM_END = 0x7f090001;

  /**
   * Like every field here, this is a static final int with a constant initializer, which makes it
   * a compile-time constant. The compiler copies the number into each class that reads it, and the
   * field may serve as a case label in a switch. A class compiled against an earlier value keeps
   * that earlier number until it is recompiled itself.
   */
  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Follows BOTTOM_START because names compare character by character. The first 'B' ties, then
   * 'O' (0x4F) is lower than 'a' (0x61), so both BOTTOM_ names get entries 0x01 and 0x02 and this
   * one gets 0x03.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  public static final int CTRL = 0x7f090007;

  public static final int FUNCTION = 0x7f090008;

  public static final int META = 0x7f090009;

  public static final int MULTI = 0x7f09000a;

  /**
   * This is entry 11, decimal 2131296267. The lowercase none further down is 0x7f09046a, entry
   * 1130. Java treats the two spellings as separate fields, so using one where the other is meant
   * compiles cleanly but names a different id.
   */
  public static final int NONE = 0x7f09000b;

  /**
   * NONE, at entry 11, comes just before this entry 12. The two names tie on "NO", and then 'N'
   * (0x4E) is lower than '_' (0x5F).
   */
  public static final int NO_DEBUG = 0x7f09000c;

  public static final int SHIFT = 0x7f09000d;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x0e, 0x0f and 0x10. The step from 0x0f to 0x10 is
   * a plain carry inside the 16-bit entry field and leaves the 0x7f09 half unchanged.
   */
  public static final int SHOW_ALL = 0x7f09000e;

  public static final int SHOW_PATH = 0x7f09000f;

  public static final int SHOW_PROGRESS = 0x7f090010;

  public static final int SINGLE = 0x7f090011;

  /**
   * SINGLE, at 0x11, comes first because a name that is a full prefix of another sorts ahead of
   * it, so this longer name gets 0x12.
   */
  public static final int SINGLE_IRREVOCABLY = 0x7f090012;

  public static final int SYM = 0x7f090013;

  public static final int TOP_END = 0x7f090014;

  public static final int TOP_START = 0x7f090015;

  /**
   * This entry is 0x16 and WEB_VIEW_CLIENT_DELEGATE is 0x17, since 'U' (0x55) is lower than 'W'
   * (0x57) at the first character.
   */
  public static final int UC_WEB_VIEW_CLIENT_DELEGATE = 0x7f090016;

  public static final int WEB_VIEW_CLIENT_DELEGATE = 0x7f090017;

  /**
   * Entry 24 sits between the capital-led names, which end at entry 23, and the lowercase ones,
   * which start at entry 25. The underscore (0x5F) falls between 'Z' (0x5A) and 'a' (0x61).
   */
  public static final int _ll_temp = 0x7f090018;

  public static final int accelerate = 0x7f090019;

  public static final int accessibility_action_clickable_span = 0x7f09001a;

  /**
   * Starts a block of 32 numbered names, suffixes 0 through 31, that fills entries 0x1b to 0x3a,
   * that is 27 through 58.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001b;

  public static final int accessibility_custom_action_1 = 0x7f09001c;

  /**
   * Suffix 10 comes right after suffix 1 because the suffixes sort as text, not as numbers. No
   * suffix n can be computed as 0x7f09001b + n. For example, suffix 2 is 0x7f090027, not
   * 0x7f09001d.
   */
  public static final int accessibility_custom_action_10 = 0x7f09001d;

  public static final int accessibility_custom_action_11 = 0x7f09001e;

  public static final int accessibility_custom_action_12 = 0x7f09001f;

  public static final int accessibility_custom_action_13 = 0x7f090020;

  public static final int accessibility_custom_action_14 = 0x7f090021;

  public static final int accessibility_custom_action_15 = 0x7f090022;

  public static final int accessibility_custom_action_16 = 0x7f090023;

  public static final int accessibility_custom_action_17 = 0x7f090024;

  public static final int accessibility_custom_action_18 = 0x7f090025;

  public static final int accessibility_custom_action_19 = 0x7f090026;

  /**
   * Entry 39, reached only after suffixes 10 through 19 have taken 29 through 38, since '1' (0x31)
   * is lower than '2' (0x32).
   */
  public static final int accessibility_custom_action_2 = 0x7f090027;

  public static final int accessibility_custom_action_20 = 0x7f090028;

  public static final int accessibility_custom_action_21 = 0x7f090029;

  public static final int accessibility_custom_action_22 = 0x7f09002a;

  public static final int accessibility_custom_action_23 = 0x7f09002b;

  public static final int accessibility_custom_action_24 = 0x7f09002c;

  public static final int accessibility_custom_action_25 = 0x7f09002d;

  public static final int accessibility_custom_action_26 = 0x7f09002e;

  public static final int accessibility_custom_action_27 = 0x7f09002f;

  public static final int accessibility_custom_action_28 = 0x7f090030;

  public static final int accessibility_custom_action_29 = 0x7f090031;

  public static final int accessibility_custom_action_3 = 0x7f090032;

  public static final int accessibility_custom_action_30 = 0x7f090033;

  public static final int accessibility_custom_action_31 = 0x7f090034;

  public static final int accessibility_custom_action_4 = 0x7f090035;

  public static final int accessibility_custom_action_5 = 0x7f090036;

  public static final int accessibility_custom_action_6 = 0x7f090037;

  public static final int accessibility_custom_action_7 = 0x7f090038;

  public static final int accessibility_custom_action_8 = 0x7f090039;

  /**
   * Entry 0x3a is 58, the last of the numbered block. The block runs from 58 minus 27 plus 1,
   * giving 32 entries in total.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003a;

  /**
   * Entry 59, the first value after the numbered block.
   */
  public static final int account_arrow = 0x7f09003b;

  public static final int account_balance_tv = 0x7f09003c;

  public static final int account_input_confirm_tv = 0x7f09003d;

  /**
   * This entry is 0x3e and action_bar is 0x3f, because the digit '0' (0x30) is lower than '_'
   * (0x5F).
   */
  public static final int action0 = 0x7f09003e;

  public static final int action_bar = 0x7f09003f;

  public static final int action_bar_activity_content = 0x7f090040;

  public static final int action_bar_container = 0x7f090041;

  public static final int action_bar_root = 0x7f090042;

  public static final int action_bar_spinner = 0x7f090043;

  public static final int action_bar_subtitle = 0x7f090044;

  public static final int action_bar_title = 0x7f090045;

  public static final int action_container = 0x7f090046;

  public static final int action_context_bar = 0x7f090047;

  public static final int action_divider = 0x7f090048;

  public static final int action_image = 0x7f090049;

  public static final int action_menu_divider = 0x7f09004a;

  public static final int action_menu_presenter = 0x7f09004b;

  public static final int action_mode_bar = 0x7f09004c;

  public static final int action_mode_bar_stub = 0x7f09004d;

  public static final int action_mode_close_button = 0x7f09004e;

  public static final int action_text = 0x7f09004f;

  /**
   * Comes after action_text at 0x4f, even though "action" is a shared prefix. At the seventh
   * character, '_' (0x5F) is lower than 'b' (0x62), so every action_ name is placed first.
   */
  public static final int actionbarLayoutId = 0x7f090050;

  public static final int actions = 0x7f090051;

  public static final int activity_chooser_view_content = 0x7f090052;

  public static final int activity_layout = 0x7f090053;

  public static final int activity_rule = 0x7f090054;

  public static final int activity_rv = 0x7f090055;

  /**
   * add is 0x56 and add_address is 0x57. A shorter name that is a full prefix always sorts
   * directly before its longer relatives.
   */
  public static final int add = 0x7f090056;

  public static final int add_address = 0x7f090057;

  public static final int add_area_rl = 0x7f090058;

  public static final int add_bank_card_layout = 0x7f090059;

  public static final int add_cart = 0x7f09005a;

  public static final int add_icon = 0x7f09005b;

  public static final int add_image = 0x7f09005c;

  public static final int add_layout = 0x7f09005d;

  public static final int addr_detail = 0x7f09005e;

  public static final int addr_mobile = 0x7f09005f;

  public static final int addr_name = 0x7f090060;

  public static final int address = 0x7f090061;

  public static final int address_detail = 0x7f090062;

  public static final int address_name = 0x7f090063;

  public static final int address_phone = 0x7f090064;

  public static final int address_rv = 0x7f090065;

  public static final int address_sb = 0x7f090066;

  public static final int alertTitle = 0x7f090067;

  public static final int align = 0x7f090068;

  public static final int aligned = 0x7f090069;

  public static final int all = 0x7f09006a;

  public static final int all_auction = 0x7f09006b;

  public static final int all_evalute_layout = 0x7f09006c;

  public static final int all_line = 0x7f09006d;

  public static final int all_net_low_price_tv = 0x7f09006e;

  public static final int all_question_layout = 0x7f09006f;

  public static final int always = 0x7f090070;

  public static final int android_touch_listener = 0x7f090071;

  public static final int anima_sv = 0x7f090072;

  public static final int animateToEnd = 0x7f090073;

  public static final int animateToStart = 0x7f090074;

  public static final int answer_1 = 0x7f090075;

  public static final int answer_layout = 0x7f090076;

  public static final int answer_tv = 0x7f090077;

  public static final int app_name_tv = 0x7f090078;

  public static final int app_slogan_switcher = 0x7f090079;

  public static final int app_slogan_tv = 0x7f09007a;

  public static final int appbar = 0x7f09007b;

  public static final int apply_draw_back = 0x7f09007c;

  public static final int apply_time = 0x7f09007d;

  public static final int arc = 0x7f09007e;

  public static final int area_choose_address = 0x7f09007f;

  public static final int area_tv = 0x7f090080;

  public static final int arrow = 0x7f090081;

  public static final int arrow_icon = 0x7f090082;

  public static final int asConfigured = 0x7f090083;

  public static final int async = 0x7f090084;

  public static final int attachPopupContainer = 0x7f090085;

  public static final int auction = 0x7f090086;

  public static final int auction_finish_avatar = 0x7f090087;

  public static final int auction_finish_bid_times = 0x7f090088;

  public static final int auction_finish_find_record_layout = 0x7f090089;

  public static final int auction_finish_layout = 0x7f09008a;

  public static final int auction_finish_name = 0x7f09008b;

  public static final int auction_first_user_layout = 0x7f09008c;

  public static final int auction_ing_layout = 0x7f09008d;

  public static final int auction_layout = 0x7f09008e;

  public static final int auction_record = 0x7f09008f;

  public static final int auction_second_user_layout = 0x7f090090;

  public static final int auction_success = 0x7f090091;

  public static final int auction_vp = 0x7f090092;

  public static final int auto = 0x7f090093;

  /**
   * autoComplete, at 0x94, comes before autoCompleteToEnd (0x95) and autoCompleteToStart (0x96).
   * It is a prefix of both, and the two longer names then split on 'E' before 'S'.
   */
  public static final int autoComplete = 0x7f090094;

  public static final int autoCompleteToEnd = 0x7f090095;

  public static final int autoCompleteToStart = 0x7f090096;

  public static final int avatar = 0x7f090097;

  public static final int avatar_layout = 0x7f090098;

  public static final int back = 0x7f090099;

  public static final int back_homepage = 0x7f09009a;

  public static final int back_icon = 0x7f09009b;

  public static final int back_icon_tv = 0x7f09009c;

  public static final int back_integral_layout = 0x7f09009d;

  public static final int back_integral_number_tv = 0x7f09009e;

  public static final int back_layout = 0x7f09009f;

  public static final int back_money = 0x7f0900a0;

  public static final int back_to_homepage = 0x7f0900a1;

  public static final int bangmai_enter = 0x7f0900a2;

  public static final int bangmai_mobile_list_layout = 0x7f0900a3;

  public static final int bangmai_pro_info_layout = 0x7f0900a4;

  public static final int bank_card_manage_layout = 0x7f0900a5;

  public static final int bank_icon = 0x7f0900a6;

  /**
   * banner is 0xa7, and the capital-led continuations bannerContainer through bannerViewPager
   * follow at 0xa8 to 0xab. Only after them does banner_bottom_bg come at 0xac, because every
   * capital letter is lower than '_'.
   */
  public static final int banner = 0x7f0900a7;

  public static final int bannerContainer = 0x7f0900a8;

  public static final int bannerDefaultImage = 0x7f0900a9;

  public static final int bannerTitle = 0x7f0900aa;

  public static final int bannerViewPager = 0x7f0900ab;

  public static final int banner_bottom_bg = 0x7f0900ac;

  public static final int banner_content = 0x7f0900ad;

  public static final int banner_default = 0x7f0900ae;

  public static final int banner_default_bg = 0x7f0900af;

  public static final int banner_huxing_bg = 0x7f0900b0;

  public static final int banner_layout = 0x7f0900b1;

  public static final int baojia_layout = 0x7f0900b2;

  public static final int baojia_time_day = 0x7f0900b3;

  public static final int baojia_time_hour = 0x7f0900b4;

  public static final int baojia_time_min = 0x7f0900b5;

  public static final int baojia_time_sec = 0x7f0900b6;

  /**
   * bar is 0xb7, bar1 is 0xb8 and bargain_buy_layout is 0xb9. The digit '1' (0x31) is lower than
   * the letter 'g' (0x67).
   */
  public static final int bar = 0x7f0900b7;

  public static final int bar1 = 0x7f0900b8;

  public static final int bargain_buy_layout = 0x7f0900b9;

  public static final int bargain_buy_layout_go_bargain_layout = 0x7f0900ba;

  public static final int bargain_buy_layout_go_bargain_price_tv = 0x7f0900bb;

  public static final int bargain_buy_layout_single_buy_layout = 0x7f0900bc;

  public static final int bargain_buy_layout_single_buy_price_tv = 0x7f0900bd;

  public static final int bargain_buy_tv = 0x7f0900be;

  public static final int bargain_end_price_tv = 0x7f0900bf;

  public static final int bargain_finish_icon_layout = 0x7f0900c0;

  public static final int bargain_finish_layout = 0x7f0900c1;

  public static final int bargain_icon = 0x7f0900c2;

  public static final int bargain_invite_tv = 0x7f0900c3;

  public static final int bargain_layout = 0x7f0900c4;

  public static final int bargain_limit_layout = 0x7f0900c5;

  public static final int bargain_limit_price_tv = 0x7f0900c6;

  public static final int bargain_marquee_tv = 0x7f0900c7;

  public static final int bargain_order_remind_tv = 0x7f0900c8;

  public static final int bargain_price = 0x7f0900c9;

  public static final int bargain_remind_txt = 0x7f0900ca;

  public static final int bargain_rule = 0x7f0900cb;

  public static final int bargain_rv = 0x7f0900cc;

  public static final int bargain_status = 0x7f0900cd;

  public static final int bargain_time = 0x7f0900ce;

  public static final int bargain_time_snap = 0x7f0900cf;

  public static final int bargain_time_status = 0x7f0900d0;

  public static final int bargaining_bottom_layout = 0x7f0900d1;

  public static final int bargaining_end_bottom_layout = 0x7f0900d2;

  public static final int bargaining_endding = 0x7f0900d3;

  public static final int bargaining_layout = 0x7f0900d4;

  public static final int barrier = 0x7f0900d5;

  public static final int baseline = 0x7f0900d6;

  public static final int beginOnFirstDraw = 0x7f0900d7;

  public static final int beginning = 0x7f0900d8;

  public static final int benji_icon = 0x7f0900d9;

  public static final int bg = 0x7f0900da;

  public static final int bg_view = 0x7f0900db;

  public static final int bid_times = 0x7f0900dc;

  public static final int bind_code = 0x7f0900dd;

  public static final int bind_confirm = 0x7f0900de;

  public static final int bind_get_code = 0x7f0900df;

  public static final int bind_phone = 0x7f0900e0;

  public static final int bind_phone_layout = 0x7f0900e1;

  public static final int bind_txt = 0x7f0900e2;

  public static final int blocking = 0x7f0900e3;

  public static final int bottom = 0x7f0900e4;

  public static final int bottomPopupContainer = 0x7f0900e5;

  public static final int bottom_activity_bg = 0x7f0900e6;

  public static final int bottom_all_layout = 0x7f0900e7;

  public static final int bottom_auction_fail = 0x7f0900e8;

  public static final int bottom_avatar = 0x7f0900e9;

  public static final int bottom_bg = 0x7f0900ea;

  public static final int bottom_cancle_order = 0x7f0900eb;

  public static final int bottom_confirm = 0x7f0900ec;

  public static final int bottom_contact_customer = 0x7f0900ed;

  public static final int bottom_container = 0x7f0900ee;

  public static final int bottom_delete_order = 0x7f0900ef;

  public static final int bottom_layout = 0x7f0900f0;

  public static final int bottom_line_view = 0x7f0900f1;

  public static final int bottom_name = 0x7f0900f2;

  public static final int bottom_pay = 0x7f0900f3;

  public static final int bottom_price = 0x7f0900f4;

  public static final int bottom_price_layout = 0x7f0900f5;

  public static final int bottom_progress = 0x7f0900f6;

  public static final int bottom_remind_send = 0x7f0900f7;

  public static final int bottom_setprice_layout = 0x7f0900f8;

  public static final int bottom_tab_bar = 0x7f0900f9;

  public static final int bottom_top_bg = 0x7f0900fa;

  public static final int bottom_view = 0x7f0900fb;

  public static final int bounce = 0x7f0900fc;

  public static final int brand_rv = 0x7f0900fd;

  public static final int browse_history = 0x7f0900fe;

  /**
   * bt is 0x7f0900ff, entry 255 or decimal 2131296511. The next field, bt_order_pay, is
   * 0x7f090100, entry 256. The count carries out of the lowest byte while the 0x7f09 half stays
   * fixed, and the 16-bit entry field leaves room up to 0xffff.
   */
  public static final int bt = 0x7f0900ff;

  public static final int bt_order_pay = 0x7f090100;

  /**
   * This entry is 0x101, ahead of btn_back at 0x103. At the fourth character, 'C' (0x43) is lower
   * than '_' (0x5F).
   */
  public static final int btnCancel = 0x7f090101;

  public static final int btnSubmit = 0x7f090102;

  public static final int btn_back = 0x7f090103;

  public static final int btn_cancel = 0x7f090104;

  public static final int btn_countdown = 0x7f090105;

  public static final int btn_one = 0x7f090106;

  public static final int btn_parent_view = 0x7f090107;

  public static final int btn_pick_photo = 0x7f090108;

  public static final int btn_pick_vedio = 0x7f090109;

  public static final int btn_show_origin = 0x7f09010a;

  public static final int btn_take_photo = 0x7f09010b;

  public static final int btn_two = 0x7f09010c;

  public static final int btn_update = 0x7f09010d;

  public static final int bubbleContainer = 0x7f09010e;

  public static final int buttonPanel = 0x7f09010f;

  public static final int buy_get_integral_tv = 0x7f090110;

  public static final int buy_mobile_coupon = 0x7f090111;

  public static final int buy_now_address_below_line = 0x7f090112;

  public static final int buy_now_address_detail_layout = 0x7f090113;

  public static final int buy_now_address_hint_tv = 0x7f090114;

  public static final int buy_now_address_model_layout = 0x7f090115;

  public static final int buy_now_address_user_address_tv = 0x7f090116;

  public static final int buy_now_address_user_mobile_tv = 0x7f090117;

  public static final int buy_now_address_user_name_tv = 0x7f090118;

  public static final int buy_now_can_choose_layout = 0x7f090119;

  public static final int buy_now_can_choose_num_tv = 0x7f09011a;

  public static final int buy_now_change_layout = 0x7f09011b;

  public static final int buy_now_close = 0x7f09011c;

  public static final int buy_now_coupon_price = 0x7f09011d;

  public static final int buy_now_detail_scrollview = 0x7f09011e;

  public static final int buy_now_edit_remarks_et = 0x7f09011f;

  public static final int buy_now_layout = 0x7f090120;

  public static final int buy_now_layout_bg = 0x7f090121;

  public static final int buy_now_look_report = 0x7f090122;

  public static final int buy_now_order_choose_pay_method_layout = 0x7f090123;

  public static final int buy_now_order_pay_layout = 0x7f090124;

  public static final int buy_now_pay = 0x7f090125;

  public static final int buy_now_pay_price_layout = 0x7f090126;

  public static final int buy_now_pay_price_tv = 0x7f090127;

  public static final int buy_now_please_choose_sku = 0x7f090128;

  public static final int buy_now_price_detail_bottom_open_and_close_tv = 0x7f090129;

  public static final int buy_now_price_detail_bottom_price_info_tv = 0x7f09012a;

  public static final int buy_now_price_detail_close_layout = 0x7f09012b;

  public static final int buy_now_price_detail_coupon_layout = 0x7f09012c;

  public static final int buy_now_price_detail_coupon_price = 0x7f09012d;

  public static final int buy_now_price_detail_coupon_price_arrow = 0x7f09012e;

  public static final int buy_now_price_detail_integral_detail_tv = 0x7f09012f;

  public static final int buy_now_price_detail_integral_sb = 0x7f090130;

  public static final int buy_now_price_detail_integral_unused_tv = 0x7f090131;

  public static final int buy_now_price_detail_layout = 0x7f090132;

  public static final int buy_now_price_detail_logistic_price_tv = 0x7f090133;

  public static final int buy_now_price_detail_pro_total_count_tv = 0x7f090134;

  public static final int buy_now_price_detail_pro_total_price_tv = 0x7f090135;

  public static final int buy_now_price_detail_total_price_tv = 0x7f090136;

  public static final int buy_now_price_info_dialog_layout = 0x7f090137;

  public static final int buy_now_pro_add_layout = 0x7f090138;

  public static final int buy_now_pro_icon = 0x7f090139;

  public static final int buy_now_pro_num_tv = 0x7f09013a;

  public static final int buy_now_pro_real_price_layout = 0x7f09013b;

  public static final int buy_now_pro_reduce_layout = 0x7f09013c;

  public static final int buy_now_pro_sale_price = 0x7f09013d;

  public static final int buy_now_pro_unable_hint_tv = 0x7f09013e;

  public static final int buy_now_property_rv = 0x7f09013f;

  public static final int buy_now_recommend_list_layout = 0x7f090140;

  public static final int buy_now_recommend_rv = 0x7f090141;

  public static final int buy_now_recommend_rv_empty = 0x7f090142;

  public static final int buy_now_reduce_icon = 0x7f090143;

  public static final int buy_now_scroll_line = 0x7f090144;

  public static final int buy_now_see_all = 0x7f090145;

  public static final int buy_now_see_all_layout = 0x7f090146;

  public static final int buy_now_service_tv = 0x7f090147;

  public static final int buy_now_top_price_layout = 0x7f090148;

  public static final int buy_now_type = 0x7f090149;

  public static final int buy_now_view = 0x7f09014a;

  public static final int cache_tv = 0x7f09014b;

  public static final int camera = 0x7f09014c;

  public static final int camera_layout = 0x7f09014d;

  public static final int can_bargain_layout = 0x7f09014e;

  public static final int can_bargain_price_tv = 0x7f09014f;

  public static final int can_bargain_txt_tv = 0x7f090150;

  public static final int can_withdraw_money_tv = 0x7f090151;

  /**
   * Entry 338, decimal 2131296594.
   */
  public static final int cancel = 0x7f090152;

  public static final int cancel_action = 0x7f090153;

  public static final int cancel_apply = 0x7f090154;

  public static final int cancel_button = 0x7f090155;

  public static final int cancel_draw_back = 0x7f090156;

  /**
   * Entry 343. It is a separate field and a separate value from cancel at entry 338, because the
   * two names differ in spelling.
   */
  public static final int cancle = 0x7f090157;

  public static final int cancle_apply = 0x7f090158;

  public static final int capture_layout = 0x7f090159;

  public static final int card = 0x7f09015a;

  public static final int card_layout = 0x7f09015b;

  public static final int cart_bottom_layout = 0x7f09015c;

  public static final int cart_coupon_layout = 0x7f09015d;

  public static final int cart_delete_tv = 0x7f09015e;

  public static final int cart_edit = 0x7f09015f;

  public static final int cart_pay_tv = 0x7f090160;

  public static final int cart_property_tv = 0x7f090161;

  public static final int cart_select_number = 0x7f090162;

  public static final int cart_top_layout = 0x7f090163;

  public static final int cart_total_price = 0x7f090164;

  public static final int cart_total_price_layout = 0x7f090165;

  public static final int cart_view = 0x7f090166;

  public static final int cb = 0x7f090167;

  public static final int cb_1 = 0x7f090168;

  public static final int cb_huabei = 0x7f090169;

  public static final int cb_wx = 0x7f09016a;

  public static final int cb_zfb = 0x7f09016b;

  public static final int center = 0x7f09016c;

  public static final int centerPopupContainer = 0x7f09016d;

  public static final int center_container = 0x7f09016e;

  public static final int center_crop = 0x7f09016f;

  public static final int center_horizontal = 0x7f090170;

  public static final int center_inside = 0x7f090171;

  public static final int center_vertical = 0x7f090172;

  public static final int chain = 0x7f090173;

  public static final int chains = 0x7f090174;

  public static final int change_icon = 0x7f090175;

  public static final int change_use_mode_tv = 0x7f090176;

  public static final int check = 0x7f090177;

  public static final int check_all_img = 0x7f090178;

  public static final int check_layout = 0x7f090179;

  public static final int check_version_layout = 0x7f09017a;

  public static final int check_view = 0x7f09017b;

  public static final int checkbox = 0x7f09017c;

  public static final int checked = 0x7f09017d;

  public static final int checkmark = 0x7f09017e;

  public static final int chengse_icon = 0x7f09017f;

  public static final int chengse_vp = 0x7f090180;

  public static final int child_status = 0x7f090181;

  public static final int child_status_layout = 0x7f090182;

  public static final int child_status_price_tv = 0x7f090183;

  public static final int chip = 0x7f090184;

  /**
   * chip is 0x184, chip1 to chip3 are 0x185 to 0x187, and chip_group is 0x188. For these single
   * digits, chipN equals 0x7f090184 + N.
   */
  public static final int chip1 = 0x7f090185;

  public static final int chip2 = 0x7f090186;

  public static final int chip3 = 0x7f090187;

  public static final int chip_group = 0x7f090188;

  public static final int choice_layout = 0x7f090189;

  public static final int choose_reason_layout = 0x7f09018a;

  public static final int chronometer = 0x7f09018b;

  public static final int circle = 0x7f09018c;

  public static final int circleIndicator = 0x7f09018d;

  public static final int circle_center = 0x7f09018e;

  public static final int city_tv = 0x7f09018f;

  public static final int classify_right_rv = 0x7f090190;

  public static final int clear = 0x7f090191;

  public static final int clear_bank_name_layout = 0x7f090192;

  public static final int clear_history = 0x7f090193;

  public static final int clear_text = 0x7f090194;

  public static final int clear_tv = 0x7f090195;

  public static final int clip_horizontal = 0x7f090196;

  public static final int clip_vertical = 0x7f090197;

  public static final int clockwise = 0x7f090198;

  public static final int close = 0x7f090199;

  public static final int close_bangmai_order_layout = 0x7f09019a;

  public static final int close_layout = 0x7f09019b;

  public static final int close_order_layout = 0x7f09019c;

  public static final int close_recycler_order_layout = 0x7f09019d;

  public static final int close_remark_tv = 0x7f09019e;

  public static final int code_line = 0x7f09019f;

  public static final int code_str = 0x7f0901a0;

  public static final int collapseActionView = 0x7f0901a1;

  public static final int collapsingToolbar = 0x7f0901a2;

  public static final int colon_hour = 0x7f0901a3;

  public static final int colon_minute = 0x7f0901a4;

  public static final int commit = 0x7f0901a5;

  public static final int common_task_layout = 0x7f0901a6;

  public static final int common_task_rv = 0x7f0901a7;

  public static final int company_address_layout = 0x7f0901a8;

  public static final int complete_container = 0x7f0901a9;

  public static final int comprehensive_layout = 0x7f0901aa;

  public static final int comprehensive_rv = 0x7f0901ab;

  public static final int computer_layout = 0x7f0901ac;

  public static final int computer_peijian_layout = 0x7f0901ad;

  public static final int computer_zhengji_layout = 0x7f0901ae;

  public static final int confirm = 0x7f0901af;

  public static final int confirm_button = 0x7f0901b0;

  public static final int confirm_layout = 0x7f0901b1;

  public static final int constraintLayout = 0x7f0901b2;

  public static final int contact = 0x7f0901b3;

  public static final int container = 0x7f0901b4;

  /**
   * content is entry 437. It is followed by content2 (0x1b6), contentPanel (0x1b7) and
   * content_container (0x1b8), because '2' (0x32) is lower than 'P' (0x50), which is lower than
   * '_' (0x5F).
   */
  public static final int content = 0x7f0901b5;

  public static final int content2 = 0x7f0901b6;

  public static final int contentPanel = 0x7f0901b7;

  public static final int content_container = 0x7f0901b8;

  public static final int content_layout = 0x7f0901b9;

  public static final int content_view = 0x7f0901ba;

  public static final int contiguous = 0x7f0901bb;

  public static final int coordinator = 0x7f0901bc;

  public static final int copy = 0x7f0901bd;

  public static final int copy_order_num_tv = 0x7f0901be;

  public static final int copy_tv = 0x7f0901bf;

  public static final int cos = 0x7f0901c0;

  public static final int count = 0x7f0901c1;

  public static final int count_number_layout = 0x7f0901c2;

  public static final int count_time_layout = 0x7f0901c3;

  public static final int countdown_container = 0x7f0901c4;

  public static final int counterclockwise = 0x7f0901c5;

  public static final int coupon_and_fenqi_layout = 0x7f0901c6;

  public static final int coupon_bt = 0x7f0901c7;

  public static final int coupon_bt_status = 0x7f0901c8;

  public static final int coupon_count_tv = 0x7f0901c9;

  public static final int coupon_icon = 0x7f0901ca;

  public static final int coupon_img = 0x7f0901cb;

  public static final int coupon_layout = 0x7f0901cc;

  public static final int coupon_name = 0x7f0901cd;

  public static final int coupon_name2 = 0x7f0901ce;

  public static final int coupon_price = 0x7f0901cf;

  public static final int coupon_rv = 0x7f0901d0;

  public static final int coupon_status = 0x7f0901d1;

  public static final int coupon_tab = 0x7f0901d2;

  public static final int coupon_time = 0x7f0901d3;

  public static final int coupon_title = 0x7f0901d4;

  public static final int coupon_tv = 0x7f0901d5;

  public static final int coupon_type = 0x7f0901d6;

  public static final int coupon_type_txt = 0x7f0901d7;

  public static final int coupon_viewpager = 0x7f0901d8;

  public static final int curr_time = 0x7f0901d9;

  public static final int custom = 0x7f0901da;

  public static final int customPanel = 0x7f0901db;

  public static final int custom_icon = 0x7f0901dc;

  public static final int custom_layout = 0x7f0901dd;

  public static final int custom_tv = 0x7f0901de;

  public static final int cut = 0x7f0901df;

  public static final int daily_task_layout = 0x7f0901e0;

  public static final int daily_task_rv = 0x7f0901e1;

  public static final int dan = 0x7f0901e2;

  public static final int dan_success = 0x7f0901e3;

  public static final int lanlevan_wx_number = 0x7f0901e4;

  public static final int dash = 0x7f0901e5;

  public static final int date = 0x7f0901e6;

  public static final int date_picker_actions = 0x7f0901e7;

  public static final int day = 0x7f0901e8;

  public static final int deal_price = 0x7f0901e9;

  public static final int decelerate = 0x7f0901ea;

  public static final int decelerateAndComplete = 0x7f0901eb;

  public static final int decor_content_parent = 0x7f0901ec;

  public static final int default_activity_button = 0x7f0901ed;

  public static final int default_icon = 0x7f0901ee;

  public static final int default_image = 0x7f0901ef;

  public static final int default_layout = 0x7f0901f0;

  public static final int default_set = 0x7f0901f1;

  public static final int defective_arrow_icon = 0x7f0901f2;

  public static final int defective_layout = 0x7f0901f3;

  public static final int defective_list_layout = 0x7f0901f4;

  public static final int defective_number_tv = 0x7f0901f5;

  public static final int defective_type_layout = 0x7f0901f6;

  public static final int del_price = 0x7f0901f7;

  public static final int del_price_tv = 0x7f0901f8;

  public static final int delete = 0x7f0901f9;

  public static final int delete_layout = 0x7f0901fa;

  public static final int deltaRelative = 0x7f0901fb;

  public static final int des = 0x7f0901fc;

  public static final int desc = 0x7f0901fd;

  public static final int desc_layout = 0x7f0901fe;

  public static final int desc_tv = 0x7f0901ff;

  /**
   * Entry 0x200, or 512, comes right after desc_tv at 0x1ff, or 511. This is a carry across the
   * lowest byte, like the one at bt.
   */
  public static final int design_bottom_sheet = 0x7f090200;

  public static final int design_menu_item_action_area = 0x7f090201;

  public static final int design_menu_item_action_area_stub = 0x7f090202;

  public static final int design_menu_item_text = 0x7f090203;

  public static final int design_navigation_view = 0x7f090204;

  public static final int detail = 0x7f090205;

  public static final int detail_bottom_img = 0x7f090206;

  public static final int detail_html_tv = 0x7f090207;

  public static final int detail_top_img = 0x7f090208;

  public static final int detail_video_pric = 0x7f090209;

  public static final int device_default_layout = 0x7f09020a;

  public static final int device_info_layout = 0x7f09020b;

  public static final int dialog_button = 0x7f09020c;

  public static final int dialog_can_withdraw_price_tv = 0x7f09020d;

  public static final int dialog_confirm_price_et = 0x7f09020e;

  public static final int dialog_confirm_tv = 0x7f09020f;

  public static final int dialog_coupon_after_layout = 0x7f090210;

  public static final int dialog_imageView = 0x7f090211;

  public static final int dialog_phone_et = 0x7f090212;

  public static final int dialog_pro_coupon_after_price = 0x7f090213;

  public static final int dialog_title = 0x7f090214;

  public static final int dialog_title_layout = 0x7f090215;

  public static final int dialog_view = 0x7f090216;

  public static final int dialog_webview = 0x7f090217;

  public static final int dialog_withdraw_all_tv = 0x7f090218;

  public static final int dialog_withdraw_to_account_tv = 0x7f090219;

  public static final int dialog_withdraw_to_name_tv = 0x7f09021a;

  public static final int digit_layout = 0x7f09021b;

  public static final int dikou_down = 0x7f09021c;

  public static final int dikou_price_icon = 0x7f09021d;

  public static final int dikou_tv = 0x7f09021e;

  public static final int dikou_up = 0x7f09021f;

  public static final int dim_layout = 0x7f090220;

  public static final int dimensions = 0x7f090221;

  public static final int direct = 0x7f090222;

  public static final int disableHome = 0x7f090223;

  public static final int disablePostScroll = 0x7f090224;

  public static final int disableScroll = 0x7f090225;

  public static final int discount_price_tv = 0x7f090226;

  public static final int disjoint = 0x7f090227;

  public static final int dragDown = 0x7f090228;

  public static final int dragEnd = 0x7f090229;

  public static final int dragLeft = 0x7f09022a;

  public static final int dragRight = 0x7f09022b;

  public static final int dragStart = 0x7f09022c;

  public static final int dragUp = 0x7f09022d;

  public static final int draw_back_apply_time = 0x7f09022e;

  public static final int draw_back_child_stauts_price_layout = 0x7f09022f;

  public static final int draw_back_child_stauts_time = 0x7f090230;

  public static final int draw_back_desc = 0x7f090231;

  public static final int draw_back_fail = 0x7f090232;

  public static final int draw_back_ing = 0x7f090233;

  public static final int draw_back_number_tv = 0x7f090234;

  public static final int draw_back_number_txt = 0x7f090235;

  public static final int draw_back_order_status_layout = 0x7f090236;

  public static final int draw_back_price = 0x7f090237;

  public static final int draw_back_price_tv = 0x7f090238;

  public static final int draw_back_price_txt = 0x7f090239;

  public static final int draw_back_progress_status = 0x7f09023a;

  public static final int draw_back_reason_tv = 0x7f09023b;

  public static final int draw_back_status = 0x7f09023c;

  public static final int draw_back_success = 0x7f09023d;

  public static final int draw_back_success_status = 0x7f09023e;

  public static final int draw_back_time = 0x7f09023f;

  public static final int draw_lottery = 0x7f090240;

  public static final int drawerContentContainer = 0x7f090241;

  public static final int drawerLayout = 0x7f090242;

  public static final int dropdown_menu = 0x7f090243;

  public static final int eachFee = 0x7f090244;

  public static final int easeIn = 0x7f090245;

  public static final int easeInOut = 0x7f090246;

  public static final int easeOut = 0x7f090247;

  public static final int edit = 0x7f090248;

  public static final int edit_account_layout = 0x7f090249;

  public static final int edit_account_tv = 0x7f09024a;

  public static final int edit_query = 0x7f09024b;

  public static final int elastic = 0x7f09024c;

  public static final int empty = 0x7f09024d;

  public static final int empty_layout = 0x7f09024e;

  public static final int empty_tv = 0x7f09024f;

  public static final int empty_view = 0x7f090250;

  public static final int enable_service_text = 0x7f090251;

  /**
   * end is 0x252, endToStart is 0x253 and end_padder is 0x254. The capital 'T' is lower than '_'.
   */
  public static final int end = 0x7f090252;

  public static final int endToStart = 0x7f090253;

  public static final int end_padder = 0x7f090254;

  public static final int enhance_tab_view = 0x7f090255;

  public static final int enter = 0x7f090256;

  public static final int enterAlways = 0x7f090257;

  public static final int enterAlwaysCollapsed = 0x7f090258;

  public static final int enter_pro_detail_tv = 0x7f090259;

  public static final int enter_sign = 0x7f09025a;

  public static final int enter_wait_back_list_layout = 0x7f09025b;

  public static final int erji_layout = 0x7f09025c;

  public static final int et_input = 0x7f09025d;

  public static final int evaluate = 0x7f09025e;

  public static final int evaluate_cb = 0x7f09025f;

  public static final int evaluate_et = 0x7f090260;

  public static final int evaluate_labels_rv = 0x7f090261;

  public static final int evaluate_rv = 0x7f090262;

  public static final int evaluate_type_rv = 0x7f090263;

  public static final int evalute = 0x7f090264;

  public static final int evalute_arrow_tv = 0x7f090265;

  public static final int evalute_avatar = 0x7f090266;

  public static final int evalute_container = 0x7f090267;

  public static final int evalute_num = 0x7f090268;

  public static final int evalute_percent = 0x7f090269;

  public static final int evalute_rv = 0x7f09026a;

  public static final int exchange = 0x7f09026b;

  public static final int exchange_coupon = 0x7f09026c;

  public static final int exchange_et = 0x7f09026d;

  public static final int exitUntilCollapsed = 0x7f09026e;

  public static final int expand_activities_button = 0x7f09026f;

  public static final int expand_collapse = 0x7f090270;

  public static final int expand_image = 0x7f090271;

  public static final int expand_other_groupView = 0x7f090272;

  public static final int expand_text_btn = 0x7f090273;

  public static final int expand_text_view = 0x7f090274;

  public static final int expandable_text = 0x7f090275;

  public static final int expanded_menu = 0x7f090276;

  public static final int expire_time_layout = 0x7f090277;

  public static final int expire_time_tv = 0x7f090278;

  public static final int exposure_item = 0x7f090279;

  public static final int fade = 0x7f09027a;

  public static final int fail_auction = 0x7f09027b;

  public static final int fail_line = 0x7f09027c;

  public static final int fail_txt = 0x7f09027d;

  public static final int feed_commit = 0x7f09027e;

  public static final int feed_et = 0x7f09027f;

  public static final int fenqi_layout = 0x7f090280;

  public static final int fenqi_money_tv = 0x7f090281;

  public static final int fenqi_number_tv = 0x7f090282;

  public static final int feright_progress_layout = 0x7f090283;

  /**
   * fill is 0x284, fill_horizontal is 0x285, fill_vertical is 0x286 and filled is 0x287. The two
   * underscore names come before filled because '_' (0x5F) is lower than 'e' (0x65).
   */
  public static final int fill = 0x7f090284;

  public static final int fill_horizontal = 0x7f090285;

  public static final int fill_vertical = 0x7f090286;

  public static final int filled = 0x7f090287;

  public static final int filter_all_rb = 0x7f090288;

  public static final int filter_brand_rb = 0x7f090289;

  public static final int filter_comprehensive_rb = 0x7f09028a;

  public static final int filter_price_rb = 0x7f09028b;

  public static final int filter_price_sort_rb = 0x7f09028c;

  public static final int filter_sale_count_rb = 0x7f09028d;

  public static final int find_logistic_detail = 0x7f09028e;

  public static final int find_record_layout = 0x7f09028f;

  public static final int fingerDragHelper = 0x7f090290;

  public static final int finish_go_bargain_layout = 0x7f090291;

  public static final int finish_time_tv = 0x7f090292;

  public static final int first_order = 0x7f090293;

  public static final int fitToContents = 0x7f090294;

  public static final int fit_center = 0x7f090295;

  public static final int fit_end = 0x7f090296;

  public static final int fit_start = 0x7f090297;

  public static final int fit_xy = 0x7f090298;

  public static final int fixed = 0x7f090299;

  public static final int fl_video = 0x7f09029a;

  public static final int flip = 0x7f09029b;

  public static final int float_layout = 0x7f09029c;

  public static final int floating = 0x7f09029d;

  public static final int floder_name = 0x7f09029e;

  public static final int floder_stub = 0x7f09029f;

  public static final int flow_text = 0x7f0902a0;

  public static final int fm_center_progress_container = 0x7f0902a1;

  public static final int fm_image_show_origin_container = 0x7f0902a2;

  public static final int footer_top_layout = 0x7f0902a3;

  public static final int forever = 0x7f0902a4;

  public static final int fouce_view = 0x7f0902a5;

  public static final int fragment = 0x7f0902a6;

  public static final int fragment_container_view_tag = 0x7f0902a7;

  public static final int fragment_mobile_type = 0x7f0902a8;

  public static final int fragment_mobile_type_icon = 0x7f0902a9;

  public static final int fragment_mobile_type_tv = 0x7f0902aa;

  public static final int frame = 0x7f0902ab;

  public static final int free_layout = 0x7f0902ac;

  public static final int free_tv = 0x7f0902ad;

  public static final int frieght_copy_tv = 0x7f0902ae;

  public static final int frieght_detail_layout = 0x7f0902af;

  public static final int frieght_detail_tv = 0x7f0902b0;

  public static final int frieght_status = 0x7f0902b1;

  public static final int frieght_tv = 0x7f0902b2;

  public static final int fuli_tv = 0x7f0902b3;

  public static final int fullPopupContainer = 0x7f0902b4;

  public static final int fullscreen = 0x7f0902b5;

  public static final int get_code = 0x7f0902b6;

  public static final int get_content = 0x7f0902b7;

  public static final int get_it = 0x7f0902b8;

  public static final int get_layout = 0x7f0902b9;

  public static final int get_mobile_layout = 0x7f0902ba;

  public static final int get_new_user_gift = 0x7f0902bb;

  public static final int get_phone_rv = 0x7f0902bc;

  public static final int get_time = 0x7f0902bd;

  public static final int ghost_view = 0x7f0902be;

  public static final int ghost_view_holder = 0x7f0902bf;

  public static final int gif_view = 0x7f0902c0;

  public static final int gift_image = 0x7f0902c1;

  public static final int gift_layout = 0x7f0902c2;

  public static final int gift_tv = 0x7f0902c3;

  public static final int glide_custom_view_target_tag = 0x7f0902c4;

  public static final int glide_tag = 0x7f0902c5;

  public static final int go_bangmai_list = 0x7f0902c6;

  public static final int go_bangmai_pay = 0x7f0902c7;

  public static final int go_buy_layout = 0x7f0902c8;

  public static final int go_buy_txt = 0x7f0902c9;

  public static final int go_buy_txt_icon = 0x7f0902ca;

  public static final int go_evaluate = 0x7f0902cb;

  public static final int go_order_info = 0x7f0902cc;

  public static final int go_order_info_fail = 0x7f0902cd;

  public static final int go_pay = 0x7f0902ce;

  public static final int go_pro_detail = 0x7f0902cf;

  public static final int go_sign_layout = 0x7f0902d0;

  public static final int go_to_top = 0x7f0902d1;

  public static final int go_top = 0x7f0902d2;

  public static final int gone = 0x7f0902d3;

  public static final int good_pro_layout = 0x7f0902d4;

  public static final int good_pro_line = 0x7f0902d5;

  public static final int good_pro_tv = 0x7f0902d6;

  public static final int goods_pic = 0x7f0902d7;

  public static final int goods_price = 0x7f0902d8;

  public static final int goods_price_icon = 0x7f0902d9;

  public static final int gradient_bg = 0x7f0902da;

  public static final int graph = 0x7f0902db;

  public static final int graph_wrap = 0x7f0902dc;

  public static final int group_divider = 0x7f0902dd;

  public static final int groups = 0x7f0902de;

  public static final int guideline = 0x7f0902df;

  public static final int gujia_txt = 0x7f0902e0;

  public static final int hand_circle_layout = 0x7f0902e1;

  public static final int has_bargain_price_txt = 0x7f0902e2;

  public static final int has_get_bg = 0x7f0902e3;

  public static final int has_sign_layout = 0x7f0902e4;

  public static final int has_withdraw_price_tv = 0x7f0902e5;

  public static final int header_bg = 0x7f0902e6;

  public static final int header_mobile_type_icon = 0x7f0902e7;

  public static final int header_mobile_type_layout = 0x7f0902e8;

  public static final int header_mobile_type_tv = 0x7f0902e9;

  public static final int header_price_icon = 0x7f0902ea;

  public static final int header_price_layout = 0x7f0902eb;

  public static final int header_price_tv = 0x7f0902ec;

  public static final int header_sales_tv = 0x7f0902ed;

  public static final int header_title = 0x7f0902ee;

  public static final int header_title_type = 0x7f0902ef;

  public static final int header_top_layout = 0x7f0902f0;

  public static final int header_zonghe_icon = 0x7f0902f1;

  public static final int header_zonghe_layout = 0x7f0902f2;

  public static final int header_zonghe_tv = 0x7f0902f3;

  public static final int hideable = 0x7f0902f4;

  public static final int hint = 0x7f0902f5;

  public static final int hint_tv = 0x7f0902f6;

  public static final int history_container = 0x7f0902f7;

  public static final int history_layout = 0x7f0902f8;

  public static final int home = 0x7f0902f9;

  /**
   * Entry 0x2fa, directly after home at 0x2f9, because home is a full prefix of this name.
   */
  public static final int homeAsUp = 0x7f0902fa;

  public static final int home_bangmai_order_notify_layout = 0x7f0902fb;

  public static final int home_header_view = 0x7f0902fc;

  public static final int home_order_notify_layout = 0x7f0902fd;

  public static final int home_page_bottom_image = 0x7f0902fe;

  public static final int home_page_contaniner_float_layout = 0x7f0902ff;

  public static final int home_page_search_layout = 0x7f090300;

  public static final int home_page_tab = 0x7f090301;

  public static final int home_page_viewgroup = 0x7f090302;

  public static final int home_page_vp = 0x7f090303;

  public static final int home_recycler_order_notify_layout = 0x7f090304;

  public static final int homepage_activity_layout = 0x7f090305;

  public static final int homepage_customer_service_layout = 0x7f090306;

  public static final int homepage_default_search_tv = 0x7f090307;

  public static final int homepage_float_close = 0x7f090308;

  public static final int homepage_float_image = 0x7f090309;

  public static final int homepage_float_layout = 0x7f09030a;

  public static final int homepage_get_coupon = 0x7f09030b;

  public static final int homepage_list_rv = 0x7f09030c;

  public static final int homepage_new_comer = 0x7f09030d;

  public static final int homepage_recycler_layout = 0x7f09030e;

  public static final int homepage_search = 0x7f09030f;

  public static final int homepege_kill_layout = 0x7f090310;

  public static final int honorRequest = 0x7f090311;

  public static final int hot_container = 0x7f090312;

  public static final int hot_search_change_layout = 0x7f090313;

  public static final int hot_search_tag_layout = 0x7f090314;

  public static final int hour = 0x7f090315;

  public static final int huabei_fenqi_tv = 0x7f090316;

  public static final int huabei_icon = 0x7f090317;

  public static final int huabei_rv = 0x7f090318;

  public static final int huabei_txt = 0x7f090319;

  public static final int ib_close = 0x7f09031a;

  public static final int ib_playBtn = 0x7f09031b;

  public static final int icon = 0x7f09031c;

  public static final int icon_group = 0x7f09031d;

  public static final int icon_url = 0x7f09031e;

  public static final int icp_layout = 0x7f09031f;

  public static final int ifRoom = 0x7f090320;

  public static final int ignore = 0x7f090321;

  public static final int ignoreRequest = 0x7f090322;

  public static final int image = 0x7f090323;

  public static final int image_close = 0x7f090324;

  public static final int image_layout = 0x7f090325;

  public static final int image_link = 0x7f090326;

  public static final int image_only = 0x7f090327;

  public static final int image_photo = 0x7f090328;

  public static final int image_rv = 0x7f090329;

  public static final int image_small = 0x7f09032a;

  public static final int image_switch = 0x7f09032b;

  public static final int images_rv = 0x7f09032c;

  public static final int imageview_folder_img = 0x7f09032d;

  public static final int imageview_folder_select = 0x7f09032e;

  public static final int imageview_photo = 0x7f09032f;

  /**
   * img is 0x330. Both imgCloseButton (0x331) and imgView (0x333) come before img_bottom_close
   * (0x334), because capital letters are lower than '_'.
   */
  public static final int img = 0x7f090330;

  public static final int imgCloseButton = 0x7f090331;

  public static final int imgRichpushBtnBack = 0x7f090332;

  public static final int imgView = 0x7f090333;

  public static final int img_bottom_close = 0x7f090334;

  public static final int img_download = 0x7f090335;

  public static final int img_top_close = 0x7f090336;

  public static final int img_url = 0x7f090337;

  public static final int img_warning_icon = 0x7f090338;

  public static final int indicatorInside = 0x7f090339;

  public static final int indroduct = 0x7f09033a;

  public static final int info = 0x7f09033b;

  public static final int info_icon = 0x7f09033c;

  public static final int info_layout = 0x7f09033d;

  public static final int info_txt = 0x7f09033e;

  public static final int inner_rv = 0x7f09033f;

  public static final int integral = 0x7f090340;

  public static final int integral_center_icon = 0x7f090341;

  public static final int integral_detail_tv = 0x7f090342;

  public static final int integral_dikou_tv = 0x7f090343;

  public static final int integral_icon = 0x7f090344;

  public static final int integral_layout = 0x7f090345;

  public static final int integral_list_layout = 0x7f090346;

  public static final int integral_mall = 0x7f090347;

  public static final int integral_notify_tv = 0x7f090348;

  public static final int integral_number_tv = 0x7f090349;

  public static final int integral_order_number = 0x7f09034a;

  public static final int integral_point = 0x7f09034b;

  public static final int integral_point_image = 0x7f09034c;

  public static final int integral_point_layout = 0x7f09034d;

  public static final int integral_point_tv = 0x7f09034e;

  public static final int integral_sb = 0x7f09034f;

  public static final int integral_time = 0x7f090350;

  public static final int integral_type = 0x7f090351;

  public static final int integral_unused_tv = 0x7f090352;

  public static final int invilable_rv = 0x7f090353;

  public static final int invisible = 0x7f090354;

  public static final int invite_get = 0x7f090355;

  public static final int invite_image = 0x7f090356;

  public static final int invite_info_layout = 0x7f090357;

  public static final int invite_introduct = 0x7f090358;

  public static final int invite_middle_image = 0x7f090359;

  public static final int invite_notify_layout = 0x7f09035a;

  public static final int invite_price = 0x7f09035b;

  public static final int invite_status = 0x7f09035c;

  public static final int invite_user_number = 0x7f09035d;

  public static final int invite_withdraw_tv = 0x7f09035e;

  public static final int inward = 0x7f09035f;

  public static final int is_order = 0x7f090360;

  public static final int is_order_layout = 0x7f090361;

  public static final int italic = 0x7f090362;

  public static final int item = 0x7f090363;

  public static final int item_bg = 0x7f090364;

  public static final int item_touch_helper_previous_elevation = 0x7f090365;

  public static final int iv_back = 0x7f090366;

  public static final int iv_battery = 0x7f090367;

  public static final int iv_bg = 0x7f090368;

  public static final int iv_classify = 0x7f090369;

  public static final int iv_homepage = 0x7f09036a;

  public static final int iv_icon = 0x7f09036b;

  public static final int iv_image = 0x7f09036c;

  public static final int iv_me = 0x7f09036d;

  public static final int iv_play = 0x7f09036e;

  public static final int iv_refresh = 0x7f09036f;

  public static final int iv_replay = 0x7f090370;

  public static final int iv_shopping = 0x7f090371;

  public static final int iv_snapshot = 0x7f090372;

  public static final int join_bangmai = 0x7f090373;

  public static final int jumpToEnd = 0x7f090374;

  public static final int jumpToStart = 0x7f090375;

  public static final int kefu = 0x7f090376;

  public static final int key_word_text_switcher = 0x7f090377;

  public static final int kill_layout = 0x7f090378;

  public static final int kill_time_view = 0x7f090379;

  public static final int label_rv = 0x7f09037a;

  public static final int labeled = 0x7f09037b;

  public static final int labelsview = 0x7f09037c;

  public static final int layout = 0x7f09037d;

  public static final int lcv_circleload = 0x7f09037e;

  public static final int leave_message_layout = 0x7f09037f;

  /**
   * left is 0x380, leftToRight is 0x381 and left_line is 0x382, which is entry 898.
   */
  public static final int left = 0x7f090380;

  public static final int leftToRight = 0x7f090381;

  public static final int left_line = 0x7f090382;

  /**
   * left_line_1 through left_line_6 fill 0x383 to 0x388. With single digits, left_line_n equals
   * 0x7f090382 + n, so left_line_4 is 0x7f090386.
   */
  public static final int left_line_1 = 0x7f090383;

  public static final int left_line_2 = 0x7f090384;

  public static final int left_line_3 = 0x7f090385;

  public static final int left_line_4 = 0x7f090386;

  public static final int left_line_5 = 0x7f090387;

  public static final int left_line_6 = 0x7f090388;

  public static final int left_title = 0x7f090389;

  public static final int limit_txt = 0x7f09038a;

  public static final int line = 0x7f09038b;

  public static final int line1 = 0x7f09038c;

  public static final int line3 = 0x7f09038d;

  public static final int line_detail = 0x7f09038e;

  public static final int line_evalute = 0x7f09038f;

  public static final int line_info = 0x7f090390;

  public static final int line_layout = 0x7f090391;

  public static final int line_price = 0x7f090392;

  public static final int line_price_tv = 0x7f090393;

  public static final int line_recommend = 0x7f090394;

  public static final int linear = 0x7f090395;

  public static final int list = 0x7f090396;

  public static final int listMode = 0x7f090397;

  public static final int list_content_layout = 0x7f090398;

  public static final int list_count = 0x7f090399;

  public static final int list_item = 0x7f09039a;

  public static final int list_layout = 0x7f09039b;

  public static final int list_price_icon = 0x7f09039c;

  public static final int list_price_layout = 0x7f09039d;

  public static final int list_price_tv = 0x7f09039e;

  public static final int list_rv = 0x7f09039f;

  public static final int list_sales_tv = 0x7f0903a0;

  public static final int list_zonghe_icon = 0x7f0903a1;

  public static final int list_zonghe_layout = 0x7f0903a2;

  public static final int list_zonghe_tv = 0x7f0903a3;

  public static final int listview_floder = 0x7f0903a4;

  public static final int ll_bottom = 0x7f0903a5;

  public static final int ll_dot = 0x7f0903a6;

  public static final int ll_empty_view = 0x7f0903a7;

  public static final int ll_error = 0x7f0903a8;

  public static final int ll_my_after_sale = 0x7f0903a9;

  public static final int ll_my_auction = 0x7f0903aa;

  public static final int ll_my_buyed = 0x7f0903ab;

  public static final int ll_my_coupon = 0x7f0903ac;

  public static final int ll_my_evalute = 0x7f0903ad;

  public static final int ll_my_saled = 0x7f0903ae;

  public static final int ll_problem_description_title = 0x7f0903af;

  public static final int ll_see_all = 0x7f0903b0;

  public static final int ll_sobot_template2_item_page = 0x7f0903b1;

  public static final int loadProgress = 0x7f0903b2;

  public static final int load_more_load_end_view = 0x7f0903b3;

  public static final int load_more_load_fail_view = 0x7f0903b4;

  public static final int load_more_loading_view = 0x7f0903b5;

  public static final int loading = 0x7f0903b6;

  public static final int loading_layout = 0x7f0903b7;

  public static final int loading_progress = 0x7f0903b8;

  public static final int loading_text = 0x7f0903b9;

  public static final int loadview = 0x7f0903ba;

  public static final int lock = 0x7f0903bb;

  public static final int login = 0x7f0903bc;

  public static final int login_cb = 0x7f0903bd;

  public static final int login_layout = 0x7f0903be;

  public static final int login_txt = 0x7f0903bf;

  public static final int logist = 0x7f0903c0;

  public static final int logist_layout = 0x7f0903c1;

  public static final int logist_number = 0x7f0903c2;

  public static final int logist_number_et = 0x7f0903c3;

  public static final int logistic_arrow = 0x7f0903c4;

  public static final int logistic_content_tv = 0x7f0903c5;

  public static final int logistic_time_layout = 0x7f0903c6;

  public static final int logo_icon = 0x7f0903c7;

  public static final int logo_slogan_icon = 0x7f0903c8;

  public static final int logout = 0x7f0903c9;

  public static final int look_detail_tv = 0x7f0903ca;

  public static final int look_report = 0x7f0903cb;

  public static final int lv_circularring = 0x7f0903cc;

  /**
   * This entry is 0x3cd, placed after lv_circularring (0x3cc) and before mail_name_tv (0x3ce). At
   * the second character, 'W' (0x57) is lower than 'a' (0x61).
   */
  public static final int mWheelPicker_1 = 0x7f0903cd;

  public static final int mWheelPicker_2 = 0x7f0903ce;

  public static final int mail_name_tv = 0x7f0903cf;

  public static final int main_content = 0x7f0903d0;

  public static final int margeview = 0x7f0903d1;

  public static final int margin_layout = 0x7f0903d2;

  public static final int mark = 0x7f0903d3;

  public static final int mask = 0x7f0903d4;

  public static final int masked = 0x7f0903d5;

  public static final int material_clock_display = 0x7f0903d6;

  public static final int material_clock_face = 0x7f0903d7;

  public static final int material_clock_hand = 0x7f0903d8;

  public static final int material_clock_period_am_button = 0x7f0903d9;

  public static final int material_clock_period_pm_button = 0x7f0903da;

  public static final int material_clock_period_toggle = 0x7f0903db;

  public static final int material_hour_text_input = 0x7f0903dc;

  public static final int material_hour_tv = 0x7f0903dd;

  public static final int material_label = 0x7f0903de;

  public static final int material_minute_text_input = 0x7f0903df;

  public static final int material_minute_tv = 0x7f0903e0;

  public static final int material_textinput_timepicker = 0x7f0903e1;

  public static final int material_timepicker_cancel_button = 0x7f0903e2;

  public static final int material_timepicker_container = 0x7f0903e3;

  public static final int material_timepicker_edit_text = 0x7f0903e4;

  public static final int material_timepicker_mode_button = 0x7f0903e5;

  public static final int material_timepicker_ok_button = 0x7f0903e6;

  public static final int material_timepicker_view = 0x7f0903e7;

  public static final int material_value_index = 0x7f0903e8;

  public static final int matrix = 0x7f0903e9;

  public static final int max_price_et = 0x7f0903ea;

  public static final int me_address_layout = 0x7f0903eb;

  public static final int me_bargain_layout = 0x7f0903ec;

  public static final int me_browse_history_layout = 0x7f0903ed;

  public static final int me_coupon_layout = 0x7f0903ee;

  public static final int me_coupon_size = 0x7f0903ef;

  public static final int me_feedback_layout = 0x7f0903f0;

  public static final int me_game_skin_layout = 0x7f0903f1;

  public static final int me_get_phone_layout = 0x7f0903f2;

  public static final int me_integral_enter_icon = 0x7f0903f3;

  public static final int me_integral_tv = 0x7f0903f4;

  public static final int me_message_center = 0x7f0903f5;

  public static final int me_mobile_wallpaper_layout = 0x7f0903f6;

  public static final int me_not_get_product_layout = 0x7f0903f7;

  public static final int me_not_pay_layout = 0x7f0903f8;

  public static final int me_quality_layout = 0x7f0903f9;

  public static final int me_recharge_layout = 0x7f0903fa;

  public static final int me_recycle_layout = 0x7f0903fb;

  public static final int me_service_layout = 0x7f0903fc;

  public static final int me_setting_layout = 0x7f0903fd;

  public static final int me_share_layout = 0x7f0903fe;

  public static final int me_shopping_cart_layout = 0x7f0903ff;

  /**
   * Entry 0x400, or 1024, follows me_shopping_cart_layout at 0x3ff, or 1023. The carry here runs
   * through two hex digits of the entry field at once.
   */
  public static final int media_actions = 0x7f090400;

  public static final int message = 0x7f090401;

  public static final int middle = 0x7f090402;

  public static final int million_subsidy_coupon_layout = 0x7f090403;

  public static final int million_subsidy_layout = 0x7f090404;

  public static final int million_subsity_chengse_tv = 0x7f090405;

  public static final int million_subsity_coupon_after_price_tv = 0x7f090406;

  public static final int million_subsity_coupon_label = 0x7f090407;

  public static final int million_subsity_coupon_total_layout = 0x7f090408;

  public static final int million_subsity_get_coupon_layout = 0x7f090409;

  public static final int million_subsity_guanfang_price_top_tv = 0x7f09040a;

  public static final int million_subsity_guanfang_price_tv = 0x7f09040b;

  public static final int million_subsity_price_tv = 0x7f09040c;

  public static final int million_subsity_sales_number_tv = 0x7f09040d;

  public static final int million_subsity_title_tv = 0x7f09040e;

  public static final int min = 0x7f09040f;

  public static final int min_price_et = 0x7f090410;

  public static final int mine_auction = 0x7f090411;

  public static final int mine_bargain = 0x7f090412;

  public static final int mine_bargain_layout = 0x7f090413;

  public static final int mine_bargain_rv = 0x7f090414;

  public static final int mine_bargain_status_layout = 0x7f090415;

  public static final int mine_evaluate_layout = 0x7f090416;

  public static final int mine_integral_layout = 0x7f090417;

  public static final int mine_order_layout = 0x7f090418;

  public static final int mini = 0x7f090419;

  public static final int mobile_layout = 0x7f09041a;

  public static final int mobile_name = 0x7f09041b;

  public static final int mobile_vp = 0x7f09041c;

  public static final int mode_fixed = 0x7f09041d;

  public static final int mode_scrollable = 0x7f09041e;

  public static final int modify_number_next = 0x7f09041f;

  public static final int money = 0x7f090420;

  public static final int month = 0x7f090421;

  public static final int month_grid = 0x7f090422;

  public static final int month_navigation_bar = 0x7f090423;

  public static final int month_navigation_fragment_toggle = 0x7f090424;

  public static final int month_navigation_next = 0x7f090425;

  public static final int month_navigation_previous = 0x7f090426;

  public static final int month_title = 0x7f090427;

  public static final int most_high_price_tv = 0x7f090428;

  public static final int most_higt_txt = 0x7f090429;

  public static final int motion_base = 0x7f09042a;

  public static final int msg_image = 0x7f09042b;

  public static final int msg_point = 0x7f09042c;

  public static final int msg_time = 0x7f09042d;

  public static final int msg_title = 0x7f09042e;

  public static final int mtrl_anchor_parent = 0x7f09042f;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090430;

  public static final int mtrl_calendar_days_of_week = 0x7f090431;

  public static final int mtrl_calendar_frame = 0x7f090432;

  public static final int mtrl_calendar_main_pane = 0x7f090433;

  public static final int mtrl_calendar_months = 0x7f090434;

  public static final int mtrl_calendar_selection_frame = 0x7f090435;

  public static final int mtrl_calendar_text_input_frame = 0x7f090436;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090437;

  public static final int mtrl_card_checked_layer_id = 0x7f090438;

  public static final int mtrl_child_content_container = 0x7f090439;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09043a;

  public static final int mtrl_motion_snapshot_view = 0x7f09043b;

  public static final int mtrl_picker_fullscreen = 0x7f09043c;

  public static final int mtrl_picker_header = 0x7f09043d;

  public static final int mtrl_picker_header_selection_text = 0x7f09043e;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09043f;

  public static final int mtrl_picker_header_toggle = 0x7f090440;

  public static final int mtrl_picker_text_input_date = 0x7f090441;

  public static final int mtrl_picker_text_input_range_end = 0x7f090442;

  public static final int mtrl_picker_text_input_range_start = 0x7f090443;

  public static final int mtrl_picker_title_text = 0x7f090444;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090445;

  public static final int multiply = 0x7f090446;

  public static final int my_invite_layout = 0x7f090447;

  public static final int name = 0x7f090448;

  public static final int nav_1_icon = 0x7f090449;

  public static final int nav_1_title = 0x7f09044a;

  public static final int nav_bg = 0x7f09044b;

  public static final int nav_content_layout = 0x7f09044c;

  public static final int nav_layout = 0x7f09044d;

  public static final int nav_scroll = 0x7f09044e;

  public static final int navigation_bar_item_icon_view = 0x7f09044f;

  public static final int navigation_bar_item_labels_group = 0x7f090450;

  public static final int navigation_bar_item_large_label_view = 0x7f090451;

  public static final int navigation_bar_item_small_label_view = 0x7f090452;

  public static final int navigation_header_container = 0x7f090453;

  public static final int net_warning_layout = 0x7f090454;

  public static final int never = 0x7f090455;

  public static final int new_user_close_layout = 0x7f090456;

  public static final int new_user_day_layout = 0x7f090457;

  public static final int new_user_days_tv = 0x7f090458;

  public static final int new_user_end_time_tv = 0x7f090459;

  public static final int new_user_get_hand_price_tv = 0x7f09045a;

  public static final int new_user_image = 0x7f09045b;

  public static final int new_user_layout = 0x7f09045c;

  public static final int new_user_low_price_tv = 0x7f09045d;

  public static final int new_user_notify_layout = 0x7f09045e;

  public static final int new_user_time_layout = 0x7f09045f;

  public static final int new_user_total_layout = 0x7f090460;

  public static final int new_version_layout = 0x7f090461;

  public static final int next = 0x7f090462;

  public static final int noScroll = 0x7f090463;

  public static final int no_data_back = 0x7f090464;

  public static final int no_data_evaluate_hint = 0x7f090465;

  public static final int no_limit = 0x7f090466;

  public static final int no_pay_auction = 0x7f090467;

  public static final int no_pay_line = 0x7f090468;

  public static final int no_stock_layout = 0x7f090469;

  /**
   * Entry 1130, decimal 2131297386, a separate field and value from the uppercase NONE at entry
   * 11.
   */
  public static final int none = 0x7f09046a;

  public static final int normal = 0x7f09046b;

  public static final int normal_arrow_icon = 0x7f09046c;

  public static final int normal_layout = 0x7f09046d;

  public static final int normal_list_layout = 0x7f09046e;

  public static final int normal_number_tv = 0x7f09046f;

  public static final int normal_type_layout = 0x7f090470;

  public static final int notReadInfo = 0x7f090471;

  public static final int not_evaluate_point = 0x7f090472;

  public static final int not_get_product_point = 0x7f090473;

  public static final int not_order = 0x7f090474;

  public static final int not_order_layout = 0x7f090475;

  public static final int not_pay_point = 0x7f090476;

  public static final int not_use = 0x7f090477;

  public static final int notification_background = 0x7f090478;

  public static final int notification_main_column = 0x7f090479;

  public static final int notification_main_column_container = 0x7f09047a;

  public static final int notify = 0x7f09047b;

  public static final int notify_layout = 0x7f09047c;

  public static final int notify_permission_layout = 0x7f09047d;

  public static final int notify_top_layout = 0x7f09047e;

  public static final int notify_tv = 0x7f09047f;

  public static final int notify_view = 0x7f090480;

  public static final int now_price = 0x7f090481;

  public static final int np_bar = 0x7f090482;

  public static final int num = 0x7f090483;

  public static final int numIndicator = 0x7f090484;

  public static final int numIndicatorInside = 0x7f090485;

  public static final int number = 0x7f090486;

  public static final int off = 0x7f090487;

  public static final int ok = 0x7f090488;

  public static final int old_price = 0x7f090489;

  public static final int old_price_status = 0x7f09048a;

  public static final int old_price_tv = 0x7f09048b;

  /**
   * on is 0x48c and one is 0x48d, and the earlier off (0x487) and ok (0x488) come before both.
   * Only prefix length and character codes decide the order.
   */
  public static final int on = 0x7f09048c;

  public static final int one = 0x7f09048d;

  public static final int one_key_buy = 0x7f09048e;

  public static final int one_yaun_pai_rv = 0x7f09048f;

  public static final int open_notify = 0x7f090490;

  public static final int order_address_arrow = 0x7f090491;

  public static final int order_address_detail = 0x7f090492;

  public static final int order_address_info_layout = 0x7f090493;

  public static final int order_address_layout = 0x7f090494;

  public static final int order_address_line = 0x7f090495;

  public static final int order_address_mobile = 0x7f090496;

  public static final int order_address_name = 0x7f090497;

  public static final int order_apply = 0x7f090498;

  public static final int order_bangmai_image = 0x7f090499;

  public static final int order_bangmai_time_tv = 0x7f09049a;

  public static final int order_bottom_layout = 0x7f09049b;

  public static final int order_cancel_time_tv = 0x7f09049c;

  public static final int order_cancle = 0x7f09049d;

  public static final int order_child_status_layout = 0x7f09049e;

  public static final int order_commit = 0x7f09049f;

  public static final int order_confirm_bottom_layout = 0x7f0904a0;

  public static final int order_coupon_layout = 0x7f0904a1;

  public static final int order_coupon_price_arrow = 0x7f0904a2;

  public static final int order_coupon_tv = 0x7f0904a3;

  public static final int order_create_tv = 0x7f0904a4;

  public static final int order_detail_rv = 0x7f0904a5;

  public static final int order_dialog_rv = 0x7f0904a6;

  public static final int order_finish_time_tv = 0x7f0904a7;

  public static final int order_freight_image = 0x7f0904a8;

  public static final int order_freight_layout = 0x7f0904a9;

  public static final int order_freight_tv = 0x7f0904aa;

  public static final int order_frieght_number_tv = 0x7f0904ab;

  public static final int order_go_pay = 0x7f0904ac;

  public static final int order_image = 0x7f0904ad;

  public static final int order_integral_number_tv = 0x7f0904ae;

  public static final int order_kefu = 0x7f0904af;

  public static final int order_list_bottom_price = 0x7f0904b0;

  public static final int order_list_bottom_price_tv = 0x7f0904b1;

  public static final int order_list_coupon_price = 0x7f0904b2;

  public static final int order_list_detail_layout = 0x7f0904b3;

  public static final int order_list_freight_price = 0x7f0904b4;

  public static final int order_list_message_et = 0x7f0904b5;

  public static final int order_list_total_price = 0x7f0904b6;

  public static final int order_logistics_tv = 0x7f0904b7;

  public static final int order_msg_tv = 0x7f0904b8;

  public static final int order_no_address = 0x7f0904b9;

  public static final int order_notify_layout = 0x7f0904ba;

  public static final int order_num_tv = 0x7f0904bb;

  public static final int order_number = 0x7f0904bc;

  public static final int order_number_copy_tv = 0x7f0904bd;

  public static final int order_number_tv = 0x7f0904be;

  public static final int order_pay_method_tv = 0x7f0904bf;

  public static final int order_pay_time_tv = 0x7f0904c0;

  public static final int order_pic = 0x7f0904c1;

  public static final int order_price = 0x7f0904c2;

  public static final int order_pro_count = 0x7f0904c3;

  public static final int order_pro_count_tv = 0x7f0904c4;

  public static final int order_pro_image = 0x7f0904c5;

  public static final int order_reduce_text = 0x7f0904c6;

  public static final int order_right = 0x7f0904c7;

  public static final int order_rv = 0x7f0904c8;

  public static final int order_send = 0x7f0904c9;

  public static final int order_send_time_tv = 0x7f0904ca;

  public static final int order_snap_tv = 0x7f0904cb;

  public static final int order_status = 0x7f0904cc;

  public static final int order_status_content = 0x7f0904cd;

  public static final int order_status_time_day = 0x7f0904ce;

  public static final int order_status_time_hour = 0x7f0904cf;

  public static final int order_status_time_min = 0x7f0904d0;

  public static final int order_status_time_sec = 0x7f0904d1;

  public static final int order_status_title = 0x7f0904d2;

  public static final int order_time_tv = 0x7f0904d3;

  public static final int order_title = 0x7f0904d4;

  public static final int order_top_layout = 0x7f0904d5;

  public static final int order_total_price = 0x7f0904d6;

  public static final int order_total_price_tv = 0x7f0904d7;

  public static final int order_viewpager = 0x7f0904d8;

  public static final int original = 0x7f0904d9;

  public static final int outline = 0x7f0904da;

  public static final int outlook_layout = 0x7f0904db;

  public static final int outlook_rv = 0x7f0904dc;

  public static final int outmost_container = 0x7f0904dd;

  public static final int outward = 0x7f0904de;

  public static final int packed = 0x7f0904df;

  public static final int pad_layout = 0x7f0904e0;

  public static final int pageView = 0x7f0904e1;

  public static final int pager = 0x7f0904e2;

  public static final int parallax = 0x7f0904e3;

  public static final int params_layout = 0x7f0904e4;

  public static final int params_list_content = 0x7f0904e5;

  public static final int params_list_layout = 0x7f0904e6;

  public static final int parent = 0x7f0904e7;

  public static final int parentPanel = 0x7f0904e8;

  public static final int parentRelative = 0x7f0904e9;

  public static final int parent_layout = 0x7f0904ea;

  public static final int parent_matrix = 0x7f0904eb;

  public static final int password_toggle = 0x7f0904ec;

  public static final int path = 0x7f0904ed;

  public static final int pathRelative = 0x7f0904ee;

  public static final int pay = 0x7f0904ef;

  public static final int pay_fail_back_homepage = 0x7f0904f0;

  public static final int pay_fail_layout = 0x7f0904f1;

  public static final int pay_hb_layout = 0x7f0904f2;

  public static final int pay_icon = 0x7f0904f3;

  public static final int pay_method = 0x7f0904f4;

  public static final int pay_success_back_homepage = 0x7f0904f5;

  public static final int pay_success_bg_tv = 0x7f0904f6;

  public static final int pay_success_layout = 0x7f0904f7;

  public static final int pay_total_layout = 0x7f0904f8;

  public static final int pay_wx_layout = 0x7f0904f9;

  public static final int pay_zfb_layout = 0x7f0904fa;

  public static final int peekHeight = 0x7f0904fb;

  public static final int percent = 0x7f0904fc;

  public static final int personal_information_protection_layout = 0x7f0904fd;

  public static final int personal_information_protection_layout2 = 0x7f0904fe;

  public static final int personal_information_protection_layout3 = 0x7f0904ff;

  public static final int phone = 0x7f090500;

  public static final int phone_default = 0x7f090501;

  public static final int phone_device_name = 0x7f090502;

  public static final int phone_et = 0x7f090503;

  public static final int phone_icon = 0x7f090504;

  public static final int phone_input_layout = 0x7f090505;

  public static final int phone_line = 0x7f090506;

  public static final int phone_number_layout = 0x7f090507;

  public static final int phone_permission_layout = 0x7f090508;

  public static final int phone_price = 0x7f090509;

  public static final int phone_tv = 0x7f09050a;

  public static final int photoViewContainer = 0x7f09050b;

  public static final int photo_gridview = 0x7f09050c;

  public static final int photo_num = 0x7f09050d;

  public static final int photo_view = 0x7f09050e;

  public static final int pic = 0x7f09050f;

  public static final int pic_list_layout = 0x7f090510;

  public static final int pin = 0x7f090511;

  public static final int placeholderView = 0x7f090512;

  public static final int plans = 0x7f090513;

  public static final int player = 0x7f090514;

  public static final int point = 0x7f090515;

  public static final int point_layout = 0x7f090516;

  public static final int point_layout_integtal = 0x7f090517;

  public static final int point_tv = 0x7f090518;

  public static final int popLayoutId = 0x7f090519;

  public static final int pop_bg = 0x7f09051a;

  public static final int pop_layout = 0x7f09051b;

  public static final int position = 0x7f09051c;

  public static final int positionPopupContainer = 0x7f09051d;

  public static final int postLayout = 0x7f09051e;

  public static final int poster_layout = 0x7f09051f;

  public static final int pre_price_down = 0x7f090520;

  public static final int pre_price_tv = 0x7f090521;

  public static final int pre_price_up = 0x7f090522;

  public static final int preferentialRight_layout = 0x7f090523;

  public static final int preferentialRight_point = 0x7f090524;

  public static final int preferentialRight_point_tv = 0x7f090525;

  public static final int preferentialRight_pro_price = 0x7f090526;

  public static final int preferentialRight_pro_sale_number = 0x7f090527;

  public static final int preferential_rights_layout = 0x7f090528;

  public static final int preferential_rights_line = 0x7f090529;

  public static final int preferential_rights_order_tv = 0x7f09052a;

  public static final int preferential_rights_tv = 0x7f09052b;

  public static final int previous = 0x7f09052c;

  public static final int price = 0x7f09052d;

  public static final int price_icon = 0x7f09052e;

  public static final int price_layout = 0x7f09052f;

  public static final int price_line = 0x7f090530;

  public static final int price_rv = 0x7f090531;

  public static final int price_show = 0x7f090532;

  public static final int price_sort = 0x7f090533;

  public static final int price_status = 0x7f090534;

  public static final int price_tv_icon = 0x7f090535;

  public static final int price_txt = 0x7f090536;

  public static final int price_type_tv = 0x7f090537;

  public static final int pro_add_cart = 0x7f090538;

  public static final int pro_add_layout = 0x7f090539;

  public static final int pro_back_layout = 0x7f09053a;

  public static final int pro_banner_indicator_layout = 0x7f09053b;

  public static final int pro_banner_indicator_number_left = 0x7f09053c;

  public static final int pro_banner_indicator_number_right = 0x7f09053d;

  public static final int pro_buy_nothing = 0x7f09053e;

  public static final int pro_buy_now = 0x7f09053f;

  public static final int pro_can_bargain_price = 0x7f090540;

  public static final int pro_cart = 0x7f090541;

  public static final int pro_change_notify_layout = 0x7f090542;

  public static final int pro_change_notify_tv = 0x7f090543;

  public static final int pro_common_price_layout = 0x7f090544;

  public static final int pro_count = 0x7f090545;

  public static final int pro_count_txt = 0x7f090546;

  public static final int pro_coupon_after_price = 0x7f090547;

  public static final int pro_coupon_layout = 0x7f090548;

  public static final int pro_desc = 0x7f090549;

  public static final int pro_detail_chengse_black_tv = 0x7f09054a;

  public static final int pro_detail_chengse_tv = 0x7f09054b;

  public static final int pro_detail_chengse_whtie_tv = 0x7f09054c;

  public static final int pro_detail_layout = 0x7f09054d;

  public static final int pro_evalute_layout = 0x7f09054e;

  public static final int pro_homepage_layout = 0x7f09054f;

  public static final int pro_image = 0x7f090550;

  public static final int pro_info_layout = 0x7f090551;

  public static final int pro_kefu_layout = 0x7f090552;

  public static final int pro_label = 0x7f090553;

  public static final int pro_labels_layout = 0x7f090554;

  public static final int pro_money_txt = 0x7f090555;

  public static final int pro_name = 0x7f090556;

  public static final int pro_num_tv = 0x7f090557;

  public static final int pro_old_price = 0x7f090558;

  public static final int pro_parameter = 0x7f090559;

  public static final int pro_parameter_arrow_layout = 0x7f09055a;

  public static final int pro_parameter_rv = 0x7f09055b;

  public static final int pro_percent = 0x7f09055c;

  public static final int pro_pic = 0x7f09055d;

  public static final int pro_price = 0x7f09055e;

  public static final int pro_price_change_notify_img = 0x7f09055f;

  public static final int pro_price_change_notify_layout = 0x7f090560;

  public static final int pro_price_change_notify_tv = 0x7f090561;

  public static final int pro_recommend_layout = 0x7f090562;

  public static final int pro_reduce_layout = 0x7f090563;

  public static final int pro_reduce_price = 0x7f090564;

  public static final int pro_reduce_txt = 0x7f090565;

  public static final int pro_sale_number = 0x7f090566;

  public static final int pro_second_kill_layout = 0x7f090567;

  public static final int pro_service_layout = 0x7f090568;

  public static final int pro_shopping_cart_layout = 0x7f090569;

  public static final int pro_sold_number = 0x7f09056a;

  public static final int pro_title = 0x7f09056b;

  public static final int pro_vp = 0x7f09056c;

  public static final int pro_xinji_price = 0x7f09056d;

  public static final int process_layout = 0x7f09056e;

  public static final int process_status = 0x7f09056f;

  public static final int process_time = 0x7f090570;

  public static final int product_back = 0x7f090571;

  public static final int product_bottom_layout = 0x7f090572;

  public static final int product_browse_history_layout = 0x7f090573;

  public static final int product_share_layout = 0x7f090574;

  public static final int progress = 0x7f090575;

  public static final int progress_circular = 0x7f090576;

  public static final int progress_horizontal = 0x7f090577;

  public static final int progress_image = 0x7f090578;

  public static final int progress_layout = 0x7f090579;

  public static final int progress_money = 0x7f09057a;

  public static final int progress_order = 0x7f09057b;

  public static final int progress_rv = 0x7f09057c;

  public static final int progress_status = 0x7f09057d;

  public static final int progress_tv = 0x7f09057e;

  public static final int progress_view = 0x7f09057f;

  public static final int property_bargain_price_layout = 0x7f090580;

  public static final int property_bottom_tv = 0x7f090581;

  public static final int property_rv = 0x7f090582;

  public static final int protocol = 0x7f090583;

  public static final int protocol_layout = 0x7f090584;

  public static final int protocol_tv = 0x7f090585;

  public static final int province_tv = 0x7f090586;

  public static final int pushPrograssBar = 0x7f090587;

  public static final int qr_code = 0x7f090588;

  public static final int question_arrow = 0x7f090589;

  public static final int question_layout = 0x7f09058a;

  public static final int question_rv = 0x7f09058b;

  public static final int question_tv = 0x7f09058c;

  public static final int radio = 0x7f09058d;

  public static final int rank_content_tv = 0x7f09058e;

  public static final int rank_layout = 0x7f09058f;

  public static final int ratio = 0x7f090590;

  public static final int rdv_right = 0x7f090591;

  public static final int real_price = 0x7f090592;

  public static final int real_price_tv = 0x7f090593;

  public static final int reason1 = 0x7f090594;

  public static final int reason_layout = 0x7f090595;

  public static final int reason_tv = 0x7f090596;

  public static final int receive_layout = 0x7f090597;

  public static final int recommend_layout = 0x7f090598;

  public static final int recommend_list_rv = 0x7f090599;

  public static final int recommend_rv = 0x7f09059a;

  public static final int recommend_title = 0x7f09059b;

  public static final int recommend_title_tv = 0x7f09059c;

  public static final int record_txt = 0x7f09059d;

  public static final int rectangles = 0x7f09059e;

  public static final int recy_txt = 0x7f09059f;

  public static final int recycle_discount_layout = 0x7f0905a0;

  public static final int recycle_discount_money = 0x7f0905a1;

  public static final int recycle_enter = 0x7f0905a2;

  public static final int recycle_layout = 0x7f0905a3;

  public static final int recycle_mobile_info_layout = 0x7f0905a4;

  public static final int recycle_top = 0x7f0905a5;

  /**
   * Entry 1446, decimal 2131297702. It comes before recycler_coupon and the other underscore names
   * because 'V' (0x56) is lower than '_' (0x5F).
   */
  public static final int recyclerView = 0x7f0905a6;

  public static final int recycler_coupon = 0x7f0905a7;

  public static final int recycler_go_pay = 0x7f0905a8;

  public static final int recycler_img = 0x7f0905a9;

  public static final int recycler_order_time_tv = 0x7f0905aa;

  public static final int recycler_order_title_tv = 0x7f0905ab;

  public static final int recycler_phone_pic = 0x7f0905ac;

  /**
   * Entry 1453, seven entries after recyclerView. The two spellings are separate fields with
   * different values.
   */
  public static final int recycler_view = 0x7f0905ad;

  public static final int reduce = 0x7f0905ae;

  public static final int reduce_icon = 0x7f0905af;

  public static final int reduce_price = 0x7f0905b0;

  public static final int refresh_layout = 0x7f0905b1;

  public static final int refund_money = 0x7f0905b2;

  public static final int refund_order = 0x7f0905b3;

  public static final int reject_reason_layout = 0x7f0905b4;

  public static final int reject_reason_tv = 0x7f0905b5;

  public static final int remark_confirm_tv = 0x7f0905b6;

  public static final int remark_et = 0x7f0905b7;

  public static final int replay = 0x7f0905b8;

  public static final int replay_layout = 0x7f0905b9;

  public static final int report_chengse_tv = 0x7f0905ba;

  public static final int report_layout = 0x7f0905bb;

  public static final int report_pro_name = 0x7f0905bc;

  public static final int report_result_layout = 0x7f0905bd;

  public static final int report_result_list_layout = 0x7f0905be;

  public static final int report_title = 0x7f0905bf;

  public static final int reprot_chengse_icon = 0x7f0905c0;

  public static final int reset = 0x7f0905c1;

  public static final int result = 0x7f0905c2;

  public static final int reverseSawtooth = 0x7f0905c3;

  public static final int revoke_layout = 0x7f0905c4;

  public static final int reward_detail_image = 0x7f0905c5;

  public static final int reward_detail_tv = 0x7f0905c6;

  public static final int reward_image_bottom = 0x7f0905c7;

  public static final int reward_tv = 0x7f0905c8;

  /**
   * right is 0x5c9, rightToLeft is 0x5ca and right_icon is 0x5cb. This is the same
   * capital-before-underscore order as with left.
   */
  public static final int right = 0x7f0905c9;

  public static final int rightToLeft = 0x7f0905ca;

  public static final int right_icon = 0x7f0905cb;

  public static final int right_line = 0x7f0905cc;

  /**
   * right_line_1 through right_line_6 fill 0x5cd to 0x5d2, so right_line_n equals 0x7f0905cc + n,
   * with right_line itself at 0x5cc.
   */
  public static final int right_line_1 = 0x7f0905cd;

  public static final int right_line_2 = 0x7f0905ce;

  public static final int right_line_3 = 0x7f0905cf;

  public static final int right_line_4 = 0x7f0905d0;

  public static final int right_line_5 = 0x7f0905d1;

  public static final int right_line_6 = 0x7f0905d2;

  public static final int right_side = 0x7f0905d3;

  public static final int rlRichpushTitleBar = 0x7f0905d4;

  public static final int rl_all = 0x7f0905d5;

  public static final int rl_finish = 0x7f0905d6;

  public static final int rl_no_get = 0x7f0905d7;

  public static final int rl_no_pay = 0x7f0905d8;

  public static final int rl_no_send = 0x7f0905d9;

  public static final int rl_not_read = 0x7f0905da;

  /**
   * Entry 1499, directly before root_view at 1500. Neighbouring values do not mean the two fields
   * are the same, because they are separate fields.
   */
  public static final int rootView = 0x7f0905db;

  /**
   * Entry 1500. It differs from rootView only by one and only in spelling, so a mix-up between
   * them would not show at compile time.
   */
  public static final int root_view = 0x7f0905dc;

  public static final int round = 0x7f0905dd;

  public static final int rounded = 0x7f0905de;

  public static final int row_index_key = 0x7f0905df;

  public static final int rv_left = 0x7f0905e0;

  public static final int rv_right = 0x7f0905e1;

  public static final int rv_top = 0x7f0905e2;

  public static final int rv_topbar = 0x7f0905e3;

  public static final int sales_number_tv = 0x7f0905e4;

  public static final int save_non_transition_alpha = 0x7f0905e5;

  public static final int save_overlay_view = 0x7f0905e6;

  public static final int sawtooth = 0x7f0905e7;

  public static final int scale = 0x7f0905e8;

  public static final int screen = 0x7f0905e9;

  /**
   * scroll is 0x5ea. Next come scrollIndicatorDown (0x5eb), scrollIndicatorUp (0x5ec) and
   * scrollView (0x5ed), all capital-led, then scroll_bar (0x5ee) and scroll_view (0x5ef), and last
   * scrollable (0x5f0). This follows '_' (0x5F) being lower than 'a' (0x61).
   */
  public static final int scroll = 0x7f0905ea;

  public static final int scrollIndicatorDown = 0x7f0905eb;

  public static final int scrollIndicatorUp = 0x7f0905ec;

  /**
   * Entry 1517, two before scroll_view at 1519, with scroll_bar between them.
   */
  public static final int scrollView = 0x7f0905ed;

  public static final int scroll_bar = 0x7f0905ee;

  public static final int scroll_view = 0x7f0905ef;

  public static final int scrollable = 0x7f0905f0;

  public static final int search = 0x7f0905f1;

  public static final int search_badge = 0x7f0905f2;

  public static final int search_bar = 0x7f0905f3;

  public static final int search_button = 0x7f0905f4;

  public static final int search_change_hot_keywords = 0x7f0905f5;

  public static final int search_change_hot_keywords_icon = 0x7f0905f6;

  public static final int search_close = 0x7f0905f7;

  public static final int search_close_btn = 0x7f0905f8;

  public static final int search_edit_frame = 0x7f0905f9;

  public static final int search_et = 0x7f0905fa;

  public static final int search_go_btn = 0x7f0905fb;

  public static final int search_hint_switcher = 0x7f0905fc;

  public static final int search_icon = 0x7f0905fd;

  public static final int search_input_layout = 0x7f0905fe;

  public static final int search_layout = 0x7f0905ff;

  public static final int search_layout_bg = 0x7f090600;

  public static final int search_ll_search = 0x7f090601;

  public static final int search_mag_icon = 0x7f090602;

  public static final int search_plate = 0x7f090603;

  public static final int search_result_recycler_view = 0x7f090604;

  public static final int search_rl_top = 0x7f090605;

  public static final int search_src_text = 0x7f090606;

  public static final int search_tab_guanfangyanji = 0x7f090607;

  public static final int search_tab_guanfangziying = 0x7f090608;

  public static final int search_top_layout = 0x7f090609;

  public static final int search_voice_btn = 0x7f09060a;

  public static final int seckill_time_icon = 0x7f09060b;

  public static final int second = 0x7f09060c;

  public static final int see_all_desc = 0x7f09060d;

  public static final int see_all_evalute = 0x7f09060e;

  public static final int see_all_layout = 0x7f09060f;

  public static final int see_report = 0x7f090610;

  public static final int seekBar = 0x7f090611;

  public static final int select_all = 0x7f090612;

  public static final int select_bank_layout = 0x7f090613;

  public static final int select_dialog_listview = 0x7f090614;

  public static final int select_dikou_layout = 0x7f090615;

  public static final int select_feright_layout = 0x7f090616;

  public static final int select_layout = 0x7f090617;

  public static final int select_mobile_info = 0x7f090618;

  public static final int select_order_layout = 0x7f090619;

  public static final int select_pre_price_layout = 0x7f09061a;

  public static final int select_price_layout = 0x7f09061b;

  public static final int select_rv = 0x7f09061c;

  public static final int select_sku_info = 0x7f09061d;

  public static final int select_time = 0x7f09061e;

  public static final int selected = 0x7f09061f;

  public static final int selection_type = 0x7f090620;

  public static final int seller_avatar = 0x7f090621;

  public static final int seller_name = 0x7f090622;

  public static final int send_voice_robot_hint = 0x7f090623;

  public static final int sensors_analytics_debug_mode_cancel = 0x7f090624;

  public static final int sensors_analytics_debug_mode_message = 0x7f090625;

  public static final int sensors_analytics_debug_mode_only = 0x7f090626;

  public static final int sensors_analytics_debug_mode_title = 0x7f090627;

  public static final int sensors_analytics_debug_mode_track = 0x7f090628;

  public static final int sensors_analytics_loading = 0x7f090629;

  public static final int sensors_analytics_pairing_code = 0x7f09062a;

  public static final int sensors_analytics_rotate_layout = 0x7f09062b;

  public static final int sensors_analytics_tag_view_activity = 0x7f09062c;

  public static final int sensors_analytics_tag_view_exposure_key = 0x7f09062d;

  public static final int sensors_analytics_tag_view_fragment_name = 0x7f09062e;

  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f09062f;

  public static final int sensors_analytics_tag_view_id = 0x7f090630;

  public static final int sensors_analytics_tag_view_ignored = 0x7f090631;

  public static final int sensors_analytics_tag_view_keyboard = 0x7f090632;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f090633;

  public static final int sensors_analytics_tag_view_properties = 0x7f090634;

  public static final int sensors_analytics_tag_view_rn_key = 0x7f090635;

  public static final int sensors_analytics_tag_view_value = 0x7f090636;

  public static final int sensors_analytics_tag_view_webview = 0x7f090637;

  public static final int sensors_analytics_tag_view_webview_visual = 0x7f090638;

  public static final int sensors_analytics_verification_code_title = 0x7f090639;

  public static final int sensorsdata_analytics_loading_image1 = 0x7f09063a;

  public static final int sensorsdata_analytics_loading_image2 = 0x7f09063b;

  public static final int sensorsdata_analytics_loading_image3 = 0x7f09063c;

  public static final int sensorsdata_analytics_loading_image4 = 0x7f09063d;

  public static final int service_apply_draw_back = 0x7f09063e;

  public static final int service_content_layout = 0x7f09063f;

  public static final int service_desc = 0x7f090640;

  public static final int service_icon = 0x7f090641;

  public static final int service_list_content = 0x7f090642;

  public static final int service_list_layout = 0x7f090643;

  public static final int service_order_number = 0x7f090644;

  public static final int service_order_status_layout = 0x7f090645;

  public static final int service_price = 0x7f090646;

  public static final int service_title = 0x7f090647;

  public static final int set_price_count = 0x7f090648;

  public static final int setl_submit_content = 0x7f090649;

  public static final int setting_account_delete = 0x7f09064a;

  public static final int setting_bind_number_arrow = 0x7f09064b;

  public static final int setting_clear_cache_arrow = 0x7f09064c;

  public static final int setting_company_info_layout = 0x7f09064d;

  public static final int setting_privacy_layout = 0x7f09064e;

  public static final int setting_service_layout = 0x7f09064f;

  public static final int setting_user_profile_layout = 0x7f090650;

  public static final int sh_progress_text = 0x7f090651;

  public static final int sh_progress_view = 0x7f090652;

  public static final int shape = 0x7f090653;

  public static final int share = 0x7f090654;

  public static final int share_content_layout = 0x7f090655;

  public static final int share_download = 0x7f090656;

  public static final int share_poster = 0x7f090657;

  public static final int share_poster_save = 0x7f090658;

  public static final int share_price_tv = 0x7f090659;

  public static final int share_pro_image = 0x7f09065a;

  public static final int share_pro_labels_layout = 0x7f09065b;

  public static final int share_pro_money_txt = 0x7f09065c;

  public static final int share_pro_name = 0x7f09065d;

  public static final int share_pro_old_price = 0x7f09065e;

  public static final int share_pro_price = 0x7f09065f;

  public static final int share_pro_reduce_price = 0x7f090660;

  public static final int share_pro_reduce_txt = 0x7f090661;

  public static final int share_pro_sold_number = 0x7f090662;

  public static final int share_pyq = 0x7f090663;

  public static final int share_qq = 0x7f090664;

  public static final int share_qr_code_img = 0x7f090665;

  public static final int share_user_info_tv = 0x7f090666;

  public static final int share_wx = 0x7f090667;

  public static final int ship_icon = 0x7f090668;

  public static final int shopping_cart_count_tv = 0x7f090669;

  public static final int shopping_cart_icon = 0x7f09066a;

  public static final int shopping_cart_image = 0x7f09066b;

  public static final int shortcut = 0x7f09066c;

  public static final int showCustom = 0x7f09066d;

  public static final int showHome = 0x7f09066e;

  public static final int showTitle = 0x7f09066f;

  public static final int sign_bg = 0x7f090670;

  public static final int sign_bounds = 0x7f090671;

  public static final int sign_date = 0x7f090672;

  public static final int sign_days = 0x7f090673;

  public static final int sign_gift = 0x7f090674;

  public static final int sign_integral_point = 0x7f090675;

  public static final int sign_layout = 0x7f090676;

  public static final int sign_point = 0x7f090677;

  public static final int sign_rule_tv = 0x7f090678;

  public static final int sign_success_layout = 0x7f090679;

  public static final int sin = 0x7f09067a;

  public static final int size = 0x7f09067b;

  public static final int sk_bg = 0x7f09067c;

  public static final int sk_cion = 0x7f09067d;

  public static final int sk_daoshou_price = 0x7f09067e;

  public static final int sk_info_layout = 0x7f09067f;

  public static final int sk_labels = 0x7f090680;

  public static final int sk_pic = 0x7f090681;

  public static final int sk_price = 0x7f090682;

  public static final int sk_progress = 0x7f090683;

  public static final int sk_richang_price = 0x7f090684;

  public static final int sk_rv = 0x7f090685;

  public static final int sk_sale_count = 0x7f090686;

  public static final int sk_sale_number = 0x7f090687;

  public static final int sk_sku = 0x7f090688;

  public static final int sk_snap = 0x7f090689;

  public static final int sk_status = 0x7f09068a;

  public static final int sk_status_layout = 0x7f09068b;

  public static final int sk_stock_count = 0x7f09068c;

  public static final int sk_time_layout = 0x7f09068d;

  public static final int sk_time_type = 0x7f09068e;

  public static final int sk_title = 0x7f09068f;

  public static final int sk_zhijiang_price = 0x7f090690;

  public static final int skipCollapsed = 0x7f090691;

  public static final int sku = 0x7f090692;

  public static final int sku_info = 0x7f090693;

  public static final int slide = 0x7f090694;

  public static final int slogan_image = 0x7f090695;

  public static final int snackbar_action = 0x7f090696;

  public static final int snackbar_text = 0x7f090697;

  public static final int snap = 0x7f090698;

  public static final int snapMargins = 0x7f090699;

  public static final int snap_time_view = 0x7f09069a;

  public static final int sobot__template1_msg = 0x7f09069b;

  public static final int sobot_activity_cusfield_listview = 0x7f09069c;

  public static final int sobot_activity_cusfield_listview_items_checkbox = 0x7f09069d;

  public static final int sobot_activity_cusfield_listview_items_ishave = 0x7f09069e;

  public static final int sobot_activity_cusfield_listview_items_line = 0x7f09069f;

  public static final int sobot_activity_cusfield_listview_items_rl = 0x7f0906a0;

  public static final int sobot_activity_cusfield_listview_items_title = 0x7f0906a1;

  public static final int sobot_activity_post_category_listview = 0x7f0906a2;

  public static final int sobot_add_content = 0x7f0906a3;

  public static final int sobot_announcement = 0x7f0906a4;

  public static final int sobot_announcement_icon = 0x7f0906a5;

  public static final int sobot_announcement_right_icon = 0x7f0906a6;

  public static final int sobot_announcement_title = 0x7f0906a7;

  public static final int sobot_answer = 0x7f0906a8;

  public static final int sobot_answersList = 0x7f0906a9;

  public static final int sobot_attachment_file_layout = 0x7f0906aa;

  public static final int sobot_attachment_root_view = 0x7f0906ab;

  public static final int sobot_avatar_iv = 0x7f0906ac;

  public static final int sobot_bar_bottom = 0x7f0906ad;

  public static final int sobot_big_photo = 0x7f0906ae;

  public static final int sobot_btn_back = 0x7f0906af;

  public static final int sobot_btn_cancel = 0x7f0906b0;

  public static final int sobot_btn_cancle = 0x7f0906b1;

  public static final int sobot_btn_cancle_conversation = 0x7f0906b2;

  public static final int sobot_btn_emoticon_view = 0x7f0906b3;

  public static final int sobot_btn_left = 0x7f0906b4;

  public static final int sobot_btn_ll_emoticon_view = 0x7f0906b5;

  public static final int sobot_btn_model_edit = 0x7f0906b6;

  public static final int sobot_btn_model_voice = 0x7f0906b7;

  public static final int sobot_btn_no_robot = 0x7f0906b8;

  public static final int sobot_btn_ok = 0x7f0906b9;

  public static final int sobot_btn_ok_robot = 0x7f0906ba;

  public static final int sobot_btn_press_to_speak = 0x7f0906bb;

  public static final int sobot_btn_reconnect = 0x7f0906bc;

  public static final int sobot_btn_right = 0x7f0906bd;

  public static final int sobot_btn_scan_qr_code = 0x7f0906be;

  public static final int sobot_btn_send = 0x7f0906bf;

  public static final int sobot_btn_send_view = 0x7f0906c0;

  public static final int sobot_btn_set_mode_rengong = 0x7f0906c1;

  public static final int sobot_btn_start = 0x7f0906c2;

  public static final int sobot_btn_submit = 0x7f0906c3;

  public static final int sobot_btn_take_photo = 0x7f0906c4;

  public static final int sobot_btn_temporary_leave = 0x7f0906c5;

  public static final int sobot_btn_upload_view = 0x7f0906c6;

  public static final int sobot_cameraview = 0x7f0906c7;

  public static final int sobot_center_Remind_note = 0x7f0906c8;

  public static final int sobot_center_Remind_note1 = 0x7f0906c9;

  public static final int sobot_center_Remind_note2 = 0x7f0906ca;

  public static final int sobot_center_Remind_note5 = 0x7f0906cb;

  public static final int sobot_center_title = 0x7f0906cc;

  public static final int sobot_chat_main = 0x7f0906cd;

  public static final int sobot_chat_more_action = 0x7f0906ce;

  public static final int sobot_child_menu = 0x7f0906cf;

  public static final int sobot_close_now = 0x7f0906d0;

  public static final int sobot_conn_loading = 0x7f0906d1;

  public static final int sobot_container = 0x7f0906d2;

  public static final int sobot_container_conn_status = 0x7f0906d3;

  public static final int sobot_content = 0x7f0906d4;

  public static final int sobot_contentFrame = 0x7f0906d5;

  public static final int sobot_content_fl = 0x7f0906d6;

  public static final int sobot_custom_center_title = 0x7f0906d7;

  public static final int sobot_custom_menu = 0x7f0906d8;

  public static final int sobot_custom_menu_linearlayout = 0x7f0906d9;

  public static final int sobot_custom_relative = 0x7f0906da;

  public static final int sobot_dialog_content = 0x7f0906db;

  public static final int sobot_dialog_title = 0x7f0906dc;

  public static final int sobot_divider_top = 0x7f0906dd;

  public static final int sobot_drop_down_head = 0x7f0906de;

  public static final int sobot_edittext_layout = 0x7f0906df;

  public static final int sobot_empty = 0x7f0906e0;

  public static final int sobot_enclosure_container = 0x7f0906e1;

  public static final int sobot_et_search = 0x7f0906e2;

  public static final int sobot_et_sendmessage = 0x7f0906e3;

  public static final int sobot_evaluate_cancel = 0x7f0906e4;

  public static final int sobot_evaluate_cb_lable = 0x7f0906e5;

  public static final int sobot_evaluate_container = 0x7f0906e6;

  public static final int sobot_evaluate_lable_autoline = 0x7f0906e7;

  public static final int sobot_evaluate_ll = 0x7f0906e8;

  public static final int sobot_evaluate_tv = 0x7f0906e9;

  public static final int sobot_file_download = 0x7f0906ea;

  public static final int sobot_file_icon = 0x7f0906eb;

  public static final int sobot_file_image_view = 0x7f0906ec;

  public static final int sobot_file_name = 0x7f0906ed;

  public static final int sobot_file_size = 0x7f0906ee;

  public static final int sobot_file_type_icon = 0x7f0906ef;

  public static final int sobot_frame_layout = 0x7f0906f0;

  public static final int sobot_frist_line = 0x7f0906f1;

  public static final int sobot_goods_count = 0x7f0906f2;

  public static final int sobot_goods_des = 0x7f0906f3;

  public static final int sobot_goods_label = 0x7f0906f4;

  public static final int sobot_goods_order_split = 0x7f0906f5;

  public static final int sobot_goods_order_status_ll = 0x7f0906f6;

  public static final int sobot_goods_pic = 0x7f0906f7;

  public static final int sobot_goods_rl = 0x7f0906f8;

  public static final int sobot_goods_sendBtn = 0x7f0906f9;

  public static final int sobot_goods_title = 0x7f0906fa;

  public static final int sobot_goods_total_money = 0x7f0906fb;

  public static final int sobot_gv = 0x7f0906fc;

  public static final int sobot_gv_emotion = 0x7f0906fd;

  public static final int sobot_header_center_ll = 0x7f0906fe;

  public static final int sobot_hide_layout = 0x7f0906ff;

  public static final int sobot_icon_nonet = 0x7f090700;

  public static final int sobot_image_endVoice = 0x7f090701;

  public static final int sobot_image_reloading = 0x7f090702;

  public static final int sobot_image_view = 0x7f090703;

  public static final int sobot_item_thumbnail = 0x7f090704;

  public static final int sobot_item_title = 0x7f090705;

  public static final int sobot_iv_content = 0x7f090706;

  public static final int sobot_iv_emoticon = 0x7f090707;

  public static final int sobot_iv_face = 0x7f090708;

  public static final int sobot_iv_group_img = 0x7f090709;

  public static final int sobot_iv_icon = 0x7f09070a;

  public static final int sobot_iv_pic = 0x7f09070b;

  public static final int sobot_iv_pic_add = 0x7f09070c;

  public static final int sobot_iv_pic_add_ll = 0x7f09070d;

  public static final int sobot_iv_pic_delete = 0x7f09070e;

  public static final int sobot_iv_picture = 0x7f09070f;

  public static final int sobot_iv_voice = 0x7f090710;

  public static final int sobot_keyword_grouplist = 0x7f090711;

  public static final int sobot_keyword_tips_msg = 0x7f090712;

  public static final int sobot_layout_attachment_frame = 0x7f090713;

  public static final int sobot_layout_titlebar = 0x7f090714;

  public static final int sobot_line = 0x7f090715;

  public static final int sobot_line_split = 0x7f090716;

  public static final int sobot_line_view = 0x7f090717;

  public static final int sobot_linear_layout = 0x7f090718;

  public static final int sobot_link_container = 0x7f090719;

  public static final int sobot_listview = 0x7f09071a;

  public static final int sobot_ll = 0x7f09071b;

  public static final int sobot_ll_bottom = 0x7f09071c;

  public static final int sobot_ll_bottom_dislikeBtn = 0x7f09071d;

  public static final int sobot_ll_bottom_likeBtn = 0x7f09071e;

  public static final int sobot_ll_card = 0x7f09071f;

  public static final int sobot_ll_completed = 0x7f090720;

  public static final int sobot_ll_container = 0x7f090721;

  public static final int sobot_ll_content = 0x7f090722;

  public static final int sobot_ll_content_img = 0x7f090723;

  public static final int sobot_ll_dislikeBtn = 0x7f090724;

  public static final int sobot_ll_evaluate_title = 0x7f090725;

  public static final int sobot_ll_file_container = 0x7f090726;

  public static final int sobot_ll_file_size = 0x7f090727;

  public static final int sobot_ll_hollow_container = 0x7f090728;

  public static final int sobot_ll_icon = 0x7f090729;

  public static final int sobot_ll_isSolve = 0x7f09072a;

  public static final int sobot_ll_lab = 0x7f09072b;

  public static final int sobot_ll_likeBtn = 0x7f09072c;

  public static final int sobot_ll_msg_center = 0x7f09072d;

  public static final int sobot_ll_progress = 0x7f09072e;

  public static final int sobot_ll_remark = 0x7f09072f;

  public static final int sobot_ll_restart_talk = 0x7f090730;

  public static final int sobot_ll_root = 0x7f090731;

  public static final int sobot_ll_score = 0x7f090732;

  public static final int sobot_ll_search = 0x7f090733;

  public static final int sobot_ll_submit = 0x7f090734;

  public static final int sobot_ll_switch = 0x7f090735;

  public static final int sobot_ll_switch_robot = 0x7f090736;

  public static final int sobot_ll_transferBtn = 0x7f090737;

  public static final int sobot_ll_voice_layout = 0x7f090738;

  public static final int sobot_ll_yinsi = 0x7f090739;

  public static final int sobot_loadProgress = 0x7f09073a;

  public static final int sobot_loading = 0x7f09073b;

  public static final int sobot_lv_files = 0x7f09073c;

  public static final int sobot_lv_menu = 0x7f09073d;

  public static final int sobot_lv_message = 0x7f09073e;

  public static final int sobot_ly_root = 0x7f09073f;

  public static final int sobot_mWebView = 0x7f090740;

  public static final int sobot_message = 0x7f090741;

  public static final int sobot_mic_image = 0x7f090742;

  public static final int sobot_mic_image_animate = 0x7f090743;

  public static final int sobot_msg = 0x7f090744;

  public static final int sobot_msgProgressBar = 0x7f090745;

  public static final int sobot_msgStatus = 0x7f090746;

  public static final int sobot_msgStripe = 0x7f090747;

  public static final int sobot_msg_face_iv = 0x7f090748;

  public static final int sobot_msg_ll = 0x7f090749;

  public static final int sobot_msg_nike_name_tv = 0x7f09074a;

  public static final int sobot_msg_rl = 0x7f09074b;

  public static final int sobot_msg_temp = 0x7f09074c;

  public static final int sobot_msg_temp_ll = 0x7f09074d;

  public static final int sobot_msg_temp_see_all = 0x7f09074e;

  public static final int sobot_my_evaluate_ll = 0x7f09074f;

  public static final int sobot_my_evaluate_tv = 0x7f090750;

  public static final int sobot_my_msg = 0x7f090751;

  public static final int sobot_negativeButton = 0x7f090752;

  public static final int sobot_net_not_connect = 0x7f090753;

  public static final int sobot_net_status_remide = 0x7f090754;

  public static final int sobot_order_createtime = 0x7f090755;

  public static final int sobot_order_number = 0x7f090756;

  public static final int sobot_order_status = 0x7f090757;

  public static final int sobot_panel_root = 0x7f090758;

  public static final int sobot_pb_progress = 0x7f090759;

  public static final int sobot_phone_line = 0x7f09075a;

  public static final int sobot_photo_bg = 0x7f09075b;

  public static final int sobot_pic_isgif = 0x7f09075c;

  public static final int sobot_pic_progress = 0x7f09075d;

  public static final int sobot_pic_progress_rl = 0x7f09075e;

  public static final int sobot_pic_progress_round = 0x7f09075f;

  public static final int sobot_pic_send_status = 0x7f090760;

  public static final int sobot_plus_menu = 0x7f090761;

  public static final int sobot_pop_layout = 0x7f090762;

  public static final int sobot_positiveButton = 0x7f090763;

  public static final int sobot_post_customer_field = 0x7f090764;

  public static final int sobot_post_customer_line = 0x7f090765;

  public static final int sobot_post_customer_sec_line = 0x7f090766;

  public static final int sobot_post_email = 0x7f090767;

  public static final int sobot_post_email_lable = 0x7f090768;

  public static final int sobot_post_email_lable_hint = 0x7f090769;

  public static final int sobot_post_email_lable_ll = 0x7f09076a;

  public static final int sobot_post_email_rl = 0x7f09076b;

  public static final int sobot_post_et_content = 0x7f09076c;

  public static final int sobot_post_msg_layout = 0x7f09076d;

  public static final int sobot_post_msg_pic = 0x7f09076e;

  public static final int sobot_post_phone = 0x7f09076f;

  public static final int sobot_post_phone_lable = 0x7f090770;

  public static final int sobot_post_phone_lable_hint = 0x7f090771;

  public static final int sobot_post_phone_lable_ll = 0x7f090772;

  public static final int sobot_post_phone_rl = 0x7f090773;

  public static final int sobot_post_question_lable = 0x7f090774;

  public static final int sobot_post_question_line = 0x7f090775;

  public static final int sobot_post_question_ll = 0x7f090776;

  public static final int sobot_post_question_sec_line = 0x7f090777;

  public static final int sobot_post_question_type = 0x7f090778;

  public static final int sobot_post_title = 0x7f090779;

  public static final int sobot_post_title_lable = 0x7f09077a;

  public static final int sobot_post_title_lable_hint = 0x7f09077b;

  public static final int sobot_post_title_lable_ll = 0x7f09077c;

  public static final int sobot_post_title_line = 0x7f09077d;

  public static final int sobot_post_title_rl = 0x7f09077e;

  public static final int sobot_post_title_sec_line = 0x7f09077f;

  public static final int sobot_progress = 0x7f090780;

  public static final int sobot_pst_back_iv = 0x7f090781;

  public static final int sobot_pst_indicator = 0x7f090782;

  public static final int sobot_ratingBar = 0x7f090783;

  public static final int sobot_ratingBar_split_view = 0x7f090784;

  public static final int sobot_ratingBar_title = 0x7f090785;

  public static final int sobot_rcy_skill = 0x7f090786;

  public static final int sobot_readiogroup = 0x7f090787;

  public static final int sobot_real_ll_content = 0x7f090788;

  public static final int sobot_recording_container = 0x7f090789;

  public static final int sobot_recording_hint = 0x7f09078a;

  public static final int sobot_recording_timeshort = 0x7f09078b;

  public static final int sobot_relative = 0x7f09078c;

  public static final int sobot_reminde_time_Text = 0x7f09078d;

  public static final int sobot_reply_edit = 0x7f09078e;

  public static final int sobot_reply_enclosure_container = 0x7f09078f;

  public static final int sobot_reply_ll = 0x7f090790;

  public static final int sobot_reply_msg_pic = 0x7f090791;

  public static final int sobot_reply_tv = 0x7f090792;

  public static final int sobot_rich_ll = 0x7f090793;

  public static final int sobot_right_empty_rl = 0x7f090794;

  public static final int sobot_rl = 0x7f090795;

  public static final int sobot_rl_content = 0x7f090796;

  public static final int sobot_rl_file_container = 0x7f090797;

  public static final int sobot_rl_gif = 0x7f090798;

  public static final int sobot_rl_hollow_container = 0x7f090799;

  public static final int sobot_rl_net_error = 0x7f09079a;

  public static final int sobot_rl_real_pic = 0x7f09079b;

  public static final int sobot_rl_root = 0x7f09079c;

  public static final int sobot_robot_center_title = 0x7f09079d;

  public static final int sobot_robot_relative = 0x7f09079e;

  public static final int sobot_sdk_history_msg = 0x7f09079f;

  public static final int sobot_sentisiveExplain = 0x7f0907a0;

  public static final int sobot_sentisive_cancle_send = 0x7f0907a1;

  public static final int sobot_sentisive_cancle_tip = 0x7f0907a2;

  public static final int sobot_sentisive_ok_send = 0x7f0907a3;

  public static final int sobot_stripe = 0x7f0907a4;

  public static final int sobot_submit = 0x7f0907a5;

  public static final int sobot_sv_root = 0x7f0907a6;

  public static final int sobot_template1_horizontal_scrollview = 0x7f0907a7;

  public static final int sobot_template1_horizontal_scrollview_layout = 0x7f0907a8;

  public static final int sobot_template1_item = 0x7f0907a9;

  public static final int sobot_template1_item_ = 0x7f0907aa;

  public static final int sobot_template1_item_lable = 0x7f0907ab;

  public static final int sobot_template1_item_other_flag = 0x7f0907ac;

  public static final int sobot_template1_item_summary = 0x7f0907ad;

  public static final int sobot_template1_item_thumbnail = 0x7f0907ae;

  public static final int sobot_template1_item_title = 0x7f0907af;

  public static final int sobot_template1_item_title_ll = 0x7f0907b0;

  public static final int sobot_template2_item_last_page = 0x7f0907b1;

  public static final int sobot_template2_item_previous_page = 0x7f0907b2;

  public static final int sobot_template2_msg = 0x7f0907b3;

  public static final int sobot_template3_line = 0x7f0907b4;

  public static final int sobot_template3_msg = 0x7f0907b5;

  public static final int sobot_template4_anchor = 0x7f0907b6;

  public static final int sobot_template4_summary = 0x7f0907b7;

  public static final int sobot_template4_temp_title = 0x7f0907b8;

  public static final int sobot_template4_thumbnail = 0x7f0907b9;

  public static final int sobot_template4_title = 0x7f0907ba;

  public static final int sobot_template5_msg = 0x7f0907bb;

  public static final int sobot_template5_title = 0x7f0907bc;

  public static final int sobot_template6_msg = 0x7f0907bd;

  public static final int sobot_template6_title = 0x7f0907be;

  public static final int sobot_template_item_ll = 0x7f0907bf;

  public static final int sobot_template_item_title = 0x7f0907c0;

  public static final int sobot_ten_rating_ll = 0x7f0907c1;

  public static final int sobot_ten_root_ll = 0x7f0907c2;

  public static final int sobot_ten_very_dissatisfied = 0x7f0907c3;

  public static final int sobot_ten_very_satisfaction = 0x7f0907c4;

  public static final int sobot_textReConnect = 0x7f0907c5;

  public static final int sobot_text_ll = 0x7f0907c6;

  public static final int sobot_text_other_problem = 0x7f0907c7;

  public static final int sobot_text_problem_title = 0x7f0907c8;

  public static final int sobot_text_title = 0x7f0907c9;

  public static final int sobot_ticket_bottom_ll = 0x7f0907ca;

  public static final int sobot_title_below_line = 0x7f0907cb;

  public static final int sobot_title_conn_status = 0x7f0907cc;

  public static final int sobot_title_line = 0x7f0907cd;

  public static final int sobot_toast_lineralayout = 0x7f0907ce;

  public static final int sobot_top_line_view = 0x7f0907cf;

  public static final int sobot_top_line_view_slip = 0x7f0907d0;

  public static final int sobot_tv = 0x7f0907d1;

  public static final int sobot_tv_bottom_dislikeBtn = 0x7f0907d2;

  public static final int sobot_tv_bottom_likeBtn = 0x7f0907d3;

  public static final int sobot_tv_clear_his_msg_describe = 0x7f0907d4;

  public static final int sobot_tv_close = 0x7f0907d5;

  public static final int sobot_tv_code = 0x7f0907d6;

  public static final int sobot_tv_completed = 0x7f0907d7;

  public static final int sobot_tv_content = 0x7f0907d8;

  public static final int sobot_tv_content_detail = 0x7f0907d9;

  public static final int sobot_tv_content_detail_split = 0x7f0907da;

  public static final int sobot_tv_content_ll = 0x7f0907db;

  public static final int sobot_tv_copy_txt = 0x7f0907dc;

  public static final int sobot_tv_date = 0x7f0907dd;

  public static final int sobot_tv_decribe = 0x7f0907de;

  public static final int sobot_tv_descripe = 0x7f0907df;

  public static final int sobot_tv_dislikeBtn = 0x7f0907e0;

  public static final int sobot_tv_doc = 0x7f0907e1;

  public static final int sobot_tv_emoticon = 0x7f0907e2;

  public static final int sobot_tv_empty = 0x7f0907e3;

  public static final int sobot_tv_evaluate_title = 0x7f0907e4;

  public static final int sobot_tv_evaluate_title_hint = 0x7f0907e5;

  public static final int sobot_tv_file_size = 0x7f0907e6;

  public static final int sobot_tv_group_desc = 0x7f0907e7;

  public static final int sobot_tv_group_name = 0x7f0907e8;

  public static final int sobot_tv_icon = 0x7f0907e9;

  public static final int sobot_tv_icon2 = 0x7f0907ea;

  public static final int sobot_tv_isSolve = 0x7f0907eb;

  public static final int sobot_tv_lab = 0x7f0907ec;

  public static final int sobot_tv_leaveExplain = 0x7f0907ed;

  public static final int sobot_tv_leaveMsg_create_success = 0x7f0907ee;

  public static final int sobot_tv_leaveMsg_create_success_des = 0x7f0907ef;

  public static final int sobot_tv_left = 0x7f0907f0;

  public static final int sobot_tv_likeBtn = 0x7f0907f1;

  public static final int sobot_tv_message = 0x7f0907f2;

  public static final int sobot_tv_my_evaluate_isSolve = 0x7f0907f3;

  public static final int sobot_tv_my_evaluate_lab = 0x7f0907f4;

  public static final int sobot_tv_my_evaluate_remark = 0x7f0907f5;

  public static final int sobot_tv_my_evaluate_score = 0x7f0907f6;

  public static final int sobot_tv_name = 0x7f0907f7;

  public static final int sobot_tv_new = 0x7f0907f8;

  public static final int sobot_tv_post_msg = 0x7f0907f9;

  public static final int sobot_tv_problem_description = 0x7f0907fa;

  public static final int sobot_tv_progress = 0x7f0907fb;

  public static final int sobot_tv_radioBtn = 0x7f0907fc;

  public static final int sobot_tv_remark = 0x7f0907fd;

  public static final int sobot_tv_right = 0x7f0907fe;

  public static final int sobot_tv_right_second = 0x7f0907ff;

  public static final int sobot_tv_right_third = 0x7f090800;

  public static final int sobot_tv_safety = 0x7f090801;

  public static final int sobot_tv_satisfaction = 0x7f090802;

  public static final int sobot_tv_secod = 0x7f090803;

  public static final int sobot_tv_send = 0x7f090804;

  public static final int sobot_tv_star_title = 0x7f090805;

  public static final int sobot_tv_status = 0x7f090806;

  public static final int sobot_tv_switch = 0x7f090807;

  public static final int sobot_tv_switch_robot = 0x7f090808;

  public static final int sobot_tv_ticket = 0x7f090809;

  public static final int sobot_tv_ticket_status = 0x7f09080a;

  public static final int sobot_tv_time = 0x7f09080b;

  public static final int sobot_tv_tip = 0x7f09080c;

  public static final int sobot_tv_title = 0x7f09080d;

  public static final int sobot_tv_total = 0x7f09080e;

  public static final int sobot_tv_transferBtn = 0x7f09080f;

  public static final int sobot_tv_unread_count = 0x7f090810;

  public static final int sobot_tv_will_end_conversation = 0x7f090811;

  public static final int sobot_txt_loading = 0x7f090812;

  public static final int sobot_txt_restart_talk = 0x7f090813;

  public static final int sobot_txt_speak_content = 0x7f090814;

  public static final int sobot_video_root = 0x7f090815;

  public static final int sobot_videoview = 0x7f090816;

  public static final int sobot_viewPager = 0x7f090817;

  public static final int sobot_view_model_split = 0x7f090818;

  public static final int sobot_view_pager = 0x7f090819;

  public static final int sobot_view_split = 0x7f09081a;

  public static final int sobot_voiceTimeLong = 0x7f09081b;

  public static final int sobot_voice_top_image = 0x7f09081c;

  public static final int sobot_webView = 0x7f09081d;

  public static final int sobot_webview_copy = 0x7f09081e;

  public static final int sobot_webview_forward = 0x7f09081f;

  public static final int sobot_webview_goback = 0x7f090820;

  public static final int sobot_webview_reload = 0x7f090821;

  public static final int sobot_webview_toolsbar = 0x7f090822;

  public static final int sobot_welcome = 0x7f090823;

  public static final int sort_by_default = 0x7f090824;

  public static final int sort_by_time = 0x7f090825;

  public static final int sort_layout = 0x7f090826;

  public static final int space = 0x7f090827;

  public static final int spacer = 0x7f090828;

  public static final int special_effects_controller_view_tag = 0x7f090829;

  public static final int speedOne = 0x7f09082a;

  public static final int speedTwo = 0x7f09082b;

  public static final int spline = 0x7f09082c;

  public static final int split_action_bar = 0x7f09082d;

  public static final int spread = 0x7f09082e;

  public static final int spread_inside = 0x7f09082f;

  public static final int spu_stock = 0x7f090830;

  public static final int square = 0x7f090831;

  public static final int src_atop = 0x7f090832;

  public static final int src_in = 0x7f090833;

  public static final int src_over = 0x7f090834;

  public static final int st_currentTime = 0x7f090835;

  public static final int st_iv_pic = 0x7f090836;

  public static final int st_localLabel = 0x7f090837;

  public static final int st_localName = 0x7f090838;

  public static final int st_progress_container = 0x7f090839;

  public static final int st_seekbar = 0x7f09083a;

  public static final int st_snapshot = 0x7f09083b;

  public static final int st_totalTime = 0x7f09083c;

  public static final int st_tv_play = 0x7f09083d;

  public static final int standard = 0x7f09083e;

  /**
   * start is 0x83f. Then startHorizontal (0x840), startToEnd (0x841) and startVertical (0x842)
   * follow, with 'H' lower than 'T' lower than 'V', and start_play comes last at 0x843.
   */
  public static final int start = 0x7f09083f;

  public static final int startHorizontal = 0x7f090840;

  public static final int startToEnd = 0x7f090841;

  public static final int startVertical = 0x7f090842;

  public static final int start_play = 0x7f090843;

  public static final int staticLayout = 0x7f090844;

  public static final int staticPostLayout = 0x7f090845;

  /**
   * status is entry 2118, or 0x846, and the numbered and suffixed names below build on it.
   */
  public static final int status = 0x7f090846;

  /**
   * status_1 through status_6 fill 0x847 to 0x84c, so status_n equals 0x7f090846 + n. For example,
   * status_5 is 0x7f09084b.
   */
  public static final int status_1 = 0x7f090847;

  public static final int status_2 = 0x7f090848;

  public static final int status_3 = 0x7f090849;

  public static final int status_4 = 0x7f09084a;

  public static final int status_5 = 0x7f09084b;

  public static final int status_6 = 0x7f09084c;

  public static final int status_bar_latest_event_content = 0x7f09084d;

  public static final int status_btn = 0x7f09084e;

  public static final int status_desc = 0x7f09084f;

  public static final int status_iamge = 0x7f090850;

  /**
   * status_layout is 0x851. status_layout_2 through status_layout_4 follow at 0x852 to 0x854, so
   * each of those equals 0x7f090850 + n.
   */
  public static final int status_layout = 0x7f090851;

  public static final int status_layout_2 = 0x7f090852;

  public static final int status_layout_3 = 0x7f090853;

  public static final int status_layout_4 = 0x7f090854;

  public static final int status_tv = 0x7f090855;

  /**
   * status_tv_1 through status_tv_6 fill 0x856 to 0x85b, so status_tv_n equals 0x7f090855 + n,
   * with status_tv itself at 0x855.
   */
  public static final int status_tv_1 = 0x7f090856;

  public static final int status_tv_2 = 0x7f090857;

  public static final int status_tv_3 = 0x7f090858;

  public static final int status_tv_4 = 0x7f090859;

  public static final int status_tv_5 = 0x7f09085a;

  public static final int status_tv_6 = 0x7f09085b;

  public static final int stauts_tv = 0x7f09085c;

  public static final int stock = 0x7f09085d;

  public static final int stock_layout = 0x7f09085e;

  public static final int stock_notify_tv = 0x7f09085f;

  public static final int stop = 0x7f090860;

  public static final int stop_fullscreen = 0x7f090861;

  public static final int stretch = 0x7f090862;

  public static final int sub_sb = 0x7f090863;

  public static final int submenuarrow = 0x7f090864;

  public static final int submit = 0x7f090865;

  public static final int submit_area = 0x7f090866;

  public static final int subtitle = 0x7f090867;

  public static final int switch_tv = 0x7f090868;

  public static final int sys_time = 0x7f090869;

  /**
   * tab is 0x86a, followed by tabMode (0x86b) and then tab_2 (0x86c), because 'M' (0x4D) is lower
   * than '_' (0x5F).
   */
  public static final int tab = 0x7f09086a;

  /**
   * Entry 2155, the only capital-led continuation of tab, so it sits between tab and every tab_
   * name.
   */
  public static final int tabMode = 0x7f09086b;

  public static final int tab_2 = 0x7f09086c;

  public static final int tab_3 = 0x7f09086d;

  public static final int tab_4 = 0x7f09086e;

  public static final int tab_5 = 0x7f09086f;

  public static final int tab_6 = 0x7f090870;

  public static final int tab_classification_ll = 0x7f090871;

  public static final int tab_homepage_ll = 0x7f090872;

  public static final int tab_icon = 0x7f090873;

  public static final int tab_item_indicator = 0x7f090874;

  public static final int tab_item_text = 0x7f090875;

  public static final int tab_layout = 0x7f090876;

  /**
   * tab_layout_1 through tab_layout_6 fill 0x877 to 0x87c, so tab_layout_n equals 0x7f090876 + n,
   * with tab_layout at 0x876.
   */
  public static final int tab_layout_1 = 0x7f090877;

  public static final int tab_layout_2 = 0x7f090878;

  public static final int tab_layout_3 = 0x7f090879;

  public static final int tab_layout_4 = 0x7f09087a;

  public static final int tab_layout_5 = 0x7f09087b;

  public static final int tab_layout_6 = 0x7f09087c;

  public static final int tab_me_ll = 0x7f09087d;

  public static final int tab_recycler_ll = 0x7f09087e;

  public static final int tab_shopcar_ll = 0x7f09087f;

  public static final int tab_title_tv = 0x7f090880;

  public static final int tag_accessibility_actions = 0x7f090881;

  public static final int tag_accessibility_clickable_spans = 0x7f090882;

  public static final int tag_accessibility_heading = 0x7f090883;

  public static final int tag_accessibility_pane_title = 0x7f090884;

  public static final int tag_key_data = 0x7f090885;

  public static final int tag_key_position = 0x7f090886;

  public static final int tag_on_apply_window_listener = 0x7f090887;

  public static final int tag_on_receive_content_listener = 0x7f090888;

  public static final int tag_on_receive_content_mime_types = 0x7f090889;

  public static final int tag_screen_reader_focusable = 0x7f09088a;

  public static final int tag_state_description = 0x7f09088b;

  public static final int tag_transition_group = 0x7f09088c;

  public static final int tag_unhandled_key_event_manager = 0x7f09088d;

  public static final int tag_unhandled_key_listeners = 0x7f09088e;

  public static final int tag_window_insets_animation_callback = 0x7f09088f;

  public static final int take = 0x7f090890;

  public static final int task_bt = 0x7f090891;

  public static final int task_icon = 0x7f090892;

  public static final int task_point = 0x7f090893;

  public static final int task_title = 0x7f090894;

  public static final int test_checkbox_android_button_tint = 0x7f090895;

  public static final int test_checkbox_app_button_tint = 0x7f090896;

  public static final int test_radiobutton_android_button_tint = 0x7f090897;

  public static final int test_radiobutton_app_button_tint = 0x7f090898;

  /**
   * text is 0x899, text2 is 0x89a, and the capital-led textEnd through textView2 come next.
   * text_content only arrives at 0x8a3, after every digit and capital continuation.
   */
  public static final int text = 0x7f090899;

  public static final int text2 = 0x7f09089a;

  public static final int textEnd = 0x7f09089b;

  public static final int textImage = 0x7f09089c;

  public static final int textSpacerNoButtons = 0x7f09089d;

  public static final int textSpacerNoTitle = 0x7f09089e;

  public static final int textStart = 0x7f09089f;

  public static final int textTop = 0x7f0908a0;

  public static final int textView = 0x7f0908a1;

  public static final int textView2 = 0x7f0908a2;

  public static final int text_content = 0x7f0908a3;

  public static final int text_input_end_icon = 0x7f0908a4;

  public static final int text_input_error_icon = 0x7f0908a5;

  public static final int text_input_start_icon = 0x7f0908a6;

  public static final int text_switcher = 0x7f0908a7;

  public static final int text_title = 0x7f0908a8;

  public static final int textinput_counter = 0x7f0908a9;

  public static final int textinput_error = 0x7f0908aa;

  public static final int textinput_helper_text = 0x7f0908ab;

  public static final int textinput_placeholder = 0x7f0908ac;

  public static final int textinput_prefix_text = 0x7f0908ad;

  public static final int textinput_suffix_text = 0x7f0908ae;

  public static final int textview_folder_name = 0x7f0908af;

  public static final int textview_photo_num = 0x7f0908b0;

  public static final int thumb = 0x7f0908b1;

  public static final int time = 0x7f0908b2;

  public static final int time_bg = 0x7f0908b3;

  public static final int time_end = 0x7f0908b4;

  public static final int time_layout = 0x7f0908b5;

  public static final int time_rv = 0x7f0908b6;

  public static final int time_start = 0x7f0908b7;

  public static final int time_status = 0x7f0908b8;

  public static final int timepicker = 0x7f0908b9;

  public static final int title = 0x7f0908ba;

  public static final int title2 = 0x7f0908bb;

  public static final int titleDividerNoCustom = 0x7f0908bc;

  public static final int titleView = 0x7f0908bd;

  public static final int title_container = 0x7f0908be;

  public static final int title_layout = 0x7f0908bf;

  public static final int title_template = 0x7f0908c0;

  public static final int title_tv = 0x7f0908c1;

  public static final int title_view = 0x7f0908c2;

  public static final int to_account_detail_list = 0x7f0908c3;

  public static final int to_use = 0x7f0908c4;

  public static final int to_withdraw_detail_list = 0x7f0908c5;

  public static final int toast_icon = 0x7f0908c6;

  public static final int toast_root = 0x7f0908c7;

  public static final int toast_text = 0x7f0908c8;

  public static final int toast_tv = 0x7f0908c9;

  public static final int toggle = 0x7f0908ca;

  public static final int toolbar = 0x7f0908cb;

  public static final int toolbar_layout = 0x7f0908cc;

  public static final int top = 0x7f0908cd;

  public static final int topPanel = 0x7f0908ce;

  public static final int top_activity_bg = 0x7f0908cf;

  public static final int top_avatar = 0x7f0908d0;

  public static final int top_bar = 0x7f0908d1;

  public static final int top_bg = 0x7f0908d2;

  public static final int top_choice_layout = 0x7f0908d3;

  public static final int top_detail_layout = 0x7f0908d4;

  public static final int top_evalute_layout = 0x7f0908d5;

  public static final int top_info_layout = 0x7f0908d6;

  public static final int top_layout = 0x7f0908d7;

  public static final int top_layout1 = 0x7f0908d8;

  public static final int top_line = 0x7f0908d9;

  public static final int top_me_message_center = 0x7f0908da;

  public static final int top_me_setting_layout = 0x7f0908db;

  public static final int top_msg_point = 0x7f0908dc;

  public static final int top_name = 0x7f0908dd;

  public static final int top_price = 0x7f0908de;

  public static final int top_recommend_layout = 0x7f0908df;

  public static final int top_setting_layout = 0x7f0908e0;

  public static final int top_title_pro_detail = 0x7f0908e1;

  public static final int top_title_pro_evalute = 0x7f0908e2;

  public static final int top_title_pro_info = 0x7f0908e3;

  public static final int top_title_pro_recommend = 0x7f0908e4;

  public static final int top_user_avatar = 0x7f0908e5;

  public static final int top_user_name = 0x7f0908e6;

  public static final int total_time = 0x7f0908e7;

  public static final int touch_outside = 0x7f0908e8;

  public static final int transitionToEnd = 0x7f0908e9;

  public static final int transitionToStart = 0x7f0908ea;

  public static final int transition_current_scene = 0x7f0908eb;

  public static final int transition_layout_save = 0x7f0908ec;

  public static final int transition_position = 0x7f0908ed;

  public static final int transition_scene_layoutid_cache = 0x7f0908ee;

  public static final int transition_transform = 0x7f0908ef;

  public static final int triangle = 0x7f0908f0;

  public static final int tvRichpushTitle = 0x7f0908f1;

  /**
   * tvTitle is 0x8f2 and the next field, tv_all, is 0x8f3. The capital 'T' (0x54) is lower than
   * '_' (0x5F), so this and tvRichpushTitle come first.
   */
  public static final int tvTitle = 0x7f0908f2;

  public static final int tv_all = 0x7f0908f3;

  public static final int tv_all_line = 0x7f0908f4;

  public static final int tv_cancel = 0x7f0908f5;

  public static final int tv_classify = 0x7f0908f6;

  public static final int tv_confirm = 0x7f0908f7;

  public static final int tv_content = 0x7f0908f8;

  public static final int tv_des = 0x7f0908f9;

  public static final int tv_desc = 0x7f0908fa;

  public static final int tv_description = 0x7f0908fb;

  public static final int tv_finish = 0x7f0908fc;

  public static final int tv_finish_line = 0x7f0908fd;

  public static final int tv_homepage = 0x7f0908fe;

  /**
   * Entry 0x8ff, or 2303, and tv_hour_unit follows at 0x900, or 2304. This is another carry across
   * the lowest byte.
   */
  public static final int tv_hour_decade = 0x7f0908ff;

  public static final int tv_hour_unit = 0x7f090900;

  public static final int tv_indicator = 0x7f090901;

  public static final int tv_integral_number = 0x7f090902;

  public static final int tv_loading = 0x7f090903;

  public static final int tv_me = 0x7f090904;

  public static final int tv_mimi_des = 0x7f090905;

  public static final int tv_mimi_logo = 0x7f090906;

  public static final int tv_mimi_thumbUrl = 0x7f090907;

  public static final int tv_mimi_title = 0x7f090908;

  public static final int tv_min_decade = 0x7f090909;

  public static final int tv_min_unit = 0x7f09090a;

  public static final int tv_no_get = 0x7f09090b;

  public static final int tv_no_get_line = 0x7f09090c;

  public static final int tv_no_pay = 0x7f09090d;

  public static final int tv_no_pay_line = 0x7f09090e;

  public static final int tv_no_send = 0x7f09090f;

  public static final int tv_no_send_line = 0x7f090910;

  public static final int tv_pager_indicator = 0x7f090911;

  public static final int tv_percent = 0x7f090912;

  public static final int tv_photo_hint = 0x7f090913;

  public static final int tv_problem_description_required = 0x7f090914;

  public static final int tv_prompt = 0x7f090915;

  public static final int tv_right_title = 0x7f090916;

  public static final int tv_rule = 0x7f090917;

  public static final int tv_save = 0x7f090918;

  public static final int tv_sec_decade = 0x7f090919;

  public static final int tv_sec_unit = 0x7f09091a;

  public static final int tv_shopping = 0x7f09091b;

  public static final int tv_size = 0x7f09091c;

  public static final int tv_sobot_help_center_no_data = 0x7f09091d;

  public static final int tv_sobot_help_center_no_data_describe = 0x7f09091e;

  public static final int tv_sobot_layout_online_service = 0x7f09091f;

  public static final int tv_sobot_layout_online_tel = 0x7f090920;

  public static final int tv_text = 0x7f090921;

  public static final int tv_title = 0x7f090922;

  public static final int tv_xiaochengxu = 0x7f090923;

  public static final int txt = 0x7f090924;

  public static final int txt_bg = 0x7f090925;

  public static final int txt_layout = 0x7f090926;

  public static final int txt_warning_hint = 0x7f090927;

  public static final int txt_warning_retry = 0x7f090928;

  public static final int type = 0x7f090929;

  /**
   * Comes before type_4_3 (0x92b) at 0x92a, because the digits compare as text and '1' (0x31) is
   * lower than '4' (0x34).
   */
  public static final int type_16_9 = 0x7f09092a;

  public static final int type_4_3 = 0x7f09092b;

  public static final int type_center_crop = 0x7f09092c;

  public static final int type_default = 0x7f09092d;

  public static final int type_icon = 0x7f09092e;

  public static final int type_info = 0x7f09092f;

  public static final int type_match_parent = 0x7f090930;

  public static final int type_original = 0x7f090931;

  public static final int unavliable = 0x7f090932;

  public static final int unchecked = 0x7f090933;

  public static final int uniform = 0x7f090934;

  public static final int unlabeled = 0x7f090935;

  public static final int unmark = 0x7f090936;

  public static final int unuse_line = 0x7f090937;

  public static final int unvaliable_num = 0x7f090938;

  public static final int up = 0x7f090939;

  public static final int url = 0x7f09093a;

  public static final int useLogo = 0x7f09093b;

  public static final int use_info = 0x7f09093c;

  public static final int use_line = 0x7f09093d;

  public static final int use_range = 0x7f09093e;

  public static final int user_account_tv = 0x7f09093f;

  public static final int user_avatar = 0x7f090940;

  public static final int user_bank_card_et = 0x7f090941;

  public static final int user_bank_name_et = 0x7f090942;

  public static final int user_head = 0x7f090943;

  public static final int user_identity_et = 0x7f090944;

  public static final int user_info_layout = 0x7f090945;

  public static final int user_list_layout = 0x7f090946;

  public static final int user_list_rv = 0x7f090947;

  public static final int user_mail = 0x7f090948;

  public static final int user_mobile = 0x7f090949;

  public static final int user_mobile_et = 0x7f09094a;

  public static final int user_name = 0x7f09094b;

  public static final int user_name_et = 0x7f09094c;

  public static final int user_name_tv = 0x7f09094d;

  public static final int v_back = 0x7f09094e;

  public static final int valiable_num = 0x7f09094f;

  public static final int value = 0x7f090950;

  public static final int version_tv = 0x7f090951;

  public static final int video_play_layout = 0x7f090952;

  public static final int video_preview = 0x7f090953;

  public static final int video_url = 0x7f090954;

  /**
   * view is 0x955, view1 is 0x956 and view2 is 0x957. Then comes viewPager at 0x958, ahead of all
   * view_ names.
   */
  public static final int view = 0x7f090955;

  public static final int view1 = 0x7f090956;

  public static final int view2 = 0x7f090957;

  /**
   * Entry 2392. Three spellings exist as separate fields: this one, view_pager at 2396 and
   * viewpager at 2402. Their order follows 'P' (0x50), then '_' (0x5F), then 'p' (0x70).
   */
  public static final int viewPager = 0x7f090958;

  public static final int view_eiv = 0x7f090959;

  public static final int view_epv = 0x7f09095a;

  public static final int view_offset_helper = 0x7f09095b;

  /**
   * Entry 2396, four after viewPager and six before viewpager, with view_ names such as view_split
   * between them.
   */
  public static final int view_pager = 0x7f09095c;

  public static final int view_split = 0x7f09095d;

  public static final int view_tree_lifecycle_owner = 0x7f09095e;

  public static final int view_tree_saved_state_registry_owner = 0x7f09095f;

  public static final int view_tree_view_model_store_owner = 0x7f090960;

  public static final int viewflipper = 0x7f090961;

  /**
   * Entry 2402, decimal 2131298658, after every view_ name because lowercase 'p' is higher than
   * '_'.
   */
  public static final int viewpager = 0x7f090962;

  public static final int visible = 0x7f090963;

  public static final int visible_removing_fragment_view_tag = 0x7f090964;

  public static final int vp_image_title = 0x7f090965;

  public static final int vv_divider = 0x7f090966;

  public static final int wait_back_integral_instruction = 0x7f090967;

  public static final int wait_back_integral_point = 0x7f090968;

  public static final int wait_invite_user_rv = 0x7f090969;

  public static final int wait_send_time_remind_tv = 0x7f09096a;

  public static final int wait_withdraw_dialog_layout = 0x7f09096b;

  public static final int wait_withdraw_layout = 0x7f09096c;

  public static final int wait_withdraw_price_tv = 0x7f09096d;

  public static final int wallet_icon = 0x7f09096e;

  public static final int warningview = 0x7f09096f;

  public static final int watch_layout = 0x7f090970;

  public static final int webview = 0x7f090971;

  public static final int wheel_date_picker_day = 0x7f090972;

  public static final int wheel_date_picker_day_tv = 0x7f090973;

  public static final int wheel_date_picker_month = 0x7f090974;

  public static final int wheel_date_picker_month_tv = 0x7f090975;

  public static final int wheel_date_picker_year = 0x7f090976;

  public static final int wheel_date_picker_year_tv = 0x7f090977;

  public static final int withText = 0x7f090978;

  public static final int withdraw_all_money = 0x7f090979;

  public static final int withdraw_price_et = 0x7f09097a;

  public static final int withdraw_price_tv = 0x7f09097b;

  public static final int withdraw_price_txt = 0x7f09097c;

  public static final int withdraw_tv = 0x7f09097d;

  public static final int withinBounds = 0x7f09097e;

  public static final int work_order_category_ishave = 0x7f09097f;

  public static final int work_order_category_line = 0x7f090980;

  public static final int work_order_category_rl = 0x7f090981;

  public static final int work_order_category_title = 0x7f090982;

  public static final int work_order_customer_date_text_click = 0x7f090983;

  public static final int work_order_customer_edit_hint_text_label = 0x7f090984;

  public static final int work_order_customer_edit_hint_text_label_2 = 0x7f090985;

  public static final int work_order_customer_field_ll = 0x7f090986;

  public static final int work_order_customer_field_more_relativelayout = 0x7f090987;

  public static final int work_order_customer_field_more_text_lable = 0x7f090988;

  public static final int work_order_customer_field_text = 0x7f090989;

  public static final int work_order_customer_field_text_bootom_line = 0x7f09098a;

  public static final int work_order_customer_field_text_content = 0x7f09098b;

  public static final int work_order_customer_field_text_img = 0x7f09098c;

  public static final int work_order_customer_field_text_lable = 0x7f09098d;

  public static final int work_order_customer_field_text_more_content = 0x7f09098e;

  public static final int work_order_customer_field_text_number = 0x7f09098f;

  public static final int work_order_customer_field_text_single = 0x7f090990;

  public static final int wp_city = 0x7f090991;

  public static final int wp_county = 0x7f090992;

  public static final int wp_province = 0x7f090993;

  /**
   * wrap is 0x994 and wrap_content is 0x995, because the shorter prefix comes first.
   */
  public static final int wrap = 0x7f090994;

  public static final int wrap_content = 0x7f090995;

  public static final int wrap_layout = 0x7f090996;

  public static final int wvPopwin = 0x7f090997;

  public static final int wv_wrong = 0x7f090998;

  public static final int wx_icon = 0x7f090999;

  public static final int wx_layout = 0x7f09099a;

  public static final int wx_login = 0x7f09099b;

  public static final int xpopup_divider = 0x7f09099c;

  public static final int xpopup_divider1 = 0x7f09099d;

  public static final int xpopup_divider2 = 0x7f09099e;

  public static final int yanji_choice_layout = 0x7f09099f;

  public static final int yanji_empty_layout = 0x7f0909a0;

  public static final int yanji_list_layout = 0x7f0909a1;

  public static final int yanji_recycler_view = 0x7f0909a2;

  public static final int yanji_refresh_layout = 0x7f0909a3;

  public static final int yanxuan_list_layout = 0x7f0909a4;

  public static final int year = 0x7f0909a5;

  public static final int yuanjia_layout = 0x7f0909a6;

  public static final int yuanjia_txt = 0x7f0909a7;

  public static final int zero_corner_chip = 0x7f0909a8;

  public static final int zfb_account = 0x7f0909a9;

  public static final int zfb_icon = 0x7f0909aa;

  public static final int zfb_name = 0x7f0909ab;

  public static final int ziying_choice_layout = 0x7f0909ac;

  public static final int ziying_list_layout = 0x7f0909ad;

  public static final int zonghe_bg = 0x7f0909ae;

  /**
   * The last entry, 0x9af, or 2479, decimal 2131298735. Entries 0 through 2479 give 2480 fields.
   * Every value lies below 0x80000000, so each one is positive as a signed int.
   */
  public static final int zonghe_rv = 0x7f0909af;

  /**
   * Having this one private, empty constructor stops Java from supplying an implicit public one.
   * No instance can be made from outside, and none is needed because every member is static.
   */
  private R$id() {}
}
