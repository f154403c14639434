/*
 * Maps drawable names to the integer resource ids that Android uses to look up images, shapes,
 * selectors and animated vectors. Each field is a compile-time constant, so Java copies its number
 * into any class that reads it, and that class keeps the old number until it is recompiled. The
 * class holds no mutable state and has no behavior: it cannot be subclassed or instantiated, and
 * it serves only as a namespace for the static fields.
 */
package com.renlebex.lib.tecentvideo;

/**
 * The ids follow Android's packed resource id layout: the top byte is the package (0x7F), the next
 * byte is the resource type, and the low 16 bits are the entry index within that type. Every value
 * here starts with 0x7F08, so all the fields share a single type.
 */
public final class R$drawable {
    /**
     * Worked example: 2131230728 is 0x7F080008, which is package 0x7F, type 0x08 and entry 8.
     * Subtracting the base 2131230720 (0x7F080000) from any field here gives its entry index.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * Declaration order does not follow id order. This _015 frame (entry 14) is declared before
     * the _000 frame (entry 13) below it. Code must not assume that a later field has a larger id.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    /**
     * Entry 13 sits between abc_btn_check_material_anim (12) and the _015 frame (14). This shows
     * that ids run in name order, not in the order the fields appear.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    /**
     * These two switch frames take entries 21 and 22. The suffixes 00001 and 00012 are part of the
     * names only; they have no numeric link to the ids.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    /**
     * The same reordering as the check and radio frames occurs here. _005 is entry 63 and _000 is
     * entry 62, so sorting these fields by id reverses their written order.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    public static final int abc_star_black_48dp = 2131230791;
    public static final int abc_star_half_black_48dp = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl = 2131230799;
    public static final int abc_text_select_handle_right_mtrl = 2131230800;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    /**
     * Entry 86 closes the run of abc_ fields, which stays contiguous from entry 8 up to here.
     */
    public static final int abc_vector_test = 2131230806;
    /**
     * The id jumps from entry 86 to entry 94 (0x7F08005E). Entries inside such gaps are not fields
     * of this class, so code must never derive one id from another by adding or subtracting.
     */
    public static final int avd_hide_password = 2131230814;
    public static final int avd_show_password = 2131230815;
    /**
     * This field is entry 203 (0x7F0800CB), which opens another block after a gap of more than a
     * hundred entries.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230923;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230924;
    public static final int btn_checkbox_unchecked_mtrl = 2131230925;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230926;
    public static final int btn_radio_off_mtrl = 2131230939;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230940;
    public static final int btn_radio_on_mtrl = 2131230941;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230942;
    /**
     * The design_ block starts at entry 283 (0x7F08011B) and runs contiguously through
     * design_snackbar_background at 287.
     */
    public static final int design_fab_background = 2131231003;
    public static final int design_ic_visibility = 2131231004;
    public static final int design_ic_visibility_off = 2131231005;
    public static final int design_password_eye = 2131231006;
    public static final int design_snackbar_background = 2131231007;
    /**
     * The ic_ block starts at entry 491 (0x7F0801EB). ic_clock_black_24dp through
     * ic_mtrl_chip_close_circle use contiguous entries 491 to 498.
     */
    public static final int ic_clock_black_24dp = 2131231211;
    public static final int ic_keyboard_black_24dp = 2131231212;
    public static final int ic_launcher_background = 2131231213;
    public static final int ic_launcher_foreground = 2131231214;
    public static final int ic_mtrl_checked_circle = 2131231215;
    public static final int ic_mtrl_chip_checked_black = 2131231216;
    public static final int ic_mtrl_chip_checked_circle = 2131231217;
    public static final int ic_mtrl_chip_close_circle = 2131231218;
    /**
     * The material_ block runs from entry 585 to 594 with no gaps, so its ids happen to be
     * consecutive. That is still no reason to compute them, since the blocks before it are not.
     */
    public static final int material_cursor_drawable = 2131231305;
    public static final int material_ic_calendar_black_24dp = 2131231306;
    public static final int material_ic_clear_black_24dp = 2131231307;
    public static final int material_ic_edit_black_24dp = 2131231308;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231309;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231310;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231311;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231312;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231313;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231314;
    /**
     * The mtrl_ fields take entries 599 to 608. They are separated from the material_ block by a
     * gap of four entries.
     */
    public static final int mtrl_dialog_background = 2131231319;
    public static final int mtrl_dropdown_arrow = 2131231320;
    public static final int mtrl_ic_arrow_drop_down = 2131231321;
    public static final int mtrl_ic_arrow_drop_up = 2131231322;
    public static final int mtrl_ic_cancel = 2131231323;
    public static final int mtrl_ic_error = 2131231324;
    public static final int mtrl_navigation_bar_item_background = 2131231325;
    public static final int mtrl_popupmenu_background = 2131231326;
    public static final int mtrl_popupmenu_background_dark = 2131231327;
    public static final int mtrl_tabs_default_indicator = 2131231328;
    /**
     * navigation_empty_icon is entry 611. The notification_ fields that follow are contiguous from
     * 613 to 624, ending at notify_panel_notification_icon_bg.
     */
    public static final int navigation_empty_icon = 2131231331;
    public static final int notification_action_background = 2131231333;
    public static final int notification_bg = 2131231334;
    public static final int notification_bg_low = 2131231335;
    public static final int notification_bg_low_normal = 2131231336;
    public static final int notification_bg_low_pressed = 2131231337;
    public static final int notification_bg_normal = 2131231338;
    public static final int notification_bg_normal_pressed = 2131231339;
    public static final int notification_icon_background = 2131231340;
    public static final int notification_template_icon_bg = 2131231341;
    public static final int notification_template_icon_low_bg = 2131231342;
    public static final int notification_tile_bg = 2131231343;
    public static final int notify_panel_notification_icon_bg = 2131231344;
    /**
     * Entry 754 (0x7F0802F2). The test_ name is used as it stands, and the field is an ordinary id
     * like the others.
     */
    public static final int test_custom_background = 2131231474;
    /**
     * The two tooltip frames are entries 757 and 758. The highest id in the class is 2131231478
     * (0x7F0802F6).
     */
    public static final int tooltip_frame_dark = 2131231477;
    public static final int tooltip_frame_light = 2131231478;

    /**
     * The private constructor means the class can never be instantiated. Because the class is also
     * final, its fields can only be read statically as R$drawable.name.
     */
    private R$drawable() {
    }
}
