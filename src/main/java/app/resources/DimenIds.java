/*
 * Holds a flat table of named int identifiers, one per field, with no methods and no behavior of
 * its own; other code reads a field to get its number. Each field is a static final int set from a
 * literal, so it is a compile-time constant that javac copies into every class that reads it, and
 * a changed value reaches those classes only when they are recompiled. Fields are listed in name
 * order and their values rise strictly down the list, so no two fields here share a number, but
 * the run has gaps.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, and an instance would carry no state since every field is static.
 */
public final class DimenIds {
    /**
     * The first group runs from 2131099655 here to 2131099732 at
     * abc_text_size_title_material_toolbar, one value per field with no gaps, so the 78 fields of
     * this group take 78 consecutive numbers.
     */
    public static final int abc_action_bar_content_inset_material = 2131099655;
    public static final int abc_action_bar_content_inset_with_nav = 2131099656;
    public static final int abc_action_bar_default_height_material = 2131099657;
    public static final int abc_action_bar_default_padding_end_material = 2131099658;
    public static final int abc_action_bar_default_padding_start_material = 2131099659;
    public static final int abc_action_bar_elevation_material = 2131099660;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099661;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099662;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099663;
    public static final int abc_action_bar_stacked_max_height = 2131099664;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099665;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099666;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099667;
    public static final int abc_action_button_min_height_material = 2131099668;
    public static final int abc_action_button_min_width_material = 2131099669;
    public static final int abc_action_button_min_width_overflow_material = 2131099670;
    public static final int abc_alert_dialog_button_bar_height = 2131099671;
    public static final int abc_alert_dialog_button_dimen = 2131099672;
    public static final int abc_button_inset_horizontal_material = 2131099673;
    public static final int abc_button_inset_vertical_material = 2131099674;
    public static final int abc_button_padding_horizontal_material = 2131099675;
    public static final int abc_button_padding_vertical_material = 2131099676;
    public static final int abc_cascading_menus_min_smallest_width = 2131099677;
    /**
     * A mixed-case name like abc_config_prefDialogWidth still sorts among its neighbors by
     * character code, since config and control differ at f versus t, which keeps the values in
     * step with name order.
     */
    public static final int abc_config_prefDialogWidth = 2131099678;
    public static final int abc_control_corner_material = 2131099679;
    public static final int abc_control_inset_material = 2131099680;
    public static final int abc_control_padding_material = 2131099681;
    public static final int abc_dialog_corner_radius_material = 2131099682;
    public static final int abc_dialog_fixed_height_major = 2131099683;
    public static final int abc_dialog_fixed_height_minor = 2131099684;
    public static final int abc_dialog_fixed_width_major = 2131099685;
    public static final int abc_dialog_fixed_width_minor = 2131099686;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099687;
    public static final int abc_dialog_list_padding_top_no_title = 2131099688;
    public static final int abc_dialog_min_width_major = 2131099689;
    public static final int abc_dialog_min_width_minor = 2131099690;
    public static final int abc_dialog_padding_material = 2131099691;
    public static final int abc_dialog_padding_top_material = 2131099692;
    public static final int abc_dialog_title_divider_material = 2131099693;
    /**
     * The _dark and _light pairs sit on adjacent values, 2131099694 and 2131099695 here, because
     * the two suffixes sort next to each other.
     */
    public static final int abc_disabled_alpha_material_dark = 2131099694;
    public static final int abc_disabled_alpha_material_light = 2131099695;
    public static final int abc_dropdownitem_icon_width = 2131099696;
    public static final int abc_dropdownitem_text_padding_left = 2131099697;
    public static final int abc_dropdownitem_text_padding_right = 2131099698;
    public static final int abc_edit_text_inset_bottom_material = 2131099699;
    public static final int abc_edit_text_inset_horizontal_material = 2131099700;
    public static final int abc_edit_text_inset_top_material = 2131099701;
    public static final int abc_floating_window_z = 2131099702;
    public static final int abc_list_item_height_large_material = 2131099703;
    public static final int abc_list_item_height_material = 2131099704;
    public static final int abc_list_item_height_small_material = 2131099705;
    public static final int abc_list_item_padding_horizontal_material = 2131099706;
    public static final int abc_panel_menu_list_width = 2131099707;
    public static final int abc_progress_bar_height_material = 2131099708;
    public static final int abc_search_view_preferred_height = 2131099709;
    public static final int abc_search_view_preferred_width = 2131099710;
    public static final int abc_seekbar_track_background_height_material = 2131099711;
    public static final int abc_seekbar_track_progress_height_material = 2131099712;
    public static final int abc_select_dialog_padding_start_material = 2131099713;
    public static final int abc_switch_padding = 2131099714;
    public static final int abc_text_size_body_1_material = 2131099715;
    public static final int abc_text_size_body_2_material = 2131099716;
    public static final int abc_text_size_button_material = 2131099717;
    public static final int abc_text_size_caption_material = 2131099718;
    public static final int abc_text_size_display_1_material = 2131099719;
    public static final int abc_text_size_display_2_material = 2131099720;
    public static final int abc_text_size_display_3_material = 2131099721;
    public static final int abc_text_size_display_4_material = 2131099722;
    public static final int abc_text_size_headline_material = 2131099723;
    public static final int abc_text_size_large_material = 2131099724;
    public static final int abc_text_size_medium_material = 2131099725;
    public static final int abc_text_size_menu_header_material = 2131099726;
    public static final int abc_text_size_menu_material = 2131099727;
    public static final int abc_text_size_small_material = 2131099728;
    public static final int abc_text_size_subhead_material = 2131099729;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099730;
    public static final int abc_text_size_title_material = 2131099731;
    public static final int abc_text_size_title_material_toolbar = 2131099732;
    /**
     * After abc_text_size_title_material_toolbar at 2131099732 the numbers skip 2131099733 through
     * 2131099739, so no field in this class holds those seven values; this compat_ group then
     * fills 2131099740 through 2131099746.
     */
    public static final int compat_button_inset_horizontal_material = 2131099740;
    public static final int compat_button_inset_vertical_material = 2131099741;
    public static final int compat_button_padding_horizontal_material = 2131099742;
    public static final int compat_button_padding_vertical_material = 2131099743;
    public static final int compat_control_corner_material = 2131099744;
    public static final int compat_notification_large_icon_max_height = 2131099745;
    public static final int compat_notification_large_icon_max_width = 2131099746;
    /**
     * Another skip comes before this field: the 47 values from 2131099747 through 2131099793
     * belong to no field here, and the next value is 2131099794.
     */
    public static final int disabled_alpha_material_dark = 2131099794;
    public static final int disabled_alpha_material_light = 2131099795;
    /**
     * The four values 2131099796 through 2131099799 are skipped here; the highlight_ and hint_
     * fields then run without gaps up to 2131099806.
     */
    public static final int highlight_alpha_material_colored = 2131099800;
    public static final int highlight_alpha_material_dark = 2131099801;
    public static final int highlight_alpha_material_light = 2131099802;
    public static final int hint_alpha_material_dark = 2131099803;
    public static final int hint_alpha_material_light = 2131099804;
    public static final int hint_pressed_alpha_material_dark = 2131099805;
    public static final int hint_pressed_alpha_material_light = 2131099806;
    /**
     * The notification_ group follows the widest skip in this class, 2131099807 through 2131099991
     * (185 values), and is consecutive from 2131099992 to 2131100006, one value for each of its 15
     * fields.
     */
    public static final int notification_action_icon_size = 2131099992;
    public static final int notification_action_text_size = 2131099993;
    public static final int notification_big_circle_margin = 2131099994;
    public static final int notification_content_margin_start = 2131099995;
    public static final int notification_large_icon_height = 2131099996;
    public static final int notification_large_icon_width = 2131099997;
    public static final int notification_main_column_padding_top = 2131099998;
    public static final int notification_media_narrow_margin = 2131099999;
    /**
     * Values cross 2131100000 here with no change in step; every value in this class is positive
     * and below Integer.MAX_VALUE (2147483647), and the largest, 2131100019, leaves 16383628 of
     * headroom.
     */
    public static final int notification_right_icon_size = 2131100000;
    public static final int notification_right_side_padding_top = 2131100001;
    public static final int notification_small_icon_background_padding = 2131100002;
    public static final int notification_small_icon_size_as_large = 2131100003;
    public static final int notification_subtext_size = 2131100004;
    public static final int notification_top_pad = 2131100005;
    public static final int notification_top_pad_large_text = 2131100006;
    /**
     * The tooltip_ fields follow a skip of 2131100007 through 2131100011 and take the last eight
     * values, up to 2131100019, which is the highest number in this class and below every value in
     * DrawableIds.
     */
    public static final int tooltip_corner_radius = 2131100012;
    public static final int tooltip_horizontal_padding = 2131100013;
    public static final int tooltip_margin = 2131100014;
    public static final int tooltip_precise_anchor_extra_offset = 2131100015;
    public static final int tooltip_precise_anchor_threshold = 2131100016;
    public static final int tooltip_vertical_padding = 2131100017;
    public static final int tooltip_y_offset_non_touch = 2131100018;
    /**
     * Because each field is a constant variable, a switch can use these names as case labels, and
     * two equal values among those labels would fail to compile, which the strictly rising values
     * here rule out.
     */
    public static final int tooltip_y_offset_touch = 2131100019;
}
