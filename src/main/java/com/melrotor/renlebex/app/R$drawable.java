/*
 * Maps drawable names to int resource identifiers, one public static final int per name, so
 * callers refer to a drawable by a name the compiler checks rather than by a bare number. Each
 * value follows the standard Android packing 0xPPTTEEEE: package byte 0x7f, type byte 0x08, and an
 * entry index in the low 16 bits. Callers read the fields directly, and because each is a constant
 * expression the compiler copies the number into the calling class. The class holds no state
 * beyond these constants, has no methods and cannot be instantiated.
 */
package com.melrotor.renlebex.app;

/**
 * Final and with only a private constructor, so it can be neither extended nor instantiated and
 * acts purely as a namespace for its constants. Under Java rules, reading a constant variable does
 * not initialize the class that declares it, so a caller reading these fields does not initialize
 * this class.
 */
public final class R$drawable {
  /**
   * Entry index 7, so the full value 0x7f080007 equals 2131230727 in decimal, the form an ID takes
   * when printed as a plain int. Java identifiers may begin with an underscore, and '_' (0x5F)
   * compares below 'a' (0x61), so in character order this name comes ahead of every abc_ name.
   */
  public static final int _xpopup_shadow = 0x7f080007;

  /**
   * One above the previous field: 0x7f080008 is entry 8. In this stretch each step to the next
   * name adds one to the entry index, so subtracting two values here tells how many declarations
   * apart they sit.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

  /**
   * Any caller that reads this field compiles in 0x7f080009 itself, because a static final int
   * initialised with a literal is a compile-time constant; changing the number here leaves already
   * compiled callers holding the old value until they are rebuilt.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080009;

  public static final int abc_btn_borderless_material = 0x7f08000a;

  /**
   * abc_btn_check_material is a prefix of the next name, and a string that is a prefix of another
   * compares lower, so this field takes entry 0x0b and abc_btn_check_material_anim takes 0x0c.
   */
  public static final int abc_btn_check_material = 0x7f08000b;

  public static final int abc_btn_check_material_anim = 0x7f08000c;

  /**
   * The suffixes _000 and _015 compare character by character; with digit groups of equal width
   * that agrees with numeric order, giving 0x0d before 0x0e.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_material_anim = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

  /**
   * Same width again: _00001 sorts before _00012 because the first difference is '0' against '1'
   * at the fourth digit, so this name gets 0x15 and the next one 0x16.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

  public static final int abc_cab_background_internal_bg = 0x7f080017;

  public static final int abc_cab_background_top_material = 0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

  public static final int abc_control_background_material = 0x7f08001a;

  public static final int abc_dialog_material_background = 0x7f08001b;

  public static final int abc_edit_text_material = 0x7f08001c;

  /**
   * Entry 0x1d is 29; in decimal the whole ID is 2131230749, which is 2131230720 plus 29, since
   * 0x7f080000 is 2131230720.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

  /**
   * As a constant expression this value can serve as a switch case label, for example case
   * R$drawable.abc_ic_clear_material: in a switch on an int ID. Labels in one switch must differ,
   * which holds for any two fields with different entry indices, such as 0x1f here and 0x20 on the
   * next field.
   */
  public static final int abc_ic_clear_material = 0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_go_search_api_material = 0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_overflow_material = 0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

  /**
   * Reflection finds the same number by name:
   * R$drawable.class.getField("abc_ic_search_api_material").getInt(null) returns 0x7f080028, with
   * null as the receiver because the field is static; a misspelt name throws NoSuchFieldException
   * rather than yielding a value.
   */
  public static final int abc_ic_search_api_material = 0x7f080028;

  public static final int abc_ic_voice_search_api_material = 0x7f080029;

  public static final int abc_item_background_holo_dark = 0x7f08002a;

  public static final int abc_item_background_holo_light = 0x7f08002b;

  public static final int abc_list_divider_material = 0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

  public static final int abc_list_focused_holo = 0x7f08002e;

  public static final int abc_list_longpressed_holo = 0x7f08002f;

  public static final int abc_list_pressed_holo_dark = 0x7f080030;

  public static final int abc_list_pressed_holo_light = 0x7f080031;

  /**
   * A long name costs nothing at run time for callers that use it directly, because only the int
   * 0x7f080032 is copied into their code; the name matters for reflection lookups and for reading
   * the source.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;

  public static final int abc_list_selector_holo_dark = 0x7f080036;

  public static final int abc_list_selector_holo_light = 0x7f080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

  public static final int abc_popup_background_mtrl_mult = 0x7f080039;

  /**
   * abc_ratingbar_indicator_material (0x3a) sorts before abc_ratingbar_material (0x3b) because
   * after the shared abc_ratingbar_ the letter 'i' precedes 'm'; abc_ratingbar_small_material then
   * follows at 0x3c since 'm' precedes 's'.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f08003a;

  public static final int abc_ratingbar_material = 0x7f08003b;

  public static final int abc_ratingbar_small_material = 0x7f08003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;

  public static final int abc_seekbar_thumb_material = 0x7f080042;

  public static final int abc_seekbar_tick_mark_material = 0x7f080043;

  public static final int abc_seekbar_track_material = 0x7f080044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;

  public static final int abc_spinner_textfield_background_material = 0x7f080046;

  public static final int abc_star_black_48dp = 0x7f080047;

  public static final int abc_star_half_black_48dp = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  /**
   * abc_text_cursor_material and the abc_text_select_handle names (0x4d to 0x50) come before the
   * abc_textfield_ names (0x51 onward) because after the shared abc_text, '_' (0x5F) compares
   * below 'f' (0x66).
   */
  public static final int abc_text_cursor_material = 0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_material = 0x7f080055;

  /**
   * Entry 0x56 is 86, so it lies 79 steps after _xpopup_shadow at 7; counting declarations from
   * that field to this one inclusive gives 80, which matches 86 - 7 + 1.
   */
  public static final int abc_vector_test = 0x7f080056;

  /**
   * Entry 87 directly after 86: moving from the abc_ names to ad_ opens no gap in the numbering;
   * 'b' (0x62) below 'd' (0x64) decides only the order, not the spacing.
   */
  public static final int ad_skip_bg = 0x7f080057;

  public static final int add_pic_background = 0x7f080058;

  public static final int apm_bg_progressbar = 0x7f080059;

  public static final int apm_divider = 0x7f08005a;

  public static final int apm_divider_horizontal = 0x7f08005b;

  public static final int apm_divider_vertical = 0x7f08005c;

  public static final int appeal_content_bg = 0x7f08005d;

  public static final int avd_hide_password = 0x7f08005e;

  public static final int avd_show_password = 0x7f08005f;

  /**
   * background_hollow_green at 0x60 and bg_hollow_green at 0x7a are separate constants; these two
   * similar names do not share a value, so swapping one for the other in a caller selects a
   * different entry.
   */
  public static final int background_hollow_green = 0x7f080060;

  public static final int balck_gray_selector = 0x7f080061;

  public static final int base_gray_shape = 0x7f080062;

  public static final int base_green_shape = 0x7f080063;

  public static final int bg_bottom_comment = 0x7f080064;

  public static final int bg_cc_white_corner_16 = 0x7f080065;

  public static final int bg_check_circle_red = 0x7f080066;

  public static final int bg_corner_yellow = 0x7f080067;

  public static final int bg_emoticon = 0x7f080068;

  public static final int bg_emoticon_pressed = 0x7f080069;

  public static final int bg_gradient_green_r4 = 0x7f08006a;

  public static final int bg_gradient_top_white_grey_60 = 0x7f08006b;

  public static final int bg_gradient_white_grey = 0x7f08006c;

  public static final int bg_gray_line = 0x7f08006d;

  public static final int bg_gray_line_horizontal = 0x7f08006e;

  public static final int bg_gray_normal = 0x7f08006f;

  public static final int bg_gray_selected = 0x7f080070;

  public static final int bg_gray_stroke_selector = 0x7f080071;

  public static final int bg_green_circle_big = 0x7f080072;

  public static final int bg_green_circle_small = 0x7f080073;

  public static final int bg_green_corner8 = 0x7f080074;

  public static final int bg_green_cursor = 0x7f080075;

  public static final int bg_green_gradient_shape = 0x7f080076;

  public static final int bg_green_layer_progress_bar = 0x7f080077;

  public static final int bg_green_stroke_selector = 0x7f080078;

  public static final int bg_hollow_gray = 0x7f080079;

  public static final int bg_hollow_green = 0x7f08007a;

  /**
   * bg_line_r2_green_solid_white (0x7b) sorts before bg_line_r4_grey_solid_white (0x7c) because
   * '2' (0x32) is below '4' (0x34); single digits make character order agree with numeric order
   * here, which is not so a little further on.
   */
  public static final int bg_line_r2_green_solid_white = 0x7f08007b;

  public static final int bg_line_r4_grey_solid_white = 0x7f08007c;

  /**
   * Like its neighbours, 0x7f08007d is the kind of value an API taking a drawable resource ID
   * expects, such as Resources.getDrawable(int, Resources.Theme) or
   * View.setBackgroundResource(int).
   */
  public static final int bg_login_register = 0x7f08007d;

  public static final int bg_pop_shadow1 = 0x7f08007e;

  public static final int bg_press_white_to_green_selector = 0x7f08007f;

  public static final int bg_press_white_to_green_selector_r4 = 0x7f080080;

  public static final int bg_progress_loading = 0x7f080081;

  public static final int bg_progress_r3_green = 0x7f080082;

  public static final int bg_progress_r4_green = 0x7f080083;

  public static final int bg_progress_r8_blue = 0x7f080084;

  public static final int bg_progress_r8_green = 0x7f080085;

  public static final int bg_progress_r8_green_rectangle = 0x7f080086;

  public static final int bg_progress_r8_red_rectangle = 0x7f080087;

  public static final int bg_progress_r8_yellow_rectangle = 0x7f080088;

  public static final int bg_progressbar = 0x7f080089;

  public static final int bg_question_tag = 0x7f08008a;

  public static final int bg_rectangle_black_shape = 0x7f08008b;

  public static final int bg_rectangle_green_shape3 = 0x7f08008c;

  public static final int bg_rectangle_shape_1dcc86 = 0x7f08008d;

  public static final int bg_rectangle_shape_1dcc86_2 = 0x7f08008e;

  public static final int bg_rectangle_shape_f4f6f9 = 0x7f08008f;

  public static final int bg_red_point = 0x7f080090;

  public static final int bg_red_point_6 = 0x7f080091;

  public static final int bg_redevelope_result_green = 0x7f080092;

  public static final int bg_scale_marker_green = 0x7f080093;

  public static final int bg_selector_listview = 0x7f080094;

  public static final int bg_selector_relativelayout_item = 0x7f080095;

  public static final int bg_shape_0e8a77_to_11a3a3 = 0x7f080096;

  public static final int bg_shape_366170_to_4f76a3 = 0x7f080097;

  public static final int bg_shape_393d40_to_525c66 = 0x7f080098;

  public static final int bg_shape_39466b_to_5a5485 = 0x7f080099;

  public static final int bg_shape_493b57_to_6c5670 = 0x7f08009a;

  public static final int bg_shape_corners_16_solid_green4 = 0x7f08009b;

  public static final int bg_shape_corners_4_solid_grey = 0x7f08009c;

  public static final int bg_shape_oval_solid_grey = 0x7f08009d;

  public static final int bg_shape_oval_solid_red = 0x7f08009e;

  /**
   * First of the r-numbered bg_shape_ names: r10, r12, r15 and r16 take 0x9f through 0xa4, and the
   * r2 and r4 names only follow afterwards.
   */
  public static final int bg_shape_r10_top_solid_white = 0x7f08009f;

  public static final int bg_shape_r12_solid_green = 0x7f0800a0;

  public static final int bg_shape_r12_solid_white = 0x7f0800a1;

  public static final int bg_shape_r15_solid_green = 0x7f0800a2;

  public static final int bg_shape_r15_solid_white = 0x7f0800a3;

  public static final int bg_shape_r16_bottom_solid_grey = 0x7f0800a4;

  /**
   * r2 follows r16 because at the first differing character '2' (0x32) compares above '1' (0x31);
   * the order goes by characters, not by the number in the name, so r2 gets 0xa5, one above r16's
   * 0xa4.
   */
  public static final int bg_shape_r2_solid_green = 0x7f0800a5;

  /**
   * This name is bg_shape_r2_solid_green plus a trailing digit, so as a longer string with that
   * prefix it sorts right after it, at 0xa6.
   */
  public static final int bg_shape_r2_solid_green2 = 0x7f0800a6;

  public static final int bg_shape_r2_solid_grey = 0x7f0800a7;

  public static final int bg_shape_r2_solid_pink = 0x7f0800a8;

  public static final int bg_shape_r2_solid_white_line = 0x7f0800a9;

  public static final int bg_shape_r4_solid_green = 0x7f0800aa;

  public static final int bg_shape_r4_solid_grey = 0x7f0800ab;

  public static final int bg_shape_r4_solid_grey_line = 0x7f0800ac;

  public static final int bg_shape_r4_solid_white = 0x7f0800ad;

  public static final int bg_shape_solid_grey = 0x7f0800ae;

  public static final int bg_speech_selector = 0x7f0800af;

  public static final int bg_splash_layer = 0x7f0800b0;

  public static final int bg_square_gray = 0x7f0800b1;

  public static final int bg_stroke_grey_solid_white = 0x7f0800b2;

  public static final int bg_stroke_white_20 = 0x7f0800b3;

  public static final int bg_top_round_white_shape = 0x7f0800b4;

  public static final int bg_transparent_to_white = 0x7f0800b5;

  /**
   * bg_white_corner_16 at 0xb6 precedes its _d1d1cd, _ecede8 and _f7f8f3 variants at 0xb7 to 0xb9,
   * because a prefix sorts first and the suffixes then compare by their first characters 'd', 'e'
   * and 'f'.
   */
  public static final int bg_white_corner_16 = 0x7f0800b6;

  public static final int bg_white_corner_16_d1d1cd = 0x7f0800b7;

  public static final int bg_white_corner_16_ecede8 = 0x7f0800b8;

  public static final int bg_white_corner_16_f7f8f3 = 0x7f0800b9;

  public static final int bg_white_gray = 0x7f0800ba;

  public static final int bg_white_green_selector = 0x7f0800bb;

  public static final int bg_white_nor = 0x7f0800bc;

  public static final int bg_white_selector = 0x7f0800bd;

  public static final int bg_white_to_transparent = 0x7f0800be;

  public static final int bg_white_top_corner10 = 0x7f0800bf;

  public static final int bg_white_top_corner16 = 0x7f0800c0;

  public static final int bg_withdraw_normal = 0x7f0800c1;

  public static final int bg_withdraw_press = 0x7f0800c2;

  public static final int bg_withdraw_selector = 0x7f0800c3;

  public static final int black_stroke = 0x7f0800c4;

  public static final int black_stroke_white_solid = 0x7f0800c5;

  public static final int brvah_sample_footer_loading = 0x7f0800c6;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800c7;

  public static final int btn_also_ask_background_selector = 0x7f0800c8;

  public static final int btn_also_ask_disable = 0x7f0800c9;

  public static final int btn_also_ask_normal = 0x7f0800ca;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800cb;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cc;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800cd;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ce;

  public static final int btn_gray_green_selector = 0x7f0800cf;

  public static final int btn_green_gray_circle_selector = 0x7f0800d0;

  public static final int btn_green_gray_corner25_selector2 = 0x7f0800d1;

  public static final int btn_green_gray_selector = 0x7f0800d2;

  public static final int btn_green_line = 0x7f0800d3;

  public static final int btn_green_selector = 0x7f0800d4;

  public static final int btn_green_selector_gray = 0x7f0800d5;

  public static final int btn_green_unable = 0x7f0800d6;

  public static final int btn_greenline_normal = 0x7f0800d7;

  public static final int btn_greenline_pressed = 0x7f0800d8;

  public static final int btn_greenline_selector = 0x7f0800d9;

  public static final int btn_multi_bg = 0x7f0800da;

  public static final int btn_radio_off_mtrl = 0x7f0800db;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800dc;

  public static final int btn_radio_on_mtrl = 0x7f0800dd;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800de;

  public static final int btn_realname_auth = 0x7f0800df;

  public static final int btn_send_bg = 0x7f0800e0;

  public static final int btn_send_bg_disable = 0x7f0800e1;

  public static final int btn_solved_selector = 0x7f0800e2;

  public static final int btn_start_record_voice_selector = 0x7f0800e3;

  public static final int btn_toolbtn_bg = 0x7f0800e4;

  public static final int btn_voice = 0x7f0800e5;

  public static final int btn_voice_nomal = 0x7f0800e6;

  public static final int btn_voice_or_text = 0x7f0800e7;

  public static final int btn_voice_or_text_keyboard = 0x7f0800e8;

  public static final int btn_voice_press = 0x7f0800e9;

  public static final int btn_white_h = 0x7f0800ea;

  /**
   * Every btn_ name precedes every button_ name because their second characters are 't' (0x74) and
   * 'u' (0x75); the change from btn_white_h at 0xea to this field at 0xeb keeps the index running
   * without a gap.
   */
  public static final int button_bg_green_style = 0x7f0800eb;

  public static final int button_gray_style = 0x7f0800ec;

  public static final int button_green_style = 0x7f0800ed;

  public static final int button_green_style_gradient = 0x7f0800ee;

  public static final int button_green_style_gradient10 = 0x7f0800ef;

  public static final int button_green_style_gradient24 = 0x7f0800f0;

  public static final int button_green_style_small = 0x7f0800f1;

  public static final int button_white_style = 0x7f0800f2;

  /**
   * A three-letter name still maps to a full 32-bit ID, 0x7f0800f3 or entry 243; the length of a
   * name has no bearing on its number, only its position in character order.
   */
  public static final int ceo = 0x7f0800f3;

  public static final int chat_group_list_new_msg_bg = 0x7f0800f4;

  public static final int chat_input_bg = 0x7f0800f5;

  public static final int chat_item_friend_bg = 0x7f0800f6;

  public static final int chat_item_my_bg = 0x7f0800f7;

  public static final int chat_item_play_friend_sound_anim = 0x7f0800f8;

  public static final int chat_item_play_my_sound_anim = 0x7f0800f9;

  public static final int chat_my_white_shape = 0x7f0800fa;

  public static final int chat_pop_bg_red = 0x7f0800fb;

  public static final int chat_refund_bg = 0x7f0800fc;

  public static final int chat_round_white_shape = 0x7f0800fd;

  public static final int checkbox_anonymity_selector = 0x7f0800fe;

  /**
   * 0x7f0800ff is entry 255, the largest index that fits in the low byte alone; the next field
   * needs the second-lowest byte as well.
   */
  public static final int checkbox_selector = 0x7f0800ff;

  /**
   * Entry 256, 0x7f080100: the low byte rolls over from 0xff to 0x00 and the carry lands in the
   * upper half of the 16-bit entry field, leaving the 0x08 type byte untouched. In decimal this is
   * 2131230976.
   */
  public static final int checkbox_selector_1 = 0x7f080100;

  public static final int circle_dbdbdb = 0x7f080101;

  public static final int circle_gray_f5f8f9 = 0x7f080102;

  public static final int circle_red_ff6d50 = 0x7f080103;

  public static final int circle_white_1 = 0x7f080104;

  public static final int circle_white_14 = 0x7f080105;

  public static final int claim_success_anim = 0x7f080106;

  public static final int combined_shape = 0x7f080107;

  public static final int comment_avatar_bg = 0x7f080108;

  public static final int comment_send_background = 0x7f080109;

  public static final int comment_tag_gray_bg = 0x7f08010a;

  public static final int comment_tag_green_bg = 0x7f08010b;

  public static final int comment_tag_selector = 0x7f08010c;

  public static final int common_bg_round_white = 0x7f08010d;

  public static final int common_filter_arrow_down = 0x7f08010e;

  public static final int common_filter_arrow_up = 0x7f08010f;

  public static final int company_filter_icon = 0x7f080110;

  public static final int company_page_tag_background = 0x7f080111;

  public static final int company_rating_item_child_bg = 0x7f080112;

  public static final int company_top_page_tab_16_bg = 0x7f080113;

  public static final int company_top_page_tab_bg = 0x7f080114;

  public static final int company_top_page_tab_bg_16 = 0x7f080115;

  public static final int dash_vertical_line_bg = 0x7f080116;

  public static final int default_scroll_handle_bottom = 0x7f080117;

  public static final int default_scroll_handle_left = 0x7f080118;

  public static final int default_scroll_handle_right = 0x7f080119;

  public static final int default_scroll_handle_top = 0x7f08011a;

  public static final int design_fab_background = 0x7f08011b;

  public static final int design_ic_visibility = 0x7f08011c;

  public static final int design_ic_visibility_off = 0x7f08011d;

  public static final int design_password_eye = 0x7f08011e;

  public static final int design_snackbar_background = 0x7f08011f;

  public static final int divider_shape = 0x7f080120;

  /**
   * dkplayer_battery_level at 0x121 sorts before the dkplayer_ic_ names because after dkplayer_
   * the letter 'b' (0x62) is below 'i' (0x69).
   */
  public static final int dkplayer_battery_level = 0x7f080121;

  public static final int dkplayer_ic_action_arrow_back = 0x7f080122;

  public static final int dkplayer_ic_action_autorenew = 0x7f080123;

  /**
   * dkplayer_ic_action_battery (0x124) is a prefix of the numbered battery names, so it sorts
   * before them; _10 through _90 then follow at 0x125 to 0x12d, two-digit suffixes of equal width
   * that keep numeric order.
   */
  public static final int dkplayer_ic_action_battery = 0x7f080124;

  public static final int dkplayer_ic_action_battery_10 = 0x7f080125;

  public static final int dkplayer_ic_action_battery_20 = 0x7f080126;

  public static final int dkplayer_ic_action_battery_30 = 0x7f080127;

  public static final int dkplayer_ic_action_battery_40 = 0x7f080128;

  public static final int dkplayer_ic_action_battery_50 = 0x7f080129;

  public static final int dkplayer_ic_action_battery_60 = 0x7f08012a;

  public static final int dkplayer_ic_action_battery_70 = 0x7f08012b;

  public static final int dkplayer_ic_action_battery_80 = 0x7f08012c;

  public static final int dkplayer_ic_action_battery_90 = 0x7f08012d;

  /**
   * dkplayer_ic_action_brightness at 0x12e comes after every battery name because, after the
   * shared b, their next letters are 'a' and 'r'.
   */
  public static final int dkplayer_ic_action_brightness = 0x7f08012e;

  public static final int dkplayer_ic_action_close = 0x7f08012f;

  public static final int dkplayer_ic_action_fast_forward = 0x7f080130;

  public static final int dkplayer_ic_action_fast_rewind = 0x7f080131;

  public static final int dkplayer_ic_action_fullscreen = 0x7f080132;

  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f080133;

  public static final int dkplayer_ic_action_lock_open = 0x7f080134;

  public static final int dkplayer_ic_action_lock_outline = 0x7f080135;

  public static final int dkplayer_ic_action_pause = 0x7f080136;

  public static final int dkplayer_ic_action_play_arrow = 0x7f080137;

  public static final int dkplayer_ic_action_replay = 0x7f080138;

  public static final int dkplayer_ic_action_volume_off = 0x7f080139;

  public static final int dkplayer_ic_action_volume_up = 0x7f08013a;

  public static final int dkplayer_layer_progress_bar = 0x7f08013b;

  public static final int dkplayer_progress_loading = 0x7f08013c;

  public static final int dkplayer_seekbar_thumb = 0x7f08013d;

  public static final int dkplayer_seekbar_thumb_normal = 0x7f08013e;

  public static final int dkplayer_seekbar_thumb_pressed = 0x7f08013f;

  public static final int dkplayer_selector_full_screen_button = 0x7f080140;

  public static final int dkplayer_selector_lock_button = 0x7f080141;

  public static final int dkplayer_selector_play_button = 0x7f080142;

  public static final int dkplayer_shape_back_bg = 0x7f080143;

  public static final int dkplayer_shape_play_bg = 0x7f080144;

  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f080145;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f080146;

  public static final int dkplayer_shape_status_view_btn = 0x7f080147;

  public static final int drawable_progress_green = 0x7f080148;

  public static final int drawable_progress_r3_green = 0x7f080149;

  public static final int drawable_progress_r4_green = 0x7f08014a;

  public static final int drawable_progress_r8_blue = 0x7f08014b;

  public static final int drawable_progress_r8_green = 0x7f08014c;

  public static final int drawable_progress_r8_green_rectangle = 0x7f08014d;

  public static final int drawable_progress_r8_red = 0x7f08014e;

  public static final int drawable_progress_r8_yellow = 0x7f08014f;

  public static final int ebebeb_stroke_bg = 0x7f080150;

  public static final int edit_cursor_color = 0x7f080151;

  public static final int edit_text_cursor_shape = 0x7f080152;

  /**
   * Despite its name this is a real entry, 0x7f080153 or entry 339; a resource ID of 0 is what
   * Android treats as no resource, and this value is nonzero.
   */
  public static final int empty = 0x7f080153;

  public static final int error_answer_bg = 0x7f080154;

  public static final int error_answer_icon = 0x7f080155;

  /**
   * First of the exo_ names at entry 0x156, that is 342; the exo_controls_, exo_edit_, exo_ic_,
   * exo_icon_, exo_notification_, exo_rounded_ and exo_styled_ groups follow in that character
   * order up to 0x1a4, which is 420.
   */
  public static final int exo_controls_fastforward = 0x7f080156;

  public static final int exo_controls_fullscreen_enter = 0x7f080157;

  public static final int exo_controls_fullscreen_exit = 0x7f080158;

  public static final int exo_controls_next = 0x7f080159;

  public static final int exo_controls_pause = 0x7f08015a;

  public static final int exo_controls_play = 0x7f08015b;

  public static final int exo_controls_previous = 0x7f08015c;

  public static final int exo_controls_repeat_all = 0x7f08015d;

  public static final int exo_controls_repeat_off = 0x7f08015e;

  public static final int exo_controls_repeat_one = 0x7f08015f;

  public static final int exo_controls_rewind = 0x7f080160;

  public static final int exo_controls_shuffle_off = 0x7f080161;

  public static final int exo_controls_shuffle_on = 0x7f080162;

  public static final int exo_controls_vr = 0x7f080163;

  public static final int exo_edit_mode_logo = 0x7f080164;

  public static final int exo_ic_audiotrack = 0x7f080165;

  public static final int exo_ic_check = 0x7f080166;

  public static final int exo_ic_chevron_left = 0x7f080167;

  public static final int exo_ic_chevron_right = 0x7f080168;

  public static final int exo_ic_default_album_image = 0x7f080169;

  public static final int exo_ic_forward = 0x7f08016a;

  public static final int exo_ic_fullscreen_enter = 0x7f08016b;

  public static final int exo_ic_fullscreen_exit = 0x7f08016c;

  public static final int exo_ic_pause_circle_filled = 0x7f08016d;

  public static final int exo_ic_play_circle_filled = 0x7f08016e;

  public static final int exo_ic_rewind = 0x7f08016f;

  public static final int exo_ic_settings = 0x7f080170;

  public static final int exo_ic_skip_next = 0x7f080171;

  public static final int exo_ic_skip_previous = 0x7f080172;

  public static final int exo_ic_speed = 0x7f080173;

  public static final int exo_ic_subtitle_off = 0x7f080174;

  public static final int exo_ic_subtitle_on = 0x7f080175;

  /**
   * exo_icon_circular_play (0x176) follows exo_ic_subtitle_on (0x175): after the shared exo_ic,
   * '_' (0x5F) compares below 'o' (0x6F), so every exo_ic_ name precedes every exo_icon_ name.
   */
  public static final int exo_icon_circular_play = 0x7f080176;

  public static final int exo_icon_fastforward = 0x7f080177;

  public static final int exo_icon_fullscreen_enter = 0x7f080178;

  public static final int exo_icon_fullscreen_exit = 0x7f080179;

  public static final int exo_icon_next = 0x7f08017a;

  public static final int exo_icon_pause = 0x7f08017b;

  public static final int exo_icon_play = 0x7f08017c;

  public static final int exo_icon_previous = 0x7f08017d;

  public static final int exo_icon_repeat_all = 0x7f08017e;

  public static final int exo_icon_repeat_off = 0x7f08017f;

  public static final int exo_icon_repeat_one = 0x7f080180;

  public static final int exo_icon_rewind = 0x7f080181;

  public static final int exo_icon_shuffle_off = 0x7f080182;

  public static final int exo_icon_shuffle_on = 0x7f080183;

  public static final int exo_icon_stop = 0x7f080184;

  public static final int exo_icon_vr = 0x7f080185;

  public static final int exo_notification_fastforward = 0x7f080186;

  public static final int exo_notification_next = 0x7f080187;

  public static final int exo_notification_pause = 0x7f080188;

  public static final int exo_notification_play = 0x7f080189;

  public static final int exo_notification_previous = 0x7f08018a;

  public static final int exo_notification_rewind = 0x7f08018b;

  public static final int exo_notification_small_icon = 0x7f08018c;

  public static final int exo_notification_stop = 0x7f08018d;

  public static final int exo_rounded_rectangle = 0x7f08018e;

  public static final int exo_styled_controls_audiotrack = 0x7f08018f;

  public static final int exo_styled_controls_check = 0x7f080190;

  public static final int exo_styled_controls_fastforward = 0x7f080191;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080192;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080193;

  public static final int exo_styled_controls_next = 0x7f080194;

  public static final int exo_styled_controls_overflow_hide = 0x7f080195;

  public static final int exo_styled_controls_overflow_show = 0x7f080196;

  public static final int exo_styled_controls_pause = 0x7f080197;

  public static final int exo_styled_controls_play = 0x7f080198;

  public static final int exo_styled_controls_previous = 0x7f080199;

  public static final int exo_styled_controls_repeat_all = 0x7f08019a;

  public static final int exo_styled_controls_repeat_off = 0x7f08019b;

  public static final int exo_styled_controls_repeat_one = 0x7f08019c;

  public static final int exo_styled_controls_rewind = 0x7f08019d;

  public static final int exo_styled_controls_settings = 0x7f08019e;

  public static final int exo_styled_controls_shuffle_off = 0x7f08019f;

  public static final int exo_styled_controls_shuffle_on = 0x7f0801a0;

  public static final int exo_styled_controls_speed = 0x7f0801a1;

  public static final int exo_styled_controls_subtitle_off = 0x7f0801a2;

  public static final int exo_styled_controls_subtitle_on = 0x7f0801a3;

  public static final int exo_styled_controls_vr = 0x7f0801a4;

  /**
   * A digit may appear in a Java identifier after its first character, so f2_ and f3_ are valid
   * prefixes; '2' (0x32) sorts below '3', which puts the f2_ names at 0x1a5 to 0x1a7 before
   * f3_red_point at 0x1a8.
   */
  public static final int f2_list_item_discuss_user_bg = 0x7f0801a5;

  public static final int f2_list_item_tag_bg = 0x7f0801a6;

  public static final int f2_ranking_bg = 0x7f0801a7;

  public static final int f3_red_point = 0x7f0801a8;

  public static final int fab_add = 0x7f0801a9;

  public static final int filled = 0x7f0801aa;

  public static final int fragmentation_help = 0x7f0801ab;

  public static final int fragmentation_ic_expandable = 0x7f0801ac;

  public static final int fragmentation_ic_right = 0x7f0801ad;

  public static final int fragmentation_ic_stack = 0x7f0801ae;

  public static final int gray_green_selector = 0x7f0801af;

  public static final int gray_green_selector_with_corner4 = 0x7f0801b0;

  public static final int gray_green_stroke25_selector = 0x7f0801b1;

  public static final int gray_green_text_color_selector = 0x7f0801b2;

  public static final int gray_ring = 0x7f0801b3;

  public static final int gray_round_shape = 0x7f0801b4;

  public static final int gray_round_shape15_f4f6f9 = 0x7f0801b5;

  public static final int gray_round_shape16_f4f6f9 = 0x7f0801b6;

  public static final int gray_round_shape25_f5f5f5 = 0x7f0801b7;

  public static final int gray_round_shape4_f4f6f9 = 0x7f0801b8;

  public static final int gray_round_shape5_fafafa = 0x7f0801b9;

  public static final int gray_round_shape_h35dp = 0x7f0801ba;

  public static final int gray_round_stroke25_aaaaaa = 0x7f0801bb;

  public static final int gray_shape = 0x7f0801bc;

  public static final int gray_stroke_corner13 = 0x7f0801bd;

  public static final int gray_stroke_corner17 = 0x7f0801be;

  public static final int gray_stroke_corner4_eee = 0x7f0801bf;

  public static final int gray_stroke_corner5 = 0x7f0801c0;

  public static final int gray_stroke_corner_rectangle_shape = 0x7f0801c1;

  public static final int gray_stroke_shadow_corner4 = 0x7f0801c2;

  public static final int gray_stroke_small_corner = 0x7f0801c3;

  public static final int gray_tag_background = 0x7f0801c4;

  public static final int gray_thumb = 0x7f0801c5;

  /**
   * gray_thumb (0x1c5) is a prefix of gray_thumb_27, so the suffixed name follows at 0x1c6;
   * gray_track and gray_track_eb at 0x1c7 and 0x1c8 follow the same rule.
   */
  public static final int gray_thumb_27 = 0x7f0801c6;

  public static final int gray_track = 0x7f0801c7;

  public static final int gray_track_eb = 0x7f0801c8;

  public static final int green_circle = 0x7f0801c9;

  public static final int green_edge_backgorund = 0x7f0801ca;

  public static final int green_gray_selector = 0x7f0801cb;

  public static final int green_gray_stroke_selector = 0x7f0801cc;

  public static final int green_horizonal_dash_line = 0x7f0801cd;

  /**
   * green_round_shape10 precedes shape25 and shape5 because names compare at the first differing
   * character, '1' (0x31) against '2' and '5'; numerically 10 would be last of the three, but by
   * character it is first, at 0x1ce.
   */
  public static final int green_round_shape10_1dcc86 = 0x7f0801ce;

  public static final int green_round_shape25_0ab76d = 0x7f0801cf;

  public static final int green_round_shape5_0ab76d = 0x7f0801d0;

  public static final int green_round_shape5_gradient = 0x7f0801d1;

  /**
   * green_round_shape_h35dp comes last of its group at 0x1d2 because '_' (0x5F) compares above
   * every digit (0x30 to 0x39) at the position where the other names hold 1, 2 or 5.
   */
  public static final int green_round_shape_h35dp = 0x7f0801d2;

  public static final int green_stroke = 0x7f0801d3;

  public static final int green_stroke_corner_rectangle_shape = 0x7f0801d4;

  public static final int green_stroke_ellipse_shape = 0x7f0801d5;

  public static final int green_stroke_rectangle_shape = 0x7f0801d6;

  public static final int green_thumb = 0x7f0801d7;

  public static final int green_thumb_27 = 0x7f0801d8;

  public static final int green_track = 0x7f0801d9;

  public static final int green_track_12 = 0x7f0801da;

  public static final int gt3_dialog_shape = 0x7f0801db;

  public static final int gt3_lin_bg_shape = 0x7f0801dc;

  public static final int gt3_lin_click_shape = 0x7f0801dd;

  public static final int gt3_lin_file_shape = 0x7f0801de;

  public static final int gt3_lin_success_shape = 0x7f0801df;

  public static final int gt3_lin_wait_shape = 0x7f0801e0;

  public static final int gt3_new_bind_logo = 0x7f0801e1;

  public static final int gt3_new_error = 0x7f0801e2;

  /**
   * gt3logo (0x1e3) follows gt3_new_error (0x1e2) since after gt3 the characters '_' (0x5F) and
   * 'l' (0x6C) compare with the underscore lower.
   */
  public static final int gt3logo = 0x7f0801e3;

  public static final int home_indicator_not_select_shape = 0x7f0801e4;

  public static final int home_indicator_select_shape = 0x7f0801e5;

  public static final int home_list_divider_drawable = 0x7f0801e6;

  public static final int home_page_tab_bg = 0x7f0801e7;

  public static final int home_search_gray_bg = 0x7f0801e8;

  public static final int home_search_white_bg = 0x7f0801e9;

  public static final int ic_box = 0x7f0801ea;

  public static final int ic_clock_black_24dp = 0x7f0801eb;

  public static final int ic_keyboard_black_24dp = 0x7f0801ec;

  public static final int ic_launcher_background = 0x7f0801ed;

  public static final int ic_launcher_foreground = 0x7f0801ee;

  public static final int ic_mtrl_checked_circle = 0x7f0801ef;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801f0;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801f1;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801f2;

  public static final int ic_play_video_selector = 0x7f0801f3;

  public static final int ic_progress = 0x7f0801f4;

  public static final int ic_progress_view = 0x7f0801f5;

  public static final int ic_topic_pre_selector = 0x7f0801f6;

  public static final int icon_add_nomal = 0x7f0801f7;

  public static final int icon_add_press = 0x7f0801f8;

  public static final int icon_arrow_left = 0x7f0801f9;

  public static final int icon_arrow_right = 0x7f0801fa;

  public static final int icon_checked = 0x7f0801fb;

  public static final int icon_circle = 0x7f0801fc;

  public static final int icon_face_nomal = 0x7f0801fd;

  public static final int icon_face_pop = 0x7f0801fe;

  /**
   * icon_line_dotted at 0x1ff is entry 511; icon_line_solid at 0x200 is entry 512, where the upper
   * byte of the entry index carries from 0x01 to 0x02.
   */
  public static final int icon_line_dotted = 0x7f0801ff;

  public static final int icon_line_solid = 0x7f080200;

  public static final int icon_no_checked = 0x7f080201;

  public static final int icon_selected = 0x7f080202;

  public static final int icon_softkeyboard_nomal = 0x7f080203;

  public static final int icon_softkeyboard_press = 0x7f080204;

  public static final int icon_star_checked = 0x7f080205;

  public static final int icon_star_no_checked = 0x7f080206;

  public static final int icon_text_align_center = 0x7f080207;

  public static final int icon_text_align_left = 0x7f080208;

  public static final int icon_text_align_right = 0x7f080209;

  public static final int icon_text_backgroundcolor = 0x7f08020a;

  public static final int icon_text_bold = 0x7f08020b;

  public static final int icon_text_checkview = 0x7f08020c;

  public static final int icon_text_italic = 0x7f08020d;

  public static final int icon_text_listbullet = 0x7f08020e;

  public static final int icon_text_listnumber = 0x7f08020f;

  public static final int icon_text_picture = 0x7f080210;

  public static final int icon_text_quote = 0x7f080211;

  public static final int icon_text_splitline = 0x7f080212;

  public static final int icon_text_star = 0x7f080213;

  public static final int icon_text_strikethrough = 0x7f080214;

  public static final int icon_text_textcolor = 0x7f080215;

  public static final int icon_text_underline = 0x7f080216;

  public static final int icon_voice_nomal = 0x7f080217;

  public static final int icon_voice_press = 0x7f080218;

  public static final int image_background_gray_line = 0x7f080219;

  public static final int image_background_gray_line2 = 0x7f08021a;

  public static final int image_background_gray_line3 = 0x7f08021b;

  public static final int indicator_bottom_line = 0x7f08021c;

  public static final int indicator_point_nomal = 0x7f08021d;

  public static final int indicator_point_select = 0x7f08021e;

  public static final int industroy_first_level_bg = 0x7f08021f;

  public static final int industroy_second_level_checkbox = 0x7f080220;

  public static final int input_bg_gray = 0x7f080221;

  public static final int inspector_ic_add = 0x7f080222;

  public static final int inspector_ic_close = 0x7f080223;

  public static final int inspector_ic_collapse = 0x7f080224;

  public static final int inspector_ic_expand = 0x7f080225;

  public static final int inspector_ic_info = 0x7f080226;

  public static final int inspector_ic_layer = 0x7f080227;

  public static final int inspector_ic_right = 0x7f080228;

  public static final int inspector_ic_search = 0x7f080229;

  public static final int inspector_ic_shadow_left = 0x7f08022a;

  public static final int inspector_shadow = 0x7f08022b;

  public static final int inspector_shape_btn_bg = 0x7f08022c;

  public static final int inspector_shape_btn_bg_related = 0x7f08022d;

  public static final int interview_next_icon_selector = 0x7f08022e;

  public static final int interview_pre_icon_selector = 0x7f08022f;

  public static final int interview_title_drawable = 0x7f080230;

  public static final int item_divider = 0x7f080231;

  public static final int item_divider_fafafa = 0x7f080232;

  public static final int json_viewer_collapse = 0x7f080233;

  public static final int json_viewer_expand = 0x7f080234;

  /**
   * The four layer_list_progress_drawable_ names differ only in one trailing digit, 3 to 6, so
   * character order equals numeric order and they take 0x235 to 0x238 in turn.
   */
  public static final int layer_list_progress_drawable_3 = 0x7f080235;

  public static final int layer_list_progress_drawable_4 = 0x7f080236;

  public static final int layer_list_progress_drawable_5 = 0x7f080237;

  public static final int layer_list_progress_drawable_6 = 0x7f080238;

  public static final int level_filter = 0x7f080239;

  public static final int lib_wheel_bg = 0x7f08023a;

  public static final int list_divider = 0x7f08023b;

  public static final int list_item_selector = 0x7f08023c;

  public static final int listview_divider = 0x7f08023d;

  public static final int little_satisfy_selector = 0x7f08023e;

  /**
   * Entry 0x23f is 575, so the decimal form of this ID is 2131230720 + 575 = 2131231295.
   */
  public static final int loading = 0x7f08023f;

  public static final int login_voice_selector = 0x7f080240;

  /**
   * man_01_none and man_01_pressed take 0x241 and 0x242, and the pairs for 02 to 04 continue up to
   * 0x248; zero-padded two-digit numbers keep character order equal to numeric order, and 'n'
   * (0x6E) below 'p' (0x70) puts each _none before its _pressed.
   */
  public static final int man_01_none = 0x7f080241;

  public static final int man_01_pressed = 0x7f080242;

  public static final int man_02_none = 0x7f080243;

  public static final int man_02_pressed = 0x7f080244;

  public static final int man_03_none = 0x7f080245;

  public static final int man_03_pressed = 0x7f080246;

  public static final int man_04_none = 0x7f080247;

  public static final int man_04_pressed = 0x7f080248;

  public static final int material_cursor_drawable = 0x7f080249;

  public static final int material_ic_calendar_black_24dp = 0x7f08024a;

  public static final int material_ic_clear_black_24dp = 0x7f08024b;

  public static final int material_ic_edit_black_24dp = 0x7f08024c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08024d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08024e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08024f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080250;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080251;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080252;

  /**
   * Code that stores one of these ints outside the process, for example in preferences, keeps only
   * the number 0x7f080253; the name itself is not stored, so matching the saved value back to a
   * drawable depends on this field still holding that number.
   */
  public static final int message_circle_bg = 0x7f080253;

  public static final int message_little_circle_bg = 0x7f080254;

  public static final int more_filter_item_bg = 0x7f080255;

  public static final int more_filter_item_selected = 0x7f080256;

  public static final int mtrl_dialog_background = 0x7f080257;

  public static final int mtrl_dropdown_arrow = 0x7f080258;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080259;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08025a;

  public static final int mtrl_ic_cancel = 0x7f08025b;

  public static final int mtrl_ic_error = 0x7f08025c;

  public static final int mtrl_navigation_bar_item_background = 0x7f08025d;

  public static final int mtrl_popupmenu_background = 0x7f08025e;

  public static final int mtrl_popupmenu_background_dark = 0x7f08025f;

  public static final int mtrl_tabs_default_indicator = 0x7f080260;

  public static final int multi_auth_type_bg = 0x7f080261;

  public static final int my_focus_indicator_selector = 0x7f080262;

  public static final int navigation_empty_icon = 0x7f080263;

  public static final int no_satisfy_selector = 0x7f080264;

  public static final int notification_action_background = 0x7f080265;

  public static final int notification_bg = 0x7f080266;

  public static final int notification_bg_low = 0x7f080267;

  public static final int notification_bg_low_normal = 0x7f080268;

  public static final int notification_bg_low_pressed = 0x7f080269;

  public static final int notification_bg_normal = 0x7f08026a;

  public static final int notification_bg_normal_pressed = 0x7f08026b;

  public static final int notification_icon_background = 0x7f08026c;

  public static final int notification_template_icon_bg = 0x7f08026d;

  public static final int notification_template_icon_low_bg = 0x7f08026e;

  public static final int notification_tile_bg = 0x7f08026f;

  public static final int notify_panel_notification_icon_bg = 0x7f080270;

  public static final int pd_shadow_131124 = 0x7f080271;

  public static final int pk_green_progress_drawable = 0x7f080272;

  public static final int protocol_check_selector = 0x7f080273;

  /**
   * First ps_ name at 0x274, entry 628; the group runs to ps_view_press at 0x2b1, entry 689, which
   * is 62 entries, and the 62 declarations from this one to that one inclusive match that count.
   */
  public static final int ps_album_bg = 0x7f080274;

  public static final int ps_anim_progress = 0x7f080275;

  public static final int ps_audio_placeholder = 0x7f080276;

  public static final int ps_btn_left_bottom_selector = 0x7f080277;

  public static final int ps_btn_left_normal = 0x7f080278;

  public static final int ps_btn_left_select = 0x7f080279;

  public static final int ps_btn_right_bottom_selector = 0x7f08027a;

  public static final int ps_btn_right_normal = 0x7f08027b;

  public static final int ps_btn_right_select = 0x7f08027c;

  public static final int ps_btn_selector = 0x7f08027d;

  public static final int ps_cancel_default_bg = 0x7f08027e;

  public static final int ps_checkbox_selector = 0x7f08027f;

  public static final int ps_default_num_oval_normal = 0x7f080280;

  public static final int ps_default_num_oval_selected = 0x7f080281;

  public static final int ps_default_num_selector = 0x7f080282;

  public static final int ps_dialog_loading_bg = 0x7f080283;

  public static final int ps_dialog_shadow = 0x7f080284;

  public static final int ps_gif_tag = 0x7f080285;

  public static final int ps_ic_audio = 0x7f080286;

  public static final int ps_ic_audio_placeholder = 0x7f080287;

  public static final int ps_ic_audio_play = 0x7f080288;

  public static final int ps_ic_audio_play_cover = 0x7f080289;

  public static final int ps_ic_audio_stop = 0x7f08028a;

  public static final int ps_ic_back = 0x7f08028b;

  public static final int ps_ic_black_back = 0x7f08028c;

  public static final int ps_ic_camera = 0x7f08028d;

  public static final int ps_ic_default_arrow = 0x7f08028e;

  public static final int ps_ic_delete = 0x7f08028f;

  public static final int ps_ic_editor = 0x7f080290;

  public static final int ps_ic_fast_play = 0x7f080291;

  public static final int ps_ic_grey_arrow = 0x7f080292;

  public static final int ps_ic_no_data = 0x7f080293;

  public static final int ps_ic_normal = 0x7f080294;

  public static final int ps_ic_normal_back = 0x7f080295;

  public static final int ps_ic_placeholder = 0x7f080296;

  public static final int ps_ic_preview_selected = 0x7f080297;

  public static final int ps_ic_progress = 0x7f080298;

  public static final int ps_ic_seek_bar_thumb = 0x7f080299;

  public static final int ps_ic_selected = 0x7f08029a;

  public static final int ps_ic_shadow_bg = 0x7f08029b;

  public static final int ps_ic_slow_audio = 0x7f08029c;

  public static final int ps_ic_trans_1px = 0x7f08029d;

  public static final int ps_ic_video = 0x7f08029e;

  public static final int ps_ic_video_play = 0x7f08029f;

  public static final int ps_image_placeholder = 0x7f0802a0;

  public static final int ps_item_select_bg = 0x7f0802a1;

  public static final int ps_layer_progress = 0x7f0802a2;

  public static final int ps_num_oval = 0x7f0802a3;

  public static final int ps_orange_oval = 0x7f0802a4;

  public static final int ps_original_checkbox = 0x7f0802a5;

  public static final int ps_original_wechat_normal = 0x7f0802a6;

  public static final int ps_original_wechat_selected = 0x7f0802a7;

  public static final int ps_preview_checkbox_selector = 0x7f0802a8;

  public static final int ps_preview_gallery_bg = 0x7f0802a9;

  public static final int ps_preview_gallery_frame = 0x7f0802aa;

  public static final int ps_seek_bar_thumb_normal = 0x7f0802ab;

  public static final int ps_seek_bar_thumb_pressed = 0x7f0802ac;

  public static final int ps_select_complete_bg = 0x7f0802ad;

  public static final int ps_select_complete_normal_bg = 0x7f0802ae;

  public static final int ps_transparent_space = 0x7f0802af;

  public static final int ps_view_normal = 0x7f0802b0;

  public static final int ps_view_press = 0x7f0802b1;

  public static final int question_detail_tag_shape = 0x7f0802b2;

  public static final int rank_hot_bg = 0x7f0802b3;

  public static final int rank_newest_bg = 0x7f0802b4;

  public static final int recently_recruit_radio_left_drawable = 0x7f0802b5;

  public static final int recently_recruit_radio_mid_drawable = 0x7f0802b6;

  public static final int recently_recruit_radio_right_drawable = 0x7f0802b7;

  public static final int rectangle_pink_stroke_shape = 0x7f0802b8;

  public static final int right_answer_bg = 0x7f0802b9;

  public static final int right_answer_icon = 0x7f0802ba;

  public static final int round_circlr_drawable = 0x7f0802bb;

  public static final int round_gray_drawable = 0x7f0802bc;

  public static final int round_pink_shape = 0x7f0802bd;

  public static final int round_translucent_gray = 0x7f0802be;

  public static final int round_white_shape = 0x7f0802bf;

  /**
   * round_white_shape_10 (0x2c0) precedes _2, _4 and _8 (0x2c1 to 0x2c3) because '1' compares
   * below '2', '4' and '8'; round_white_shape itself, a prefix of all four, sits just before at
   * 0x2bf.
   */
  public static final int round_white_shape_10 = 0x7f0802c0;

  public static final int round_white_shape_2 = 0x7f0802c1;

  public static final int round_white_shape_4 = 0x7f0802c2;

  public static final int round_white_shape_8 = 0x7f0802c3;

  public static final int satisfy_selector = 0x7f0802c4;

  public static final int search_gray_bg_style = 0x7f0802c5;

  public static final int selector_color_gray_white = 0x7f0802c6;

  public static final int selector_emotion_bad = 0x7f0802c7;

  public static final int selector_emotion_good = 0x7f0802c8;

  public static final int selector_emotion_soso = 0x7f0802c9;

  public static final int selector_group_chat_send = 0x7f0802ca;

  public static final int selector_identity_student = 0x7f0802cb;

  public static final int selector_identity_worker = 0x7f0802cc;

  public static final int selector_like = 0x7f0802cd;

  public static final int selector_look_around = 0x7f0802ce;

  public static final int selector_praise = 0x7f0802cf;

  public static final int selector_want_go = 0x7f0802d0;

  public static final int selector_worked = 0x7f0802d1;

  public static final int send_btn_selector = 0x7f0802d2;

  public static final int send_enable = 0x7f0802d3;

  public static final int send_press = 0x7f0802d4;

  public static final int send_unable = 0x7f0802d5;

  public static final int shape_dash = 0x7f0802d6;

  public static final int shape_gradient_green = 0x7f0802d7;

  public static final int shape_gradient_green_2 = 0x7f0802d8;

  public static final int shape_group_chat_pop = 0x7f0802d9;

  public static final int shape_msg = 0x7f0802da;

  public static final int shape_notify_point = 0x7f0802db;

  public static final int shape_progressbar_progress = 0x7f0802dc;

  public static final int shape_unread = 0x7f0802dd;

  public static final int shape_unread_notify = 0x7f0802de;

  public static final int shape_yellow_circle = 0x7f0802df;

  public static final int short_gray_underline_shape = 0x7f0802e0;

  public static final int short_underline_selector = 0x7f0802e1;

  public static final int step_marker_normal = 0x7f0802e2;

  public static final int step_marker_select = 0x7f0802e3;

  public static final int switch_thumb_selector = 0x7f0802e4;

  public static final int switch_thumb_selector_warning = 0x7f0802e5;

  public static final int switch_track_selector = 0x7f0802e6;

  public static final int switch_track_selector_warning = 0x7f0802e7;

  public static final int tab_bg_top_r24_white = 0x7f0802e8;

  public static final int tag_background = 0x7f0802e9;

  public static final int tag_background1 = 0x7f0802ea;

  public static final int tag_background2 = 0x7f0802eb;

  public static final int tag_background_selector = 0x7f0802ec;

  public static final int tag_gray_background = 0x7f0802ed;

  public static final int tag_select_background = 0x7f0802ee;

  public static final int tag_selector = 0x7f0802ef;

  public static final int tag_text_selector = 0x7f0802f0;

  public static final int tag_unselected_background = 0x7f0802f1;

  public static final int test_custom_background = 0x7f0802f2;

  public static final int test_result = 0x7f0802f3;

  public static final int test_result_bg = 0x7f0802f4;

  public static final int tooltip_frame_dark = 0x7f0802f5;

  public static final int tooltip_frame_light = 0x7f0802f6;

  public static final int topic_card_bg = 0x7f0802f7;

  public static final int topic_head_bg = 0x7f0802f8;

  public static final int topic_tag_bg = 0x7f0802f9;

  public static final int transparent_black_background_10 = 0x7f0802fa;

  /**
   * transparent_black_background_7 (0x2fb) comes after _10 (0x2fa) for the same character-order
   * reason: '7' (0x37) is above '1' (0x31).
   */
  public static final int transparent_black_background_7 = 0x7f0802fb;

  public static final int transpercent_black_background = 0x7f0802fc;

  public static final int usefull_view_bg = 0x7f0802fd;

  public static final int utils_toast_bg = 0x7f0802fe;

  /**
   * Entry 0x2ff is 767, and the next field at 0x300 is 768, where the upper byte of the entry
   * index carries again, from 0x02 to 0x03.
   */
  public static final int web_progress_drawable = 0x7f0802ff;

  public static final int white_gray_arrow_selector = 0x7f080300;

  public static final int white_shape = 0x7f080301;

  public static final int white_stroke_shape = 0x7f080302;

  public static final int white_under_shape = 0x7f080303;

  public static final int write_interview_feel_bad_drawable = 0x7f080304;

  public static final int write_interview_feel_good_drawable = 0x7f080305;

  public static final int write_interview_no_pass_drawable = 0x7f080306;

  public static final int write_interview_pass_drawable = 0x7f080307;

  public static final int write_interview_radio_drawable = 0x7f080308;

  public static final int write_question_search_gray_bg = 0x7f080309;

  public static final int write_review_bad_drawable = 0x7f08030a;

  public static final int write_review_good_drawable = 0x7f08030b;

  /**
   * Highest entry, 0x30c or 780, which is 2131231500 in decimal. The 774 fields of this class span
   * indices 7 to 780, exactly 774 numbers.
   */
  public static final int write_review_soso_drawable = 0x7f08030c;

  /**
   * Empty private constructor: it replaces the implicit public one, so new R$drawable() does not
   * compile outside this class, and nothing inside it creates an instance either.
   */
  private R$drawable() {}
}
