/*
 * Supplies the DateTimeFormatter returned by ProvidersModule.providers.dateTimeFormatter() and
 * rejects null; one lazily created factory instance serves every caller of getInstance().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

/** Dagger factory for the {@link DateTimeFormatter}. */
public final class DateTimeFormatterProvider implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provide();
  }

  public static DateTimeFormatterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here: each call asks the module again.
   */
  public static DateTimeFormatter provide() {
    return Preconditions.checkNotNull(ProvidersModule.providers.dateTimeFormatter());
  }

  private static final class InstanceHolder {
    private static final DateTimeFormatterProvider INSTANCE = new DateTimeFormatterProvider();
  }
}
