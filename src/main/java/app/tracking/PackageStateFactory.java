package app.tracking;

import com.veltavik.recipient.core.entity.PackageState;
import app.core.Converter;
import app.model.Package;
import javax.inject.Provider;

/**
 * Creates DetailsScreenReachedEvent for a given Package, supplying a converter from PackageState
 * to String.
 */
public final class PackageStateFactory {
  private final Provider<Converter<PackageState, String>> packageNameProvider;

  public PackageStateFactory(Provider<Converter<PackageState, String>> packageNameProvider) {
    this.packageNameProvider = packageNameProvider;
  }

  /**
   * The converter is fetched per build, so each event gets whatever the converter provider yields
   * at that moment.
   */
  public DetailsScreenReachedEvent build(Package element) {
    return newInstance(element, packageNameProvider.get());
  }

  public static PackageStateFactory create(Provider<Converter<PackageState, String>> packageNameProvider) {
    return new PackageStateFactory(packageNameProvider);
  }

  public static DetailsScreenReachedEvent newInstance(Package element,
      Converter<PackageState, String> packageNameProvider) {
    return new DetailsScreenReachedEvent(element, packageNameProvider);
  }
}
