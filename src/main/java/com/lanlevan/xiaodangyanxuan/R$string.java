/*
 * Maps each string resource name of the app to a fixed 32-bit integer ID, one public static final
 * int per name, inside a final class that cannot be instantiated. There are no methods, no
 * instance state and nothing mutable; a caller only reads a constant. The values run from
 * 0x7f0f0000 for Day to 0x7f0f0316 for zfb_pay, rising by exactly one per declaration with no
 * gaps. The names appear in ascending character-code order, so a name's position in that order
 * fixes its number. The fields are compile-time constants, so any code that reads one copies the
 * number into itself when it is compiled.
 */
package com.lanlevan.xiaodangyanxuan;

/**
 * Being final, having only a private constructor and holding only static members, the class works
 * purely as a namespace: nothing can subclass it, and reading a field needs no object. Each field
 * is a static final int set from a literal, which Java treats as a compile-time constant. A class
 * that reads R$string.app_name therefore stores 0x7f0f0049 in its own bytecode rather than loading
 * the field at run time. Editing a value here has no effect on callers that were already compiled
 * until they are rebuilt against the new value.
 */
public final class R$string {
  /**
   * Each value splits into three parts by bit position. value >>> 24 gives the package byte 0x7f,
   * which Android gives an application's own resources. (value >>> 16) & 0xFF gives the type byte
   * 0x0f. value & 0xFFFF gives the entry index. For Day these come to 0x7f, 0x0f and 0. Every
   * field here has the same 0x7f0f high half, so only the low 16 bits tell two entries apart.
   */
  public static final int Day = 0x7f0f0000;
  /**
   * Month and Year follow Day at indices 1 and 2. These three capitalised names come before every
   * lowercase name because the order is by character code, and 'D', 'M' and 'Y' (0x44, 0x4D, 0x59)
   * are all below 'a' (0x61). An index is tied only to a name's place in that order, not to what
   * the name means.
   */
  public static final int Month = 0x7f0f0001;
  public static final int Year = 0x7f0f0002;
  /**
   * The abc_ group starts at index 3 and ends with abc_toolbar_collapse_description at 0x1d, 27
   * entries in all (0x1d - 0x03 + 1). Within it, abc_search_hint (0x15) comes before
   * abc_searchview_description_clear (0x16). After the shared text abc_search, the underscore 0x5F
   * sorts below 'v' 0x76.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0003;
  public static final int abc_action_bar_up_description = 0x7f0f0004;
  public static final int abc_action_menu_overflow_description = 0x7f0f0005;
  public static final int abc_action_mode_done = 0x7f0f0006;
  /**
   * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application,
   * although the second name looks like a run-together form of the first. Comparison stops at the
   * first character that differs, '_' against 'c', and 0x5F is less than 0x63.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0007;
  public static final int abc_activitychooserview_choose_application = 0x7f0f0008;
  public static final int abc_capital_off = 0x7f0f0009;
  public static final int abc_capital_on = 0x7f0f000a;
  /**
   * The nine abc_menu_*_shortcut_label entries take 0x0b to 0x13 and are ordered by the word in
   * the middle, from alt to sym. abc_prepend_shortcut_label at 0x14 shares the ending but is not
   * part of that block; it follows because abc_p sorts after abc_m.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f0f000b;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000c;
  public static final int abc_menu_delete_shortcut_label = 0x7f0f000d;
  public static final int abc_menu_enter_shortcut_label = 0x7f0f000e;
  public static final int abc_menu_function_shortcut_label = 0x7f0f000f;
  public static final int abc_menu_meta_shortcut_label = 0x7f0f0010;
  public static final int abc_menu_shift_shortcut_label = 0x7f0f0011;
  public static final int abc_menu_space_shortcut_label = 0x7f0f0012;
  public static final int abc_menu_sym_shortcut_label = 0x7f0f0013;
  public static final int abc_prepend_shortcut_label = 0x7f0f0014;
  public static final int abc_search_hint = 0x7f0f0015;
  public static final int abc_searchview_description_clear = 0x7f0f0016;
  public static final int abc_searchview_description_query = 0x7f0f0017;
  public static final int abc_searchview_description_search = 0x7f0f0018;
  public static final int abc_searchview_description_submit = 0x7f0f0019;
  public static final int abc_searchview_description_voice = 0x7f0f001a;
  public static final int abc_shareactionprovider_share_with = 0x7f0f001b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001c;
  public static final int abc_toolbar_collapse_description = 0x7f0f001d;
  /**
   * add_address_title, add_to_car and address_add_txt show how a shared start is settled. add_ and
   * addr first differ at the fourth character, where '_' (0x5F) is below 'r' (0x72). So both add_
   * names take 0x1e and 0x1f before address_add_txt at 0x20.
   */
  public static final int add_address_title = 0x7f0f001e;
  public static final int add_to_car = 0x7f0f001f;
  public static final int address_add_txt = 0x7f0f0020;
  public static final int address_manage = 0x7f0f0021;
  public static final int address_no_data_txt = 0x7f0f0022;
  /**
   * This begins a run of 37 entries, 0x23 through 0x47 (35 to 71), each named agc_ followed by a
   * long string of digits and the capital letters A to F. They sort by those characters, with
   * digits before letters, since '0' to '9' (0x30 to 0x39) are below 'A' to 'F' (0x41 to 0x46).
   * For example, agc_6D23… at 0x34 comes before agc_6DC2… at 0x35 because '2' is below 'C'. Each
   * name is a separate identifier, referenced only in full.
   */
  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f0f0023;
  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f0f0024;
  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f0f0025;
  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f0f0026;
  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f0f0027;
  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f0f0028;
  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f0f0029;
  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f0f002a;
  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f0f002b;
  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f0f002c;
  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f0f002d;
  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f0f002e;
  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f0f002f;
  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f0f0030;
  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f0f0031;
  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f0f0032;
  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f0f0033;
  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f0f0034;
  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f0f0035;
  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f0f0036;
  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f0f0037;
  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f0f0038;
  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f0f0039;
  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f0f003a;
  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f0f003b;
  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f0f003c;
  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f0f003d;
  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f0f003e;
  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f0f003f;
  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f0f0040;
  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f0f0041;
  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f0f0042;
  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f0f0043;
  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f0f0044;
  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f0f0045;
  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f0f0046;
  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f0f0047;
  /**
   * app_custom_title takes 0x48, directly after the last agc_ entry at 0x47. Throughout the class
   * each value is exactly one more than the one declared above it. As a result, a field's entry
   * index also equals the number of names that sort before it.
   */
  public static final int app_custom_title = 0x7f0f0048;
  /**
   * app_name has entry 0x49, which is 4*16 + 9 = 73, so 73 names sort before it. The value is a
   * plain int, so the compiler does not stop it being passed where some other kind of resource ID
   * is wanted. The type byte 0x0f is the only part of the number that marks it as one of this
   * group.
   */
  public static final int app_name = 0x7f0f0049;
  /**
   * appbar_scrolling_view_behavior (0x4a) follows app_name because appb and app_ differ at the
   * fourth character, where '_' 0x5F is below 'b' 0x62. apply_commit comes next at 0x4b, since 'l'
   * 0x6C is above 'b'.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f0f004a;
  public static final int apply_commit = 0x7f0f004b;
  public static final int background_downloading = 0x7f0f004c;
  public static final int bargain_no_count_remind = 0x7f0f004d;
  public static final int belong_area = 0x7f0f004e;
  public static final int bind_number_remind_txt = 0x7f0f004f;
  public static final int bind_phone_number = 0x7f0f0050;
  /**
   * bottom_sheet_behavior (0x51) and bottomsheet_action_expand_halfway (0x52) are separate names
   * with separate IDs, and the underscore form sorts first. Code that picks the wrong one still
   * compiles, because both are plain ints of the same type.
   */
  public static final int bottom_sheet_behavior = 0x7f0f0051;
  public static final int bottomsheet_action_expand_halfway = 0x7f0f0052;
  public static final int btn_original = 0x7f0f0053;
  public static final int buy_now = 0x7f0f0054;
  public static final int cancel_draw_back_apply = 0x7f0f0055;
  /**
   * cancel_draw_back_apply (0x55) and cancle (0x56) are unrelated entries. They sort in this order
   * because 'e' 0x65 is below 'l' 0x6C at the fifth character. A reference has to use the exact
   * spelling declared here, or it will not compile.
   */
  public static final int cancle = 0x7f0f0056;
  public static final int change_new_number_txt = 0x7f0f0057;
  public static final int character_counter_content_description = 0x7f0f0058;
  public static final int character_counter_overflowed_content_description = 0x7f0f0059;
  public static final int character_counter_pattern = 0x7f0f005a;
  public static final int chip_text = 0x7f0f005b;
  public static final int choice_area = 0x7f0f005c;
  public static final int choose_refund_type_title = 0x7f0f005d;
  public static final int clear_text_end_icon_content_description = 0x7f0f005e;
  public static final int click_hint = 0x7f0f005f;
  public static final int click_me_to_retry = 0x7f0f0060;
  public static final int commit = 0x7f0f0061;
  public static final int commit_apply = 0x7f0f0062;
  public static final int commit_feedback = 0x7f0f0063;
  public static final int commit_num = 0x7f0f0064;
  /**
   * confirm (0x65), dialog_confirm (0x70), hms_confirm (0xa9) and mtrl_picker_confirm (0x105) are
   * four different entries. Sharing a word never makes two names share an ID, and each resolves
   * only to its own number.
   */
  public static final int confirm = 0x7f0f0065;
  public static final int confirm_bind = 0x7f0f0066;
  public static final int confirm_delete_order_str = 0x7f0f0067;
  public static final int confirm_login = 0x7f0f0068;
  public static final int confirm_order_title = 0x7f0f0069;
  public static final int contact_custom = 0x7f0f006a;
  public static final int continue_downloading = 0x7f0f006b;
  public static final int copy = 0x7f0f006c;
  public static final int coupon = 0x7f0f006d;
  public static final int coupon_validity_str = 0x7f0f006e;
  public static final int deal_success_str = 0x7f0f006f;
  public static final int dialog_confirm = 0x7f0f0070;
  public static final int dialog_new = 0x7f0f0071;
  public static final int dialog_new_size = 0x7f0f0072;
  public static final int dkplayer_continue_play = 0x7f0f0073;
  public static final int dkplayer_error_message = 0x7f0f0074;
  public static final int dkplayer_lock_tip = 0x7f0f0075;
  public static final int dkplayer_locked = 0x7f0f0076;
  public static final int dkplayer_replay = 0x7f0f0077;
  public static final int dkplayer_retry = 0x7f0f0078;
  public static final int dkplayer_unlocked = 0x7f0f0079;
  public static final int dkplayer_wifi_tip = 0x7f0f007a;
  public static final int download_completed = 0x7f0f007b;
  public static final int download_error = 0x7f0f007c;
  public static final int draw_back_apply_time = 0x7f0f007d;
  public static final int draw_back_apply_time_txt = 0x7f0f007e;
  public static final int draw_back_apply_txt = 0x7f0f007f;
  public static final int draw_back_desc_hint_txt = 0x7f0f0080;
  public static final int draw_back_desc_txt = 0x7f0f0081;
  public static final int draw_back_info_txt = 0x7f0f0082;
  public static final int draw_back_money = 0x7f0f0083;
  public static final int draw_back_must_konw_txt = 0x7f0f0084;
  public static final int draw_back_notify = 0x7f0f0085;
  public static final int draw_back_pro_txt = 0x7f0f0086;
  public static final int draw_back_reaseon_dont_1 = 0x7f0f0087;
  /**
   * draw_back_reaseon_dont_1 at 0x87 comes before draw_back_reason at 0x88. The two match up to
   * draw_back_reas, and then 'e' 0x65 is below 'o' 0x6F.
   */
  public static final int draw_back_reason = 0x7f0f0088;
  public static final int draw_back_success_hint = 0x7f0f0089;
  public static final int draw_back_title = 0x7f0f008a;
  public static final int draw_back_upload_img_txt = 0x7f0f008b;
  public static final int error_icon_content_description = 0x7f0f008c;
  public static final int evaluate_has_commit_success = 0x7f0f008d;
  public static final int evaluate_str = 0x7f0f008e;
  public static final int evalute_detail_title_str = 0x7f0f008f;
  public static final int exchange_coupon_title = 0x7f0f0090;
  public static final int exchange_coupon_toast = 0x7f0f0091;
  public static final int exchange_et_hint = 0x7f0f0092;
  public static final int exchange_now = 0x7f0f0093;
  public static final int exposed_dropdown_menu_content_description = 0x7f0f0094;
  public static final int fab_transformation_scrim_behavior = 0x7f0f0095;
  public static final int fab_transformation_sheet_behavior = 0x7f0f0096;
  public static final int find_coupon = 0x7f0f0097;
  public static final int find_detail_txt = 0x7f0f0098;
  public static final int frieght_title = 0x7f0f0099;
  public static final int get_code_hint = 0x7f0f009a;
  public static final int get_coupon_buy_now = 0x7f0f009b;
  public static final int get_coupon_pay_title = 0x7f0f009c;
  public static final int get_order_people = 0x7f0f009d;
  public static final int get_pro_sku_property_fail = 0x7f0f009e;
  public static final int go_evaluate = 0x7f0f009f;
  public static final int go_evaluate_title_str = 0x7f0f00a0;
  public static final int go_login = 0x7f0f00a1;
  public static final int has_time_out_str = 0x7f0f00a2;
  public static final int has_use_str = 0x7f0f00a3;
  public static final int hb_pay = 0x7f0f00a4;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00a5;
  /**
   * hms_is_spoof (0xaa), hms_push_channel (0xab) and hms_spoof_hints (0xac) show that a shared
   * word such as spoof does not keep entries next to each other. Only the character right after
   * hms_ decides, and i, p and s come in that order.
   */
  public static final int hms_apk_not_installed_hints = 0x7f0f00a6;
  public static final int hms_bindfaildlg_message = 0x7f0f00a7;
  public static final int hms_bindfaildlg_title = 0x7f0f00a8;
  public static final int hms_confirm = 0x7f0f00a9;
  public static final int hms_is_spoof = 0x7f0f00aa;
  public static final int hms_push_channel = 0x7f0f00ab;
  public static final int hms_spoof_hints = 0x7f0f00ac;
  public static final int home_banner_internation = 0x7f0f00ad;
  public static final int home_banner_quality = 0x7f0f00ae;
  public static final int home_banner_sale_back = 0x7f0f00af;
  public static final int home_banner_sf = 0x7f0f00b0;
  /**
   * i_konw_str (0xb1) sorts before icon_content_description (0xb2). The names share only the first
   * letter, and at the second character the underscore 0x5F is below 'c' 0x63.
   */
  public static final int i_konw_str = 0x7f0f00b1;
  public static final int icon_content_description = 0x7f0f00b2;
  public static final int indicator = 0x7f0f00b3;
  public static final int input_order_remark_hint = 0x7f0f00b4;
  public static final int integral_list_title_txt = 0x7f0f00b5;
  public static final int integral_rule_txt = 0x7f0f00b6;
  public static final int invite_cash_money_title = 0x7f0f00b7;
  public static final int invite_first_order_title = 0x7f0f00b8;
  public static final int invite_introduction_1 = 0x7f0f00b9;
  public static final int invite_introduction_2 = 0x7f0f00ba;
  public static final int invite_introduction_3 = 0x7f0f00bb;
  public static final int invite_title = 0x7f0f00bc;
  public static final int item_view_role_description = 0x7f0f00bd;
  public static final int jg_channel_name_p_default = 0x7f0f00be;
  public static final int jg_channel_name_p_high = 0x7f0f00bf;
  public static final int jg_channel_name_p_low = 0x7f0f00c0;
  public static final int jg_channel_name_p_min = 0x7f0f00c1;
  public static final int latest_version = 0x7f0f00c2;
  public static final int load_end = 0x7f0f00c3;
  public static final int load_error = 0x7f0f00c4;
  public static final int load_failed = 0x7f0f00c5;
  /**
   * load_end, load_error and load_failed (0xc3 to 0xc5) all come before loading (0xc6). After the
   * shared stem load, the first three continue with '_' and loading continues with 'i', and 0x5F
   * is below 0x69. loading_go_auth and loading_go_pay extend loading and so follow it at 0xc7 and
   * 0xc8.
   */
  public static final int loading = 0x7f0f00c6;
  public static final int loading_go_auth = 0x7f0f00c7;
  public static final int loading_go_pay = 0x7f0f00c8;
  public static final int login_hint_remind = 0x7f0f00c9;
  public static final int login_success_toast = 0x7f0f00ca;
  public static final int logout = 0x7f0f00cb;
  public static final int logout_agree_protacl = 0x7f0f00cc;
  public static final int main_exit = 0x7f0f00cd;
  public static final int main_tab_recycler_txt = 0x7f0f00ce;
  public static final int material_clock_display_divider = 0x7f0f00cf;
  public static final int material_clock_toggle_content_description = 0x7f0f00d0;
  public static final int material_hour_selection = 0x7f0f00d1;
  public static final int material_hour_suffix = 0x7f0f00d2;
  public static final int material_minute_selection = 0x7f0f00d3;
  public static final int material_minute_suffix = 0x7f0f00d4;
  public static final int material_motion_easing_accelerated = 0x7f0f00d5;
  public static final int material_motion_easing_decelerated = 0x7f0f00d6;
  public static final int material_motion_easing_emphasized = 0x7f0f00d7;
  public static final int material_motion_easing_linear = 0x7f0f00d8;
  public static final int material_motion_easing_standard = 0x7f0f00d9;
  public static final int material_slider_range_end = 0x7f0f00da;
  public static final int material_slider_range_start = 0x7f0f00db;
  /**
   * material_timepicker_am sits at 0xdc and material_timepicker_pm at 0xe0, with
   * clock_mode_description, hour and minute between them. Two names that read as a pair are four
   * IDs apart, because placement follows spelling only.
   */
  public static final int material_timepicker_am = 0x7f0f00dc;
  public static final int material_timepicker_clock_mode_description = 0x7f0f00dd;
  public static final int material_timepicker_hour = 0x7f0f00de;
  public static final int material_timepicker_minute = 0x7f0f00df;
  public static final int material_timepicker_pm = 0x7f0f00e0;
  public static final int material_timepicker_select_time = 0x7f0f00e1;
  public static final int material_timepicker_text_input_mode_description = 0x7f0f00e2;
  public static final int me_address_txt = 0x7f0f00e3;
  public static final int me_after_saled = 0x7f0f00e4;
  public static final int me_bangmai_str = 0x7f0f00e5;
  public static final int me_bind_phone_number = 0x7f0f00e6;
  public static final int me_buyed = 0x7f0f00e7;
  public static final int me_coupon_txt = 0x7f0f00e8;
  public static final int me_evalute = 0x7f0f00e9;
  public static final int me_feedback_txt = 0x7f0f00ea;
  public static final int me_game_skin_txt = 0x7f0f00eb;
  public static final int me_integral_txt = 0x7f0f00ec;
  public static final int me_login_get_gift_txt = 0x7f0f00ed;
  public static final int me_mobile_wallpaper_txt = 0x7f0f00ee;
  public static final int me_quality_txt = 0x7f0f00ef;
  public static final int me_recharge_txt = 0x7f0f00f0;
  public static final int me_saled = 0x7f0f00f1;
  public static final int me_service_txt = 0x7f0f00f2;
  public static final int me_setting_txt = 0x7f0f00f3;
  public static final int me_share_txt = 0x7f0f00f4;
  public static final int message_center_title = 0x7f0f00f5;
  public static final int mine_auction = 0x7f0f00f6;
  public static final int mine_auction_record = 0x7f0f00f7;
  public static final int mine_auction_str = 0x7f0f00f8;
  public static final int mine_evaluate_str = 0x7f0f00f9;
  public static final int mine_evaluate_title = 0x7f0f00fa;
  public static final int modify_phone_number = 0x7f0f00fb;
  public static final int msg_maxi_capacity = 0x7f0f00fc;
  /**
   * The mtrl_ group covers 0xfd to 0x11f, 35 entries. mtrl_picker_a11y_prev_month (0x102) comes
   * before mtrl_picker_announce_current_selection (0x103) because the second character after
   * mtrl_picker_, the digit '1' (0x31), is below 'n' (0x6E).
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f0f00fd;
  public static final int mtrl_chip_close_icon_content_description = 0x7f0f00fe;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f00ff;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f0100;
  public static final int mtrl_picker_a11y_next_month = 0x7f0f0101;
  public static final int mtrl_picker_a11y_prev_month = 0x7f0f0102;
  public static final int mtrl_picker_announce_current_selection = 0x7f0f0103;
  public static final int mtrl_picker_cancel = 0x7f0f0104;
  public static final int mtrl_picker_confirm = 0x7f0f0105;
  public static final int mtrl_picker_date_header_selected = 0x7f0f0106;
  public static final int mtrl_picker_date_header_title = 0x7f0f0107;
  public static final int mtrl_picker_date_header_unselected = 0x7f0f0108;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f0f0109;
  public static final int mtrl_picker_invalid_format = 0x7f0f010a;
  public static final int mtrl_picker_invalid_format_example = 0x7f0f010b;
  public static final int mtrl_picker_invalid_format_use = 0x7f0f010c;
  public static final int mtrl_picker_invalid_range = 0x7f0f010d;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f0f010e;
  public static final int mtrl_picker_out_of_range = 0x7f0f010f;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f0110;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f0111;
  public static final int mtrl_picker_range_header_selected = 0x7f0f0112;
  public static final int mtrl_picker_range_header_title = 0x7f0f0113;
  public static final int mtrl_picker_range_header_unselected = 0x7f0f0114;
  public static final int mtrl_picker_save = 0x7f0f0115;
  public static final int mtrl_picker_text_input_date_hint = 0x7f0f0116;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f0117;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f0118;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f0f0119;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f0f011a;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f0f011b;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f011c;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f011d;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f011e;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f011f;
  public static final int neterror = 0x7f0f0120;
  public static final int next = 0x7f0f0121;
  public static final int no_cart_data_txt = 0x7f0f0122;
  public static final int no_coupon_data_out_time_txt = 0x7f0f0123;
  public static final int no_coupon_data_txt = 0x7f0f0124;
  public static final int no_coupon_data_unuse_txt = 0x7f0f0125;
  public static final int no_message = 0x7f0f0126;
  public static final int no_name_evaluate_str = 0x7f0f0127;
  public static final int not_use_str = 0x7f0f0128;
  public static final int notify_off = 0x7f0f0129;
  public static final int notify_on = 0x7f0f012a;
  public static final int order_add_address = 0x7f0f012b;
  /**
   * order_back_homapage (0x12c) and order_back_homepage (0x12d) are two distinct entries whose
   * names differ by one letter. Each has its own ID, so code that names one never receives the
   * other's number. The form with 'a' sorts first, since 0x61 is below 0x65.
   */
  public static final int order_back_homapage = 0x7f0f012c;
  public static final int order_back_homepage = 0x7f0f012d;
  public static final int order_bind_mobile_txt = 0x7f0f012e;
  public static final int order_commit_order = 0x7f0f012f;
  public static final int order_confirm_total = 0x7f0f0130;
  public static final int order_coupon = 0x7f0f0131;
  public static final int order_freight = 0x7f0f0132;
  public static final int order_info_title = 0x7f0f0133;
  public static final int order_integral_dikou = 0x7f0f0134;
  public static final int order_list_dialog_title_txt = 0x7f0f0135;
  public static final int order_my_bought = 0x7f0f0136;
  public static final int order_no_data_txt = 0x7f0f0137;
  public static final int order_pay_method = 0x7f0f0138;
  public static final int order_remark = 0x7f0f0139;
  public static final int order_send_product_hint = 0x7f0f013a;
  public static final int other_register_ways = 0x7f0f013b;
  public static final int password_toggle_content_description = 0x7f0f013c;
  public static final int path_password_eye = 0x7f0f013d;
  public static final int path_password_eye_mask_strike_through = 0x7f0f013e;
  public static final int path_password_eye_mask_visible = 0x7f0f013f;
  public static final int path_password_strike_through = 0x7f0f0140;
  public static final int pay_fail_txt = 0x7f0f0141;
  public static final int pay_success_txt = 0x7f0f0142;
  public static final int permission_common_tip = 0x7f0f0143;
  public static final int permission_error = 0x7f0f0144;
  public static final int permission_to_cancel = 0x7f0f0145;
  public static final int permission_to_setting = 0x7f0f0146;
  public static final int phone_login_title = 0x7f0f0147;
  public static final int phone_number = 0x7f0f0148;
  public static final int photos_num = 0x7f0f0149;
  /**
   * please_choice_pay_method (0x14a) and please_choose_pay_method (0x14e) are also separate
   * entries, four indices apart. please_choice_pro_sku_info, please_choose and
   * please_choose_log_off_reason_str fall between them, because choi sorts before choo and, within
   * choose, the bare name comes before its longer extensions.
   */
  public static final int please_choice_pay_method = 0x7f0f014a;
  public static final int please_choice_pro_sku_info = 0x7f0f014b;
  public static final int please_choose = 0x7f0f014c;
  public static final int please_choose_log_off_reason_str = 0x7f0f014d;
  public static final int please_choose_pay_method = 0x7f0f014e;
  public static final int please_contact_service = 0x7f0f014f;
  public static final int please_input_addr_detail = 0x7f0f0150;
  public static final int please_input_bank_name = 0x7f0f0151;
  public static final int please_input_bank_num = 0x7f0f0152;
  public static final int please_input_code_hint = 0x7f0f0153;
  public static final int please_input_corect_phone_number = 0x7f0f0154;
  public static final int please_input_get_addr_info = 0x7f0f0155;
  public static final int please_input_get_name = 0x7f0f0156;
  public static final int please_input_identity = 0x7f0f0157;
  public static final int please_input_key_words = 0x7f0f0158;
  public static final int please_input_new_phone_number = 0x7f0f0159;
  public static final int please_input_number_hint = 0x7f0f015a;
  public static final int please_input_order_name = 0x7f0f015b;
  public static final int please_input_order_phone_number = 0x7f0f015c;
  public static final int please_input_product_name = 0x7f0f015d;
  public static final int please_input_user_real_name = 0x7f0f015e;
  public static final int please_input_your_think_about = 0x7f0f015f;
  public static final int please_set_huabei_fenqi = 0x7f0f0160;
  public static final int please_verify_info = 0x7f0f0161;
  public static final int pro_activity_txt = 0x7f0f0162;
  public static final int pro_default_evalutate_hint = 0x7f0f0163;
  public static final int pro_evalute_sort_by_default = 0x7f0f0164;
  public static final int pro_evalute_sort_by_time = 0x7f0f0165;
  public static final int pro_evalute_title_str = 0x7f0f0166;
  public static final int pro_guige_txt = 0x7f0f0167;
  public static final int pro_params_dialog_titile = 0x7f0f0168;
  public static final int pro_recycle_txt = 0x7f0f0169;
  public static final int pro_see_all_evalute = 0x7f0f016a;
  public static final int pro_share_save_download = 0x7f0f016b;
  public static final int pro_share_wx = 0x7f0f016c;
  /**
   * product_has_get (0x16d) follows every pro_ entry, the last of which is pro_share_wx at 0x16c.
   * pro_ and prod differ at the fourth character, where '_' is below 'd'.
   */
  public static final int product_has_get = 0x7f0f016d;
  public static final int product_has_sale_fail = 0x7f0f016e;
  public static final int product_total = 0x7f0f016f;
  public static final int push_cat_body = 0x7f0f0170;
  public static final int push_cat_head = 0x7f0f0171;
  public static final int qq_is_unavlilabel = 0x7f0f0172;
  public static final int really_address = 0x7f0f0173;
  public static final int really_address_hint = 0x7f0f0174;
  /**
   * The three register_submit_ entries use the suffixes 1, 3 and 4. No register_submit_2 is
   * declared, yet the IDs still run 0x175, 0x176, 0x177 without a gap, because indices come from
   * sorted position and not from a number inside a name.
   */
  public static final int register_submit_1 = 0x7f0f0175;
  public static final int register_submit_3 = 0x7f0f0176;
  public static final int register_submit_4 = 0x7f0f0177;
  public static final int report_list_name_bangmai = 0x7f0f0178;
  public static final int report_list_name_shopping_cart = 0x7f0f0179;
  public static final int request_error = 0x7f0f017a;
  public static final int sale_change_money = 0x7f0f017b;
  public static final int search_menu_title = 0x7f0f017c;
  public static final int search_title = 0x7f0f017d;
  /**
   * The sensors_analytics_ entries fill 0x17e through 0x1dc, 95 names. Inside this group,
   * sub-stems cluster the same way top-level prefixes do. Every ad_ name (0x17e to 0x19a) comes
   * before common_ (0x19b), which comes before debug_ (0x1a0), because a < c < d.
   */
  public static final int sensors_analytics_ad_channel = 0x7f0f017e;
  public static final int sensors_analytics_ad_create_link_callback_missing = 0x7f0f017f;
  public static final int sensors_analytics_ad_create_link_channel_name_missing = 0x7f0f0180;
  public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 0x7f0f0181;
  public static final int sensors_analytics_ad_create_link_custom_url_error = 0x7f0f0182;
  public static final int sensors_analytics_ad_create_link_no_network = 0x7f0f0183;
  public static final int sensors_analytics_ad_create_link_response_data_error = 0x7f0f0184;
  public static final int sensors_analytics_ad_create_link_success = 0x7f0f0185;
  public static final int sensors_analytics_ad_create_link_template_id_missing = 0x7f0f0186;
  public static final int sensors_analytics_ad_create_link_token_missing = 0x7f0f0187;
  public static final int sensors_analytics_ad_dialog_activate = 0x7f0f0188;
  public static final int sensors_analytics_ad_dialog_cancel = 0x7f0f0189;
  public static final int sensors_analytics_ad_dialog_content = 0x7f0f018a;
  public static final int sensors_analytics_ad_dialog_ok = 0x7f0f018b;
  public static final int sensors_analytics_ad_dialog_starting = 0x7f0f018c;
  public static final int sensors_analytics_ad_dialog_title = 0x7f0f018d;
  public static final int sensors_analytics_ad_error_debug_fail_content = 0x7f0f018e;
  public static final int sensors_analytics_ad_error_debug_fail_title = 0x7f0f018f;
  public static final int sensors_analytics_ad_error_network = 0x7f0f0190;
  public static final int sensors_analytics_ad_error_project = 0x7f0f0191;
  public static final int sensors_analytics_ad_error_request = 0x7f0f0192;
  public static final int sensors_analytics_ad_error_retry = 0x7f0f0193;
  public static final int sensors_analytics_ad_error_url = 0x7f0f0194;
  public static final int sensors_analytics_ad_error_whitelist = 0x7f0f0195;
  public static final int sensors_analytics_ad_listener = 0x7f0f0196;
  public static final int sensors_analytics_ad_whitelist_platform_error = 0x7f0f0197;
  public static final int sensors_analytics_ad_whitelist_project_error = 0x7f0f0198;
  public static final int sensors_analytics_ad_whitelist_request_falied = 0x7f0f0199;
  public static final int sensors_analytics_ad_whitelist_request_success = 0x7f0f019a;
  public static final int sensors_analytics_common_cancel = 0x7f0f019b;
  public static final int sensors_analytics_common_continue = 0x7f0f019c;
  public static final int sensors_analytics_common_no = 0x7f0f019d;
  public static final int sensors_analytics_common_ok = 0x7f0f019e;
  public static final int sensors_analytics_common_title = 0x7f0f019f;
  /**
   * sensors_analytics_debug_and_track (0x1a0) comes before the debug_name_ entries and before
   * debug_only (0x1a4), since after debug_ the letters a, n and o decide in that order.
   * debug_name_default, _only and _track then occupy 0x1a1 to 0x1a3 in alphabetical order of their
   * last word.
   */
  public static final int sensors_analytics_debug_and_track = 0x7f0f01a0;
  public static final int sensors_analytics_debug_name_default = 0x7f0f01a1;
  public static final int sensors_analytics_debug_name_only = 0x7f0f01a2;
  public static final int sensors_analytics_debug_name_track = 0x7f0f01a3;
  public static final int sensors_analytics_debug_only = 0x7f0f01a4;
  public static final int sensors_analytics_debug_tip_off = 0x7f0f01a5;
  public static final int sensors_analytics_debug_tip_only = 0x7f0f01a6;
  public static final int sensors_analytics_debug_tip_track = 0x7f0f01a7;
  public static final int sensors_analytics_debug_view_title = 0x7f0f01a8;
  public static final int sensors_analytics_encrypt_disable = 0x7f0f01a9;
  public static final int sensors_analytics_encrypt_fail = 0x7f0f01aa;
  public static final int sensors_analytics_encrypt_key_null = 0x7f0f01ab;
  public static final int sensors_analytics_encrypt_pass = 0x7f0f01ac;
  public static final int sensors_analytics_encrypt_sdk_fail = 0x7f0f01ad;
  public static final int sensors_analytics_encrypt_verify_fail_type = 0x7f0f01ae;
  public static final int sensors_analytics_encrypt_verify_fail_version = 0x7f0f01af;
  public static final int sensors_analytics_heatmap = 0x7f0f01b0;
  public static final int sensors_analytics_heatmap_dialog_error = 0x7f0f01b1;
  public static final int sensors_analytics_heatmap_mobile_name = 0x7f0f01b2;
  public static final int sensors_analytics_heatmap_network_fail = 0x7f0f01b3;
  public static final int sensors_analytics_heatmap_sdk_fail = 0x7f0f01b4;
  public static final int sensors_analytics_heatmap_wifi_name = 0x7f0f01b5;
  public static final int sensors_analytics_popwindow_fail = 0x7f0f01b6;
  /**
   * sensors_analytics_remote_config (0x1b7) leads remote_fail, remote_other_error and
   * remote_succeed. The seven remote_tip_error_ entries (0x1bb to 0x1c1) fall between
   * remote_succeed and remote_version_error because s < t < v.
   */
  public static final int sensors_analytics_remote_config = 0x7f0f01b7;
  public static final int sensors_analytics_remote_fail = 0x7f0f01b8;
  public static final int sensors_analytics_remote_other_error = 0x7f0f01b9;
  public static final int sensors_analytics_remote_succeed = 0x7f0f01ba;
  public static final int sensors_analytics_remote_tip_error_appid = 0x7f0f01bb;
  public static final int sensors_analytics_remote_tip_error_disable_network = 0x7f0f01bc;
  public static final int sensors_analytics_remote_tip_error_disable_remote = 0x7f0f01bd;
  public static final int sensors_analytics_remote_tip_error_network = 0x7f0f01be;
  public static final int sensors_analytics_remote_tip_error_os = 0x7f0f01bf;
  public static final int sensors_analytics_remote_tip_error_project = 0x7f0f01c0;
  public static final int sensors_analytics_remote_tip_error_qrcode = 0x7f0f01c1;
  public static final int sensors_analytics_remote_version_error = 0x7f0f01c2;
  public static final int sensors_analytics_remote_version_tip = 0x7f0f01c3;
  public static final int sensors_analytics_visual = 0x7f0f01c4;
  public static final int sensors_analytics_visual_appid_error = 0x7f0f01c5;
  public static final int sensors_analytics_visual_cache_error = 0x7f0f01c6;
  public static final int sensors_analytics_visual_cache_no_property_error = 0x7f0f01c7;
  public static final int sensors_analytics_visual_code_loading = 0x7f0f01c8;
  public static final int sensors_analytics_visual_code_title = 0x7f0f01c9;
  public static final int sensors_analytics_visual_config_error = 0x7f0f01ca;
  public static final int sensors_analytics_visual_dialog_error = 0x7f0f01cb;
  public static final int sensors_analytics_visual_event_error = 0x7f0f01cc;
  /**
   * sensors_analytics_visual_getProperty_error (0x1cd) sorts before visual_heatmap_sdk_fail
   * (0x1ce) on its lowercase g. The capital P inside it plays no part, because the first letter
   * after visual_ already settles the comparison. In the same way, visual_parseProperty_error
   * (0x1d2) comes before visual_property_error (0x1d3), as 'a' is below 'r'.
   */
  public static final int sensors_analytics_visual_getProperty_error = 0x7f0f01cd;
  public static final int sensors_analytics_visual_heatmap_sdk_fail = 0x7f0f01ce;
  public static final int sensors_analytics_visual_mobile_name = 0x7f0f01cf;
  public static final int sensors_analytics_visual_network_fail = 0x7f0f01d0;
  public static final int sensors_analytics_visual_other_error = 0x7f0f01d1;
  public static final int sensors_analytics_visual_parseProperty_error = 0x7f0f01d2;
  public static final int sensors_analytics_visual_property_error = 0x7f0f01d3;
  public static final int sensors_analytics_visual_property_switch_error = 0x7f0f01d4;
  public static final int sensors_analytics_visual_regex_error = 0x7f0f01d5;
  public static final int sensors_analytics_visual_sa_flutter_error = 0x7f0f01d6;
  public static final int sensors_analytics_visual_sa_h5 = 0x7f0f01d7;
  public static final int sensors_analytics_visual_sa_h5_error = 0x7f0f01d8;
  public static final int sensors_analytics_visual_sa_h5_error_link = 0x7f0f01d9;
  public static final int sensors_analytics_visual_sdk_fail = 0x7f0f01da;
  public static final int sensors_analytics_visual_switch_error = 0x7f0f01db;
  public static final int sensors_analytics_visual_wifi_name = 0x7f0f01dc;
  public static final int service_safeguard = 0x7f0f01dd;
  public static final int set_default_address = 0x7f0f01de;
  public static final int setting_bind_number = 0x7f0f01df;
  public static final int setting_clear_cache = 0x7f0f01e0;
  public static final int setting_delete_account = 0x7f0f01e1;
  public static final int setting_now_version = 0x7f0f01e2;
  public static final int setting_privacy_statement = 0x7f0f01e3;
  public static final int setting_user_service = 0x7f0f01e4;
  public static final int shopping_cart_no_login_str = 0x7f0f01e5;
  public static final int shopping_choose = 0x7f0f01e6;
  public static final int shopping_coupon_settle = 0x7f0f01e7;
  public static final int shopping_delete = 0x7f0f01e8;
  public static final int shopping_edit = 0x7f0f01e9;
  public static final int shopping_finish = 0x7f0f01ea;
  public static final int shopping_settle = 0x7f0f01eb;
  public static final int shopping_total_txt = 0x7f0f01ec;
  /**
   * sobo_outline_closed at 0x1ed sits just before the sobot_ names. After the shared text sobo,
   * '_' (0x5F) is below 't' (0x74).
   */
  public static final int sobo_outline_closed = 0x7f0f01ed;
  /**
   * sobot__is_null is the first of 237 sobot_ entries, 0x1ee through 0x2da. Its doubled underscore
   * puts it ahead of the others, because the character after sobot_ is '_' (0x5F), which is below
   * every lowercase letter that starts the other suffixes.
   */
  public static final int sobot__is_null = 0x7f0f01ee;
  public static final int sobot_after_consultation_to_evaluate_custome_service = 0x7f0f01ef;
  public static final int sobot_agree_sentisive_send = 0x7f0f01f0;
  public static final int sobot_agree_sentisive_tip = 0x7f0f01f1;
  public static final int sobot_already_save_to_picture = 0x7f0f01f2;
  public static final int sobot_attach_take_pic = 0x7f0f01f3;
  public static final int sobot_btn_cancle = 0x7f0f01f4;
  /**
   * sobot_btn_submit (0x1f5) is followed by sobot_btn_submit_text (0x1f6), which extends it.
   * Whenever one name is a prefix of another, the shorter name has the smaller ID.
   * sobot_button_send comes next at 0x1f7, as btn and but differ at 't' (0x74) versus 'u' (0x75).
   */
  public static final int sobot_btn_submit = 0x7f0f01f5;
  public static final int sobot_btn_submit_text = 0x7f0f01f6;
  public static final int sobot_button_send = 0x7f0f01f7;
  public static final int sobot_cai = 0x7f0f01f8;
  public static final int sobot_camera = 0x7f0f01f9;
  public static final int sobot_camera_yongtu = 0x7f0f01fa;
  public static final int sobot_can = 0x7f0f01fb;
  public static final int sobot_cancle_conversation = 0x7f0f01fc;
  public static final int sobot_cannot_open_file = 0x7f0f01fd;
  public static final int sobot_cant_solve_problem = 0x7f0f01fe;
  public static final int sobot_cant_solve_problem_new = 0x7f0f01ff;
  public static final int sobot_char_length = 0x7f0f0200;
  public static final int sobot_chat_free_account_tip = 0x7f0f0201;
  public static final int sobot_chat_type_card = 0x7f0f0202;
  public static final int sobot_chat_type_goods = 0x7f0f0203;
  public static final int sobot_chat_type_other_msg = 0x7f0f0204;
  public static final int sobot_chat_type_rich_text = 0x7f0f0205;
  public static final int sobot_chat_type_voice = 0x7f0f0206;
  public static final int sobot_choice_business = 0x7f0f0207;
  public static final int sobot_choice_classification = 0x7f0f0208;
  public static final int sobot_choice_form_picture = 0x7f0f0209;
  public static final int sobot_choice_form_vedio = 0x7f0f020a;
  public static final int sobot_choose_file = 0x7f0f020b;
  public static final int sobot_clear_his_msg_describe = 0x7f0f020c;
  public static final int sobot_clear_his_msg_empty = 0x7f0f020d;
  public static final int sobot_clear_history_message = 0x7f0f020e;
  public static final int sobot_colse = 0x7f0f020f;
  public static final int sobot_completed = 0x7f0f0210;
  public static final int sobot_completed_the_evaluation = 0x7f0f0211;
  public static final int sobot_connecting_customer_service = 0x7f0f0212;
  public static final int sobot_conntype_in_connection = 0x7f0f0213;
  public static final int sobot_conntype_unconnected = 0x7f0f0214;
  public static final int sobot_consultation_list = 0x7f0f0215;
  public static final int sobot_count_down = 0x7f0f0216;
  public static final int sobot_created_1 = 0x7f0f0217;
  public static final int sobot_ctrl_copy = 0x7f0f0218;
  public static final int sobot_ctrl_v_success = 0x7f0f0219;
  public static final int sobot_cus_service = 0x7f0f021a;
  public static final int sobot_customer_service = 0x7f0f021b;
  public static final int sobot_data_wrong_hint = 0x7f0f021c;
  public static final int sobot_delete = 0x7f0f021d;
  public static final int sobot_delete_dialogue = 0x7f0f021e;
  public static final int sobot_dialogue_finish = 0x7f0f021f;
  public static final int sobot_did_not_get_picture_path = 0x7f0f0220;
  public static final int sobot_ding = 0x7f0f0221;
  public static final int sobot_ding_cai_dislike = 0x7f0f0222;
  public static final int sobot_ding_cai_like = 0x7f0f0223;
  public static final int sobot_ding_cai_sessionoff = 0x7f0f0224;
  public static final int sobot_do_you_delete_picture = 0x7f0f0225;
  public static final int sobot_do_you_delete_video = 0x7f0f0226;
  public static final int sobot_edittext_hint = 0x7f0f0227;
  public static final int sobot_email = 0x7f0f0228;
  public static final int sobot_email_dialog_hint = 0x7f0f0229;
  public static final int sobot_email_no_empty = 0x7f0f022a;
  public static final int sobot_empty_data = 0x7f0f022b;
  public static final int sobot_enclosure_string = 0x7f0f022c;
  public static final int sobot_evaluate_issolve = 0x7f0f022d;
  public static final int sobot_evaluate_lab = 0x7f0f022e;
  public static final int sobot_evaluate_no = 0x7f0f022f;
  public static final int sobot_evaluate_yes = 0x7f0f0230;
  public static final int sobot_evaluate_zero_score_des = 0x7f0f0231;
  public static final int sobot_evaluation_completed_exit = 0x7f0f0232;
  public static final int sobot_file_download = 0x7f0f0233;
  public static final int sobot_file_downloading = 0x7f0f0234;
  public static final int sobot_file_lt_8M = 0x7f0f0235;
  public static final int sobot_file_open = 0x7f0f0236;
  public static final int sobot_file_open_decribe = 0x7f0f0237;
  public static final int sobot_file_preview = 0x7f0f0238;
  public static final int sobot_file_size = 0x7f0f0239;
  public static final int sobot_file_upload_failed = 0x7f0f023a;
  /**
   * sobot_files_selected (0x23b) follows all eight sobot_file_ names (0x233 to 0x23a). sobot_file_
   * and sobot_files differ only at the underscore versus 's', 0x5F against 0x73.
   */
  public static final int sobot_files_selected = 0x7f0f023b;
  public static final int sobot_go_setting = 0x7f0f023c;
  public static final int sobot_great_satisfaction = 0x7f0f023d;
  public static final int sobot_help_center_no_data = 0x7f0f023e;
  public static final int sobot_help_center_no_data_describe = 0x7f0f023f;
  public static final int sobot_help_center_online_service = 0x7f0f0240;
  public static final int sobot_help_center_title = 0x7f0f0241;
  public static final int sobot_how_goods = 0x7f0f0242;
  public static final int sobot_in_line = 0x7f0f0243;
  public static final int sobot_input_type_err = 0x7f0f0244;
  public static final int sobot_internal_memory = 0x7f0f0245;
  public static final int sobot_keep_queuing = 0x7f0f0246;
  public static final int sobot_keep_queuing_string = 0x7f0f0247;
  public static final int sobot_last_page = 0x7f0f0248;
  /**
   * Letter case changes the order here. sobot_leaveMsg_create_complete,
   * sobot_leaveMsg_create_success_des and sobot_leaveMsg_to_ticket (0x249 to 0x24b) come before
   * sobot_leavemsg_error_tip, _success_tip and _title (0x24c to 0x24e), because capital M is 0x4D
   * and lowercase m is 0x6D. Names that differ only in case are separate fields with separate IDs.
   */
  public static final int sobot_leaveMsg_create_complete = 0x7f0f0249;
  public static final int sobot_leaveMsg_create_success_des = 0x7f0f024a;
  public static final int sobot_leaveMsg_to_ticket = 0x7f0f024b;
  public static final int sobot_leavemsg_error_tip = 0x7f0f024c;
  public static final int sobot_leavemsg_success_tip = 0x7f0f024d;
  public static final int sobot_leavemsg_title = 0x7f0f024e;
  public static final int sobot_line_transfinite_def_hint = 0x7f0f024f;
  public static final int sobot_line_up_close_chat = 0x7f0f0250;
  public static final int sobot_loading = 0x7f0f0251;
  public static final int sobot_location = 0x7f0f0252;
  public static final int sobot_memory_card = 0x7f0f0253;
  public static final int sobot_memory_card_yongtu = 0x7f0f0254;
  public static final int sobot_message_details = 0x7f0f0255;
  public static final int sobot_message_record = 0x7f0f0256;
  public static final int sobot_microphone = 0x7f0f0257;
  public static final int sobot_microphone_yongtu = 0x7f0f0258;
  public static final int sobot_mini_program = 0x7f0f0259;
  public static final int sobot_mini_program_only_open_by_weixin = 0x7f0f025a;
  public static final int sobot_money_format = 0x7f0f025b;
  public static final int sobot_money_trading_tip = 0x7f0f025c;
  public static final int sobot_move_up_to_cancel = 0x7f0f025d;
  public static final int sobot_msg_open_see_all = 0x7f0f025e;
  public static final int sobot_my_reply = 0x7f0f025f;
  public static final int sobot_my_service_comment = 0x7f0f0260;
  public static final int sobot_net_work_err = 0x7f0f0261;
  public static final int sobot_network_unavailable = 0x7f0f0262;
  public static final int sobot_new_msg = 0x7f0f0263;
  public static final int sobot_new_ticket_info = 0x7f0f0264;
  public static final int sobot_new_ticket_info_update = 0x7f0f0265;
  public static final int sobot_no_access = 0x7f0f0266;
  public static final int sobot_no_camera_permission = 0x7f0f0267;
  public static final int sobot_no_content = 0x7f0f0268;
  public static final int sobot_no_permission_text = 0x7f0f0269;
  public static final int sobot_no_read = 0x7f0f026a;
  public static final int sobot_no_record_audio_permission = 0x7f0f026b;
  public static final int sobot_no_support_call = 0x7f0f026c;
  public static final int sobot_no_voice_permission = 0x7f0f026d;
  public static final int sobot_no_write_external_storage_permission = 0x7f0f026e;
  public static final int sobot_not_find_pic = 0x7f0f026f;
  public static final int sobot_not_open_album = 0x7f0f0270;
  public static final int sobot_not_open_map = 0x7f0f0271;
  public static final int sobot_nothing = 0x7f0f0272;
  public static final int sobot_notice_collapse = 0x7f0f0273;
  public static final int sobot_notice_expand = 0x7f0f0274;
  public static final int sobot_notification_name = 0x7f0f0275;
  public static final int sobot_notification_tip_title = 0x7f0f0276;
  public static final int sobot_number_english_china = 0x7f0f0277;
  public static final int sobot_only_can_write = 0x7f0f0278;
  public static final int sobot_optional = 0x7f0f0279;
  public static final int sobot_order_code_lable = 0x7f0f027a;
  /**
   * The six sobot_order_status_ entries with digit suffixes take 0x27b to 0x280. No status_5 is
   * declared, so _6 takes 0x27f directly after _4 at 0x27e. Adding a status number minus one to
   * the ID of _1 gives the wrong entry from _6 onward: 0x27b + 5 is 0x280, which is _7.
   * sobot_order_status_lable follows at 0x281 because digits sort below letters.
   */
  public static final int sobot_order_status_1 = 0x7f0f027b;
  public static final int sobot_order_status_2 = 0x7f0f027c;
  public static final int sobot_order_status_3 = 0x7f0f027d;
  public static final int sobot_order_status_4 = 0x7f0f027e;
  public static final int sobot_order_status_6 = 0x7f0f027f;
  public static final int sobot_order_status_7 = 0x7f0f0280;
  public static final int sobot_order_status_lable = 0x7f0f0281;
  public static final int sobot_order_time_lable = 0x7f0f0282;
  public static final int sobot_order_total_money = 0x7f0f0283;
  public static final int sobot_outline_leavemsg = 0x7f0f0284;
  public static final int sobot_outline_leverByManager = 0x7f0f0285;
  public static final int sobot_outline_openNewWindows = 0x7f0f0286;
  public static final int sobot_parsing = 0x7f0f0287;
  public static final int sobot_phone = 0x7f0f0288;
  public static final int sobot_phone_no_empty = 0x7f0f0289;
  public static final int sobot_pic_select_again = 0x7f0f028a;
  public static final int sobot_pic_type_error = 0x7f0f028b;
  public static final int sobot_please_comment = 0x7f0f028c;
  public static final int sobot_please_evaluate = 0x7f0f028d;
  public static final int sobot_please_evaluate_this_service = 0x7f0f028e;
  public static final int sobot_please_input = 0x7f0f028f;
  public static final int sobot_please_input_reply_hint = 0x7f0f0290;
  public static final int sobot_please_input_reply_no_empty = 0x7f0f0291;
  public static final int sobot_please_leave_a_message = 0x7f0f0292;
  public static final int sobot_please_load = 0x7f0f0293;
  public static final int sobot_press_say = 0x7f0f0294;
  public static final int sobot_preview_see = 0x7f0f0295;
  public static final int sobot_previous_page = 0x7f0f0296;
  public static final int sobot_problem_description = 0x7f0f0297;
  public static final int sobot_problem_detail_title = 0x7f0f0298;
  public static final int sobot_problem_types = 0x7f0f0299;
  public static final int sobot_processing = 0x7f0f029a;
  public static final int sobot_question = 0x7f0f029b;
  public static final int sobot_rating_dec = 0x7f0f029c;
  public static final int sobot_rating_score = 0x7f0f029d;
  public static final int sobot_re_commit = 0x7f0f029e;
  public static final int sobot_re_write = 0x7f0f029f;
  public static final int sobot_receive_new_message = 0x7f0f02a0;
  public static final int sobot_refuse_send = 0x7f0f02a1;
  public static final int sobot_refuse_send_this_msg = 0x7f0f02a2;
  public static final int sobot_release_to_cancel = 0x7f0f02a3;
  public static final int sobot_reply = 0x7f0f02a4;
  public static final int sobot_required = 0x7f0f02a5;
  public static final int sobot_resendmsg = 0x7f0f02a6;
  public static final int sobot_restart_talk = 0x7f0f02a7;
  public static final int sobot_retracted_msg_tip_end = 0x7f0f02a8;
  public static final int sobot_reunicon = 0x7f0f02a9;
  public static final int sobot_robot_auto_transfer_tip = 0x7f0f02aa;
  public static final int sobot_robot_customer_service_evaluation = 0x7f0f02ab;
  public static final int sobot_robot_voice_hint = 0x7f0f02ac;
  public static final int sobot_save_err = 0x7f0f02ad;
  public static final int sobot_save_err_pic = 0x7f0f02ae;
  public static final int sobot_save_err_sd_card = 0x7f0f02af;
  public static final int sobot_save_error_file = 0x7f0f02b0;
  public static final int sobot_save_pic = 0x7f0f02b1;
  public static final int sobot_scan_qr_code = 0x7f0f02b2;
  public static final int sobot_sdcard_does_not_exist = 0x7f0f02b3;
  public static final int sobot_search = 0x7f0f02b4;
  public static final int sobot_see_detail = 0x7f0f02b5;
  public static final int sobot_send_cus_service = 0x7f0f02b6;
  public static final int sobot_server_request_wrong = 0x7f0f02b7;
  public static final int sobot_service_accept_end = 0x7f0f02b8;
  public static final int sobot_service_accept_start = 0x7f0f02b9;
  public static final int sobot_str_bottom_message = 0x7f0f02ba;
  public static final int sobot_str_bottom_satisfaction = 0x7f0f02bb;
  public static final int sobot_str_please_check_is_solve = 0x7f0f02bc;
  public static final int sobot_suggestions_are_required = 0x7f0f02bd;
  public static final int sobot_switch = 0x7f0f02be;
  public static final int sobot_switch_business = 0x7f0f02bf;
  public static final int sobot_switch_robot_title = 0x7f0f02c0;
  /**
   * sobot_switch (0x2be), sobot_switch_business (0x2bf), sobot_switch_robot_title (0x2c0) and
   * sobot_switch_robot_title_2 (0x2c1) show the prefix rule twice over. Each name that extends an
   * earlier one follows it, and business comes before robot because b < r.
   */
  public static final int sobot_switch_robot_title_2 = 0x7f0f02c1;
  public static final int sobot_tap_hold_camera = 0x7f0f02c2;
  public static final int sobot_temporarily_not_evaluation = 0x7f0f02c3;
  public static final int sobot_temporary_leave = 0x7f0f02c4;
  public static final int sobot_thank_dialog_hint = 0x7f0f02c5;
  public static final int sobot_the_label_is_required = 0x7f0f02c6;
  public static final int sobot_title = 0x7f0f02c7;
  public static final int sobot_title_date = 0x7f0f02c8;
  public static final int sobot_title_time = 0x7f0f02c9;
  public static final int sobot_transfer_to_customer_service = 0x7f0f02ca;
  public static final int sobot_try_again = 0x7f0f02cb;
  public static final int sobot_unable_to_evaluate = 0x7f0f02cc;
  public static final int sobot_unable_transfer_to_customer_service = 0x7f0f02cd;
  public static final int sobot_up_send = 0x7f0f02ce;
  public static final int sobot_upload = 0x7f0f02cf;
  public static final int sobot_upload_video = 0x7f0f02d0;
  public static final int sobot_upload_vodie_length = 0x7f0f02d1;
  public static final int sobot_ver_code = 0x7f0f02d2;
  public static final int sobot_very_dissatisfied = 0x7f0f02d3;
  /**
   * sobot_voiceTooLong (0x2d4) comes before sobot_voice_file_error (0x2d5). Capital T is 0x54 and
   * '_' is 0x5F, so an uppercase letter sorts below the underscore while any lowercase letter
   * sorts above it.
   */
  public static final int sobot_voiceTooLong = 0x7f0f02d4;
  public static final int sobot_voice_file_error = 0x7f0f02d5;
  public static final int sobot_voice_time_short = 0x7f0f02d6;
  public static final int sobot_wait_full = 0x7f0f02d7;
  public static final int sobot_want_use_your = 0x7f0f02d8;
  public static final int sobot_will_end_conversation = 0x7f0f02d9;
  public static final int sobot_write_info_string = 0x7f0f02da;
  /**
   * After the sobot_ run, the s names step through start_, status_ and str_ in that order: star
   * and stat differ at r versus t, and sta and str differ at a versus r. start_download (0x2db)
   * comes before start_download_hint (0x2dc), which comes before start_downloading (0x2dd). The
   * bare name has no further character, so it sorts first, and then '_' (0x5F) is below 'i'
   * (0x69).
   */
  public static final int start_download = 0x7f0f02db;
  public static final int start_download_hint = 0x7f0f02dc;
  public static final int start_downloading = 0x7f0f02dd;
  public static final int status_bar_notification_info_overflow = 0x7f0f02de;
  public static final int str_confirm_logout = 0x7f0f02df;
  public static final int str_coupon_center_exchange = 0x7f0f02e0;
  /**
   * str_coupon_exchange_one, _three and _two (0x2e1 to 0x2e3) are ordered by spelling, not by the
   * number each word names. So three comes before two, and counting upward from the ID of _one
   * does not follow one, two, three.
   */
  public static final int str_coupon_exchange_one = 0x7f0f02e1;
  public static final int str_coupon_exchange_three = 0x7f0f02e2;
  public static final int str_coupon_exchange_two = 0x7f0f02e3;
  public static final int str_empty_no_find_pro_list = 0x7f0f02e4;
  public static final int str_get_hand_price = 0x7f0f02e5;
  public static final int str_has_sold_over = 0x7f0f02e6;
  public static final int str_has_un_use = 0x7f0f02e7;
  public static final int str_list_type_all = 0x7f0f02e8;
  public static final int str_list_type_all_sort = 0x7f0f02e9;
  public static final int str_list_type_mobile_brand = 0x7f0f02ea;
  public static final int str_list_type_price = 0x7f0f02eb;
  public static final int str_list_type_sold = 0x7f0f02ec;
  public static final int str_logout_notify = 0x7f0f02ed;
  public static final int str_logout_notify_info_one = 0x7f0f02ee;
  public static final int str_logout_notify_info_two = 0x7f0f02ef;
  public static final int str_logout_notify_result = 0x7f0f02f0;
  public static final int str_logout_protocol = 0x7f0f02f1;
  public static final int str_logout_see_and_agree = 0x7f0f02f2;
  public static final int str_order_list_all = 0x7f0f02f3;
  public static final int str_order_list_finish = 0x7f0f02f4;
  public static final int str_order_list_not_get = 0x7f0f02f5;
  public static final int str_order_list_not_pay = 0x7f0f02f6;
  public static final int str_order_list_not_send = 0x7f0f02f7;
  public static final int str_second_kill_price = 0x7f0f02f8;
  public static final int system_default_channel = 0x7f0f02f9;
  /**
   * The five tab_tv_ entries run 0x2fa to 0x2fe in alphabetical order of their suffixes: classify,
   * homepage, me, recycler, shoppingcart. Adding an offset of 0 to 4 to tab_tv_classify yields
   * them in that order only.
   */
  public static final int tab_tv_classify = 0x7f0f02fa;
  public static final int tab_tv_homepage = 0x7f0f02fb;
  public static final int tab_tv_me = 0x7f0f02fc;
  public static final int tab_tv_recycler = 0x7f0f02fd;
  public static final int tab_tv_shoppingcart = 0x7f0f02fe;
  public static final int toast_deny_permission_save_failed = 0x7f0f02ff;
  public static final int toast_load_failed = 0x7f0f0300;
  public static final int toast_save_failed = 0x7f0f0301;
  public static final int toast_save_success = 0x7f0f0302;
  public static final int toast_start_download = 0x7f0f0303;
  public static final int tongshou_report_title_str = 0x7f0f0304;
  public static final int update = 0x7f0f0305;
  /**
   * use_now (0x306) comes before user_profile_str (0x307) because use_ and user differ at '_'
   * (0x5F) against 'r' (0x72).
   */
  public static final int use_now = 0x7f0f0306;
  public static final int user_profile_str = 0x7f0f0307;
  public static final int verify_mobile_str = 0x7f0f0308;
  public static final int web_service_pro = 0x7f0f0309;
  public static final int web_user_logout_pro = 0x7f0f030a;
  public static final int web_user_pro = 0x7f0f030b;
  public static final int welcome_notify_str = 0x7f0f030c;
  public static final int welcome_protocol_str = 0x7f0f030d;
  public static final int wx_is_unavlilabel = 0x7f0f030e;
  public static final int wx_pay = 0x7f0f030f;
  /**
   * The six xpopup_ entries fill 0x310 to 0x315. xpopup_save (0x313) comes before
   * xpopup_saved_fail and xpopup_saved_to_gallery because it is a prefix of both.
   */
  public static final int xpopup_cancel = 0x7f0f0310;
  public static final int xpopup_image_not_exist = 0x7f0f0311;
  public static final int xpopup_ok = 0x7f0f0312;
  public static final int xpopup_save = 0x7f0f0313;
  public static final int xpopup_saved_fail = 0x7f0f0314;
  public static final int xpopup_saved_to_gallery = 0x7f0f0315;
  /**
   * zfb_pay is last in order and holds 0x7f0f0316, entry 790 (3*256 + 1*16 + 6). The class
   * therefore declares 791 string IDs, indices 0 through 790. Under the same one-per-position
   * numbering, a new name sorting after zfb_pay would take 0x7f0f0317. A new name sorting earlier
   * would push every later value up by one, which already compiled callers would not see.
   */
  public static final int zfb_pay = 0x7f0f0316;

  /**
   * This private constructor is the only one declared, so no code outside the class can create an
   * instance.
   */
  private R$string() {}
}
