package app.tracking;

import kg.e_2;
import app.model.Package;
import wg.a_2;

/**
 * Lets PackageStateFactory be used where a DetailsScreenReachedEvent.Factory is expected.
 */
public final class PackageStateAdapter implements DetailsScreenReachedEvent.Factory {
    private final PackageStateFactory factory;

    PackageStateAdapter(PackageStateFactory factory) {
        this.factory = factory;
    }

    @Override
    public DetailsScreenReachedEvent create(Package element) {
        return factory.build(element);
    }

    /**
     * Wraps one adapter in e_2.a, so every get() on the returned provider hands back that same
     * adapter.
     */
    public static a_2<DetailsScreenReachedEvent.Factory> provider(PackageStateFactory factory) {
        return e_2.a(new PackageStateAdapter(factory));
    }
}
