/*
 * Creates a DetailsScreenReachedEvent for a given Package. build() reads the converter provider on
 * each call and passes the package and converter to newInstance, which calls the event
 * constructor. PackageStateAdapter exposes build() as the event's Factory.
 */
package app.tracking;

import com.veltavik.recipient.core.entity.PackageState;
import app.core.Converter;
import app.model.Package;
import javax.inject.Provider;

public final class PackageStateFactory {
  /**
   * Supplies the PackageState-to-String converter that each event receives.
   */
  private final Provider<Converter<PackageState, String>> mapperProvider;

  public PackageStateFactory(Provider<Converter<PackageState, String>> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public DetailsScreenReachedEvent build(Package order) {
    return newInstance(order, mapperProvider.get());
  }

  public static PackageStateFactory create(Provider<Converter<PackageState, String>> mapperProvider) {
    return new PackageStateFactory(mapperProvider);
  }

  public static DetailsScreenReachedEvent newInstance(Package order,
      Converter<PackageState, String> mapper) {
    return new DetailsScreenReachedEvent(order, mapper);
  }
}
