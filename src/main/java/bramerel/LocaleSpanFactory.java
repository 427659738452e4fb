/*
 * Wraps a LocaleList in a LocaleSpan so styled text can carry locale hints.
 */
package bramerel;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public final class LocaleSpanFactory {
  public static LocaleSpan createLocaleSpan(LocaleList localeList) {
    return new LocaleSpan(localeList);
  }
}
