package app.tracking;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Lets IndexedFactory be used where an ActivePackagesFactory is expected.
 */
public final class IndexedFactoryAdapter implements ActivePackagesPlugin.ActivePackagesFactory {
    private final IndexedFactory factory;

    IndexedFactoryAdapter(IndexedFactory factory) {
        this.factory = factory;
    }

    @Override
    public ActivePackagesPlugin create(int count) {
        return factory.build(count);
    }


    /**
     * Wraps one adapter in InstanceFactory.create, so every get() on the returned provider hands back that same
     * adapter.
     */
    public static Provider<ActivePackagesPlugin.ActivePackagesFactory> provider(IndexedFactory factory) {
        return InstanceFactory.create(new IndexedFactoryAdapter(factory));
    }
}
