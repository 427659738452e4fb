/*
 * Each field copies the int of the app.profile.BR field with the same name, so a layout bound
 * through either class uses the same id. A name that BR lacks stops this class from compiling.
 */
package resources;

/** The binding variable ids under the name the kit bindings use; the values are app.profile.BR's. */
public final class BindingVariables {
  /**
   * The fields keep BR's alphabetical order. To expose another variable, add a field that reads
   * the BR field of the same name.
   */
  public static final int badgeIcon = app.profile.BR.badgeIcon;
  public static final int description = app.profile.BR.description;
  public static final int disabled = app.profile.BR.disabled;
  public static final int dismissible = app.profile.BR.dismissible;
  public static final int expanded = app.profile.BR.expanded;
  public static final int highlighted = app.profile.BR.highlighted;
  public static final int hint = app.profile.BR.hint;
  public static final int icon = app.profile.BR.icon;
  public static final int label = app.profile.BR.label;
  public static final int loading = app.profile.BR.loading;
  public static final int pinned = app.profile.BR.pinned;
  public static final int selected = app.profile.BR.selected;
  public static final int subtitle = app.profile.BR.subtitle;
  public static final int text = app.profile.BR.text;
  public static final int title = app.profile.BR.title;
  public static final int visible = app.profile.BR.visible;
}
