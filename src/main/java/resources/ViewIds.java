package resources;

/** The view ids the row bindings look up, under the name they use; the values are the app's R ids. */
public final class ViewIds {
  public static final int radioButton = com.veltavik.recipient.R.id.radioButton;
  public static final int subtitle = com.veltavik.recipient.R.id.subtitle;
}
