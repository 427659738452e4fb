/*
 * Holds one public, non-final static int that any code can reassign.
 */
package ui.dialog;

public final class DialogThemes {

  public static int theme = 2131886166;
}
