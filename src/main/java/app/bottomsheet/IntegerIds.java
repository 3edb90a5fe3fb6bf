/*
 * Holds integer resource identifiers as static final int fields, with five of them set in a static
 * initializer instead of inline.
 */
package app.bottomsheet;

public final class IntegerIds {


  public static final int abc_action_bar_embed_tabs = 2131034112;
  public static final int abc_allow_stacked_button_bar = 2131034113;
  public static final int abc_config_actionMenuItemAllCaps = 2131034114;
  public static final int mtrl_btn_textappearance_all_caps = 2131034115;
  public static final int super_bottom_sheet_animate_corner_radius;
  public static final int super_bottom_sheet_animate_status_bar;
  public static final int super_bottom_sheet_cancelable;
  public static final int super_bottom_sheet_cancelableOnTouchOutside = 2131034119;
  public static final int super_bottom_sheet_isAlwaysExpanded;
  public static final int super_bottom_sheet_isTablet;

  static {
    // Fields assigned here are not constant expressions. Other classes read them at run time
    // instead of compiling the number in, and they cannot serve as switch case labels.
    super_bottom_sheet_animate_corner_radius = 2131034116;
    super_bottom_sheet_animate_status_bar = 2131034117;
    super_bottom_sheet_cancelable = 2131034118;
    super_bottom_sheet_isAlwaysExpanded = 2131034120;
    super_bottom_sheet_isTablet = 2131034121;
  }

}
