/*
 * Holds one int constant per mipmap image resource. Each constant is the id that Android calls
 * such as ContextCompat.getDrawable or ImageView.setImageResource take, and the platform picks the
 * image variant that matches the screen density. Every value shares the top byte 0x7f and the next
 * byte 0x0d, so only the low sixteen bits tell the 517 entries apart. Those low bits count up from
 * 0 with no gaps, in ascending character order of the names. The type has no state and no
 * behaviour that needs calls in any order; callers only read the constants.
 */
package com.lanlevan.xiaodangyanxuan;

/**
 * The class is final and its constructor is private, so it serves only as a namespace for static
 * constants. Nothing can subclass or instantiate it, and no field changes after class load. Every
 * field is static final int with a constant initializer, so Java copies the value into each class
 * that reads it. A class compiled against an older list keeps the old number until it is compiled
 * again, so code should name the constant and never hold a copied literal.
 */
public final class R$mipmap {

  /**
   * This is index 0. The value 0x7f0d0000 splits into 0x7f in bits 24 to 31, 0x0d in bits 16 to 23
   * and 0x0000 in the low half. Every field here splits the same way: (id >>> 16) & 0xff gives
   * 0x0d, and id & 0xffff gives the field's position counting from 0. Because 0x7f is below 0x80,
   * the sign bit is clear, so every id is positive. None is 0, which Android resource lookups
   * treat as no resource.
   */
  public static final int account_withdraw_history_icon = 0x7f0d0000;

  /**
   * The fields carry no annotation, so at compile time nothing separates these ints from any other
   * int. A mipmap id passed where a string or layout id is expected still compiles, and the
   * mismatch only shows when the resource is looked up.
   */
  public static final int add_bank_card_icon = 0x7f0d0001;

  public static final int add_icon = 0x7f0d0002;

  public static final int add_number_icon = 0x7f0d0003;

  public static final int add_number_recommend_icon = 0x7f0d0004;

  /**
   * This name takes index 0x05, after add_number_recommend_icon at 0x04, even though both begin
   * with add. At the fourth character '_' (0x5F) sorts below 'r' (0x72), so every add_ name comes
   * before every address_ name.
   */
  public static final int address_delete = 0x7f0d0005;

  public static final int address_edit = 0x7f0d0006;

  public static final int address_line = 0x7f0d0007;

  public static final int address_right_arrow = 0x7f0d0008;

  public static final int all_coupon_bottom_arrow = 0x7f0d0009;

  public static final int all_coupon_recycler_img = 0x7f0d000a;

  public static final int answer_icon = 0x7f0d000b;

  public static final int app_custom_avatar = 0x7f0d000c;

  public static final int arrow_app_thems_color = 0x7f0d000d;

  public static final int arrow_filter_all_mobile_icon = 0x7f0d000e;

  public static final int arrow_pro_auction_buy = 0x7f0d000f;

  public static final int arrow_see_record = 0x7f0d0010;

  public static final int auction_notify = 0x7f0d0011;

  public static final int avatar_1 = 0x7f0d0012;

  /**
   * This name takes index 0x13 (19), right after avatar_1 (0x12) and before avatar_2 (0x14). Names
   * compare character by character, and a prefix sorts first: avatar_1 is a prefix of avatar_10,
   * and at the differing character '1' is below '2'. So avatar_1 + 1 gives avatar_10, not
   * avatar_2, and only avatar_1 + 9 happens to land on avatar_9 (0x1b). Picking an avatar by
   * number therefore needs an explicit list of the constants rather than adding to avatar_1.
   */
  public static final int avatar_10 = 0x7f0d0013;

  public static final int avatar_2 = 0x7f0d0014;

  public static final int avatar_3 = 0x7f0d0015;

  public static final int avatar_4 = 0x7f0d0016;

  public static final int avatar_5 = 0x7f0d0017;

  public static final int avatar_6 = 0x7f0d0018;

  public static final int avatar_7 = 0x7f0d0019;

  public static final int avatar_8 = 0x7f0d001a;

  public static final int avatar_9 = 0x7f0d001b;

  /**
   * This name ends the avatar_ run at index 0x1c (28), one past avatar_9 at 27. After avatar_, the
   * letter 'n' (0x6E) sorts above every digit, so this name follows all ten numbered avatars.
   */
  public static final int avatar_not_login = 0x7f0d001c;

  public static final int back_mobile_dialog_icon = 0x7f0d001d;

  public static final int baiwanbutie_bg = 0x7f0d001e;

  public static final int bangmai_8 = 0x7f0d001f;

  public static final int bangmai_9 = 0x7f0d0020;

  public static final int bangmai_95 = 0x7f0d0021;

  public static final int bangmai_99 = 0x7f0d0022;

  public static final int bangmai_and_recycle_enter_arrow = 0x7f0d0023;

  public static final int bangmai_introduct_arrow_icon = 0x7f0d0024;

  public static final int bangmai_introduct_txt_arrow = 0x7f0d0025;

  public static final int bangmai_introduction_bottom_bg = 0x7f0d0026;

  public static final int bangmai_introduction_top_bg = 0x7f0d0027;

  public static final int bangmai_introduction_txt_bg = 0x7f0d0028;

  public static final int bangmai_list_top_bg = 0x7f0d0029;

  public static final int bangmai_report_chengse_bg = 0x7f0d002a;

  public static final int bangmai_xinji = 0x7f0d002b;

  public static final int bangmai_zhunxin = 0x7f0d002c;

  public static final int bank_card_manage_icon = 0x7f0d002d;

  public static final int bank_name_clear = 0x7f0d002e;

  public static final int bank_name_down_icon = 0x7f0d002f;

  public static final int baozhang_txt_icon = 0x7f0d0030;

  public static final int bargain_detail_progress_icon = 0x7f0d0031;

  public static final int bargain_enable_time_bg = 0x7f0d0032;

  public static final int bargain_invite_user_default_icon = 0x7f0d0033;

  public static final int bargain_invite_user_index_icon = 0x7f0d0034;

  public static final int bargain_list_go_bargain_bg = 0x7f0d0035;

  public static final int bargain_progress_icon = 0x7f0d0036;

  public static final int bargain_recommend_tile_left_icon = 0x7f0d0037;

  public static final int bargain_recommend_tile_right_icon = 0x7f0d0038;

  public static final int bargain_star_icon = 0x7f0d0039;

  public static final int bargain_zone_header_bg = 0x7f0d003a;

  public static final int bargain_zone_mine_finish_bg = 0x7f0d003b;

  public static final int bargain_zong_finish_icon = 0x7f0d003c;

  public static final int btn_selected = 0x7f0d003d;

  public static final int btn_unselected = 0x7f0d003e;

  public static final int camera_big = 0x7f0d003f;

  public static final int camera_delete = 0x7f0d0040;

  public static final int camera_small = 0x7f0d0041;

  public static final int can_get_with_time = 0x7f0d0042;

  public static final int can_recycle = 0x7f0d0043;

  public static final int check_nor = 0x7f0d0044;

  public static final int check_sel = 0x7f0d0045;

  /**
   * chengse_1 to chengse_6 run from 0x46 to 0x4b (70 to 75). Each suffix is a single digit, so
   * here suffix order and index order agree: chengse_1 + (n - 1) gives chengse_n for n from 1 to
   * 6, as long as no other name sorts between them.
   */
  public static final int chengse_1 = 0x7f0d0046;

  public static final int chengse_2 = 0x7f0d0047;

  public static final int chengse_3 = 0x7f0d0048;

  public static final int chengse_4 = 0x7f0d0049;

  public static final int chengse_5 = 0x7f0d004a;

  public static final int chengse_6 = 0x7f0d004b;

  public static final int choice_address_sel = 0x7f0d004c;

  public static final int close_auction_notify = 0x7f0d004d;

  public static final int close_icon = 0x7f0d004e;

  public static final int common_tablayout_bg = 0x7f0d004f;

  public static final int computer_big = 0x7f0d0050;

  public static final int computer_peijian_big = 0x7f0d0051;

  public static final int computer_prijian_small = 0x7f0d0052;

  public static final int computer_small = 0x7f0d0053;

  public static final int computer_zhengji_small = 0x7f0d0054;

  /**
   * This name takes 0x55, after computer_zhengji_small at 0x54. The third character decides the
   * order, since 'n' is above 'm', and whatever follows that first differing character has no
   * effect on the placement.
   */
  public static final int conputer_zhengji_big = 0x7f0d0055;

  public static final int coupon_bg_icon = 0x7f0d0056;

  public static final int coupon_has_get_icon = 0x7f0d0057;

  public static final int coupon_list_top_bg = 0x7f0d0058;

  public static final int coupon_out_time_icon = 0x7f0d0059;

  public static final int coupon_search = 0x7f0d005a;

  public static final int coupon_top_bg = 0x7f0d005b;

  public static final int coupon_trans_bg = 0x7f0d005c;

  public static final int coupon_used_icon = 0x7f0d005d;

  public static final int custom_icon_red = 0x7f0d005e;

  public static final int custom_order_black_icon = 0x7f0d005f;

  public static final int custom_order_icon = 0x7f0d0060;

  public static final int dan_1 = 0x7f0d0061;

  /**
   * This name takes 0x62, between dan_1 (0x61) and dan_3 (0x63). The character after dan_ already
   * places it, because '2' sits between '1' and '3', so the trailing _long does not move it.
   */
  public static final int dan_2_long = 0x7f0d0062;

  public static final int dan_3 = 0x7f0d0063;

  public static final int default_avatar = 0x7f0d0064;

  public static final int default_banner = 0x7f0d0065;

  public static final int default_evalute_icon = 0x7f0d0066;

  public static final int default_icon = 0x7f0d0067;

  public static final int dialog_app_update_bg = 0x7f0d0068;

  public static final int dialog_back = 0x7f0d0069;

  public static final int dialog_close = 0x7f0d006a;

  public static final int dialog_integral_top_stat_bg = 0x7f0d006b;

  public static final int dikou_normal_down = 0x7f0d006c;

  public static final int dikou_normal_up = 0x7f0d006d;

  public static final int down_more = 0x7f0d006e;

  public static final int draw_back_add_number_normal = 0x7f0d006f;

  public static final int draw_back_add_number_select = 0x7f0d0070;

  public static final int draw_back_apply_success = 0x7f0d0071;

  public static final int draw_back_doing = 0x7f0d0072;

  public static final int draw_back_reduce_number_normal = 0x7f0d0073;

  public static final int draw_back_reduce_number_select = 0x7f0d0074;

  public static final int draw_back_success_icon = 0x7f0d0075;

  public static final int duobao_icon = 0x7f0d0076;

  public static final int duoji1 = 0x7f0d0077;

  /**
   * duoji1 and duoji2 have no underscore before the digit, yet they still order by that digit
   * (0x77, 0x78). Both come after duobao_icon (0x76) because at the fourth character 'b' sorts
   * below 'j'.
   */
  public static final int duoji2 = 0x7f0d0078;

  public static final int empty_add_bank_icon = 0x7f0d0079;

  public static final int empty_cash_money = 0x7f0d007a;

  public static final int empty_first_order = 0x7f0d007b;

  public static final int empty_integral_list_icon = 0x7f0d007c;

  public static final int empty_invite_list_icon = 0x7f0d007d;

  public static final int empty_wait_back_money_icon = 0x7f0d007e;

  public static final int empty_withdraw_record_icon = 0x7f0d007f;

  public static final int erji_big = 0x7f0d0080;

  public static final int erji_small = 0x7f0d0081;

  public static final int evaluate_edit_icon = 0x7f0d0082;

  public static final int evalute_line_icon = 0x7f0d0083;

  public static final int exchange_et_close = 0x7f0d0084;

  public static final int feed_back_custom_icon = 0x7f0d0085;

  public static final int filter_all_normal_icon = 0x7f0d0086;

  public static final int filter_all_select_icon = 0x7f0d0087;

  public static final int float_close = 0x7f0d0088;

  public static final int free_rate_normal_icon = 0x7f0d0089;

  public static final int free_rate_select_icon = 0x7f0d008a;

  public static final int gif_coupon_xianliang = 0x7f0d008b;

  public static final int go_evalute_camera_icon = 0x7f0d008c;

  public static final int go_to_top = 0x7f0d008d;

  public static final int go_wait_back_integral_list_icon = 0x7f0d008e;

  public static final int gray_notify_icon = 0x7f0d008f;

  /**
   * The guide_ names sort by the spelled-out word, not by the number it reads as: four (0x90), one
   * (0x91), three (0x92), two (0x93). Code that needs them in counting order must list the
   * constants explicitly. Stepping upward from guide_four visits four, one, three, two.
   */
  public static final int guide_four = 0x7f0d0090;

  public static final int guide_one = 0x7f0d0091;

  public static final int guide_three = 0x7f0d0092;

  public static final int guide_two = 0x7f0d0093;

  public static final int gujia_default_icon = 0x7f0d0094;

  public static final int hand_circle_big = 0x7f0d0095;

  public static final int hand_circlr_small = 0x7f0d0096;

  public static final int has_get = 0x7f0d0097;

  public static final int has_get_no = 0x7f0d0098;

  public static final int has_sign_bt_bg = 0x7f0d0099;

  public static final int help_sale_ac_top_bg = 0x7f0d009a;

  public static final int home_list_integral_icon = 0x7f0d009b;

  public static final int home_list_price_type_bg = 0x7f0d009c;

  public static final int home_list_select_icon = 0x7f0d009d;

  public static final int home_list_sk_icon = 0x7f0d009e;

  public static final int home_list_sk_old_price_icon = 0x7f0d009f;

  public static final int home_new_list_integral_icon = 0x7f0d00a0;

  public static final int home_new_list_sk_icon = 0x7f0d00a1;

  public static final int home_order_close_icon = 0x7f0d00a2;

  public static final int home_page_back_to_the_top = 0x7f0d00a3;

  public static final int home_page_new_fragment_bg = 0x7f0d00a4;

  public static final int home_top_txt_baotui = 0x7f0d00a5;

  public static final int home_top_txt_fapiao = 0x7f0d00a6;

  public static final int home_top_txt_guanfang = 0x7f0d00a7;

  public static final int home_top_txt_zhibao = 0x7f0d00a8;

  public static final int homepage_custom_icon = 0x7f0d00a9;

  public static final int homepage_dialog_close = 0x7f0d00aa;

  public static final int homepage_empty_view_icon = 0x7f0d00ab;

  public static final int homepage_fragment_new_search_icon = 0x7f0d00ac;

  public static final int homepage_sign_enter_icon = 0x7f0d00ad;

  public static final int homepage_tab_bg_new = 0x7f0d00ae;

  public static final int hp_header_bottom_bg = 0x7f0d00af;

  public static final int hp_sk_txt = 0x7f0d00b0;

  public static final int ic_camera = 0x7f0d00b1;

  public static final int ic_dir_choose = 0x7f0d00b2;

  public static final int ic_launcher_618 = 0x7f0d00b3;

  public static final int ic_launcher_round = 0x7f0d00b4;

  public static final int ic_launcher_year = 0x7f0d00b5;

  public static final int ic_photo_loading = 0x7f0d00b6;

  public static final int icon_common_back = 0x7f0d00b7;

  public static final int icon_default_white = 0x7f0d00b8;

  public static final int icon_pro_detail_logo = 0x7f0d00b9;

  public static final int icon_shou = 0x7f0d00ba;

  public static final int icon_signedin = 0x7f0d00bb;

  public static final int icon_white_back = 0x7f0d00bc;

  public static final int icp_arrow_icon = 0x7f0d00bd;

  public static final int image_default_frieght = 0x7f0d00be;

  public static final int integral_back = 0x7f0d00bf;

  public static final int integral_exchange_confirm_notify_icon = 0x7f0d00c0;

  public static final int integral_list_bg = 0x7f0d00c1;

  public static final int integral_list_enter_icon = 0x7f0d00c2;

  public static final int integral_list_select_icon = 0x7f0d00c3;

  public static final int integral_mall_list_bottom_bg = 0x7f0d00c4;

  public static final int integral_point = 0x7f0d00c5;

  public static final int integral_point_default_icon = 0x7f0d00c6;

  public static final int integral_sign_bg = 0x7f0d00c7;

  public static final int integral_sign_ng = 0x7f0d00c8;

  public static final int integral_sign_rule_icon = 0x7f0d00c9;

  public static final int integral_toast_icon = 0x7f0d00ca;

  public static final int integral_toast_white_icon = 0x7f0d00cb;

  public static final int integral_top_bg = 0x7f0d00cc;

  public static final int integral_unuse = 0x7f0d00cd;

  public static final int invite_bg = 0x7f0d00ce;

  public static final int invite_bg_middle_icon = 0x7f0d00cf;

  public static final int invite_bg_middle_icon_abtest = 0x7f0d00d0;

  public static final int invite_bg_top = 0x7f0d00d1;

  public static final int invite_bg_top_abtest = 0x7f0d00d2;

  public static final int invite_info_layout_bg = 0x7f0d00d3;

  public static final int invite_info_layout_bg_2 = 0x7f0d00d4;

  public static final int invite_info_layout_bg_2_abtest = 0x7f0d00d5;

  public static final int invite_info_layout_bg_3 = 0x7f0d00d6;

  public static final int invite_info_layout_bg_abtest = 0x7f0d00d7;

  public static final int invite_notify_icon = 0x7f0d00d8;

  public static final int invite_poster_bg = 0x7f0d00d9;

  public static final int invite_poster_logo = 0x7f0d00da;

  public static final int invite_poster_txt = 0x7f0d00db;

  public static final int invite_with_draw_arrow_icon = 0x7f0d00dc;

  public static final int invite_zfb_close = 0x7f0d00dd;

  public static final int iphone_14 = 0x7f0d00de;

  public static final int item_coupon_not_use_bg = 0x7f0d00df;

  public static final int item_list_coupon_time_out_bg = 0x7f0d00e0;

  public static final int item_order_coupon_unuse_bg = 0x7f0d00e1;

  public static final int item_order_coupon_use_bg = 0x7f0d00e2;

  public static final int item_product_coupon_bg = 0x7f0d00e3;

  public static final int lingyuan_duoji_icon = 0x7f0d00e4;

  public static final int lingyuan_duoji_txt = 0x7f0d00e5;

  public static final int list_all_new = 0x7f0d00e6;

  public static final int list_guanfangyoupin = 0x7f0d00e7;

  public static final int list_manghe = 0x7f0d00e8;

  public static final int list_million_subsity_icon = 0x7f0d00e9;

  public static final int list_peijian = 0x7f0d00ea;

  public static final int list_tongshou_default_icon = 0x7f0d00eb;

  public static final int list_tongshou_icon = 0x7f0d00ec;

  public static final int location_icon = 0x7f0d00ed;

  public static final int log_off_icon = 0x7f0d00ee;

  public static final int login_logo = 0x7f0d00ef;

  public static final int login_new_bg = 0x7f0d00f0;

  public static final int login_new_slogan_icon = 0x7f0d00f1;

  public static final int login_new_wx_icon = 0x7f0d00f2;

  public static final int login_top_bg = 0x7f0d00f3;

  public static final int login_wx_icon = 0x7f0d00f4;

  public static final int logistic_notify_icon = 0x7f0d00f5;

  public static final int logout_icon = 0x7f0d00f6;

  public static final int mail_baishihuitong = 0x7f0d00f7;

  public static final int mail_danniao = 0x7f0d00f8;

  public static final int mail_ems = 0x7f0d00f9;

  public static final int mail_fengwang = 0x7f0d00fa;

  public static final int mail_jingdongkuaiyun = 0x7f0d00fb;

  public static final int mail_jitu = 0x7f0d00fc;

  public static final int mail_shentong = 0x7f0d00fd;

  public static final int mail_shunfeng = 0x7f0d00fe;

  public static final int mail_tiantiankuaidi = 0x7f0d00ff;

  /**
   * Here the entry index carries from 0x00ff to 0x0100 (255 to 256) without touching the type
   * byte. The index field is sixteen bits wide, so it holds up to 65536 entries, and the last
   * field in this list uses only 0x0204. The mail_ run spans thirteen consecutive names, 0xf7 to
   * 0x103 (247 to 259).
   */
  public static final int mail_youzheng = 0x7f0d0100;

  public static final int mail_yuantong = 0x7f0d0101;

  public static final int mail_yunda = 0x7f0d0102;

  public static final int mail_zhongtong = 0x7f0d0103;

  public static final int me_address_icon = 0x7f0d0104;

  public static final int me_after_sale = 0x7f0d0105;

  public static final int me_auction_icon = 0x7f0d0106;

  public static final int me_bargain_icon = 0x7f0d0107;

  public static final int me_browse_layout_arrow_bg = 0x7f0d0108;

  public static final int me_buyed = 0x7f0d0109;

  public static final int me_cart_icon = 0x7f0d010a;

  public static final int me_coupn_icon = 0x7f0d010b;

  /**
   * This name and me_coupn_icon (0x10b) are separate names with separate ids. They sit next to
   * each other because, after the shared me_coup, 'n' sorts just below 'o'. Each of the 517 names
   * maps to its own value, so no two fields compare equal.
   */
  public static final int me_coupon_icon = 0x7f0d010c;

  public static final int me_evalute = 0x7f0d010d;

  public static final int me_feedback_icon = 0x7f0d010e;

  public static final int me_game_skin_icon = 0x7f0d010f;

  public static final int me_get_phone_icon = 0x7f0d0110;

  public static final int me_integral_enter_icon = 0x7f0d0111;

  public static final int me_integral_icon = 0x7f0d0112;

  public static final int me_look_history_icon = 0x7f0d0113;

  public static final int me_message_icon = 0x7f0d0114;

  public static final int me_not_get_product_icon = 0x7f0d0115;

  public static final int me_not_pay_money_icon = 0x7f0d0116;

  public static final int me_quality_icon = 0x7f0d0117;

  public static final int me_recharge_icon = 0x7f0d0118;

  public static final int me_right_arrow = 0x7f0d0119;

  public static final int me_saled = 0x7f0d011a;

  public static final int me_service_icon = 0x7f0d011b;

  public static final int me_set_icon = 0x7f0d011c;

  public static final int me_share_icon = 0x7f0d011d;

  public static final int me_shopping_cart_icon = 0x7f0d011e;

  public static final int me_top_bg = 0x7f0d011f;

  public static final int me_wallpaper_icon = 0x7f0d0120;

  public static final int message_center_icon = 0x7f0d0121;

  public static final int message_unused_icon = 0x7f0d0122;

  public static final int miaosha_time_icon = 0x7f0d0123;

  public static final int million_subsity_chengse_icon = 0x7f0d0124;

  public static final int mine_evaluate_check_icon = 0x7f0d0125;

  public static final int mobile_big = 0x7f0d0126;

  public static final int mobile_select_icon = 0x7f0d0127;

  public static final int mobile_small = 0x7f0d0128;

  public static final int mobile_un_select_icon = 0x7f0d0129;

  public static final int modify_new_phone_icon = 0x7f0d012a;

  public static final int msg_delete_icon = 0x7f0d012b;

  public static final int my_auction_top_bg = 0x7f0d012c;

  public static final int new_sec_kill_top_bg = 0x7f0d012d;

  public static final int new_user_arrow_app_thmes = 0x7f0d012e;

  public static final int new_user_arrow_white = 0x7f0d012f;

  public static final int new_user_notify_icon = 0x7f0d0130;

  public static final int nice_type_icon = 0x7f0d0131;

  public static final int no_address_icon = 0x7f0d0132;

  public static final int no_after_sale_icon = 0x7f0d0133;

  public static final int no_browse_history_icon = 0x7f0d0134;

  public static final int no_care = 0x7f0d0135;

  public static final int no_cart_data_icon = 0x7f0d0136;

  public static final int no_coupon_icon = 0x7f0d0137;

  public static final int no_data_evaluate_icon = 0x7f0d0138;

  public static final int no_message = 0x7f0d0139;

  public static final int no_net_icon = 0x7f0d013a;

  public static final int no_order_icon = 0x7f0d013b;

  public static final int no_sign_bt_bg = 0x7f0d013c;

  public static final int old_mobile_change_money_bangmai = 0x7f0d013d;

  public static final int old_mobile_change_money_recycle = 0x7f0d013e;

  public static final int old_mobile_change_money_txt = 0x7f0d013f;

  public static final int old_mobile_change_money_txt_bg = 0x7f0d0140;

  public static final int one_yuan_pai_bg = 0x7f0d0141;

  public static final int oppo_reno9 = 0x7f0d0142;

  public static final int order_pay_result_success_icon_bg = 0x7f0d0143;

  public static final int order_snap_arrow = 0x7f0d0144;

  public static final int order_status_cancel = 0x7f0d0145;

  public static final int order_status_draw_back = 0x7f0d0146;

  public static final int order_status_not_get = 0x7f0d0147;

  public static final int order_status_not_pay = 0x7f0d0148;

  public static final int order_status_not_send = 0x7f0d0149;

  public static final int order_status_not_send_jianhuo = 0x7f0d014a;

  public static final int order_status_pay_success = 0x7f0d014b;

  public static final int pad_big = 0x7f0d014c;

  public static final int pad_small = 0x7f0d014d;

  public static final int pay_hb_icon = 0x7f0d014e;

  public static final int pay_payfail_icon = 0x7f0d014f;

  public static final int pay_result_recycle = 0x7f0d0150;

  public static final int pay_result_success_icon = 0x7f0d0151;

  public static final int pay_success_icon = 0x7f0d0152;

  public static final int pay_wx_icon = 0x7f0d0153;

  public static final int pay_zfb_icon = 0x7f0d0154;

  public static final int phone_verify_close_icon = 0x7f0d0155;

  public static final int pingtai_recycler_discount_money_bg = 0x7f0d0156;

  public static final int price_detail_close_icon = 0x7f0d0157;

  public static final int price_detail_open_icon = 0x7f0d0158;

  public static final int pro_auction_add = 0x7f0d0159;

  public static final int pro_auction_buy_bg = 0x7f0d015a;

  public static final int pro_auction_fail_bg = 0x7f0d015b;

  public static final int pro_auction_geter_bg = 0x7f0d015c;

  public static final int pro_auction_hand_icon = 0x7f0d015d;

  public static final int pro_auction_most_price_bg = 0x7f0d015e;

  public static final int pro_auction_property_icon = 0x7f0d015f;

  public static final int pro_auction_reduce = 0x7f0d0160;

  public static final int pro_auction_reduce_enable = 0x7f0d0161;

  public static final int pro_browse_history = 0x7f0d0162;

  public static final int pro_cart_icon = 0x7f0d0163;

  public static final int pro_coupon_arrow_icon = 0x7f0d0164;

  public static final int pro_detail_buy_now_address_icon = 0x7f0d0165;

  public static final int pro_detail_chengse_black_icon = 0x7f0d0166;

  public static final int pro_detail_chengse_white_icon = 0x7f0d0167;

  public static final int pro_detail_coupon_bg = 0x7f0d0168;

  public static final int pro_list_integral_left = 0x7f0d0169;

  public static final int pro_list_integral_right = 0x7f0d016a;

  public static final int pro_list_sk_icon = 0x7f0d016b;

  public static final int pro_logo_icon = 0x7f0d016c;

  public static final int pro_new_user_icon = 0x7f0d016d;

  public static final int pro_price_change_notify_icon_normal = 0x7f0d016e;

  public static final int pro_price_change_notify_icon_select = 0x7f0d016f;

  public static final int pro_property_bargain_icon = 0x7f0d0170;

  public static final int pro_rank_arrow_icon = 0x7f0d0171;

  public static final int pro_rank_icon = 0x7f0d0172;

  public static final int pro_recommend_left = 0x7f0d0173;

  public static final int pro_recommend_right = 0x7f0d0174;

  public static final int pro_service_dialog_top_bg = 0x7f0d0175;

  public static final int pro_service_layout_bg = 0x7f0d0176;

  public static final int pro_service_title_icon = 0x7f0d0177;

  public static final int pro_service_txt_icon = 0x7f0d0178;

  public static final int pro_share = 0x7f0d0179;

  public static final int pro_share_code_txt = 0x7f0d017a;

  public static final int pro_share_dialog_close = 0x7f0d017b;

  public static final int pro_share_download = 0x7f0d017c;

  public static final int pro_share_logo_txt = 0x7f0d017d;

  public static final int pro_sk_layout_bg = 0x7f0d017e;

  public static final int pro_sk_status_img = 0x7f0d017f;

  public static final int pro_video_paly_icon = 0x7f0d0180;

  public static final int pro_wx_share = 0x7f0d0181;

  public static final int prodel_coupon_list_has_get_bg = 0x7f0d0182;

  public static final int product_arrow_right = 0x7f0d0183;

  public static final int product_car = 0x7f0d0184;

  public static final int product_homepage = 0x7f0d0185;

  public static final int product_service = 0x7f0d0186;

  public static final int product_service_arrow_right = 0x7f0d0187;

  /**
   * progress_01 to progress_12 take twelve consecutive indices, 0x188 to 0x193 (392 to 403). The
   * zero padding keeps text order equal to number order; without it, progress_10 would sort
   * between progress_1 and progress_2, as avatar_10 does among the avatars. In this list
   * progress_01 + k equals progress_(k+1) for k from 0 to 11.
   */
  public static final int progress_01 = 0x7f0d0188;

  public static final int progress_02 = 0x7f0d0189;

  public static final int progress_03 = 0x7f0d018a;

  public static final int progress_04 = 0x7f0d018b;

  public static final int progress_05 = 0x7f0d018c;

  public static final int progress_06 = 0x7f0d018d;

  public static final int progress_07 = 0x7f0d018e;

  public static final int progress_08 = 0x7f0d018f;

  public static final int progress_09 = 0x7f0d0190;

  public static final int progress_10 = 0x7f0d0191;

  public static final int progress_11 = 0x7f0d0192;

  public static final int progress_12 = 0x7f0d0193;

  /**
   * This name takes 0x194, right after progress_12. Both begin with pro, and at the fourth
   * character 'g' sorts below 'p', so the whole progress_ run comes first.
   */
  public static final int property_add = 0x7f0d0194;

  public static final int property_reduce_unuse = 0x7f0d0195;

  public static final int property_reduce_use = 0x7f0d0196;

  public static final int question_close_arrow = 0x7f0d0197;

  public static final int question_icon = 0x7f0d0198;

  public static final int question_open_arrow = 0x7f0d0199;

  public static final int ratingstar_go_normal = 0x7f0d019a;

  public static final int ratingstar_go_select = 0x7f0d019b;

  public static final int ratingstar_normal = 0x7f0d019c;

  public static final int ratingstar_select = 0x7f0d019d;

  public static final int receive_success_bg = 0x7f0d019e;

  public static final int recycle_txt = 0x7f0d019f;

  public static final int red_notify_icon = 0x7f0d01a0;

  public static final int reduce_common_number_icon = 0x7f0d01a1;

  public static final int reduce_icon = 0x7f0d01a2;

  public static final int reduce_number_black_icon = 0x7f0d01a3;

  public static final int reduce_number_recommend_icon = 0x7f0d01a4;

  public static final int refund_all_icon = 0x7f0d01a5;

  public static final int refund_money_icon = 0x7f0d01a6;

  public static final int report_company_icon = 0x7f0d01a7;

  public static final int right_main_color_arow = 0x7f0d01a8;

  public static final int safe_icon = 0x7f0d01a9;

  public static final int sale_high_price = 0x7f0d01aa;

  public static final int search_change_hot_lable_icon = 0x7f0d01ab;

  public static final int search_delete_icon = 0x7f0d01ac;

  public static final int search_icon = 0x7f0d01ad;

  public static final int search_no_data = 0x7f0d01ae;

  public static final int search_result_list_icon = 0x7f0d01af;

  public static final int search_select_bg = 0x7f0d01b0;

  public static final int search_slogan_icon = 0x7f0d01b1;

  public static final int select_bank_add_icon = 0x7f0d01b2;

  public static final int select_bank_dialog_arrow = 0x7f0d01b3;

  public static final int select_down = 0x7f0d01b4;

  /**
   * This name takes 0x1b5, after select_down (0x1b4), because a name that is a prefix of another
   * sorts first. select_up (0x1b6) follows both, since 'd' is below 'u'.
   */
  public static final int select_down_true = 0x7f0d01b5;

  public static final int select_up = 0x7f0d01b6;

  public static final int share_dialog_poster_icon = 0x7f0d01b7;

  public static final int share_dialog_save_icon = 0x7f0d01b8;

  public static final int share_icon_wx = 0x7f0d01b9;

  public static final int share_pyq = 0x7f0d01ba;

  public static final int share_qq = 0x7f0d01bb;

  public static final int share_wx = 0x7f0d01bc;

  public static final int share_wx_img = 0x7f0d01bd;

  public static final int shopping_car_icon = 0x7f0d01be;

  public static final int shopping_cart_no_login_icon = 0x7f0d01bf;

  public static final int sign_finish = 0x7f0d01c0;

  public static final int sign_gift_icon = 0x7f0d01c1;

  public static final int sign_today = 0x7f0d01c2;

  public static final int sign_wait_sign = 0x7f0d01c3;

  public static final int sk_first_item_bg = 0x7f0d01c4;

  public static final int sku_sk_icon = 0x7f0d01c5;

  public static final int sku_sking = 0x7f0d01c6;

  public static final int sobot_picture_add_normal = 0x7f0d01c7;

  public static final int sort_bottom = 0x7f0d01c8;

  public static final int sort_icon = 0x7f0d01c9;

  public static final int sort_top = 0x7f0d01ca;

  public static final int spike_title_txt = 0x7f0d01cb;

  public static final int stock_number_bg = 0x7f0d01cc;

  /**
   * switch_off (0x1cd) and switch_on (0x1ce) differ by one only because 'f' sorts below 'n'. Both
   * are constant expressions, so they can serve as case labels in a Java switch on a resource id.
   */
  public static final int switch_off = 0x7f0d01cd;

  public static final int switch_on = 0x7f0d01ce;

  public static final int tab_classification_nor = 0x7f0d01cf;

  public static final int tab_classification_sel = 0x7f0d01d0;

  public static final int tab_homepage_nor = 0x7f0d01d1;

  public static final int tab_homepage_sel = 0x7f0d01d2;

  public static final int tab_icon = 0x7f0d01d3;

  public static final int tab_me_nor = 0x7f0d01d4;

  public static final int tab_me_sel = 0x7f0d01d5;

  public static final int tab_shopcar_nor = 0x7f0d01d6;

  public static final int tab_shopcar_sel = 0x7f0d01d7;

  public static final int task_default_icon = 0x7f0d01d8;

  public static final int task_get = 0x7f0d01d9;

  public static final int task_go = 0x7f0d01da;

  public static final int task_has_get = 0x7f0d01db;

  public static final int task_top_bg = 0x7f0d01dc;

  public static final int test_report_bottom = 0x7f0d01dd;

  public static final int test_report_down = 0x7f0d01de;

  public static final int test_report_nice_icon = 0x7f0d01df;

  public static final int test_report_top = 0x7f0d01e0;

  public static final int test_report_up = 0x7f0d01e1;

  public static final int test_report_warning_icon = 0x7f0d01e2;

  /**
   * This name takes 0x1e3, after test_report_warning_icon at 0x1e2. After test_, the 'r' of report
   * sorts below the 't' of top, so all six test_report_ names come first.
   */
  public static final int test_top = 0x7f0d01e3;

  public static final int text_indicator_normal = 0x7f0d01e4;

  public static final int text_indicator_pressed = 0x7f0d01e5;

  public static final int to_use_cant_get = 0x7f0d01e6;

  public static final int to_use_get = 0x7f0d01e7;

  public static final int tongshou_buy_bow_change_icon = 0x7f0d01e8;

  public static final int tongshou_chengse_icon = 0x7f0d01e9;

  public static final int tongshou_default_bg = 0x7f0d01ea;

  public static final int tongshou_find_report_bg = 0x7f0d01eb;

  public static final int tongshou_property_report_arrow_white_icon = 0x7f0d01ec;

  public static final int tongshou_zone_banner_default = 0x7f0d01ed;

  public static final int up_more = 0x7f0d01ee;

  public static final int upload_loading = 0x7f0d01ef;

  public static final int user_account_balance_top_bg = 0x7f0d01f0;

  public static final int user_account_detail_icon = 0x7f0d01f1;

  public static final int user_info = 0x7f0d01f2;

  public static final int vivo_s15 = 0x7f0d01f3;

  /**
   * This name takes index 0x1f4 (500). At the third character 'h' sorts below 'i', so it comes
   * before both wait_withdraw_ entries (0x1f5, 0x1f6).
   */
  public static final int waht_is_bangmai = 0x7f0d01f4;

  public static final int wait_withdraw_enter_icon = 0x7f0d01f5;

  public static final int wait_withdraw_remind_icon = 0x7f0d01f6;

  public static final int warning_type_icon = 0x7f0d01f7;

  public static final int watch_big = 0x7f0d01f8;

  public static final int watch_small = 0x7f0d01f9;

  public static final int wel_bg_new_color = 0x7f0d01fa;

  public static final int welcome_notify_close = 0x7f0d01fb;

  public static final int welcome_notify_view_top_bg = 0x7f0d01fc;

  public static final int withdraw_arrow_icon = 0x7f0d01fd;

  public static final int withdraw_top_bg = 0x7f0d01fe;

  public static final int withdraw_zfb_icon = 0x7f0d01ff;

  public static final int wx_share_icon = 0x7f0d0200;

  public static final int xiaodangduobao_txt_icon = 0x7f0d0201;

  public static final int xiaomi_13 = 0x7f0d0202;

  public static final int zhinengshuma_big = 0x7f0d0203;

  /**
   * This is the last entry, index 0x0204 (516), so the list holds 517 ids from 0x7f0d0000 up to
   * this value. Since the indices have no gaps, the range check id >= 0x7f0d0000 && id <=
   * 0x7f0d0204 matches exactly the fields of this list.
   */
  public static final int zhinengshuma_small = 0x7f0d0204;

  /**
   * The constructor is private and empty, so no code outside can create an instance, and the
   * fields are reached through the class name.
   */
  private R$mipmap() {}
}
