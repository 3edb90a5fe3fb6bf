/*
 * Holds view identifiers as static final int fields. Nearly all are initialized inline, while
 * coordinator, super_bottom_sheet and touch_outside are set in a static initializer.
 * BottomSheetDialog looks up those three in its inflated container and casts two of them, so the
 * container layout has to supply views of the matching types under these ids.
 */
package app.bottomsheet;

public final class ViewIds {


  /**
   * Inline fields are constant expressions, so any class that references one has the number
   * compiled in. A changed value here reaches those classes only after they are recompiled too.
   */
  public static final int action_bar = 2131361866;
  public static final int action_bar_activity_content = 2131361867;
  public static final int action_bar_container = 2131361868;
  public static final int action_bar_root = 2131361869;
  public static final int action_bar_spinner = 2131361870;
  public static final int action_bar_subtitle = 2131361871;
  public static final int action_bar_title = 2131361872;
  public static final int action_container = 2131361873;
  public static final int action_context_bar = 2131361874;
  public static final int action_divider = 2131361875;
  public static final int action_image = 2131361876;
  public static final int action_menu_divider = 2131361877;
  public static final int action_menu_presenter = 2131361878;
  public static final int action_mode_bar = 2131361879;
  public static final int action_mode_bar_stub = 2131361880;
  public static final int action_mode_close_button = 2131361881;
  public static final int action_text = 2131361882;
  public static final int actions = 2131361883;
  public static final int activity_chooser_view_content = 2131361884;
  public static final int add = 2131361887;
  public static final int alertTitle = 2131361907;
  public static final int async = 2131362026;
  public static final int auto = 2131362033;
  public static final int blocking = 2131362129;
  public static final int bottom = 2131362183;
  public static final int buttonPanel = 2131362238;
  public static final int center = 2131362338;
  public static final int checkbox = 2131362365;
  public static final int chronometer = 2131362404;
  public static final int container = 2131362511;
  public static final int content = 2131362512;
  public static final int contentPanel = 2131362513;
  /**
   * createContentView finds this view in the inflated container and casts it to CoordinatorLayout,
   * so any other view type under this id throws ClassCastException. It is also the parent used
   * when a layout id is inflated, and the lookups for super_bottom_sheet and touch_outside run
   * inside it.
   */
  public static final int coordinator;
  public static final int custom = 2131362581;
  public static final int customPanel = 2131362582;
  public static final int decor_content_parent = 2131362597;
  public static final int default_activity_button = 2131362598;
  public static final int design_bottom_sheet = 2131362607;
  public static final int design_menu_item_action_area = 2131362608;
  public static final int design_menu_item_action_area_stub = 2131362609;
  public static final int design_menu_item_text = 2131362610;
  public static final int design_navigation_view = 2131362611;
  public static final int edit_query = 2131362686;
  public static final int end = 2131362710;
  public static final int expand_activities_button = 2131362756;
  public static final int expanded_menu = 2131362757;
  public static final int fill = 2131362819;
  public static final int filled = 2131362822;
  public static final int fixed = 2131362839;
  public static final int forever = 2131362898;
  public static final int ghost_view = 2131363016;
  public static final int group_divider = 2131363073;
  public static final int home = 2131363118;
  public static final int icon = 2131363158;
  public static final int icon_group = 2131363162;
  public static final int image = 2131363164;
  public static final int info = 2131363197;
  public static final int italic = 2131363206;
  public static final int item_touch_helper_previous_elevation = 2131363207;
  public static final int labeled = 2131363239;
  public static final int largeLabel = 2131363266;
  public static final int left = 2131363288;
  public static final int line1 = 2131363298;
  public static final int line3 = 2131363299;
  public static final int listMode = 2131363308;
  public static final int list_item = 2131363309;
  public static final int masked = 2131363354;
  public static final int message = 2131363370;
  public static final int mini = 2131363408;
  public static final int mtrl_child_content_container = 2131363430;
  public static final int mtrl_internal_children_alpha_tag = 2131363431;
  public static final int multiply = 2131363434;
  public static final int navigation_header_container = 2131363456;
  public static final int none = 2131363481;
  public static final int normal = 2131363482;
  public static final int notification_background = 2131363491;
  public static final int notification_main_column = 2131363493;
  public static final int notification_main_column_container = 2131363494;
  public static final int outline = 2131363560;
  public static final int parallax = 2131363587;
  public static final int parentPanel = 2131363589;
  public static final int parent_matrix = 2131363590;
  public static final int pin = 2131363646;
  public static final int progress_circular = 2131363725;
  public static final int progress_horizontal = 2131363726;
  public static final int radio = 2131363742;
  public static final int right = 2131363792;
  public static final int right_icon = 2131363793;
  public static final int right_side = 2131363794;
  public static final int save_image_matrix = 2131363828;
  public static final int save_non_transition_alpha = 2131363829;
  public static final int save_scale_type = 2131363830;
  public static final int screen = 2131363839;
  public static final int scrollIndicatorDown = 2131363845;
  public static final int scrollIndicatorUp = 2131363846;
  public static final int scrollView = 2131363847;
  public static final int scrollable = 2131363848;
  public static final int search_badge = 2131363851;
  public static final int search_bar = 2131363852;
  public static final int search_button = 2131363853;
  public static final int search_close_btn = 2131363854;
  public static final int search_edit_frame = 2131363855;
  public static final int search_go_btn = 2131363856;
  public static final int search_mag_icon = 2131363857;
  public static final int search_plate = 2131363858;
  public static final int search_src_text = 2131363859;
  public static final int search_voice_btn = 2131363860;
  public static final int select_dialog_listview = 2131363877;
  public static final int selected = 2131363880;
  public static final int shortcut = 2131363921;
  public static final int smallLabel = 2131363973;
  public static final int snackbar_action = 2131363977;
  public static final int snackbar_text = 2131363978;
  public static final int spacer = 2131364007;
  public static final int split_action_bar = 2131364014;
  public static final int src_atop = 2131364027;
  public static final int src_in = 2131364028;
  public static final int src_over = 2131364029;
  public static final int start = 2131364042;
  public static final int stretch = 2131364062;
  public static final int submenuarrow = 2131364065;
  public static final int submit_area = 2131364066;
  /**
   * createContentView looks this view up inside the coordinator and casts it to FrameLayout. It
   * then takes the view's BottomSheetBehavior, so its layout params must carry one. The caller's
   * content is added to this frame, and the accessibility delegate and touch listener are set on
   * it.
   */
  public static final int super_bottom_sheet;
  public static final int tabMode = 2131364091;
  public static final int tag_transition_group = 2131364128;
  public static final int tag_unhandled_key_event_manager = 2131364129;
  public static final int tag_unhandled_key_listeners = 2131364130;
  public static final int text = 2131364151;
  public static final int text2 = 2131364152;
  public static final int textSpacerNoButtons = 2131364153;
  public static final int textSpacerNoTitle = 2131364154;
  public static final int text_input_password_toggle = 2131364157;
  public static final int textinput_counter = 2131364163;
  public static final int textinput_error = 2131364164;
  public static final int textinput_helper_text = 2131364165;
  public static final int time = 2131364188;
  public static final int title = 2131364198;
  public static final int titleDividerNoCustom = 2131364199;
  public static final int title_template = 2131364200;
  public static final int top = 2131364211;
  public static final int topPanel = 2131364212;
  /**
   * createContentView looks this view up inside the coordinator and sets OutsideClickListener on
   * it, so it must be a descendant of the coordinator for the lookup to find it.
   */
  public static final int touch_outside;
  public static final int transition_current_scene = 2131364231;
  public static final int transition_layout_save = 2131364232;
  public static final int transition_position = 2131364234;
  public static final int transition_scene_layoutid_cache = 2131364235;
  public static final int transition_transform = 2131364236;
  public static final int uniform = 2131364308;
  public static final int unlabeled = 2131364310;
  public static final int up = 2131364313;
  public static final int view_offset_helper = 2131364373;
  public static final int visible = 2131364382;
  public static final int wrap_content = 2131364489;

  static {
    // Because these three are set here rather than inline, they are not constant expressions. Code
    // that uses them reads the field at run time, which first runs this static block, and none of
    // them can be a switch case label.
    coordinator = 2131362528;
    super_bottom_sheet = 2131364071;
    touch_outside = 2131364214;
  }

}
