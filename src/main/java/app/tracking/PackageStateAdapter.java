package app.tracking;

import dagger.internal.InstanceFactory;
import app.model.Package;
import javax.inject.Provider;

/**
 * Lets PackageStateFactory be used where a DetailsScreenReachedEvent.Factory is expected.
 */
public final class PackageStateAdapter implements DetailsScreenReachedEvent.Factory {
    private final PackageStateFactory factory;

    PackageStateAdapter(PackageStateFactory factory) {
        this.factory = factory;
    }

    @Override
    public DetailsScreenReachedEvent create(Package order) {
        return factory.build(order);
    }

    /**
     * Wraps one adapter in InstanceFactory.create, so every get() on the returned provider hands back that same
     * adapter.
     */
    public static Provider<DetailsScreenReachedEvent.Factory> provider(PackageStateFactory factory) {
        return InstanceFactory.create(new PackageStateAdapter(factory));
    }
}
