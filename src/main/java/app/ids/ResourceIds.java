/*
 * Holds a flat table of named int constants with no behaviour: every field is public static final,
 * no two share a value, and the values run consecutively from 2131296256 upward by one in
 * declaration order. Declaration order is plain character-code order of the names, so
 * all-uppercase names come first, then lowercase ones, and digit or underscore suffixes sort as
 * text, not as numbers. Each initializer is a constant expression, so javac copies the number into
 * any class that reads the field, and a changed value reaches callers only after they are
 * recompiled.
 */
package app.ids;

/**
 * Final, so no subclass can add or shadow constants. The class declares 473 fields and nothing
 * else, so any instance would carry no state and callers read everything statically.
 */
public final class ResourceIds {
  /**
   * Opens the sequence. Any field's value equals 2131296256 plus its zero-based position in
   * declaration order. For example, CTRL is fourth (position 3), giving 2131296259. All values are
   * positive and fit well inside int.
   */
  public final static int ALT = 2131296256;

  /**
   * These are constant variables and all values are distinct, so any mix of them can serve as case
   * labels in a single switch without a duplicate-label compile error. Comparison with == compares
   * the primitive values directly.
   */
  public final static int BOTTOM_END = 2131296257;

  public final static int BOTTOM_START = 2131296258;

  public final static int CTRL = 2131296259;

  public final static int FUNCTION = 2131296260;

  public final static int META = 2131296261;

  public final static int NO_DEBUG = 2131296262;

  /**
   * Sits among the all-uppercase names because ordering compares character codes. 'O' precedes the
   * 'S' of SHIFT, and every uppercase letter precedes every lowercase one, so this mixed-case name
   * lands before accelerate.
   */
  public final static int OTPFragment = 2131296263;

  public final static int SHIFT = 2131296264;

  public final static int SHOW_ALL = 2131296265;

  public final static int SHOW_PATH = 2131296266;

  public final static int SHOW_PROGRESS = 2131296267;

  /**
   * SYM follows the three SHOW_ names because 'Y' comes after 'H' at the second character. Names
   * are compared one character at a time, not as words.
   */
  public final static int SYM = 2131296268;

  public final static int TOP_END = 2131296269;

  public final static int TOP_START = 2131296270;

  /**
   * First lowercase name, so the uppercase block ends just before it. At position 15 it gets
   * 2131296256 + 15 = 2131296271.
   */
  public final static int accelerate = 2131296271;

  public final static int accessibility_action_clickable_span = 2131296272;

  /**
   * Numbered suffixes sort as strings, not numbers: _0 and _1 are followed by _10 through _19
   * before _2 appears. The suffix therefore cannot be read off the value by simple arithmetic.
   */
  public final static int accessibility_custom_action_0 = 2131296273;

  public final static int accessibility_custom_action_1 = 2131296274;

  public final static int accessibility_custom_action_10 = 2131296275;

  public final static int accessibility_custom_action_11 = 2131296276;

  public final static int accessibility_custom_action_12 = 2131296277;

  public final static int accessibility_custom_action_13 = 2131296278;

  public final static int accessibility_custom_action_14 = 2131296279;

  public final static int accessibility_custom_action_15 = 2131296280;

  public final static int accessibility_custom_action_16 = 2131296281;

  public final static int accessibility_custom_action_17 = 2131296282;

  public final static int accessibility_custom_action_18 = 2131296283;

  public final static int accessibility_custom_action_19 = 2131296284;

  /**
   * Tracing the string order: _2 comes after _0, _1 and _10 to _19, which puts it 12 places after
   * _0. That gives 2131296273 + 12 = 2131296285, one more than _19 at 2131296284.
   */
  public final static int accessibility_custom_action_2 = 2131296285;

  public final static int accessibility_custom_action_20 = 2131296286;

  public final static int accessibility_custom_action_21 = 2131296287;

  public final static int accessibility_custom_action_22 = 2131296288;

  public final static int accessibility_custom_action_23 = 2131296289;

  public final static int accessibility_custom_action_24 = 2131296290;

  public final static int accessibility_custom_action_25 = 2131296291;

  public final static int accessibility_custom_action_26 = 2131296292;

  public final static int accessibility_custom_action_27 = 2131296293;

  public final static int accessibility_custom_action_28 = 2131296294;

  public final static int accessibility_custom_action_29 = 2131296295;

  public final static int accessibility_custom_action_3 = 2131296296;

  public final static int accessibility_custom_action_30 = 2131296297;

  public final static int accessibility_custom_action_31 = 2131296298;

  public final static int accessibility_custom_action_4 = 2131296299;

  public final static int accessibility_custom_action_5 = 2131296300;

  public final static int accessibility_custom_action_6 = 2131296301;

  public final static int accessibility_custom_action_7 = 2131296302;

  public final static int accessibility_custom_action_8 = 2131296303;

  /**
   * Last of the 32 suffixes 0 through 31. It holds 2131296273 + 31 = 2131296304, and the next
   * name, action0, continues at 2131296305.
   */
  public final static int accessibility_custom_action_9 = 2131296304;

  /**
   * action0 precedes every action_ name because the digit '0' (code 48) sorts before the
   * underscore (code 95).
   */
  public final static int action0 = 2131296305;

  /**
   * Appears before action_available because uppercase 'O' (79) sorts before lowercase 'a' (97).
   * Its mirror name, action_loginFragment_to_OTPFragment, is placed under 'l', so the two values
   * end up 15 apart.
   */
  public final static int action_OTPFragment_to_loginFragment = 2131296306;

  public final static int action_available = 2131296307;

  public final static int action_bar = 2131296308;

  public final static int action_bar_activity_content = 2131296309;

  public final static int action_bar_container = 2131296310;

  public final static int action_bar_root = 2131296311;

  public final static int action_bar_spinner = 2131296312;

  public final static int action_bar_subtitle = 2131296313;

  public final static int action_bar_title = 2131296314;

  public final static int action_clear = 2131296315;

  public final static int action_container = 2131296316;

  public final static int action_context_bar = 2131296317;

  public final static int action_divider = 2131296318;

  public final static int action_exit = 2131296319;

  public final static int action_image = 2131296320;

  /**
   * 2131296321, which is 15 above action_OTPFragment_to_loginFragment (2131296306). It sorts after
   * action_image because 'l' follows 'i'.
   */
  public final static int action_loginFragment_to_OTPFragment = 2131296321;

  public final static int action_menu_divider = 2131296322;

  public final static int action_menu_presenter = 2131296323;

  public final static int action_mode_bar = 2131296324;

  public final static int action_mode_bar_stub = 2131296325;

  public final static int action_mode_close_button = 2131296326;

  public final static int action_text = 2131296327;

  public final static int actions = 2131296328;

  public final static int activity_chooser_view_content = 2131296329;

  public final static int add = 2131296330;

  public final static int adjust_height = 2131296331;

  public final static int adjust_width = 2131296332;

  public final static int alertTitle = 2131296333;

  public final static int aligned = 2131296334;

  /**
   * Java names are case-sensitive, so all and SHOW_ALL are separate fields with different values:
   * 2131296335 here and 2131296265 there.
   */
  public final static int all = 2131296335;

  public final static int always = 2131296336;

  public final static int animateToEnd = 2131296337;

  public final static int animateToStart = 2131296338;

  public final static int anticipate = 2131296339;

  public final static int asConfigured = 2131296340;

  public final static int async = 2131296341;

  public final static int auth_nav = 2131296342;

  public final static int auto = 2131296343;

  public final static int autoComplete = 2131296344;

  public final static int autoCompleteToEnd = 2131296345;

  public final static int autoCompleteToStart = 2131296346;

  public final static int barrier = 2131296347;

  public final static int baseline = 2131296348;

  public final static int beginning = 2131296349;

  public final static int blocking = 2131296350;

  public final static int bottom = 2131296351;

  public final static int bottom_sheet = 2131296352;

  public final static int bounce = 2131296353;

  /**
   * btnCall sorts ahead of btn_back because uppercase 'C' (67) precedes '_' (95). Every btn_ field
   * follows it from 2131296355 on.
   */
  public final static int btnCall = 2131296354;

  public final static int btn_back = 2131296355;

  public final static int btn_confirm = 2131296356;

  public final static int btn_dialog_date_cancel = 2131296357;

  public final static int btn_dialog_date_decide = 2131296358;

  public final static int btn_done = 2131296359;

  public final static int btn_location = 2131296360;

  public final static int btn_resend = 2131296361;

  public final static int btn_sign_out = 2131296362;

  public final static int btn_sign_up = 2131296363;

  public final static int btn_update_password = 2131296364;

  /**
   * buttonPanel follows the btn_ group because 'u' comes after 't' at the second character.
   */
  public final static int buttonPanel = 2131296365;

  public final static int calendar = 2131296366;

  public final static int cancel_action = 2131296367;

  public final static int cancel_button = 2131296368;

  public final static int cardType = 2131296369;

  public final static int center = 2131296370;

  public final static int center_horizontal = 2131296371;

  public final static int center_vertical = 2131296372;

  public final static int chain = 2131296373;

  public final static int chains = 2131296374;

  public final static int checkbox = 2131296375;

  public final static int checked = 2131296376;

  public final static int chip = 2131296377;

  public final static int chip_group = 2131296378;

  public final static int chronometer = 2131296379;

  public final static int circular = 2131296380;

  public final static int clear_text = 2131296381;

  public final static int clip_horizontal = 2131296382;

  public final static int clip_vertical = 2131296383;

  /**
   * collapseActionView sits after clip_vertical because 'l' precedes 'o' at the second character,
   * so a new 'co' name would land somewhere in this stretch.
   */
  public final static int collapseActionView = 2131296384;

  public final static int confirm_button = 2131296385;

  public final static int container = 2131296386;

  public final static int content = 2131296387;

  public final static int contentPanel = 2131296388;

  public final static int coordinator = 2131296389;

  public final static int cos = 2131296390;

  public final static int count = 2131296391;

  public final static int counterBackground = 2131296392;

  public final static int counterValuePanel = 2131296393;

  public final static int crash_reporting_present = 2131296394;

  public final static int custom = 2131296395;

  public final static int customPanel = 2131296396;

  public final static int cut = 2131296397;

  public final static int dark = 2131296398;

  public final static int dash = 2131296399;

  public final static int dataBinding = 2131296400;

  public final static int date_picker_actions = 2131296401;

  public final static int dayPicker_dialog = 2131296402;

  public final static int dayPicker_layout_date = 2131296403;

  public final static int decelerate = 2131296404;

  public final static int decelerateAndComplete = 2131296405;

  public final static int decor_content_parent = 2131296406;

  public final static int default_activity_button = 2131296407;

  public final static int deltaRelative = 2131296408;

  public final static int design_bottom_sheet = 2131296409;

  public final static int design_menu_item_action_area = 2131296410;

  public final static int design_menu_item_action_area_stub = 2131296411;

  public final static int design_menu_item_text = 2131296412;

  public final static int design_navigation_view = 2131296413;

  public final static int dialog_button = 2131296414;

  public final static int dimensions = 2131296415;

  public final static int direct = 2131296416;

  public final static int disableHome = 2131296417;

  public final static int dragDown = 2131296418;

  public final static int dragLeft = 2131296419;

  public final static int dragRight = 2131296420;

  public final static int dragUp = 2131296421;

  public final static int drawer_layout = 2131296422;

  public final static int dropdown_menu = 2131296423;

  public final static int dynamic = 2131296424;

  public final static int easeIn = 2131296425;

  public final static int easeInOut = 2131296426;

  public final static int easeOut = 2131296427;

  /**
   * edit_query precedes end because 'd' precedes 'n'.
   */
  public final static int edit_query = 2131296428;

  /**
   * A name that is a prefix of another sorts first. end (2131296429) is followed directly by
   * end_padder (2131296430), and the same holds for home and homeAsUp further down.
   */
  public final static int end = 2131296429;

  public final static int end_padder = 2131296430;

  public final static int enterAlways = 2131296431;

  public final static int enterAlwaysCollapsed = 2131296432;

  public final static int exitUntilCollapsed = 2131296433;

  /**
   * expand_activities_button comes before expanded_menu because '_' (95) sorts before 'e' (101) at
   * the seventh character.
   */
  public final static int expand_activities_button = 2131296434;

  public final static int expanded_menu = 2131296435;

  public final static int fade = 2131296436;

  public final static int fill = 2131296437;

  public final static int fill_horizontal = 2131296438;

  public final static int fill_vertical = 2131296439;

  /**
   * filled follows fill_horizontal and fill_vertical for the same reason: the underscore outranks
   * any lowercase letter in this ordering.
   */
  public final static int filled = 2131296440;

  public final static int filter_chip = 2131296441;

  public final static int fitToContents = 2131296442;

  public final static int fixed = 2131296443;

  public final static int flip = 2131296444;

  public final static int forever = 2131296445;

  public final static int fragment_container_view_tag = 2131296446;

  public final static int ghost_view = 2131296447;

  public final static int glide_custom_view_target_tag = 2131296448;

  public final static int gone = 2131296449;

  public final static int graph = 2131296450;

  public final static int graph_wrap = 2131296451;

  public final static int group_divider = 2131296452;

  public final static int groups = 2131296453;

  public final static int hideable = 2131296454;

  public final static int home = 2131296455;

  public final static int homeAsUp = 2131296456;

  public final static int horizontal = 2131296457;

  public final static int hourPicker_layout_time = 2131296458;

  public final static int hybrid = 2131296459;

  public final static int icon = 2131296460;

  public final static int icon_group = 2131296461;

  public final static int icon_only = 2131296462;

  public final static int ifRoom = 2131296463;

  public final static int ignore = 2131296464;

  public final static int image = 2131296465;

  /**
   * imgPlace precedes img_close because 'P' (80) sorts before '_' (95). Uppercase letters rank
   * below the underscore, and lowercase letters above it.
   */
  public final static int imgPlace = 2131296466;

  public final static int img_close = 2131296467;

  public final static int info = 2131296468;

  public final static int invisible = 2131296469;

  public final static int italic = 2131296470;

  public final static int item_touch_helper_previous_elevation = 2131296471;

  public final static int jumpToEnd = 2131296472;

  public final static int jumpToStart = 2131296473;

  public final static int labeled = 2131296474;

  public final static int largeLabel = 2131296475;

  public final static int layout = 2131296476;

  public final static int layoutProfile = 2131296477;

  public final static int left = 2131296478;

  public final static int light = 2131296479;

  /**
   * Values count declarations, not the digits in names: line1 holds 2131296480 and line3 the very
   * next number, 2131296481.
   */
  public final static int line1 = 2131296480;

  public final static int line3 = 2131296481;

  public final static int linear = 2131296482;

  /**
   * listMode precedes list_item by the same rule that places uppercase letters before '_'.
   */
  public final static int listMode = 2131296483;

  public final static int list_item = 2131296484;

  public final static int ll_notification_item = 2131296485;

  public final static int loadingRelativeLayout = 2131296486;

  public final static int loginFragment = 2131296487;

  public final static int lyNoData = 2131296488;

  public final static int mapOverlayView = 2131296489;

  public final static int masked = 2131296490;

  /**
   * All 16 md_ names share a prefix, so they form one contiguous run from 2131296491 to 2131296506
   * in string order of their remaining characters.
   */
  public final static int md_buttonDefaultNegative = 2131296491;

  public final static int md_buttonDefaultNeutral = 2131296492;

  public final static int md_buttonDefaultPositive = 2131296493;

  public final static int md_content = 2131296494;

  public final static int md_contentListViewFrame = 2131296495;

  public final static int md_contentRecyclerView = 2131296496;

  public final static int md_contentScrollView = 2131296497;

  public final static int md_control = 2131296498;

  public final static int md_customViewFrame = 2131296499;

  public final static int md_icon = 2131296500;

  public final static int md_label = 2131296501;

  public final static int md_minMax = 2131296502;

  public final static int md_promptCheckbox = 2131296503;

  public final static int md_root = 2131296504;

  public final static int md_title = 2131296505;

  public final static int md_titleFrame = 2131296506;

  public final static int media_actions = 2131296507;

  public final static int message = 2131296508;

  public final static int middle = 2131296509;

  public final static int mini = 2131296510;

  public final static int minutePicker_layout_time = 2131296511;

  public final static int monthPicker_layout_date = 2131296512;

  public final static int month_grid = 2131296513;

  public final static int month_navigation_bar = 2131296514;

  public final static int month_navigation_fragment_toggle = 2131296515;

  public final static int month_navigation_next = 2131296516;

  public final static int month_navigation_previous = 2131296517;

  public final static int month_title = 2131296518;

  /**
   * The mtrl_ names form a contiguous block of 19 values, 2131296519 through 2131296537, ordered
   * by the text after the prefix. For example, calendar entries come before card, child, internal
   * and picker.
   */
  public final static int mtrl_calendar_day_selector_frame = 2131296519;

  public final static int mtrl_calendar_days_of_week = 2131296520;

  public final static int mtrl_calendar_frame = 2131296521;

  public final static int mtrl_calendar_selection_frame = 2131296522;

  public final static int mtrl_calendar_text_input_frame = 2131296523;

  public final static int mtrl_calendar_viewpager = 2131296524;

  public final static int mtrl_calendar_year_selector_frame = 2131296525;

  public final static int mtrl_card_checked_layer_id = 2131296526;

  public final static int mtrl_child_content_container = 2131296527;

  public final static int mtrl_internal_children_alpha_tag = 2131296528;

  public final static int mtrl_picker_fullscreen = 2131296529;

  public final static int mtrl_picker_header = 2131296530;

  public final static int mtrl_picker_header_selection_text = 2131296531;

  public final static int mtrl_picker_header_title_and_selection = 2131296532;

  public final static int mtrl_picker_header_toggle = 2131296533;

  public final static int mtrl_picker_text_input_date = 2131296534;

  public final static int mtrl_picker_text_input_range_end = 2131296535;

  public final static int mtrl_picker_text_input_range_start = 2131296536;

  public final static int mtrl_picker_title_text = 2131296537;

  public final static int multiply = 2131296538;

  /**
   * nav_ holds 7 consecutive values from 2131296539 to 2131296545. navigation_header_container
   * follows at 2131296546 because '_' (95) precedes 'i' (105) at the fourth character.
   */
  public final static int nav_about = 2131296539;

  public final static int nav_controller_view_tag = 2131296540;

  public final static int nav_host_fragment = 2131296541;

  public final static int nav_logout = 2131296542;

  public final static int nav_share = 2131296543;

  public final static int nav_students = 2131296544;

  public final static int nav_view = 2131296545;

  public final static int navigation_header_container = 2131296546;

  public final static int never = 2131296547;

  public final static int noScroll = 2131296548;

  public final static int none = 2131296549;

  public final static int normal = 2131296550;

  public final static int notification = 2131296551;

  public final static int notification_background = 2131296552;

  public final static int notification_main_column = 2131296553;

  public final static int notification_main_column_container = 2131296554;

  public final static int off = 2131296555;

  public final static int on = 2131296556;

  public final static int onAttachStateChangeListener = 2131296557;

  public final static int onDateChanged = 2131296558;

  public final static int outline = 2131296559;

  public final static int packed = 2131296560;

  public final static int parallax = 2131296561;

  public final static int parent = 2131296562;

  public final static int parentPanel = 2131296563;

  /**
   * parentRelative precedes parent_matrix because 'R' sorts before '_'. The chain runs parent,
   * parentPanel, parentRelative, parent_matrix.
   */
  public final static int parentRelative = 2131296564;

  public final static int parent_matrix = 2131296565;

  public final static int password_toggle = 2131296566;

  public final static int path = 2131296567;

  public final static int pathRelative = 2131296568;

  public final static int peekHeight = 2131296569;

  public final static int percent = 2131296570;

  public final static int pin = 2131296571;

  public final static int position = 2131296572;

  public final static int postLayout = 2131296573;

  public final static int progress_circular = 2131296574;

  public final static int progress_horizontal = 2131296575;

  public final static int radio = 2131296576;

  public final static int ratio = 2131296577;

  public final static int rectangles = 2131296578;

  public final static int recyclerView = 2131296579;

  public final static int reverseSawtooth = 2131296580;

  public final static int right = 2131296581;

  public final static int right_icon = 2131296582;

  public final static int right_side = 2131296583;

  public final static int rounded = 2131296584;

  public final static int satellite = 2131296585;

  public final static int save_image_matrix = 2131296586;

  public final static int save_non_transition_alpha = 2131296587;

  public final static int save_scale_type = 2131296588;

  public final static int sawtooth = 2131296589;

  public final static int scale = 2131296590;

  public final static int screen = 2131296591;

  public final static int scroll = 2131296592;

  public final static int scrollIndicatorDown = 2131296593;

  public final static int scrollIndicatorUp = 2131296594;

  /**
   * scrollView comes before scrollable even though 'V' looks later, because uppercase 'V' (86) is
   * below lowercase 'a' (97).
   */
  public final static int scrollView = 2131296595;

  public final static int scrollable = 2131296596;

  /**
   * The ten search_ names take 2131296597 through 2131296606 as one run.
   */
  public final static int search_badge = 2131296597;

  public final static int search_bar = 2131296598;

  public final static int search_button = 2131296599;

  public final static int search_close_btn = 2131296600;

  public final static int search_edit_frame = 2131296601;

  public final static int search_go_btn = 2131296602;

  public final static int search_mag_icon = 2131296603;

  public final static int search_plate = 2131296604;

  public final static int search_src_text = 2131296605;

  public final static int search_voice_btn = 2131296606;

  public final static int select_dialog_listview = 2131296607;

  public final static int selected = 2131296608;

  public final static int shortcut = 2131296609;

  public final static int showCustom = 2131296610;

  public final static int showHome = 2131296611;

  public final static int showTitle = 2131296612;

  public final static int sin = 2131296613;

  public final static int skipCollapsed = 2131296614;

  public final static int slide = 2131296615;

  public final static int smallLabel = 2131296616;

  public final static int snackbar_action = 2131296617;

  public final static int snackbar_text = 2131296618;

  public final static int snap = 2131296619;

  /**
   * snap precedes snapMargins (prefix rule), and both follow snackbar_text because 'c' precedes
   * 'p' at the fourth character.
   */
  public final static int snapMargins = 2131296620;

  public final static int spacer = 2131296621;

  public final static int spline = 2131296622;

  public final static int split_action_bar = 2131296623;

  public final static int spread = 2131296624;

  public final static int spread_inside = 2131296625;

  public final static int square = 2131296626;

  public final static int src_atop = 2131296627;

  public final static int src_in = 2131296628;

  public final static int src_over = 2131296629;

  public final static int standard = 2131296630;

  public final static int start = 2131296631;

  public final static int startHorizontal = 2131296632;

  public final static int startVertical = 2131296633;

  public final static int staticLayout = 2131296634;

  /**
   * staticPostLayout precedes status_bar_latest_event_content because 'i' precedes 'u' at the
   * fifth character.
   */
  public final static int staticPostLayout = 2131296635;

  public final static int status_bar_latest_event_content = 2131296636;

  public final static int stop = 2131296637;

  public final static int stretch = 2131296638;

  public final static int submenuarrow = 2131296639;

  public final static int submit_area = 2131296640;

  public final static int supportMap = 2131296641;

  public final static int swipeRefresh = 2131296642;

  public final static int swtAvailable = 2131296643;

  public final static int tabLayout = 2131296644;

  public final static int tabMode = 2131296645;

  /**
   * The eight tag_ names take 2131296646 through 2131296653 as one run.
   */
  public final static int tag_accessibility_actions = 2131296646;

  public final static int tag_accessibility_clickable_spans = 2131296647;

  public final static int tag_accessibility_heading = 2131296648;

  public final static int tag_accessibility_pane_title = 2131296649;

  public final static int tag_screen_reader_focusable = 2131296650;

  public final static int tag_transition_group = 2131296651;

  public final static int tag_unhandled_key_event_manager = 2131296652;

  public final static int tag_unhandled_key_listeners = 2131296653;

  public final static int terrain = 2131296654;

  public final static int text = 2131296655;

  /**
   * text2 comes right after text and before textEnd, because the digit '2' (50) sorts below
   * uppercase 'E' (69).
   */
  public final static int text2 = 2131296656;

  public final static int textEnd = 2131296657;

  public final static int textHolder = 2131296658;

  public final static int textSpacerNoButtons = 2131296659;

  public final static int textSpacerNoTitle = 2131296660;

  public final static int textStart = 2131296661;

  public final static int textView = 2131296662;

  public final static int textViewInd = 2131296663;

  /**
   * textWatcher is the last of the camel-case text names. text_input_end_icon follows because '_'
   * is above every uppercase letter, and textinput_counter follows that because '_' is below every
   * lowercase letter.
   */
  public final static int textWatcher = 2131296664;

  public final static int text_input_end_icon = 2131296665;

  public final static int text_input_start_icon = 2131296666;

  public final static int textinput_counter = 2131296667;

  public final static int textinput_error = 2131296668;

  public final static int textinput_helper_text = 2131296669;

  public final static int time = 2131296670;

  public final static int timeline = 2131296671;

  public final static int title = 2131296672;

  public final static int titleDividerNoCustom = 2131296673;

  public final static int title_template = 2131296674;

  public final static int toggle = 2131296675;

  public final static int toolbar = 2131296676;

  public final static int top = 2131296677;

  public final static int topPanel = 2131296678;

  public final static int touch_outside = 2131296679;

  /**
   * transitionToEnd and transitionToStart precede the transition_ names because uppercase 'T'
   * sorts before '_'.
   */
  public final static int transitionToEnd = 2131296680;

  public final static int transitionToStart = 2131296681;

  public final static int transition_current_scene = 2131296682;

  public final static int transition_layout_save = 2131296683;

  public final static int transition_position = 2131296684;

  public final static int transition_scene_layoutid_cache = 2131296685;

  public final static int transition_transform = 2131296686;

  public final static int triangle = 2131296687;

  public final static int tripCard = 2131296688;

  /**
   * The eight txi_ names run from 2131296689 to 2131296696. 'i' precedes 't', so they come before
   * every txt name.
   */
  public final static int txi_confirm_password = 2131296689;

  public final static int txi_email_address = 2131296690;

  public final static int txi_full_name = 2131296691;

  public final static int txi_id_no = 2131296692;

  public final static int txi_otp = 2131296693;

  public final static int txi_password = 2131296694;

  public final static int txi_phone_no = 2131296695;

  public final static int txi_pin = 2131296696;

  public final static int txtAgentName = 2131296697;

  public final static int txtCreatedAt = 2131296698;

  public final static int txtDirection = 2131296699;

  public final static int txtDriverName = 2131296700;

  public final static int txtMessage = 2131296701;

  public final static int txtNoData = 2131296702;

  /**
   * txtPhone (2131296703) and txt_phone (2131296713) are distinct fields. Every txt name with an
   * uppercase third letter sorts before the txt_ names.
   */
  public final static int txtPhone = 2131296703;

  public final static int txtRouteName = 2131296704;

  public final static int txtScheduleName = 2131296705;

  public final static int txtStartTime = 2131296706;

  public final static int txtStudentName = 2131296707;

  public final static int txtTimelineDate = 2131296708;

  public final static int txtTimelineTitle = 2131296709;

  public final static int txtTitle = 2131296710;

  public final static int txt_name = 2131296711;

  public final static int txt_new = 2131296712;

  public final static int txt_phone = 2131296713;

  public final static int txt_resend_in = 2131296714;

  /**
   * unchecked (2131296715) and checked (2131296376) are unrelated values. Nothing in the numbers
   * links a name to its opposite, and the same is true of visible and invisible.
   */
  public final static int unchecked = 2131296715;

  public final static int uniform = 2131296716;

  public final static int unlabeled = 2131296717;

  public final static int up = 2131296718;

  public final static int useLogo = 2131296719;

  public final static int vertical = 2131296720;

  /**
   * viewPager precedes view_offset_helper by the uppercase-before-underscore rule.
   */
  public final static int viewPager = 2131296721;

  public final static int view_offset_helper = 2131296722;

  public final static int visible = 2131296723;

  public final static int wide = 2131296724;

  public final static int withText = 2131296725;

  public final static int wrap = 2131296726;

  /**
   * wrap_content follows wrap through the prefix rule, at 2131296727.
   */
  public final static int wrap_content = 2131296727;

  /**
   * Last field, at 2131296256 + 472 = 2131296728, which confirms 473 consecutive values. Keeping
   * the run unbroken means a name added in sorted position shifts every later value up by one, and
   * callers must then be recompiled to see the new numbers.
   */
  public final static int yearPicker_layout_date = 2131296728;
}
