/*
 * Static helpers for null-safe equality, hashing and toString with a fallback, plus null checks
 * that throw NullPointerException.
 */
package app.util2;

import java.util.Objects;

public class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... objects) {
        return Objects.hash(objects);
    }

    public static <T> T requireNonNullObject(T obj) {
        if (obj == null) throw new NullPointerException();
        return obj;
    }

    /**
     * The key becomes the exception message, naming the missing value.
     */
    public static <T> T requireNonNull(T obj, String key) {
        if (obj == null) throw new NullPointerException(key);
        return obj;
    }

    public static String toStringOrDefault(Object obj, String defaultValue) {
        return (obj != null) ? obj.toString() : defaultValue;
    }
}
