/*
 * Two resource ids, held as mutable statics rather than constants.
 */
package resourceids;

public final class ResourceIds {
  public static int primaryId = 2131099732;

  public static int secondaryId = 2131099733;
}
