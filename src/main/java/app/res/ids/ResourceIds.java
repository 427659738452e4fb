/*
 * Holds four static int identifiers with consecutive values, each one higher than the last.
 */
package app.res.ids;

public final class ResourceIds {
    public static int primaryButtonId = 2131230720;
    public static int secondaryButtonId = 2131230721;
    public static int titleId = 2131230722;
    public static int messageId = 2131230723;
}
