package res;

/**
 * Raw resource identifiers.
 */
public final class RawIds {
  // home: tracked list empty state
  public static int tracker_empty = com.veltavik.recipient.R.raw.tracker_empty;
}
