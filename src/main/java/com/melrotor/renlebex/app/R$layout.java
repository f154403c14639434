/*
 * Binds each layout name to one int resource identifier, through 1487 public static final int
 * fields and no methods or mutable state. Every value has the high half 0x7f0d, and the low half
 * counts up by one from 0x0000 to 0x05ce as the field names run in ASCII order, so a field's value
 * is 0x7f0d0000 plus its position in the list. Because each field is a constant variable, Java
 * copies its value into any class that names it, and reading one does not trigger initialization
 * of this class. The final modifier and the private constructor leave the class usable only
 * through its static fields.
 */
package com.melrotor.renlebex.app;

/**
 * The dollar sign is a legal Java identifier character, so R$layout is an ordinary top-level class
 * name and callers write R$layout.name. Every value falls in 0x7f0d0000..0x7f0d05ce, which is
 * 2131558400..2131559886 in decimal. That range sits below Integer.MAX_VALUE (2147483647), so each
 * value is a positive int, and comparisons or storage in an int never meet a sign flip.
 */
public final class R$layout {
  /**
   * This is entry zero, because its low 16 bits are 0x0000, so it is the first name in sort order.
   * Worked value: 0x7f times 2^24 is 2130706432, and 0x0d times 2^16 is 851968, which gives
   * 2131558400 as the base that each later field adds its position to. An underscore (0x5F) sorts
   * before any lowercase letter (0x61 and up), which is why the names that start with an
   * underscore lead the list ahead of a_test.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * A name that is a strict prefix of another sorts first, so _xpopup_adapter_text (0x0000) comes
   * before _xpopup_adapter_text_match (0x0001). Each step down the list adds exactly one, which
   * keeps the values unique. No two fields share an int, so any value here maps back to a single
   * name.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  /**
   * _xpopup_bottom_popup_view at 0x0005 precedes _xpopup_bubble_attach_popup_view at 0x0006
   * because their first differing characters are 'o' (0x6F) and 'u' (0x75). Ordering compares
   * character codes one by one, not whole words or word counts.
   */
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  /**
   * The hex digits a through f stand for 10 through 15, so 0x000a makes _xpopup_center_popup_view
   * entry 10. That is the eleventh field when counting starts at entry 0.
   */
  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  /**
   * This is a carry point. After 0x000f (entry 15, _xpopup_partshadow_popup_view) the next value
   * is 0x0010, entry 16. The low 16 bits are a plain binary counter, so the hex text changes two
   * digits at once without skipping a number.
   */
  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * a_test holds 0x0011, which is 17. It sits after every underscore-led name and before the abc_
   * names. Comparing a_test with abc_action_bar_title_item, the second characters are '_' (0x5F)
   * and 'b' (0x62), and the smaller code sorts first.
   */
  public static final int a_test = 0x7f0d0011;

  /**
   * The abc_ names take 0x0012 through 0x002d, entries 18 to 45, which is 28 consecutive values.
   * While values stay equal to sorted position, a new name inside this run would move every later
   * value up by one. Code should therefore name these fields instead of copying their numbers as
   * literals.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0012;

  public static final int abc_action_bar_up_container = 0x7f0d0013;

  public static final int abc_action_menu_item_layout = 0x7f0d0014;

  /**
   * abc_action_menu_layout at 0x0015 (21) follows abc_action_menu_item_layout at 0x0014 (20). At
   * the first difference, the 'i' of item (0x69) sorts before the 'l' of layout (0x6C).
   */
  public static final int abc_action_menu_layout = 0x7f0d0015;

  public static final int abc_action_mode_bar = 0x7f0d0016;

  public static final int abc_action_mode_close_item_material = 0x7f0d0017;

  public static final int abc_activity_chooser_view = 0x7f0d0018;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0019;

  /**
   * abc_alert_dialog_button_bar_material is 0x001a (26), ahead of abc_alert_dialog_material at
   * 0x001b and abc_alert_dialog_title_material at 0x001c. After the shared prefix the next letters
   * are 'b', 'm' and 't', in rising code order.
   */
  public static final int abc_alert_dialog_button_bar_material = 0x7f0d001a;

  public static final int abc_alert_dialog_material = 0x7f0d001b;

  public static final int abc_alert_dialog_title_material = 0x7f0d001c;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001d;

  public static final int abc_dialog_title_material = 0x7f0d001e;

  public static final int abc_expanded_menu_layout = 0x7f0d001f;

  public static final int abc_list_menu_item_checkbox = 0x7f0d0020;

  public static final int abc_list_menu_item_icon = 0x7f0d0021;

  public static final int abc_list_menu_item_layout = 0x7f0d0022;

  public static final int abc_list_menu_item_radio = 0x7f0d0023;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0024;

  public static final int abc_popup_menu_item_layout = 0x7f0d0025;

  public static final int abc_screen_content_include = 0x7f0d0026;

  public static final int abc_screen_simple = 0x7f0d0027;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0028;

  public static final int abc_screen_toolbar = 0x7f0d0029;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d002a;

  public static final int abc_search_view = 0x7f0d002b;

  public static final int abc_select_dialog_material = 0x7f0d002c;

  public static final int abc_tooltip = 0x7f0d002d;

  /**
   * act_welcom holds 0x002e (46). It comes after abc_tooltip because 'b' sorts before 'c' in the
   * second position. It comes before every activity_ name because, in the fourth position, '_'
   * (0x5F) sorts before 'i' (0x69).
   */
  public static final int act_welcom = 0x7f0d002e;

  /**
   * The activity_ run starts here at 0x002f (47) and ends at activity_write_user_info_v2, 0x00df
   * (223). That is 177 consecutive values, the longest run in the list that shares one prefix.
   */
  public static final int activity_about_kan_z = 0x7f0d002f;

  public static final int activity_account_setting = 0x7f0d0030;

  public static final int activity_admin_penalise_detail = 0x7f0d0031;

  public static final int activity_all_topic_list = 0x7f0d0032;

  public static final int activity_app_config = 0x7f0d0033;

  public static final int activity_base_dialog_ad = 0x7f0d0034;

  public static final int activity_be_executor_detail = 0x7f0d0035;

  public static final int activity_bind_email = 0x7f0d0036;

  public static final int activity_bind_phone = 0x7f0d0037;

  public static final int activity_bind_phone_success = 0x7f0d0038;

  public static final int activity_boss = 0x7f0d0039;

  public static final int activity_break_promise_detail = 0x7f0d003a;

  public static final int activity_broke_recombination = 0x7f0d003b;

  /**
   * Platform calls such as Activity.setContentView(int) and LayoutInflater.inflate(int, ViewGroup)
   * take an int like activity_chat (0x003c, 60). If an int names no layout in the app's resources,
   * the platform's Resources lookup throws Resources.NotFoundException instead of returning a
   * view.
   */
  public static final int activity_chat = 0x7f0d003c;

  public static final int activity_check_salary = 0x7f0d003d;

  public static final int activity_common_filter = 0x7f0d003e;

  public static final int activity_company_clear_info = 0x7f0d003f;

  public static final int activity_company_double_random_check = 0x7f0d0040;

  public static final int activity_company_event_list = 0x7f0d0041;

  public static final int activity_company_filter = 0x7f0d0042;

  public static final int activity_company_industry_commerce = 0x7f0d0043;

  public static final int activity_company_info = 0x7f0d0044;

  public static final int activity_company_library = 0x7f0d0045;

  public static final int activity_company_more = 0x7f0d0046;

  public static final int activity_company_news_list = 0x7f0d0047;

  public static final int activity_company_products = 0x7f0d0048;

  public static final int activity_company_rank = 0x7f0d0049;

  public static final int activity_company_rate_first = 0x7f0d004a;

  public static final int activity_company_rate_submit = 0x7f0d004b;

  public static final int activity_company_time_line = 0x7f0d004c;

  public static final int activity_company_ugc = 0x7f0d004d;

  public static final int activity_company_up_rank = 0x7f0d004e;

  public static final int activity_company_up_rank_filter_result = 0x7f0d004f;

  /**
   * activity_company_v3 (0x0050, 80) and activity_company_v4 (0x0051) come right before
   * activity_complete_salary_info (0x0052). The compare is "compa" against "compl", and 'a' sorts
   * before 'l', so the suffix never reaches the comparison.
   */
  public static final int activity_company_v3 = 0x7f0d0050;

  public static final int activity_company_v4 = 0x7f0d0051;

  public static final int activity_complete_salary_info = 0x7f0d0052;

  public static final int activity_confirm_user_info = 0x7f0d0053;

  public static final int activity_country_list = 0x7f0d0054;

  public static final int activity_court_announcement_detail = 0x7f0d0055;

  public static final int activity_custom_made_plan = 0x7f0d0056;

  public static final int activity_diary_tag = 0x7f0d0057;

  public static final int activity_do_exercise = 0x7f0d0058;

  public static final int activity_double_random_check_detail = 0x7f0d0059;

  public static final int activity_draft_list = 0x7f0d005a;

  public static final int activity_edit_edu_experience = 0x7f0d005b;

  public static final int activity_edit_nick_name = 0x7f0d005c;

  public static final int activity_edit_personal_info = 0x7f0d005d;

  /**
   * activity_edit_personal_info_v2 (0x005e, 94) follows activity_edit_personal_info by the prefix
   * rule. It precedes activity_edit_position because, after "edit_p", 'e' sorts before 'o'.
   */
  public static final int activity_edit_personal_info_v2 = 0x7f0d005e;

  public static final int activity_edit_position = 0x7f0d005f;

  public static final int activity_edit_self_introduction = 0x7f0d0060;

  public static final int activity_edit_story = 0x7f0d0061;

  public static final int activity_edit_work_experience = 0x7f0d0062;

  public static final int activity_edit_work_hope = 0x7f0d0063;

  public static final int activity_end_version_case_detail = 0x7f0d0064;

  public static final int activity_endisable_service = 0x7f0d0065;

  public static final int activity_exercise_result = 0x7f0d0066;

  public static final int activity_export_person_info = 0x7f0d0067;

  public static final int activity_export_person_info_success = 0x7f0d0068;

  /**
   * activity_fake_main holds 0x0069 (105). It follows activity_export_person_info_success only
   * because 'e' sorts before 'f' at the first differing character, after the shared activity_
   * prefix.
   */
  public static final int activity_fake_main = 0x7f0d0069;

  public static final int activity_fans_user_list = 0x7f0d006a;

  public static final int activity_financial_assistant = 0x7f0d006b;

  public static final int activity_focus_user_list = 0x7f0d006c;

  public static final int activity_general_page = 0x7f0d006d;

  public static final int activity_group_chat = 0x7f0d006e;

  public static final int activity_group_chat_function = 0x7f0d006f;

  public static final int activity_group_chat_member = 0x7f0d0070;

  public static final int activity_group_chat_member_detail = 0x7f0d0071;

  public static final int activity_group_chat_setting = 0x7f0d0072;

  public static final int activity_group_chat_setting_push = 0x7f0d0073;

  public static final int activity_group_chat_user_complete = 0x7f0d0074;

  public static final int activity_group_chat_work_complete = 0x7f0d0075;

  /**
   * activity_guide holds 0x0076 (118). It comes after all the activity_group_chat_ names because,
   * after the shared 'g', 'r' (0x72) sorts before 'u' (0x75).
   */
  public static final int activity_guide = 0x7f0d0076;

  public static final int activity_human_development = 0x7f0d0077;

  public static final int activity_input_phone = 0x7f0d0078;

  public static final int activity_interview_guide_detail = 0x7f0d0079;

  public static final int activity_interview_multi_page = 0x7f0d007a;

  public static final int activity_interview_question_detail = 0x7f0d007b;

  public static final int activity_latest_job = 0x7f0d007c;

  public static final int activity_location_select = 0x7f0d007d;

  public static final int activity_main_department_list = 0x7f0d007e;

  public static final int activity_main_v3 = 0x7f0d007f;

  public static final int activity_map = 0x7f0d0080;

  public static final int activity_multi_auth = 0x7f0d0081;

  public static final int activity_multi_select_city = 0x7f0d0082;

  public static final int activity_multi_select_position_category = 0x7f0d0083;

  public static final int activity_my_answer = 0x7f0d0084;

  public static final int activity_my_appeal_claim = 0x7f0d0085;

  public static final int activity_my_focus = 0x7f0d0086;

  public static final int activity_my_focus_daily_detail = 0x7f0d0087;

  public static final int activity_my_home_page = 0x7f0d0088;

  /**
   * A trailing digit is an ordinary character for sorting, so activity_my_old_company2 at 0x0089
   * (137) is placed by its letters first. Its neighbours, activity_my_home_page (0x0088) and
   * activity_my_publish (0x008a), bound it by 'h' < 'o' < 'p'.
   */
  public static final int activity_my_old_company2 = 0x7f0d0089;

  public static final int activity_my_publish = 0x7f0d008a;

  public static final int activity_my_wallet = 0x7f0d008b;

  public static final int activity_news_detail = 0x7f0d008c;

  public static final int activity_notify = 0x7f0d008d;

  public static final int activity_notify_v2 = 0x7f0d008e;

  public static final int activity_novice_all_courses = 0x7f0d008f;

  public static final int activity_novice_my_course_record = 0x7f0d0090;

  public static final int activity_novice_user_complete = 0x7f0d0091;

  /**
   * activity_oom_test holds 0x0092 (146) and sits between activity_novice_user_complete and
   * activity_open_court_announcement_detail. In the second letter after "activity_o", 'o' sorts
   * before 'p', so it takes the first value of the "o" group.
   */
  public static final int activity_oom_test = 0x7f0d0092;

  public static final int activity_open_court_announcement_detail = 0x7f0d0093;

  public static final int activity_open_court_announcement_list = 0x7f0d0094;

  public static final int activity_open_wechat_service = 0x7f0d0095;

  public static final int activity_order_details = 0x7f0d0096;

  public static final int activity_other_home_page = 0x7f0d0097;

  public static final int activity_password_login = 0x7f0d0098;

  public static final int activity_patent_detail = 0x7f0d0099;

  public static final int activity_pdf_view = 0x7f0d009a;

  /**
   * activity_permisstion_manage at 0x009b (155) falls between activity_pdf_view ('d' < 'e') and
   * activity_personal_info. The compare "permi" against "perso" is decided by 'm' < 's'.
   */
  public static final int activity_permisstion_manage = 0x7f0d009b;

  public static final int activity_personal_info = 0x7f0d009c;

  public static final int activity_position_group_interview = 0x7f0d009d;

  public static final int activity_praised_animation = 0x7f0d009e;

  public static final int activity_praised_user_list = 0x7f0d009f;

  public static final int activity_privacy_setting = 0x7f0d00a0;

  public static final int activity_rank_detail = 0x7f0d00a1;

  public static final int activity_recommend_user = 0x7f0d00a2;

  public static final int activity_register_user_info = 0x7f0d00a3;

  public static final int activity_register_user_info_v2 = 0x7f0d00a4;

  public static final int activity_report = 0x7f0d00a5;

  public static final int activity_report_success = 0x7f0d00a6;

  public static final int activity_retrieve_password = 0x7f0d00a7;

  public static final int activity_review_detail = 0x7f0d00a8;

  public static final int activity_ruling_document_list = 0x7f0d00a9;

  public static final int activity_salary_detail = 0x7f0d00aa;

  /**
   * activity_salary_detail, _v2 and _v3 hold 0x00aa, 0x00ab and 0x00ac (170 to 172). The prefix
   * rule puts the bare name first, and '2' (0x32) sorts before '3' (0x33) for the suffixed ones.
   */
  public static final int activity_salary_detail_v2 = 0x7f0d00ab;

  public static final int activity_salary_detail_v3 = 0x7f0d00ac;

  public static final int activity_search_company_result = 0x7f0d00ad;

  public static final int activity_search_feedback = 0x7f0d00ae;

  public static final int activity_search_keyword_edit = 0x7f0d00af;

  /**
   * activity_search_v2 (0x00b0, 176) and activity_search_v4 (0x00b1) have consecutive values, so
   * no other layout name here sorts between them. Both precede activity_select_company because
   * "sea" sorts before "sel".
   */
  public static final int activity_search_v2 = 0x7f0d00b0;

  public static final int activity_search_v4 = 0x7f0d00b1;

  public static final int activity_select_company = 0x7f0d00b2;

  /**
   * activity_select_company2 (0x00b3, 179) directly follows activity_select_company (0x00b2) by
   * the prefix rule. It precedes activity_select_identity_kx because 'c' sorts before 'i'.
   */
  public static final int activity_select_company2 = 0x7f0d00b3;

  public static final int activity_select_identity_kx = 0x7f0d00b4;

  public static final int activity_select_position_category_v2 = 0x7f0d00b5;

  public static final int activity_select_position_interview = 0x7f0d00b6;

  public static final int activity_set_password = 0x7f0d00b7;

  public static final int activity_setting = 0x7f0d00b8;

  public static final int activity_setting_password = 0x7f0d00b9;

  public static final int activity_setting_push = 0x7f0d00ba;

  public static final int activity_simple_list = 0x7f0d00bb;

  public static final int activity_simple_search = 0x7f0d00bc;

  public static final int activity_simple_search_v2 = 0x7f0d00bd;

  public static final int activity_start_chat = 0x7f0d00be;

  public static final int activity_start_question = 0x7f0d00bf;

  public static final int activity_stock_freeze_detail = 0x7f0d00c0;

  public static final int activity_stock_quality_detail = 0x7f0d00c1;

  public static final int activity_study_plan = 0x7f0d00c2;

  public static final int activity_submit_interview_success = 0x7f0d00c3;

  public static final int activity_submit_review_success = 0x7f0d00c4;

  public static final int activity_subscribe_message = 0x7f0d00c5;

  public static final int activity_super_search_company = 0x7f0d00c6;

  public static final int activity_test_list = 0x7f0d00c7;

  public static final int activity_topic_edit = 0x7f0d00c8;

  public static final int activity_topic_list = 0x7f0d00c9;

  public static final int activity_topic_square = 0x7f0d00ca;

  public static final int activity_trigger_login_dialog = 0x7f0d00cb;

  /**
   * activity_universal holds 0x00cc (204). Being constant expressions, fields like this one can
   * serve as case labels in a switch on an int layout id. A duplicate label would be a compile
   * error, which cannot arise from this class because its values strictly increase.
   */
  public static final int activity_universal = 0x7f0d00cc;

  public static final int activity_up_rank_company_filter = 0x7f0d00cd;

  public static final int activity_update_code = 0x7f0d00ce;

  public static final int activity_verify_code = 0x7f0d00cf;

  public static final int activity_video_detail = 0x7f0d00d0;

  public static final int activity_we_chat_bound = 0x7f0d00d1;

  public static final int activity_web = 0x7f0d00d2;

  public static final int activity_web_v2 = 0x7f0d00d3;

  public static final int activity_web_v3 = 0x7f0d00d4;

  public static final int activity_withdraw_deposit = 0x7f0d00d5;

  public static final int activity_withdraw_deposit_verify = 0x7f0d00d6;

  public static final int activity_work_taste = 0x7f0d00d7;

  public static final int activity_write_interview = 0x7f0d00d8;

  public static final int activity_write_interview_content = 0x7f0d00d9;

  public static final int activity_write_review = 0x7f0d00da;

  public static final int activity_write_review_publish = 0x7f0d00db;

  public static final int activity_write_review_v2 = 0x7f0d00dc;

  public static final int activity_write_salary = 0x7f0d00dd;

  public static final int activity_write_user_info = 0x7f0d00de;

  /**
   * activity_write_user_info_v2 at 0x00df (223) closes the activity_ run. Its value equals its
   * zero-based position in the list, 223, which matches the rule that holds for every field from
   * 0x0000 on.
   */
  public static final int activity_write_user_info_v2 = 0x7f0d00df;

  /**
   * add_tag_item holds 0x00e0 (224) and opens the names after the activity_ run. "ac" sorts before
   * "ad" because 'c' is 0x63 and 'd' is 0x64.
   */
  public static final int add_tag_item = 0x7f0d00e0;

  public static final int add_ugc_popup_layout = 0x7f0d00e1;

  public static final int answer_publish_success_invite_reply_item = 0x7f0d00e2;

  public static final int apm_view_progress_notification = 0x7f0d00e3;

  public static final int app_config_define_env_layout = 0x7f0d00e4;

  public static final int app_config_item_layout = 0x7f0d00e5;

  public static final int app_upgrade_dialog = 0x7f0d00e6;

  public static final int appeal_detail_head_layout = 0x7f0d00e7;

  public static final int appeal_edit_content_layout = 0x7f0d00e8;

  public static final int appeal_type_item = 0x7f0d00e9;

  public static final int appeal_type_select_layout = 0x7f0d00ea;

  public static final int appoint_company_tab_item = 0x7f0d00eb;

  public static final int assistant_tips_view_layout = 0x7f0d00ec;

  public static final int auth_select_service_item = 0x7f0d00ed;

  public static final int banner_layout = 0x7f0d00ee;

  public static final int banner_rating_item = 0x7f0d00ef;

  public static final int base_chat_row_layout = 0x7f0d00f0;

  /**
   * base_empty at 0x00f1 (241) follows base_chat_row_layout ('c' < 'e') and banner_rating_item
   * ("ban" < "bas"). The one-step counting continues across prefix groups without any gap.
   */
  public static final int base_empty = 0x7f0d00f1;

  public static final int base_list_loading = 0x7f0d00f2;

  public static final int base_list_retry = 0x7f0d00f3;

  public static final int base_loading = 0x7f0d00f4;

  public static final int base_retry = 0x7f0d00f5;

  public static final int base_small_empty = 0x7f0d00f6;

  public static final int base_small_empty2 = 0x7f0d00f7;

  public static final int black_loading = 0x7f0d00f8;

  public static final int boss_page_head_layout = 0x7f0d00f9;

  public static final int boss_page_support_item = 0x7f0d00fa;

  public static final int bottom_select_background_layout = 0x7f0d00fb;

  public static final int bottom_single_select_list_item = 0x7f0d00fc;

  /**
   * brvah_quick_view_load_more holds 0x00fd (253). It follows bottom_single_select_list_item
   * because, after the shared 'b', 'o' (0x6F) sorts before 'r' (0x72).
   */
  public static final int brvah_quick_view_load_more = 0x7f0d00fd;

  public static final int camera_picture_buttom_dialog = 0x7f0d00fe;

  public static final int chat_build_contact_success_item = 0x7f0d00ff;

  /**
   * This is a carry point. chat_buttons_item holds 0x0100, which is 256, one more than
   * chat_build_contact_success_item at 0x00ff (255). Here the low half first needs its upper byte,
   * yet the full int still only grows by one. chat_buttons sorts after chat_build on 'i' < 't'.
   */
  public static final int chat_buttons_item = 0x7f0d0100;

  public static final int chat_count_down_widget_layout = 0x7f0d0101;

  /**
   * chat_firend_image (0x0102, 258) sorts before chat_friend_text (0x0103) because the compare
   * "fi" against "fr" is settled by 'i' < 'r'. Each name is used exactly as spelled, so a
   * reference must match these spellings letter for letter.
   */
  public static final int chat_firend_image = 0x7f0d0102;

  public static final int chat_friend_text = 0x7f0d0103;

  public static final int chat_friend_user_card = 0x7f0d0104;

  public static final int chat_help_guide_item = 0x7f0d0105;

  public static final int chat_item_article = 0x7f0d0106;

  public static final int chat_item_image = 0x7f0d0107;

  public static final int chat_item_pay = 0x7f0d0108;

  public static final int chat_item_pay_out_time = 0x7f0d0109;

  public static final int chat_item_sound = 0x7f0d010a;

  public static final int chat_item_sound_friend = 0x7f0d010b;

  public static final int chat_item_sound_my = 0x7f0d010c;

  public static final int chat_item_text = 0x7f0d010d;

  public static final int chat_item_user_card = 0x7f0d010e;

  public static final int chat_line_hint_item = 0x7f0d010f;

  public static final int chat_link_hint_item = 0x7f0d0110;

  public static final int chat_my_image = 0x7f0d0111;

  public static final int chat_my_text = 0x7f0d0112;

  public static final int chat_my_user_card = 0x7f0d0113;

  public static final int chat_no_icon_gray_hint_item = 0x7f0d0114;

  public static final int chat_popup_window = 0x7f0d0115;

  /**
   * chat_tiem_help_card holds 0x0116 (278) and follows chat_popup_window on 'p' < 't'. It stays
   * apart from the chat_item_ names earlier in the list because sorting reads the letters as they
   * stand.
   */
  public static final int chat_tiem_help_card = 0x7f0d0116;

  public static final int chat_tiem_invite_card = 0x7f0d0117;

  public static final int check_guru_button_layout = 0x7f0d0118;

  public static final int check_salary_head = 0x7f0d0119;

  public static final int check_salary_position_item = 0x7f0d011a;

  public static final int check_salary_title_item = 0x7f0d011b;

  public static final int chose_dialog_layout = 0x7f0d011c;

  public static final int city_child_index_item = 0x7f0d011d;

  public static final int city_header_index_item = 0x7f0d011e;

  /**
   * city_header_index_item1 (0x011f, 287) directly follows city_header_index_item (0x011e) by the
   * prefix rule. It precedes city_parent_index_item because 'h' sorts before 'p'.
   */
  public static final int city_header_index_item1 = 0x7f0d011f;

  public static final int city_parent_index_item = 0x7f0d0120;

  public static final int claim_request_tips = 0x7f0d0121;

  public static final int collapsible_textview = 0x7f0d0122;

  public static final int comment_avatar_view = 0x7f0d0123;

  public static final int comment_label_layout = 0x7f0d0124;

  public static final int comment_list_empty = 0x7f0d0125;

  public static final int comment_praise_list_item = 0x7f0d0126;

  public static final int comment_tag_item = 0x7f0d0127;

  /**
   * common_ad_item (0x0128, 296) precedes common_ad_item_layout (0x0129) by the prefix rule.
   * Classes that name either field hold a copy of its int, so a changed value reaches them only
   * once they are recompiled.
   */
  public static final int common_ad_item = 0x7f0d0128;

  public static final int common_ad_item_layout = 0x7f0d0129;

  public static final int common_bottom_list_dialog = 0x7f0d012a;

  public static final int common_bottom_list_dialog_item = 0x7f0d012b;

  public static final int common_fragment_activity = 0x7f0d012c;

  public static final int common_heigh_item = 0x7f0d012d;

  public static final int common_qa_item_footer = 0x7f0d012e;

  public static final int common_select_view_buttons = 0x7f0d012f;

  public static final int common_selected_item = 0x7f0d0130;

  /**
   * The company_ run starts here at 0x0131 (305) and ends at company_work_taste_list_item_shadow,
   * 0x01cd (461). That is 157 consecutive values. The compnay_ names sort right after this run
   * because "compa" sorts before "compn".
   */
  public static final int company_administrative_license_activity = 0x7f0d0131;

  public static final int company_anchor = 0x7f0d0132;

  public static final int company_base_info_v4 = 0x7f0d0133;

  public static final int company_basic_invoice_view = 0x7f0d0134;

  public static final int company_basic_layout_v3 = 0x7f0d0135;

  public static final int company_broke_recombination_recycle_item = 0x7f0d0136;

  public static final int company_business_change_record_activity = 0x7f0d0137;

  public static final int company_business_change_record_item = 0x7f0d0138;

  public static final int company_business_core_teams_activity = 0x7f0d0139;

  public static final int company_business_core_teams_item = 0x7f0d013a;

  public static final int company_business_dialog_contact = 0x7f0d013b;

  public static final int company_business_footer = 0x7f0d013c;

  public static final int company_business_hold_activity = 0x7f0d013d;

  public static final int company_business_holder_activity = 0x7f0d013e;

  public static final int company_business_intellectual_property = 0x7f0d013f;

  public static final int company_business_item_atlas = 0x7f0d0140;

  public static final int company_business_item_atlas_item = 0x7f0d0141;

  public static final int company_business_item_beneficiary_item = 0x7f0d0142;

  /**
   * company_business_item_beneficiry (0x0143, 323) follows company_business_item_beneficiary_item
   * (0x0142). The compare "beneficia" against "beneficir" is decided by 'a' < 'r', so the longer
   * name comes first.
   */
  public static final int company_business_item_beneficiry = 0x7f0d0143;

  public static final int company_business_item_company_info = 0x7f0d0144;

  public static final int company_business_item_hold = 0x7f0d0145;

  public static final int company_business_item_hold_item = 0x7f0d0146;

  public static final int company_business_item_information = 0x7f0d0147;

  public static final int company_business_item_information_item = 0x7f0d0148;

  public static final int company_business_item_investment = 0x7f0d0149;

  public static final int company_business_item_investment_item = 0x7f0d014a;

  public static final int company_business_item_manage_info = 0x7f0d014b;

  public static final int company_business_item_manager = 0x7f0d014c;

  public static final int company_business_item_manager_item = 0x7f0d014d;

  public static final int company_business_item_product = 0x7f0d014e;

  public static final int company_business_item_product_item = 0x7f0d014f;

  public static final int company_business_item_profile = 0x7f0d0150;

  public static final int company_business_item_risk = 0x7f0d0151;

  public static final int company_business_item_stockholder = 0x7f0d0152;

  public static final int company_business_item_stockholder_item = 0x7f0d0153;

  public static final int company_business_item_time_line = 0x7f0d0154;

  public static final int company_business_law_risk = 0x7f0d0155;

  public static final int company_business_manage_risk = 0x7f0d0156;

  public static final int company_business_manager_people_activity = 0x7f0d0157;

  public static final int company_business_risk_follow = 0x7f0d0158;

  public static final int company_chat_group_list_item = 0x7f0d0159;

  public static final int company_chat_group_list_tab_item = 0x7f0d015a;

  public static final int company_clear_info_recycle_item = 0x7f0d015b;

  public static final int company_condition_layout = 0x7f0d015c;

  public static final int company_contact_dialog_item_content = 0x7f0d015d;

  public static final int company_contact_dialog_item_title = 0x7f0d015e;

  public static final int company_content_v3 = 0x7f0d015f;

  public static final int company_dialog_address = 0x7f0d0160;

  public static final int company_dialog_desc = 0x7f0d0161;

  public static final int company_double_random_check_detail_item = 0x7f0d0162;

  public static final int company_enterpise_interview_item_layout = 0x7f0d0163;

  public static final int company_enterpise_salary_distribution_layout = 0x7f0d0164;

  public static final int company_enterprise_feedback_lauyout = 0x7f0d0165;

  public static final int company_enterprise_hr_layout = 0x7f0d0166;

  public static final int company_enterprise_mark_item = 0x7f0d0167;

  public static final int company_enterprise_media_item = 0x7f0d0168;

  public static final int company_enterprise_new_jobs_item = 0x7f0d0169;

  public static final int company_enterprise_service_activity = 0x7f0d016a;

  public static final int company_enterprise_service_project_item = 0x7f0d016b;

  public static final int company_enterprise_welfare_item = 0x7f0d016c;

  public static final int company_enterprise_work_experience_lauyout = 0x7f0d016d;

  public static final int company_enterprise_work_time_item = 0x7f0d016e;

  public static final int company_evaluation_binder_item = 0x7f0d016f;

  public static final int company_evaluation_detail_quality_fragment = 0x7f0d0170;

  public static final int company_filter_item = 0x7f0d0171;

  public static final int company_filter_view = 0x7f0d0172;

  public static final int company_flow_enterprise_item = 0x7f0d0173;

  public static final int company_fragment_business = 0x7f0d0174;

  public static final int company_fragment_comment = 0x7f0d0175;

  public static final int company_fragment_recruit = 0x7f0d0176;

  public static final int company_head_layout_v3 = 0x7f0d0177;

  public static final int company_home_enterprise_welfare_item = 0x7f0d0178;

  public static final int company_home_enterprise_work_time_item = 0x7f0d0179;

  public static final int company_home_environment_media_item = 0x7f0d017a;

  public static final int company_home_fragment = 0x7f0d017b;

  public static final int company_home_recommend_company_item = 0x7f0d017c;

  public static final int company_home_work_time_experience_window = 0x7f0d017d;

  public static final int company_hr_table_item = 0x7f0d017e;

  public static final int company_info_empty_style = 0x7f0d017f;

  public static final int company_interview_detail_activity = 0x7f0d0180;

  public static final int company_interview_empty_view = 0x7f0d0181;

  public static final int company_interview_experience_fragment = 0x7f0d0182;

  public static final int company_interview_head_view_v3 = 0x7f0d0183;

  public static final int company_interview_ready_item = 0x7f0d0184;

  public static final int company_interview_source_recycler_item = 0x7f0d0185;

  public static final int company_library_item = 0x7f0d0186;

  public static final int company_license_business_detail_activity = 0x7f0d0187;

  public static final int company_license_credit_detail_activity = 0x7f0d0188;

  public static final int company_logo_focus_title = 0x7f0d0189;

  public static final int company_logo_focus_title_v2 = 0x7f0d018a;

  public static final int company_manager_item_v3 = 0x7f0d018b;

  public static final int company_media_picture_item = 0x7f0d018c;

  public static final int company_more_common_item = 0x7f0d018d;

  public static final int company_more_expand_item = 0x7f0d018e;

  public static final int company_more_footer = 0x7f0d018f;

  public static final int company_more_found_item = 0x7f0d0190;

  public static final int company_more_spread_item = 0x7f0d0191;

  public static final int company_more_title = 0x7f0d0192;

  public static final int company_page_guru_list_item = 0x7f0d0193;

  public static final int company_page_tag = 0x7f0d0194;

  public static final int company_person_holder_item = 0x7f0d0195;

  public static final int company_person_info = 0x7f0d0196;

  public static final int company_person_info_atlas = 0x7f0d0197;

  public static final int company_person_manager_item = 0x7f0d0198;

  public static final int company_product_item = 0x7f0d0199;

  public static final int company_product_list_item = 0x7f0d019a;

  public static final int company_qa_layout_v3 = 0x7f0d019b;

  public static final int company_quality_evaluation_detail_layout = 0x7f0d019c;

  public static final int company_quality_evaluation_list_item = 0x7f0d019d;

  public static final int company_quality_evaluation_shadow_list_item = 0x7f0d019e;

  public static final int company_question_answer_card_layout = 0x7f0d019f;

  public static final int company_rank_ist_item = 0x7f0d01a0;

  public static final int company_rank_year_item = 0x7f0d01a1;

  public static final int company_rate_banner_item = 0x7f0d01a2;

  public static final int company_rate_detail_activity = 0x7f0d01a3;

  public static final int company_rating_edit_activity = 0x7f0d01a4;

  public static final int company_rating_edit_fragment = 0x7f0d01a5;

  public static final int company_recently_recruit_layout = 0x7f0d01a6;

  public static final int company_recommend_item = 0x7f0d01a7;

  public static final int company_recruit_item = 0x7f0d01a8;

  public static final int company_review_detail_item = 0x7f0d01a9;

  public static final int company_review_draft_layout = 0x7f0d01aa;

  public static final int company_review_star_layout = 0x7f0d01ab;

  public static final int company_risk_follow_activity = 0x7f0d01ac;

  public static final int company_risk_follow_query_activity = 0x7f0d01ad;

  public static final int company_risk_follow_query_dialog = 0x7f0d01ae;

  public static final int company_risk_follow_recycle_item = 0x7f0d01af;

  public static final int company_risk_follow_related_fragment = 0x7f0d01b0;

  public static final int company_risk_follow_related_recycle_item = 0x7f0d01b1;

  public static final int company_risk_follow_self_fragment = 0x7f0d01b2;

  public static final int company_risk_follow_self_header_view = 0x7f0d01b3;

  public static final int company_risk_query_item = 0x7f0d01b4;

  public static final int company_salary_head_experience_distribution = 0x7f0d01b5;

  public static final int company_salary_head_overall_distribution = 0x7f0d01b6;

  public static final int company_salary_item = 0x7f0d01b7;

  public static final int company_salary_list_head_view_v2 = 0x7f0d01b8;

  public static final int company_score_binder_item = 0x7f0d01b9;

  public static final int company_search_layout = 0x7f0d01ba;

  public static final int company_service_basic_recycle_item = 0x7f0d01bb;

  public static final int company_state_view = 0x7f0d01bc;

  public static final int company_tab_filter = 0x7f0d01bd;

  public static final int company_tab_layout = 0x7f0d01be;

  public static final int company_time_line_head_view = 0x7f0d01bf;

  public static final int company_time_line_list_item = 0x7f0d01c0;

  public static final int company_top_base_info = 0x7f0d01c1;

  public static final int company_top_base_info_layout = 0x7f0d01c2;

  public static final int company_top_base_info_v2 = 0x7f0d01c3;

  public static final int company_ugc_interview_filter_layout = 0x7f0d01c4;

  public static final int company_ugc_tab_item = 0x7f0d01c5;

  public static final int company_v4_fragment = 0x7f0d01c6;

  public static final int company_wechat_weibo_list_activity = 0x7f0d01c7;

  public static final int company_work_experience_fragment = 0x7f0d01c8;

  public static final int company_work_experience_list_binder_item = 0x7f0d01c9;

  public static final int company_work_experience_tab_list_layout = 0x7f0d01ca;

  public static final int company_work_taste_binder_item = 0x7f0d01cb;

  public static final int company_work_taste_list_item = 0x7f0d01cc;

  public static final int company_work_taste_list_item_shadow = 0x7f0d01cd;

  /**
   * compnay_comment_empty_head_layout holds 0x01ce (462), one past the last company_ entry. The
   * three compnay_ names take 0x01ce to 0x01d0 as a run of their own.
   */
  public static final int compnay_comment_empty_head_layout = 0x7f0d01ce;

  public static final int compnay_comment_head_layout = 0x7f0d01cf;

  public static final int compnay_interview_head_layout = 0x7f0d01d0;

  public static final int config_list_item = 0x7f0d01d1;

  public static final int confirm_dialog_layout = 0x7f0d01d2;

  public static final int conversation_head_layout = 0x7f0d01d3;

  public static final int conversation_item_layout = 0x7f0d01d4;

  public static final int custom_dialog = 0x7f0d01d5;

  public static final int default_load_more_view = 0x7f0d01d6;

  public static final int default_picture_dialog = 0x7f0d01d7;

  /**
   * The design_ names take 0x01d8 (472) through design_text_input_start_icon at 0x01e6 (486),
   * which is 15 values. Inside the run, design_layout_snackbar precedes
   * design_layout_snackbar_include by the prefix rule.
   */
  public static final int design_bottom_navigation_item = 0x7f0d01d8;

  public static final int design_bottom_sheet_dialog = 0x7f0d01d9;

  public static final int design_layout_snackbar = 0x7f0d01da;

  public static final int design_layout_snackbar_include = 0x7f0d01db;

  public static final int design_layout_tab_icon = 0x7f0d01dc;

  public static final int design_layout_tab_text = 0x7f0d01dd;

  public static final int design_menu_item_action_area = 0x7f0d01de;

  public static final int design_navigation_item = 0x7f0d01df;

  public static final int design_navigation_item_header = 0x7f0d01e0;

  public static final int design_navigation_item_separator = 0x7f0d01e1;

  public static final int design_navigation_item_subheader = 0x7f0d01e2;

  public static final int design_navigation_menu = 0x7f0d01e3;

  public static final int design_navigation_menu_item = 0x7f0d01e4;

  public static final int design_text_input_end_icon = 0x7f0d01e5;

  public static final int design_text_input_start_icon = 0x7f0d01e6;

  /**
   * dialog_bottom_pop holds 0x01e7 (487). It follows design_text_input_start_icon because "de"
   * sorts before "di". The dialog_ names then continue up to dialog_user_home_tag_more at 0x0200.
   */
  public static final int dialog_bottom_pop = 0x7f0d01e7;

  public static final int dialog_company_finance = 0x7f0d01e8;

  public static final int dialog_company_small = 0x7f0d01e9;

  public static final int dialog_example_list = 0x7f0d01ea;

  public static final int dialog_example_list1 = 0x7f0d01eb;

  public static final int dialog_filter_company = 0x7f0d01ec;

  public static final int dialog_group_chat_join_reason = 0x7f0d01ed;

  public static final int dialog_group_chat_long_click = 0x7f0d01ee;

  public static final int dialog_group_chat_member_list = 0x7f0d01ef;

  public static final int dialog_group_chat_start_question = 0x7f0d01f0;

  public static final int dialog_group_chat_start_vote = 0x7f0d01f1;

  public static final int dialog_interview_flow = 0x7f0d01f2;

  public static final int dialog_interview_result = 0x7f0d01f3;

  public static final int dialog_interview_source = 0x7f0d01f4;

  public static final int dialog_official_account_qrcode = 0x7f0d01f5;

  public static final int dialog_open_notification = 0x7f0d01f6;

  public static final int dialog_review_comment = 0x7f0d01f7;

  public static final int dialog_review_comment_new = 0x7f0d01f8;

  public static final int dialog_single_button_layout = 0x7f0d01f9;

  public static final int dialog_sort_order = 0x7f0d01fa;

  public static final int dialog_super_search_area = 0x7f0d01fb;

  public static final int dialog_super_search_filter = 0x7f0d01fc;

  public static final int dialog_super_search_industry = 0x7f0d01fd;

  public static final int dialog_topic_list = 0x7f0d01fe;

  /**
   * dialog_two_button_layout holds 0x01ff, which is 511, the last value whose low half fits in
   * nine bits. The next field carries over to 0x0200.
   */
  public static final int dialog_two_button_layout = 0x7f0d01ff;

  /**
   * dialog_user_home_tag_more at 0x0200 (512) follows dialog_two_button_layout on 't' < 'u'. The
   * carry from 0x01ff is again only a one-step increase of the int.
   */
  public static final int dialog_user_home_tag_more = 0x7f0d0200;

  public static final int dkplayer_layout_center_window = 0x7f0d0201;

  public static final int dkplayer_layout_standard_controller = 0x7f0d0202;

  public static final int dkplayer_layout_status_view = 0x7f0d0203;

  public static final int do_exercise_card_page = 0x7f0d0204;

  public static final int edit_edu_info_item_layout = 0x7f0d0205;

  public static final int edit_personal_edu_item = 0x7f0d0206;

  public static final int edit_personal_info_item_layout = 0x7f0d0207;

  public static final int edit_user_info_item_layout = 0x7f0d0208;

  public static final int edit_work_info_item_layout = 0x7f0d0209;

  public static final int emotion_edit_layout = 0x7f0d020a;

  public static final int empty_chat_group_list = 0x7f0d020b;

  public static final int empty_height_low_layout = 0x7f0d020c;

  public static final int empty_tab_list_layout = 0x7f0d020d;

  public static final int empty_text_layout = 0x7f0d020e;

  public static final int enterprise_mark_banner_item = 0x7f0d020f;

  public static final int essence_qa_item = 0x7f0d0210;

  public static final int exercise_card_text_view = 0x7f0d0211;

  public static final int exercise_image_text_card = 0x7f0d0212;

  public static final int exercise_question_card = 0x7f0d0213;

  public static final int exercise_result_lesson_head = 0x7f0d0214;

  public static final int exercise_result_test_head = 0x7f0d0215;

  /**
   * The exo_ names take 0x0216 (534) through exo_track_selection_dialog at 0x0220 (544), 11
   * values. exo_list_divider follows exercise_result_test_head because "exe" sorts before "exo".
   */
  public static final int exo_list_divider = 0x7f0d0216;

  public static final int exo_player_control_view = 0x7f0d0217;

  public static final int exo_player_view = 0x7f0d0218;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d0219;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d021a;

  public static final int exo_styled_player_control_view = 0x7f0d021b;

  public static final int exo_styled_player_view = 0x7f0d021c;

  public static final int exo_styled_settings_list = 0x7f0d021d;

  public static final int exo_styled_settings_list_item = 0x7f0d021e;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d021f;

  public static final int exo_track_selection_dialog = 0x7f0d0220;

  public static final int extend_link_textview_layout = 0x7f0d0221;

  public static final int extend_textview_layout = 0x7f0d0222;

  public static final int extend_textview_layout2 = 0x7f0d0223;

  public static final int extend_textview_layout_with_arrow = 0x7f0d0224;

  /**
   * f1_guide_view holds 0x0225 (549). Digits sort before letters, since '1' and '2' are 0x31 and
   * 0x32 while lowercase letters start at 0x61. So the f1_ and f2_ names come after the extend_
   * names and before filter_bar_item.
   */
  public static final int f1_guide_view = 0x7f0d0225;

  public static final int f2_hot_rank_head_layout = 0x7f0d0226;

  public static final int f2_list_item_join_user_and_tag = 0x7f0d0227;

  public static final int f2_list_item_reply_layout = 0x7f0d0228;

  public static final int f2_list_item_user_layout_v3 = 0x7f0d0229;

  public static final int f2_top_tab_item = 0x7f0d022a;

  public static final int filter_bar_item = 0x7f0d022b;

  public static final int find_company_bottom_buttons = 0x7f0d022c;

  public static final int first_industroy_item = 0x7f0d022d;

  public static final int focus_article_item = 0x7f0d022e;

  public static final int focus_comment_item = 0x7f0d022f;

  public static final int focus_topic_empty = 0x7f0d0230;

  public static final int follow_user_button = 0x7f0d0231;

  public static final int footer_expend_more_view = 0x7f0d0232;

  public static final int footer_main_department = 0x7f0d0233;

  public static final int footer_novice_village = 0x7f0d0234;

  /**
   * The fragment_ names take 0x0235 (565) through fragment_work_taste_detail at 0x0279 (633),
   * which is 69 values. fragment_base_filter opens the run because 'b' is the smallest letter that
   * follows "fragment_" in this list.
   */
  public static final int fragment_base_filter = 0x7f0d0235;

  public static final int fragment_base_state_v2 = 0x7f0d0236;

  public static final int fragment_boss = 0x7f0d0237;

  public static final int fragment_chat_list = 0x7f0d0238;

  /**
   * fragment_city_filter1 (0x0239, 569) and fragment_city_filter2 (0x023a) are ordered by '1' <
   * '2'. With one-digit suffixes, character order and numeric order agree.
   */
  public static final int fragment_city_filter1 = 0x7f0d0239;

  public static final int fragment_city_filter2 = 0x7f0d023a;

  public static final int fragment_comment_or_praise = 0x7f0d023b;

  public static final int fragment_company_chat_group = 0x7f0d023c;

  public static final int fragment_company_interview = 0x7f0d023d;

  public static final int fragment_company_interview_question = 0x7f0d023e;

  public static final int fragment_company_library = 0x7f0d023f;

  public static final int fragment_company_rate_first = 0x7f0d0240;

  public static final int fragment_company_rate_home_page = 0x7f0d0241;

  public static final int fragment_company_v4 = 0x7f0d0242;

  public static final int fragment_content = 0x7f0d0243;

  public static final int fragment_conversationk = 0x7f0d0244;

  public static final int fragment_enterprise_info_list = 0x7f0d0245;

  public static final int fragment_example_list = 0x7f0d0246;

  public static final int fragment_f2_dynamic_list_qa_item = 0x7f0d0247;

  public static final int fragment_f2_list = 0x7f0d0248;

  public static final int fragment_finance = 0x7f0d0249;

  public static final int fragment_focus_comment = 0x7f0d024a;

  public static final int fragment_focus_company = 0x7f0d024b;

  public static final int fragment_focus_interview = 0x7f0d024c;

  public static final int fragment_follow_msg_list = 0x7f0d024d;

  public static final int fragment_group_chat_ask = 0x7f0d024e;

  public static final int fragment_guide = 0x7f0d024f;

  public static final int fragment_guru = 0x7f0d0250;

  public static final int fragment_home = 0x7f0d0251;

  public static final int fragment_home_album = 0x7f0d0252;

  public static final int fragment_home_dynamic_item = 0x7f0d0253;

  public static final int fragment_home_head = 0x7f0d0254;

  public static final int fragment_home_icon_list = 0x7f0d0255;

  public static final int fragment_home_list = 0x7f0d0256;

  public static final int fragment_home_page_v4 = 0x7f0d0257;

  public static final int fragment_home_rank = 0x7f0d0258;

  public static final int fragment_home_recommend = 0x7f0d0259;

  public static final int fragment_home_recommend_v2 = 0x7f0d025a;

  public static final int fragment_human_development = 0x7f0d025b;

  public static final int fragment_interview_detail_v2 = 0x7f0d025c;

  public static final int fragment_interview_guide_list = 0x7f0d025d;

  public static final int fragment_latest_recruit = 0x7f0d025e;

  public static final int fragment_loop_ad = 0x7f0d025f;

  public static final int fragment_more_filter = 0x7f0d0260;

  public static final int fragment_my_chat_list = 0x7f0d0261;

  public static final int fragment_my_daily_list = 0x7f0d0262;

  public static final int fragment_my_focus_daily_detail = 0x7f0d0263;

  public static final int fragment_my_foot_layout = 0x7f0d0264;

  public static final int fragment_my_head_layout = 0x7f0d0265;

  public static final int fragment_my_head_layout_v2 = 0x7f0d0266;

  public static final int fragment_my_home_page = 0x7f0d0267;

  public static final int fragment_my_v2 = 0x7f0d0268;

  public static final int fragment_no_more_dynamic = 0x7f0d0269;

  public static final int fragment_notify_comment_or_praise = 0x7f0d026a;

  public static final int fragment_novice_village = 0x7f0d026b;

  public static final int fragment_other_user_publish = 0x7f0d026c;

  public static final int fragment_qa = 0x7f0d026d;

  public static final int fragment_qa_notify_list_item = 0x7f0d026e;

  public static final int fragment_review_detail = 0x7f0d026f;

  public static final int fragment_review_draft_list = 0x7f0d0270;

  public static final int fragment_search_company_v4 = 0x7f0d0271;

  public static final int fragment_search_config = 0x7f0d0272;

  public static final int fragment_search_interview_v4 = 0x7f0d0273;

  public static final int fragment_search_salary_v4 = 0x7f0d0274;

  public static final int fragment_single_list = 0x7f0d0275;

  public static final int fragment_subcribe_message_list = 0x7f0d0276;

  public static final int fragment_topic_detail = 0x7f0d0277;

  public static final int fragment_user_chat_group_list = 0x7f0d0278;

  public static final int fragment_work_taste_detail = 0x7f0d0279;

  public static final int friend_empty_layout = 0x7f0d027a;

  /**
   * green_select_item_tag through green_select_item_tag4 take 0x027b to 0x027f (635 to 639). The
   * bare name comes first by the prefix rule, then '1' to '4' in code order.
   */
  public static final int green_select_item_tag = 0x7f0d027b;

  public static final int green_select_item_tag1 = 0x7f0d027c;

  public static final int green_select_item_tag2 = 0x7f0d027d;

  public static final int green_select_item_tag3 = 0x7f0d027e;

  public static final int green_select_item_tag4 = 0x7f0d027f;

  public static final int grid_filter_item = 0x7f0d0280;

  public static final int grid_image_layout = 0x7f0d0281;

  /**
   * gride_item_view holds 0x0282 (642) and follows grid_image_layout because, after "grid", '_'
   * (0x5F) sorts before 'e' (0x65). grid_filter_item precedes grid_image_layout on 'f' < 'i'.
   */
  public static final int gride_item_view = 0x7f0d0282;

  public static final int group_chat_ask_detail_item = 0x7f0d0283;

  public static final int group_chat_friend_answer = 0x7f0d0284;

  public static final int group_chat_friend_question = 0x7f0d0285;

  public static final int group_chat_friend_quote = 0x7f0d0286;

  public static final int group_chat_friend_text = 0x7f0d0287;

  public static final int group_chat_friend_vote = 0x7f0d0288;

  public static final int group_chat_function_ask_item = 0x7f0d0289;

  public static final int group_chat_function_vote_item = 0x7f0d028a;

  public static final int group_chat_member_item = 0x7f0d028b;

  public static final int group_chat_my_answer = 0x7f0d028c;

  public static final int group_chat_my_question = 0x7f0d028d;

  public static final int group_chat_my_quote = 0x7f0d028e;

  public static final int group_chat_my_text = 0x7f0d028f;

  public static final int group_chat_my_vote = 0x7f0d0290;

  /**
   * gt3_ll_geetest_view holds 0x0291 (657). It follows group_chat_my_vote because, after the
   * shared 'g', 'r' sorts before 't'. The four gt3_ names occupy 0x0291 to 0x0294.
   */
  public static final int gt3_ll_geetest_view = 0x7f0d0291;

  public static final int gt3_overtime_progressdialog = 0x7f0d0292;

  public static final int gt3_success_progressdialog = 0x7f0d0293;

  public static final int gt3_wait_progressdialog = 0x7f0d0294;

  public static final int guru_guide_pop_layout = 0x7f0d0295;

  public static final int guru_head_horitional_layout = 0x7f0d0296;

  public static final int guru_home_page_tag = 0x7f0d0297;

  public static final int guru_item_filter_selection_in_pop_window = 0x7f0d0298;

  public static final int hand_praise_view = 0x7f0d0299;

  public static final int head_news_detail = 0x7f0d029a;

  public static final int head_user_detail_record = 0x7f0d029b;

  public static final int header_group_limit_msg = 0x7f0d029c;

  public static final int header_interview_question_list = 0x7f0d029d;

  public static final int header_novice_village = 0x7f0d029e;

  public static final int header_study_plan = 0x7f0d029f;

  public static final int header_view_company_interview = 0x7f0d02a0;

  public static final int headers_view_layout = 0x7f0d02a1;

  public static final int home_ad_image = 0x7f0d02a2;

  public static final int home_album_item = 0x7f0d02a3;

  public static final int home_head_hot_word_textview = 0x7f0d02a4;

  public static final int home_head_icon_item = 0x7f0d02a5;

  /**
   * home_head_layout_v4 (0x02a6, 678) and home_head_layout_v5 (0x02a7) sort by '4' < '5'. Both
   * follow home_head_icon_item because 'i' sorts before 'l'.
   */
  public static final int home_head_layout_v4 = 0x7f0d02a6;

  public static final int home_head_layout_v5 = 0x7f0d02a7;

  public static final int home_head_recommend_title = 0x7f0d02a8;

  public static final int home_head_recommend_title_v2 = 0x7f0d02a9;

  public static final int home_icon_item = 0x7f0d02aa;

  public static final int home_icon_list_layout = 0x7f0d02ab;

  public static final int home_icon_pager_layout = 0x7f0d02ac;

  public static final int home_interview_item_footer = 0x7f0d02ad;

  public static final int home_item_recommend_company = 0x7f0d02ae;

  public static final int home_list_empty = 0x7f0d02af;

  public static final int home_list_loading = 0x7f0d02b0;

  public static final int home_list_retry = 0x7f0d02b1;

  public static final int home_page_cover_item = 0x7f0d02b2;

  public static final int home_pie_desc_item = 0x7f0d02b3;

  public static final int home_question_answer_card_layout = 0x7f0d02b4;

  public static final int home_rank_item = 0x7f0d02b5;

  public static final int home_rcmd_dialog_feedback = 0x7f0d02b6;

  public static final int home_rcmd_dialog_feedback_item = 0x7f0d02b7;

  public static final int home_recommend_company_head_layout = 0x7f0d02b8;

  public static final int home_search_history_item = 0x7f0d02b9;

  public static final int home_select_interest_company_layout = 0x7f0d02ba;

  public static final int hot_search_company_item = 0x7f0d02bb;

  /**
   * hwpush_trans_activity holds 0x02bc (700). It follows hot_search_company_item because, after
   * 'h', 'o' sorts before 'w'. Decimal 700 equals 2*256 + 11*16 + 12, matching the hex digits 2, b
   * and c.
   */
  public static final int hwpush_trans_activity = 0x7f0d02bc;

  public static final int ic_spitview_horizontal = 0x7f0d02bd;

  public static final int ic_spitview_vertical = 0x7f0d02be;

  public static final int image_view_title = 0x7f0d02bf;

  public static final int image_view_title_1 = 0x7f0d02c0;

  public static final int industry_first_item = 0x7f0d02c1;

  public static final int industry_pop_window_layout = 0x7f0d02c2;

  public static final int industry_select_view_layout = 0x7f0d02c3;

  public static final int input_dialog_layout = 0x7f0d02c4;

  public static final int inspector_item_common = 0x7f0d02c5;

  public static final int inspector_item_hierachy = 0x7f0d02c6;

  public static final int inspector_item_json_view = 0x7f0d02c7;

  public static final int inspector_item_key_value = 0x7f0d02c8;

  public static final int inspector_item_option = 0x7f0d02c9;

  public static final int inspector_item_table_cell = 0x7f0d02ca;

  public static final int inspector_item_title = 0x7f0d02cb;

  public static final int inspector_item_view_name = 0x7f0d02cc;

  public static final int inspector_layout_view_panel = 0x7f0d02cd;

  public static final int interview_desc_item = 0x7f0d02ce;

  public static final int interview_detail_conent_layout = 0x7f0d02cf;

  public static final int interview_detail_empty = 0x7f0d02d0;

  public static final int interview_detail_head_qa_item = 0x7f0d02d1;

  public static final int interview_detail_tag_item = 0x7f0d02d2;

  public static final int interview_layout_item_content = 0x7f0d02d3;

  public static final int interview_layout_item_order = 0x7f0d02d4;

  public static final int interview_layout_item_qusetion = 0x7f0d02d5;

  public static final int interview_layout_item_un_order = 0x7f0d02d6;

  public static final int interview_layout_title_content = 0x7f0d02d7;

  public static final int interview_question_answer_item = 0x7f0d02d8;

  public static final int interview_question_bottom_answer_layout = 0x7f0d02d9;

  public static final int interview_question_detail_activity_v2 = 0x7f0d02da;

  public static final int interview_question_head_layout = 0x7f0d02db;

  public static final int interview_review_login_guide = 0x7f0d02dc;

  public static final int interview_search_company_item = 0x7f0d02dd;

  public static final int interview_search_relative_comapnys = 0x7f0d02de;

  public static final int interview_search_relative_company_item = 0x7f0d02df;

  public static final int interview_source_item_text = 0x7f0d02e0;

  public static final int invite_answer_list_item = 0x7f0d02e1;

  public static final int invite_reply_tag_list_item = 0x7f0d02e2;

  /**
   * The item_ names take 0x02e3 (739) through item_wheel_view_text at 0x0381 (897), which is 159
   * values. That run is nearly as long as the activity_ run and is kept in the same strict
   * one-step order.
   */
  public static final int item_abnormal_operation = 0x7f0d02e3;

  public static final int item_answer_comment = 0x7f0d02e4;

  public static final int item_appeal_recommend_adapter = 0x7f0d02e5;

  public static final int item_balance_list = 0x7f0d02e6;

  public static final int item_bottom_bar = 0x7f0d02e7;

  public static final int item_break_law = 0x7f0d02e8;

  public static final int item_child_personal_info = 0x7f0d02e9;

  public static final int item_choose_company = 0x7f0d02ea;

  public static final int item_choose_company_none = 0x7f0d02eb;

  public static final int item_comment_reply = 0x7f0d02ec;

  public static final int item_company_app = 0x7f0d02ed;

  public static final int item_company_event_common_binder = 0x7f0d02ee;

  public static final int item_company_event_news = 0x7f0d02ef;

  public static final int item_company_home_base_info = 0x7f0d02f0;

  public static final int item_company_home_company_service = 0x7f0d02f1;

  public static final int item_company_home_environment = 0x7f0d02f2;

  public static final int item_company_home_interview = 0x7f0d02f3;

  public static final int item_company_home_interview_child_comment = 0x7f0d02f4;

  public static final int item_company_home_rate = 0x7f0d02f5;

  public static final int item_company_home_rate_child_comment = 0x7f0d02f6;

  public static final int item_company_home_risk = 0x7f0d02f7;

  public static final int item_company_home_strength = 0x7f0d02f8;

  public static final int item_company_home_video = 0x7f0d02f9;

  public static final int item_company_home_work_time_welfare = 0x7f0d02fa;

  public static final int item_company_list_news = 0x7f0d02fb;

  public static final int item_company_question_answer = 0x7f0d02fc;

  public static final int item_company_rating = 0x7f0d02fd;

  public static final int item_company_recommend_when_back = 0x7f0d02fe;

  public static final int item_company_relate_interview_guide = 0x7f0d02ff;

  public static final int item_company_risk_card = 0x7f0d0300;

  public static final int item_company_risk_distribution_card = 0x7f0d0301;

  public static final int item_company_ugc_interview_guide = 0x7f0d0302;

  public static final int item_company_ugc_interview_top_guide = 0x7f0d0303;

  public static final int item_company_ugc_question = 0x7f0d0304;

  public static final int item_company_weibo = 0x7f0d0305;

  public static final int item_country = 0x7f0d0306;

  public static final int item_course = 0x7f0d0307;

  public static final int item_course_group = 0x7f0d0308;

  public static final int item_department = 0x7f0d0309;

  public static final int item_dialog_icon_text_line = 0x7f0d030a;

  public static final int item_dialog_work_time_welfare = 0x7f0d030b;

  public static final int item_emoji_and_count = 0x7f0d030c;

  public static final int item_emoticon = 0x7f0d030d;

  public static final int item_emoticonpage = 0x7f0d030e;

  public static final int item_fans_user = 0x7f0d030f;

  public static final int item_fellow_school = 0x7f0d0310;

  public static final int item_filter_selection_in_pop_window = 0x7f0d0311;

  public static final int item_finacial = 0x7f0d0312;

  public static final int item_first_position = 0x7f0d0313;

  public static final int item_focus_user = 0x7f0d0314;

  public static final int item_grid_select_image = 0x7f0d0315;

  public static final int item_gridview = 0x7f0d0316;

  public static final int item_group_chat_base_layout = 0x7f0d0317;

  public static final int item_group_chat_keyboard_topic = 0x7f0d0318;

  public static final int item_group_chat_system = 0x7f0d0319;

  public static final int item_group_join_reason = 0x7f0d031a;

  public static final int item_guide_interview_experience = 0x7f0d031b;

  public static final int item_guide_interview_flow = 0x7f0d031c;

  public static final int item_guide_interview_question = 0x7f0d031d;

  public static final int item_guide_interview_source = 0x7f0d031e;

  public static final int item_home_icon = 0x7f0d031f;

  public static final int item_home_rank_v2 = 0x7f0d0320;

  public static final int item_home_rcmd_card_banner = 0x7f0d0321;

  public static final int item_home_rcmd_card_company = 0x7f0d0322;

  public static final int item_home_rcmd_card_personnel_flow = 0x7f0d0323;

  public static final int item_home_rcmd_card_position = 0x7f0d0324;

  public static final int item_home_rcmd_card_question = 0x7f0d0325;

  public static final int item_home_rcmd_card_rank = 0x7f0d0326;

  public static final int item_home_rcmd_card_rank_v2 = 0x7f0d0327;

  public static final int item_home_rcmd_card_recruitment_trends = 0x7f0d0328;

  public static final int item_home_rcmd_card_salary = 0x7f0d0329;

  public static final int item_home_rcmd_card_salary_distribution = 0x7f0d032a;

  public static final int item_home_rcmd_card_salary_v2 = 0x7f0d032b;

  public static final int item_home_rcmd_group_choice_interview = 0x7f0d032c;

  public static final int item_home_rcmd_group_expect_job = 0x7f0d032d;

  public static final int item_home_rcmd_group_interview = 0x7f0d032e;

  public static final int item_home_rcmd_group_question = 0x7f0d032f;

  public static final int item_home_rcmd_group_question_answer = 0x7f0d0330;

  public static final int item_home_rcmd_group_recruitment_trends = 0x7f0d0331;

  public static final int item_home_rcmd_group_subscribe_guide = 0x7f0d0332;

  public static final int item_home_rcmd_group_work_experience = 0x7f0d0333;

  public static final int item_home_rcmd_interview = 0x7f0d0334;

  public static final int item_home_rcmd_news = 0x7f0d0335;

  public static final int item_home_rcmd_position_relate_guide = 0x7f0d0336;

  public static final int item_home_rcmd_review = 0x7f0d0337;

  public static final int item_home_rcmd_stagger = 0x7f0d0338;

  public static final int item_home_rcmd_universal = 0x7f0d0339;

  public static final int item_home_today_kz_news = 0x7f0d033a;

  public static final int item_icon_text = 0x7f0d033b;

  public static final int item_image_indicator = 0x7f0d033c;

  public static final int item_image_match_parent = 0x7f0d033d;

  public static final int item_image_only = 0x7f0d033e;

  public static final int item_interest_user = 0x7f0d033f;

  public static final int item_interview = 0x7f0d0340;

  public static final int item_interview_draft_list = 0x7f0d0341;

  public static final int item_interview_flow = 0x7f0d0342;

  public static final int item_interview_flow_icon = 0x7f0d0343;

  public static final int item_interview_flow_title = 0x7f0d0344;

  public static final int item_interview_my_publish = 0x7f0d0345;

  public static final int item_interview_no_divider = 0x7f0d0346;

  public static final int item_interview_time_child = 0x7f0d0347;

  public static final int item_interview_time_group = 0x7f0d0348;

  public static final int item_law_state = 0x7f0d0349;

  public static final int item_location_provice = 0x7f0d034a;

  public static final int item_major_person = 0x7f0d034b;

  public static final int item_mult_text_binder = 0x7f0d034c;

  public static final int item_multi_circle_progress_with_number = 0x7f0d034d;

  /**
   * item_multi_circle_progress_with_number_1 (0x034e, 846) follows the same name without "_1"
   * (0x034d) by the prefix rule.
   */
  public static final int item_multi_circle_progress_with_number_1 = 0x7f0d034e;

  public static final int item_multi_search_news = 0x7f0d034f;

  /**
   * item_multy_line_text holds 0x0350 (848). It comes after item_multi_search_news (0x034f)
   * because, after "item_mult", 'i' sorts before 'y'.
   */
  public static final int item_multy_line_text = 0x7f0d0350;

  public static final int item_my_focus_daily_detail_recycle = 0x7f0d0351;

  public static final int item_my_focus_list = 0x7f0d0352;

  public static final int item_my_location_layout = 0x7f0d0353;

  public static final int item_novice_top_tools = 0x7f0d0354;

  public static final int item_official_account = 0x7f0d0355;

  public static final int item_party_layout = 0x7f0d0356;

  public static final int item_plan_custom = 0x7f0d0357;

  public static final int item_praised_user = 0x7f0d0358;

  public static final int item_qtabview = 0x7f0d0359;

  public static final int item_rank_company = 0x7f0d035a;

  public static final int item_rank_company_v2 = 0x7f0d035b;

  public static final int item_rank_detail_company = 0x7f0d035c;

  public static final int item_rank_list = 0x7f0d035d;

  public static final int item_rating = 0x7f0d035e;

  public static final int item_rating_card = 0x7f0d035f;

  public static final int item_rating_card_v2 = 0x7f0d0360;

  public static final int item_rcmd_news = 0x7f0d0361;

  public static final int item_recommend_user = 0x7f0d0362;

  public static final int item_recommend_user_hot_ugc = 0x7f0d0363;

  public static final int item_review_comment = 0x7f0d0364;

  public static final int item_review_draft_list = 0x7f0d0365;

  public static final int item_salary_my_publish = 0x7f0d0366;

  public static final int item_second_third_position = 0x7f0d0367;

  public static final int item_skeleton_album = 0x7f0d0368;

  public static final int item_skeleton_recommend_company = 0x7f0d0369;

  public static final int item_source = 0x7f0d036a;

  public static final int item_super_search_compay_result = 0x7f0d036b;

  public static final int item_tag = 0x7f0d036c;

  public static final int item_tag_company = 0x7f0d036d;

  public static final int item_tag_department = 0x7f0d036e;

  public static final int item_tag_news = 0x7f0d036f;

  public static final int item_tag_school = 0x7f0d0370;

  public static final int item_text_banner_black = 0x7f0d0371;

  public static final int item_text_banner_rate = 0x7f0d0372;

  public static final int item_text_banner_simple = 0x7f0d0373;

  /**
   * item_text_banner_simple_13 (0x0374, 884) follows item_text_banner_simple (0x0373) by the
   * prefix rule. The digits in its name are just characters, so "_13" plays no numeric part in the
   * ordering.
   */
  public static final int item_text_banner_simple_13 = 0x7f0d0374;

  public static final int item_title_personal_info = 0x7f0d0375;

  public static final int item_today_kz_company = 0x7f0d0376;

  public static final int item_today_kz_review = 0x7f0d0377;

  public static final int item_toolbtn = 0x7f0d0378;

  public static final int item_topic_list_child = 0x7f0d0379;

  public static final int item_topic_list_parent = 0x7f0d037a;

  public static final int item_up_rank_company = 0x7f0d037b;

  public static final int item_up_rank_company_filter_result = 0x7f0d037c;

  public static final int item_up_rank_company_group = 0x7f0d037d;

  public static final int item_vote_single_option = 0x7f0d037e;

  public static final int item_voted_multi_option = 0x7f0d037f;

  public static final int item_weibo_friend = 0x7f0d0380;

  public static final int item_wheel_view_text = 0x7f0d0381;

  public static final int kanzhunjun_pic_item = 0x7f0d0382;

  public static final int kanzhunjun_text_item = 0x7f0d0383;

  /**
   * The kz_ names take 0x0384 (900) through kz_single_line_expand_view at 0x03a0 (928), which is
   * 29 values. 900 decimal equals 3*256 + 8*16 + 4, matching the low half 0x0384.
   */
  public static final int kz_activity_base = 0x7f0d0384;

  public static final int kz_banner_default_item = 0x7f0d0385;

  public static final int kz_bottom_list_pop_view = 0x7f0d0386;

  public static final int kz_bottom_share_dialog = 0x7f0d0387;

  public static final int kz_bottom_share_dialog_item = 0x7f0d0388;

  public static final int kz_callapsing_title_bar = 0x7f0d0389;

  public static final int kz_click_load_more_view = 0x7f0d038a;

  public static final int kz_default_error_full_screen = 0x7f0d038b;

  public static final int kz_default_list_footer = 0x7f0d038c;

  public static final int kz_default_load_more_view = 0x7f0d038d;

  public static final int kz_default_loading_layout = 0x7f0d038e;

  public static final int kz_default_title = 0x7f0d038f;

  public static final int kz_home_refresh_header_layout = 0x7f0d0390;

  public static final int kz_home_refresh_header_layout_v2 = 0x7f0d0391;

  public static final int kz_horizon_bar_chart_marker_item = 0x7f0d0392;

  public static final int kz_horizon_bar_chart_round_item = 0x7f0d0393;

  public static final int kz_horizon_bar_chart_round_item_multi_color = 0x7f0d0394;

  public static final int kz_item_place_holder = 0x7f0d0395;

  public static final int kz_list_state_layout = 0x7f0d0396;

  public static final int kz_multi_praise_item = 0x7f0d0397;

  public static final int kz_multi_praise_layout_v1 = 0x7f0d0398;

  public static final int kz_multi_praise_pop_layout = 0x7f0d0399;

  public static final int kz_none_layout = 0x7f0d039a;

  public static final int kz_not_found_item = 0x7f0d039b;

  public static final int kz_privacy_agreement_dialog = 0x7f0d039c;

  public static final int kz_recyclerview_wrapper = 0x7f0d039d;

  public static final int kz_recyclerview_wrapper_v2 = 0x7f0d039e;

  public static final int kz_refresh_header_layout = 0x7f0d039f;

  public static final int kz_single_line_expand_view = 0x7f0d03a0;

  /**
   * The layout_ names take 0x03a1 (929) through layout_years_social_person_num at 0x03fc (1020),
   * which is 92 values. layout_binder_empty_data opens the run because 'b' is the smallest letter
   * that follows "layout_" here.
   */
  public static final int layout_binder_empty_data = 0x7f0d03a1;

  public static final int layout_black_popup = 0x7f0d03a2;

  public static final int layout_bottom_display_comment = 0x7f0d03a3;

  public static final int layout_bottom_display_comment_all_reply = 0x7f0d03a4;

  public static final int layout_bottom_write_comment = 0x7f0d03a5;

  public static final int layout_bottom_write_dynamic = 0x7f0d03a6;

  public static final int layout_company_dynamic_item = 0x7f0d03a7;

  public static final int layout_company_experience_analysis = 0x7f0d03a8;

  public static final int layout_company_home_new_item = 0x7f0d03a9;

  public static final int layout_company_hot_position = 0x7f0d03aa;

  public static final int layout_company_news = 0x7f0d03ab;

  public static final int layout_company_relation = 0x7f0d03ac;

  public static final int layout_company_turnover = 0x7f0d03ad;

  public static final int layout_company_work_city = 0x7f0d03ae;

  public static final int layout_department_distribution = 0x7f0d03af;

  public static final int layout_deploy_in_company = 0x7f0d03b0;

  public static final int layout_dynamic_top_user_info = 0x7f0d03b1;

  public static final int layout_edit_work_edu_experience = 0x7f0d03b2;

  public static final int layout_edu_requirement = 0x7f0d03b3;

  public static final int layout_experience_analysis = 0x7f0d03b4;

  public static final int layout_filter_company = 0x7f0d03b5;

  public static final int layout_group_chat_popup_normal = 0x7f0d03b6;

  public static final int layout_header_personal_info = 0x7f0d03b7;

  public static final int layout_home_interview_guide = 0x7f0d03b8;

  public static final int layout_home_list_item_footer = 0x7f0d03b9;

  public static final int layout_home_list_item_user_info = 0x7f0d03ba;

  public static final int layout_home_rcmd_question = 0x7f0d03bb;

  public static final int layout_home_recommend_qa = 0x7f0d03bc;

  public static final int layout_home_ugc_publish_overlay = 0x7f0d03bd;

  public static final int layout_hot_latest_pop = 0x7f0d03be;

  public static final int layout_hot_position = 0x7f0d03bf;

  public static final int layout_interview_company_card = 0x7f0d03c0;

  public static final int layout_interview_guide_add = 0x7f0d03c1;

  public static final int layout_interview_guide_subscribe = 0x7f0d03c2;

  public static final int layout_interview_info = 0x7f0d03c3;

  public static final int layout_interview_item_footer_new = 0x7f0d03c4;

  public static final int layout_interview_prepare = 0x7f0d03c5;

  public static final int layout_item_detail_comment = 0x7f0d03c6;

  public static final int layout_item_rate_submit = 0x7f0d03c7;

  public static final int layout_item_school_teach_in = 0x7f0d03c8;

  public static final int layout_item_simple_text_list = 0x7f0d03c9;

  public static final int layout_item_user_info_small = 0x7f0d03ca;

  public static final int layout_join_discuss_user = 0x7f0d03cb;

  public static final int layout_join_vote = 0x7f0d03cc;

  public static final int layout_keyboard_emoticon_func_group_chat = 0x7f0d03cd;

  public static final int layout_new_jobs = 0x7f0d03ce;

  public static final int layout_new_position = 0x7f0d03cf;

  public static final int layout_none_vote_multi_option = 0x7f0d03d0;

  public static final int layout_none_vote_two_option = 0x7f0d03d1;

  public static final int layout_novice_study_plan = 0x7f0d03d2;

  public static final int layout_novice_study_plan_empty = 0x7f0d03d3;

  public static final int layout_party_none_content_text = 0x7f0d03d4;

  public static final int layout_personal_turnover = 0x7f0d03d5;

  public static final int layout_popup_emoji_grid = 0x7f0d03d6;

  public static final int layout_praise_view = 0x7f0d03d7;

  public static final int layout_praise_view_small = 0x7f0d03d8;

  public static final int layout_publish_trend = 0x7f0d03d9;

  public static final int layout_rating_progress = 0x7f0d03da;

  public static final int layout_rating_progress2 = 0x7f0d03db;

  public static final int layout_rcmd_news_general = 0x7f0d03dc;

  public static final int layout_rcmd_news_image_right_title = 0x7f0d03dd;

  public static final int layout_recommend_company_item = 0x7f0d03de;

  public static final int layout_recommend_position_item = 0x7f0d03df;

  public static final int layout_recommend_salary_item = 0x7f0d03e0;

  public static final int layout_recycler_wrapper = 0x7f0d03e1;

  public static final int layout_recyclerview_only = 0x7f0d03e2;

  public static final int layout_reply_report = 0x7f0d03e3;

  public static final int layout_rich_text_keyboard = 0x7f0d03e4;

  public static final int layout_salary_distribution = 0x7f0d03e5;

  public static final int layout_salary_header_view = 0x7f0d03e6;

  public static final int layout_salary_in_human_dep = 0x7f0d03e7;

  public static final int layout_simple_image_with_text = 0x7f0d03e8;

  public static final int layout_simple_list = 0x7f0d03e9;

  public static final int layout_simple_list_grey = 0x7f0d03ea;

  public static final int layout_simple_text = 0x7f0d03eb;

  public static final int layout_sort_order_item = 0x7f0d03ec;

  /**
   * layout_tab holds 0x03ed (1005). It comes before layout_tab_bottom, _left, _right, _segment and
   * _top (0x03ee to 0x03f2), first by the prefix rule and then by 'b' < 'l' < 'r' < 's' < 't'.
   */
  public static final int layout_tab = 0x7f0d03ed;

  public static final int layout_tab_bottom = 0x7f0d03ee;

  public static final int layout_tab_left = 0x7f0d03ef;

  public static final int layout_tab_right = 0x7f0d03f0;

  public static final int layout_tab_segment = 0x7f0d03f1;

  public static final int layout_tab_top = 0x7f0d03f2;

  public static final int layout_three_level_list_view = 0x7f0d03f3;

  public static final int layout_topic_head = 0x7f0d03f4;

  public static final int layout_topic_title = 0x7f0d03f5;

  public static final int layout_total_count_textview = 0x7f0d03f6;

  public static final int layout_user_info_with_padding = 0x7f0d03f7;

  public static final int layout_video_fail_status_view = 0x7f0d03f8;

  public static final int layout_voted_multi_option = 0x7f0d03f9;

  public static final int layout_voted_two_option = 0x7f0d03fa;

  public static final int layout_work_city = 0x7f0d03fb;

  public static final int layout_years_social_person_num = 0x7f0d03fc;

  /**
   * list_item_place_holder holds 0x03fd (1021). It follows layout_years_social_person_num on 'a' <
   * 'i' and precedes list_recommend_topic_item on 'i' < 'r'.
   */
  public static final int list_item_place_holder = 0x7f0d03fd;

  public static final int list_recommend_topic_item = 0x7f0d03fe;

  public static final int list_recommend_topic_item_child = 0x7f0d03ff;

  /**
   * This is a carry point. loading_dialog_layout holds 0x0400, which is 1024 or 4*256, one past
   * list_recommend_topic_item_child at 0x03ff (1023).
   */
  public static final int loading_dialog_layout = 0x7f0d0400;

  public static final int location_pop_window_layout = 0x7f0d0401;

  public static final int login_f4_activity = 0x7f0d0402;

  public static final int login_f4_setting_activity = 0x7f0d0403;

  public static final int marker_view_grey = 0x7f0d0404;

  public static final int material_chip_input_combo = 0x7f0d0405;

  public static final int material_clock_display = 0x7f0d0406;

  public static final int material_clock_display_divider = 0x7f0d0407;

  public static final int material_clock_period_toggle = 0x7f0d0408;

  public static final int material_clock_period_toggle_land = 0x7f0d0409;

  public static final int material_clockface_textview = 0x7f0d040a;

  public static final int material_clockface_view = 0x7f0d040b;

  public static final int material_radial_view_group = 0x7f0d040c;

  public static final int material_textinput_timepicker = 0x7f0d040d;

  public static final int material_time_chip = 0x7f0d040e;

  public static final int material_time_input = 0x7f0d040f;

  public static final int material_timepicker = 0x7f0d0410;

  public static final int material_timepicker_dialog = 0x7f0d0411;

  public static final int material_timepicker_textinput_display = 0x7f0d0412;

  public static final int menu_icon_layout = 0x7f0d0413;

  public static final int menu_view_title = 0x7f0d0414;

  public static final int merge_open_notice_layout = 0x7f0d0415;

  public static final int merge_subscribe_hint_layout = 0x7f0d0416;

  public static final int more_comment_item = 0x7f0d0417;

  public static final int more_filter_item = 0x7f0d0418;

  public static final int more_filter_list_item = 0x7f0d0419;

  public static final int more_interview_comment_item = 0x7f0d041a;

  public static final int motion_company_add_show_layout = 0x7f0d041b;

  /**
   * The mtrl_ names take 0x041c (1052) through mtrl_picker_text_input_date_range at 0x0438 (1080),
   * which is 29 values. mtrl_picker_text_input_date precedes it by the prefix rule.
   */
  public static final int mtrl_alert_dialog = 0x7f0d041c;

  public static final int mtrl_alert_dialog_actions = 0x7f0d041d;

  public static final int mtrl_alert_dialog_title = 0x7f0d041e;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d041f;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0420;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0421;

  public static final int mtrl_calendar_day = 0x7f0d0422;

  public static final int mtrl_calendar_day_of_week = 0x7f0d0423;

  public static final int mtrl_calendar_days_of_week = 0x7f0d0424;

  public static final int mtrl_calendar_horizontal = 0x7f0d0425;

  public static final int mtrl_calendar_month = 0x7f0d0426;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0427;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0428;

  public static final int mtrl_calendar_months = 0x7f0d0429;

  public static final int mtrl_calendar_vertical = 0x7f0d042a;

  public static final int mtrl_calendar_year = 0x7f0d042b;

  public static final int mtrl_layout_snackbar = 0x7f0d042c;

  public static final int mtrl_layout_snackbar_include = 0x7f0d042d;

  public static final int mtrl_navigation_rail_item = 0x7f0d042e;

  public static final int mtrl_picker_actions = 0x7f0d042f;

  public static final int mtrl_picker_dialog = 0x7f0d0430;

  public static final int mtrl_picker_fullscreen = 0x7f0d0431;

  public static final int mtrl_picker_header_dialog = 0x7f0d0432;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d0433;

  public static final int mtrl_picker_header_selection_text = 0x7f0d0434;

  public static final int mtrl_picker_header_title_text = 0x7f0d0435;

  public static final int mtrl_picker_header_toggle = 0x7f0d0436;

  public static final int mtrl_picker_text_input_date = 0x7f0d0437;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0438;

  public static final int multi_auth_select_result_layout = 0x7f0d0439;

  public static final int multi_auth_type_layout = 0x7f0d043a;

  public static final int multi_list_item = 0x7f0d043b;

  public static final int multi_relative_search_item = 0x7f0d043c;

  public static final int multi_search_card_company_item = 0x7f0d043d;

  public static final int multi_search_feedback_item = 0x7f0d043e;

  public static final int multi_search_head_or_foot = 0x7f0d043f;

  public static final int multi_search_hot_company_item_ceil = 0x7f0d0440;

  public static final int multi_search_polymer_company_item = 0x7f0d0441;

  public static final int multi_search_polymer_ugc_list_item = 0x7f0d0442;

  public static final int multi_search_question_reply_item = 0x7f0d0443;

  public static final int multi_search_rank_item = 0x7f0d0444;

  public static final int multi_search_rank_list_item = 0x7f0d0445;

  public static final int multi_search_realtive_item = 0x7f0d0446;

  public static final int multi_search_relative_companies = 0x7f0d0447;

  public static final int multi_search_relative_company_item = 0x7f0d0448;

  public static final int multi_search_salary_list_item = 0x7f0d0449;

  public static final int multi_search_single_company_item = 0x7f0d044a;

  public static final int multi_search_title_item = 0x7f0d044b;

  public static final int multi_search_universal_item = 0x7f0d044c;

  public static final int my_answer_draft_list_item = 0x7f0d044d;

  public static final int my_appeal_item = 0x7f0d044e;

  public static final int my_claim_fragment = 0x7f0d044f;

  public static final int my_daily_company_recycle_item = 0x7f0d0450;

  public static final int my_focus_daily_detail_item = 0x7f0d0451;

  public static final int my_focus_daily_detail_recycle_item = 0x7f0d0452;

  public static final int my_focus_daily_recycle_item = 0x7f0d0453;

  public static final int my_focus_rank_item = 0x7f0d0454;

  public static final int my_focus_topic_empty_layout = 0x7f0d0455;

  public static final int my_home_page_head_layout = 0x7f0d0456;

  public static final int my_old_company_list_item = 0x7f0d0457;

  public static final int my_publish_empty_layout = 0x7f0d0458;

  public static final int my_publish_item = 0x7f0d0459;

  public static final int my_publish_picture_item = 0x7f0d045a;

  public static final int my_publish_salary_item = 0x7f0d045b;

  public static final int my_qa_tab_layout = 0x7f0d045c;

  public static final int my_question_adapter_item = 0x7f0d045d;

  public static final int my_simple_search_keyword_item = 0x7f0d045e;

  public static final int my_user_publish_interview_item = 0x7f0d045f;

  public static final int my_user_publish_interview_item_footer = 0x7f0d0460;

  public static final int new_comment_item = 0x7f0d0461;

  public static final int news_list_item = 0x7f0d0462;

  public static final int no_more_layout = 0x7f0d0463;

  public static final int no_more_load_more_view = 0x7f0d0464;

  public static final int not_support_item = 0x7f0d0465;

  /**
   * The notification_ names take 0x0466 (1126) through notification_template_part_time at 0x0474
   * (1140), which is 15 values. notification_action precedes notification_action_tombstone by the
   * prefix rule.
   */
  public static final int notification_action = 0x7f0d0466;

  public static final int notification_action_tombstone = 0x7f0d0467;

  public static final int notification_media_action = 0x7f0d0468;

  public static final int notification_media_cancel_action = 0x7f0d0469;

  public static final int notification_template_big_media = 0x7f0d046a;

  public static final int notification_template_big_media_custom = 0x7f0d046b;

  public static final int notification_template_big_media_narrow = 0x7f0d046c;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d046d;

  public static final int notification_template_custom_big = 0x7f0d046e;

  public static final int notification_template_icon_group = 0x7f0d046f;

  public static final int notification_template_lines_media = 0x7f0d0470;

  public static final int notification_template_media = 0x7f0d0471;

  public static final int notification_template_media_custom = 0x7f0d0472;

  public static final int notification_template_part_chronometer = 0x7f0d0473;

  public static final int notification_template_part_time = 0x7f0d0474;

  public static final int novice_lesson_card_item = 0x7f0d0475;

  public static final int novice_my_course_record_item = 0x7f0d0476;

  public static final int novice_my_course_record_recycle_item = 0x7f0d0477;

  public static final int old_company_list_item = 0x7f0d0478;

  public static final int open_notification_layout = 0x7f0d0479;

  public static final int other_home_page_head_layout = 0x7f0d047a;

  public static final int other_publish_interview_item = 0x7f0d047b;

  public static final int other_user_publish_answer_item = 0x7f0d047c;

  public static final int other_user_publish_interview_item = 0x7f0d047d;

  public static final int other_user_publish_interview_item_footer = 0x7f0d047e;

  /**
   * overlay holds 0x047f (1151). It falls between other_user_publish_interview_item_footer and
   * pager_navigator_layout, because the compare "ot" against "ov" is settled by 't' < 'v'.
   */
  public static final int overlay = 0x7f0d047f;

  public static final int pager_navigator_layout = 0x7f0d0480;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d0481;

  public static final int pay_ask_buttom_dialog = 0x7f0d0482;

  public static final int pay_chat_bottom_layout = 0x7f0d0483;

  public static final int picture_business_operate_item = 0x7f0d0484;

  public static final int pie_desc_item = 0x7f0d0485;

  public static final int pk_detail_tag = 0x7f0d0486;

  public static final int pk_view_layout = 0x7f0d0487;

  public static final int pk_vote_layout = 0x7f0d0488;

  public static final int popular_answer_item = 0x7f0d0489;

  public static final int popup_image_view = 0x7f0d048a;

  public static final int popup_window = 0x7f0d048b;

  public static final int popview_rich_text_avatar = 0x7f0d048c;

  public static final int popview_rich_text_tool = 0x7f0d048d;

  public static final int position_child_index_item = 0x7f0d048e;

  public static final int position_child_interview_index_item = 0x7f0d048f;

  public static final int position_group_empty = 0x7f0d0490;

  public static final int protocol_bottom_dialog = 0x7f0d0491;

  public static final int province_index_item = 0x7f0d0492;

  /**
   * The ps_ names take 0x0493 (1171) through ps_window_folder at 0x04a8 (1192), which is 22
   * values. They sort after province_index_item because, after 'p', 'r' sorts before 's'.
   */
  public static final int ps_activity_container = 0x7f0d0493;

  public static final int ps_album_folder_item = 0x7f0d0494;

  public static final int ps_alert_dialog = 0x7f0d0495;

  public static final int ps_bottom_nav_bar = 0x7f0d0496;

  public static final int ps_common_dialog = 0x7f0d0497;

  public static final int ps_complete_selected_layout = 0x7f0d0498;

  public static final int ps_custom_preview_image = 0x7f0d0499;

  public static final int ps_dialog_camera_selected = 0x7f0d049a;

  public static final int ps_empty = 0x7f0d049b;

  public static final int ps_fragment_preview = 0x7f0d049c;

  public static final int ps_fragment_selector = 0x7f0d049d;

  public static final int ps_item_grid_audio = 0x7f0d049e;

  public static final int ps_item_grid_camera = 0x7f0d049f;

  public static final int ps_item_grid_image = 0x7f0d04a0;

  public static final int ps_item_grid_video = 0x7f0d04a1;

  public static final int ps_preview_audio = 0x7f0d04a2;

  public static final int ps_preview_gallery_item = 0x7f0d04a3;

  public static final int ps_preview_image = 0x7f0d04a4;

  public static final int ps_preview_video = 0x7f0d04a5;

  public static final int ps_remind_dialog = 0x7f0d04a6;

  public static final int ps_title_bar = 0x7f0d04a7;

  public static final int ps_window_folder = 0x7f0d04a8;

  public static final int public_head_layout = 0x7f0d04a9;

  public static final int publish_dynamic_progress_layout = 0x7f0d04aa;

  public static final int publish_empty_layout = 0x7f0d04ab;

  public static final int publish_interview_select_time_item = 0x7f0d04ac;

  public static final int publish_reveiw_protocol_dialog = 0x7f0d04ad;

  public static final int publish_review_login_dialog = 0x7f0d04ae;

  public static final int publish_salary_content = 0x7f0d04af;

  public static final int publish_salary_content_v2 = 0x7f0d04b0;

  public static final int publish_salary_success_content = 0x7f0d04b1;

  public static final int qa_list_head_banner_layout = 0x7f0d04b2;

  public static final int qa_tab_layout = 0x7f0d04b3;

  public static final int question_detail_sort_popup_window = 0x7f0d04b4;

  public static final int question_head_tag_item = 0x7f0d04b5;

  public static final int recruit_fragment = 0x7f0d04b6;

  public static final int recruit_recommend_item = 0x7f0d04b7;

  public static final int recruit_report_item = 0x7f0d04b8;

  public static final int red_point_layout = 0x7f0d04b9;

  public static final int refresh_list_layout = 0x7f0d04ba;

  public static final int refresh_list_layout_v2 = 0x7f0d04bb;

  public static final int register_user_info_content_v2 = 0x7f0d04bc;

  public static final int remark_recommend_item = 0x7f0d04bd;

  public static final int reply_qa_item = 0x7f0d04be;

  public static final int report_item = 0x7f0d04bf;

  public static final int report_layout = 0x7f0d04c0;

  public static final int report_select_image_item = 0x7f0d04c1;

  public static final int review_detail_content_layout = 0x7f0d04c2;

  public static final int review_layout_item_content = 0x7f0d04c3;

  public static final int review_layout_item_order = 0x7f0d04c4;

  public static final int review_layout_item_un_order = 0x7f0d04c5;

  public static final int review_topic_layout_item = 0x7f0d04c6;

  public static final int rich_edit_container = 0x7f0d04c7;

  public static final int risk_empty_view = 0x7f0d04c8;

  public static final int ruling_document_child_item = 0x7f0d04c9;

  public static final int ruling_document_list_item = 0x7f0d04ca;

  /**
   * salary_base_empty holds 0x04cb (1227). Being a static final int with a constant initializer,
   * it can be read without any instance and without running this class's static initialization.
   */
  public static final int salary_base_empty = 0x7f0d04cb;

  public static final int salary_chart_layout = 0x7f0d04cc;

  public static final int salary_detail_head_view = 0x7f0d04cd;

  public static final int salary_detail_head_view_v3 = 0x7f0d04ce;

  public static final int salary_detail_item_v3 = 0x7f0d04cf;

  public static final int salary_detail_list_item = 0x7f0d04d0;

  public static final int salary_detail_list_title = 0x7f0d04d1;

  public static final int salary_distribution_fragment_v2 = 0x7f0d04d2;

  public static final int salary_fragment_v2 = 0x7f0d04d3;

  public static final int salary_head_layout = 0x7f0d04d4;

  public static final int salary_list_head_view = 0x7f0d04d5;

  public static final int salary_recommend_item = 0x7f0d04d6;

  public static final int scale_condition_layout = 0x7f0d04d7;

  public static final int scale_list_item = 0x7f0d04d8;

  /**
   * The search_ names take 0x04d9 (1241) through search_ugc_top_company_layout at 0x04f9 (1273),
   * which is 33 values. The run follows scale_list_item because "sc" sorts before "se".
   */
  public static final int search_common_company_head = 0x7f0d04d9;

  public static final int search_company_fragment = 0x7f0d04da;

  public static final int search_company_item_v2 = 0x7f0d04db;

  public static final int search_company_item_v3 = 0x7f0d04dc;

  public static final int search_company_list_item_v2 = 0x7f0d04dd;

  public static final int search_empty_with_recommand = 0x7f0d04de;

  public static final int search_evaluation_fragment = 0x7f0d04df;

  public static final int search_evaluation_header_view = 0x7f0d04e0;

  public static final int search_foot_view = 0x7f0d04e1;

  public static final int search_history_header_layout = 0x7f0d04e2;

  public static final int search_history_item = 0x7f0d04e3;

  public static final int search_hot_company_head = 0x7f0d04e4;

  public static final int search_hot_topic_item = 0x7f0d04e5;

  public static final int search_hot_word_item = 0x7f0d04e6;

  public static final int search_interview_item_v2 = 0x7f0d04e7;

  public static final int search_keyword_associate_item = 0x7f0d04e8;

  public static final int search_list_layout = 0x7f0d04e9;

  public static final int search_multi_config_list_card = 0x7f0d04ea;

  public static final int search_multi_config_list_card_item = 0x7f0d04eb;

  public static final int search_multi_content_fragment_v4 = 0x7f0d04ec;

  public static final int search_multi_default_view = 0x7f0d04ed;

  public static final int search_position_item = 0x7f0d04ee;

  public static final int search_recommand_company_item = 0x7f0d04ef;

  public static final int search_result_layout_v4 = 0x7f0d04f0;

  public static final int search_salary_head_card = 0x7f0d04f1;

  public static final int search_salary_item_v2 = 0x7f0d04f2;

  public static final int search_salary_item_v3 = 0x7f0d04f3;

  public static final int search_salary_item_v4 = 0x7f0d04f4;

  public static final int search_salary_position_item_v4 = 0x7f0d04f5;

  public static final int search_salary_relative_company_title = 0x7f0d04f6;

  public static final int search_top_company_item = 0x7f0d04f7;

  public static final int search_ugc_default_view = 0x7f0d04f8;

  public static final int search_ugc_top_company_layout = 0x7f0d04f9;

  public static final int second_industroy_item = 0x7f0d04fa;

  public static final int second_industroy_item_v2 = 0x7f0d04fb;

  public static final int select_common_head_layout = 0x7f0d04fc;

  public static final int select_company_auth_popup = 0x7f0d04fd;

  public static final int select_company_auth_popup_item = 0x7f0d04fe;

  public static final int select_company_recommend_item = 0x7f0d04ff;

  /**
   * This is a carry point. select_dialog_item holds 0x0500, which is 1280 or 5*256, one past
   * select_company_recommend_item at 0x04ff. select_company sorts before select_dialog on 'c' <
   * 'd'.
   */
  public static final int select_dialog_item = 0x7f0d0500;

  public static final int select_dialog_item_material = 0x7f0d0501;

  public static final int select_dialog_layout = 0x7f0d0502;

  public static final int select_dialog_multichoice_material = 0x7f0d0503;

  public static final int select_dialog_singlechoice_material = 0x7f0d0504;

  public static final int select_item_tag = 0x7f0d0505;

  public static final int select_location_hint_view = 0x7f0d0506;

  public static final int select_position_category_header = 0x7f0d0507;

  public static final int select_position_category_item1 = 0x7f0d0508;

  public static final int select_position_interview_item1 = 0x7f0d0509;

  public static final int select_topic_item_title = 0x7f0d050a;

  public static final int select_wheel_view_layout = 0x7f0d050b;

  public static final int select_wheel_view_layout_1 = 0x7f0d050c;

  public static final int selected_map_buttom_dialog = 0x7f0d050d;

  public static final int setting_block_item = 0x7f0d050e;

  public static final int setting_footer_view = 0x7f0d050f;

  public static final int setting_item = 0x7f0d0510;

  public static final int setting_terms_activity = 0x7f0d0511;

  public static final int similar_company_item = 0x7f0d0512;

  public static final int similar_position_activity = 0x7f0d0513;

  public static final int similar_position_header = 0x7f0d0514;

  public static final int similar_position_item = 0x7f0d0515;

  public static final int simple_search_keyword_item = 0x7f0d0516;

  public static final int simple_search_pin_layout = 0x7f0d0517;

  public static final int simple_view_title_v2 = 0x7f0d0518;

  public static final int sort_filter_layout = 0x7f0d0519;

  /**
   * srl_classics_footer (0x051a, 1306) precedes srl_classics_header (0x051b) on 'f' < 'h'. Both
   * follow sort_filter_layout because, after 's', 'o' sorts before 'r'.
   */
  public static final int srl_classics_footer = 0x7f0d051a;

  public static final int srl_classics_header = 0x7f0d051b;

  public static final int start_question_recommend_item = 0x7f0d051c;

  public static final int start_question_search_tag_item = 0x7f0d051d;

  public static final int submit_sign_success = 0x7f0d051e;

  public static final int subscribe_message_list_item = 0x7f0d051f;

  public static final int success_dialog_layout = 0x7f0d0520;

  public static final int super_search_company_head_view = 0x7f0d0521;

  public static final int super_search_dialog_bottom_button = 0x7f0d0522;

  public static final int super_search_filter_item = 0x7f0d0523;

  public static final int super_search_list_title_item = 0x7f0d0524;

  public static final int super_search_section_item = 0x7f0d0525;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0526;

  public static final int system_message_list_item = 0x7f0d0527;

  public static final int tab_layout = 0x7f0d0528;

  public static final int tab_layout_gradient = 0x7f0d0529;

  public static final int tag_text_gray = 0x7f0d052a;

  public static final int tag_text_gray_none_stroke = 0x7f0d052b;

  public static final int tag_text_gray_round4 = 0x7f0d052c;

  public static final int tag_text_with_selector = 0x7f0d052d;

  public static final int tag_text_with_selector2 = 0x7f0d052e;

  public static final int tag_text_with_selector3 = 0x7f0d052f;

  public static final int tag_text_with_stoke_selector = 0x7f0d0530;

  /**
   * The test_ names take 0x0531 (1329) through test_toolbar_surface at 0x053a (1338), which is 10
   * values. test_toolbar precedes its suffixed forms by the prefix rule.
   */
  public static final int test_action_chip = 0x7f0d0531;

  public static final int test_chip_zero_corner_radius = 0x7f0d0532;

  public static final int test_design_checkbox = 0x7f0d0533;

  public static final int test_design_radiobutton = 0x7f0d0534;

  public static final int test_navigation_bar_item_layout = 0x7f0d0535;

  public static final int test_reflow_chipgroup = 0x7f0d0536;

  public static final int test_toolbar = 0x7f0d0537;

  public static final int test_toolbar_custom_background = 0x7f0d0538;

  public static final int test_toolbar_elevation = 0x7f0d0539;

  public static final int test_toolbar_surface = 0x7f0d053a;

  /**
   * text_view_with_line_height_from_appearance holds 0x053b (1339). It follows
   * test_toolbar_surface because "tes" sorts before "tex". The later
   * textview_user_home_tag_ellipsisi sorts after all text_view_ names on '_' < 'v'.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d053b;

  public static final int text_view_with_line_height_from_layout = 0x7f0d053c;

  public static final int text_view_with_line_height_from_style = 0x7f0d053d;

  public static final int text_view_with_theme_line_height = 0x7f0d053e;

  public static final int text_view_without_line_height = 0x7f0d053f;

  public static final int textview_user_home_tag_ellipsisi = 0x7f0d0540;

  public static final int topic_comment_item_footer = 0x7f0d0541;

  public static final int topic_head_layout = 0x7f0d0542;

  public static final int topic_interview_comment_fragment = 0x7f0d0543;

  public static final int topic_interview_comment_layout = 0x7f0d0544;

  public static final int topic_item_footer = 0x7f0d0545;

  public static final int topic_item_head = 0x7f0d0546;

  public static final int topic_person_home_binder = 0x7f0d0547;

  public static final int topic_recommend_binder = 0x7f0d0548;

  public static final int topic_recommend_content_item = 0x7f0d0549;

  public static final int topic_recommend_head_layout = 0x7f0d054a;

  public static final int topic_recommend_list_binder = 0x7f0d054b;

  public static final int topic_square_header_view = 0x7f0d054c;

  public static final int topic_square_hot_item = 0x7f0d054d;

  public static final int topic_square_list_item = 0x7f0d054e;

  public static final int transparent_view_title = 0x7f0d054f;

  public static final int transparent_view_title_2 = 0x7f0d0550;

  public static final int transparent_view_title_white = 0x7f0d0551;

  /**
   * ugc_comment_empty_item holds 0x0552 (1362). It follows transparent_view_title_white on 't' <
   * 'u', and the ugc_ names keep the one-step rise through 0x0557.
   */
  public static final int ugc_comment_empty_item = 0x7f0d0552;

  public static final int ugc_detail_bottom_controller_view = 0x7f0d0553;

  public static final int ugc_detail_guide_view = 0x7f0d0554;

  public static final int ugc_detail_recommend_title = 0x7f0d0555;

  public static final int ugc_detail_title = 0x7f0d0556;

  public static final int ugc_detail_useful_view = 0x7f0d0557;

  public static final int up_rank_company_empty = 0x7f0d0558;

  public static final int up_rank_fiter_section_item = 0x7f0d0559;

  public static final int user_browse_history_activity = 0x7f0d055a;

  public static final int user_browse_history_day_item = 0x7f0d055b;

  public static final int user_browse_history_item = 0x7f0d055c;

  public static final int user_chat_group_list_empty = 0x7f0d055d;

  public static final int user_chat_group_list_message_item = 0x7f0d055e;

  public static final int user_detail_record_empty = 0x7f0d055f;

  public static final int user_detail_tag_item = 0x7f0d0560;

  public static final int user_detail_tag_item_dialog = 0x7f0d0561;

  public static final int user_home_page_title = 0x7f0d0562;

  public static final int user_info_layout = 0x7f0d0563;

  public static final int user_interview_state_layout = 0x7f0d0564;

  public static final int user_page_chat_group_list_item = 0x7f0d0565;

  public static final int user_page_item = 0x7f0d0566;

  public static final int user_page_recommand_chat_group_item = 0x7f0d0567;

  public static final int user_pic_layout = 0x7f0d0568;

  public static final int user_publish_interview_content = 0x7f0d0569;

  public static final int user_publish_list_tag_item = 0x7f0d056a;

  public static final int utils_toast_view = 0x7f0d056b;

  public static final int video_and_image_banner_item = 0x7f0d056c;

  public static final int video_cover_layout = 0x7f0d056d;

  /**
   * The view_ names take 0x056e (1390) through view_vote at 0x05c5 (1477), which is 88 values.
   * view_arrow_with_text opens the run because 'a' is the smallest letter that follows "view_".
   */
  public static final int view_arrow_with_text = 0x7f0d056e;

  public static final int view_attention_button = 0x7f0d056f;

  public static final int view_attention_green_no_stroke = 0x7f0d0570;

  public static final int view_attention_no_stroke = 0x7f0d0571;

  public static final int view_auto_load = 0x7f0d0572;

  public static final int view_bottom_input_comment = 0x7f0d0573;

  public static final int view_check_more = 0x7f0d0574;

  public static final int view_check_more_1 = 0x7f0d0575;

  public static final int view_choose_company = 0x7f0d0576;

  public static final int view_circle_avatar = 0x7f0d0577;

  public static final int view_circle_hint_risk = 0x7f0d0578;

  public static final int view_comment_list = 0x7f0d0579;

  public static final int view_company_address_item = 0x7f0d057a;

  public static final int view_company_address_item_item = 0x7f0d057b;

  public static final int view_company_business_basics_info = 0x7f0d057c;

  public static final int view_company_business_change_projects = 0x7f0d057d;

  public static final int view_company_business_change_projects_item = 0x7f0d057e;

  public static final int view_company_business_communication = 0x7f0d057f;

  public static final int view_company_contact = 0x7f0d0580;

  public static final int view_company_contact_item = 0x7f0d0581;

  public static final int view_company_status = 0x7f0d0582;

  public static final int view_company_text_angle = 0x7f0d0583;

  public static final int view_delete_popup = 0x7f0d0584;

  public static final int view_divider = 0x7f0d0585;

  public static final int view_edit_dialog = 0x7f0d0586;

  public static final int view_emoticonstoolbar = 0x7f0d0587;

  public static final int view_fast_blur = 0x7f0d0588;

  public static final int view_filter_condition = 0x7f0d0589;

  public static final int view_func_emoticon = 0x7f0d058a;

  public static final int view_group_chat_vote = 0x7f0d058b;

  public static final int view_group_chat_vote_option_item = 0x7f0d058c;

  public static final int view_guide_container = 0x7f0d058d;

  public static final int view_header_answer_publish_succcess = 0x7f0d058e;

  public static final int view_header_dynamic_all_reply = 0x7f0d058f;

  public static final int view_header_recommend_user = 0x7f0d0590;

  public static final int view_home_dialog = 0x7f0d0591;

  public static final int view_icon_text_red_point = 0x7f0d0592;

  public static final int view_image_and_video_compose = 0x7f0d0593;

  public static final int view_image_preview = 0x7f0d0594;

  public static final int view_interest_user = 0x7f0d0595;

  public static final int view_interest_user_list = 0x7f0d0596;

  public static final int view_job_name_item = 0x7f0d0597;

  public static final int view_job_name_item_v2 = 0x7f0d0598;

  public static final int view_jobintent_search_match = 0x7f0d0599;

  public static final int view_keyboard_emoticon_func_layout = 0x7f0d059a;

  public static final int view_keyboard_layout = 0x7f0d059b;

  public static final int view_keyboard_layout_group = 0x7f0d059c;

  public static final int view_keyboard_xhs = 0x7f0d059d;

  public static final int view_line_chart_not_select_icon = 0x7f0d059e;

  public static final int view_line_chart_select_icon = 0x7f0d059f;

  public static final int view_multi_cicle_progress = 0x7f0d05a0;

  public static final int view_open_notification = 0x7f0d05a1;

  public static final int view_permission_tip_popup = 0x7f0d05a2;

  public static final int view_person_info_dialog = 0x7f0d05a3;

  public static final int view_phrase_item_view = 0x7f0d05a4;

  public static final int view_phrase_view = 0x7f0d05a5;

  public static final int view_progress_notification = 0x7f0d05a6;

  public static final int view_progress_r8_green = 0x7f0d05a7;

  public static final int view_rating_bar = 0x7f0d05a8;

  public static final int view_rating_bar_child = 0x7f0d05a9;

  public static final int view_rating_bar_child_item = 0x7f0d05aa;

  public static final int view_recommend_topic = 0x7f0d05ab;

  public static final int view_region_code = 0x7f0d05ac;

  public static final int view_select_share = 0x7f0d05ad;

  public static final int view_simple_emoticon_keyboard = 0x7f0d05ae;

  public static final int view_simple_two_text = 0x7f0d05af;

  public static final int view_speech_guide = 0x7f0d05b0;

  public static final int view_speech_text = 0x7f0d05b1;

  public static final int view_splash_loading = 0x7f0d05b2;

  public static final int view_state_change = 0x7f0d05b3;

  public static final int view_step_layout = 0x7f0d05b4;

  public static final int view_step_layout_item = 0x7f0d05b5;

  /**
   * view_tab holds 0x05b6 (1462). It precedes view_tag_icon_text (0x05b7) because the compare
   * "tab" against "tag" is settled by 'b' < 'g'.
   */
  public static final int view_tab = 0x7f0d05b6;

  public static final int view_tag_icon_text = 0x7f0d05b7;

  public static final int view_tag_list_item = 0x7f0d05b8;

  public static final int view_text_icon_angle = 0x7f0d05b9;

  public static final int view_text_vertical = 0x7f0d05ba;

  public static final int view_text_with_bottom_arrow = 0x7f0d05bb;

  public static final int view_title = 0x7f0d05bc;

  /**
   * view_title_kotlin (0x05bd, 1469) sits between view_title (0x05bc) and view_title_note
   * (0x05be). The bare name comes first by the prefix rule, then 'k' sorts before 'n'.
   */
  public static final int view_title_kotlin = 0x7f0d05bd;

  public static final int view_title_note = 0x7f0d05be;

  public static final int view_toast = 0x7f0d05bf;

  public static final int view_tv_region_code = 0x7f0d05c0;

  public static final int view_ugc_attention_button = 0x7f0d05c1;

  public static final int view_user_detail_head = 0x7f0d05c2;

  public static final int view_user_info = 0x7f0d05c3;

  public static final int view_video_play = 0x7f0d05c4;

  public static final int view_vote = 0x7f0d05c5;

  /**
   * voice_dialog_layout holds 0x05c6 (1478). It follows view_vote because, after "v", 'i' sorts
   * before 'o'.
   */
  public static final int voice_dialog_layout = 0x7f0d05c6;

  public static final int web_pay_ask_dialog = 0x7f0d05c7;

  public static final int web_view_title = 0x7f0d05c8;

  public static final int wheel_view_dialog_layout = 0x7f0d05c9;

  public static final int wheel_view_dialog_layout_v2 = 0x7f0d05ca;

  public static final int work_taste_detail_content_layout = 0x7f0d05cb;

  public static final int write_review_content = 0x7f0d05cc;

  public static final int write_ugc_recommend_style = 0x7f0d05cd;

  /**
   * This is the last entry, at 0x05ce, which is 1486. Positions 0 through 1486 give the 1487
   * fields. Its decimal value is 2131558400 + 1486 = 2131559886, the largest int in the class.
   */
  public static final int write_user_info_content_v2 = 0x7f0d05ce;

  /**
   * The private constructor stops code outside the class from creating an instance, and with no
   * other constructor present, the final class cannot be instantiated. Access goes through the
   * static fields only.
   */
  private R$layout() {}
}
