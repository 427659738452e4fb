package app.tracking;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Lets IndexedLoaderFactory be used where a FirestoreReadsPlugin.Factory is expected.
 */
public final class IndexedLoaderAdapter implements FirestoreReadsPlugin.Factory {
    private final IndexedLoaderFactory factory;

    IndexedLoaderAdapter(IndexedLoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public FirestoreReadsPlugin create(int count) {
        return factory.build(count);
    }


    /**
     * Wraps one adapter in InstanceFactory.create, so every get() on the returned provider hands back that same
     * adapter.
     */
    public static Provider<FirestoreReadsPlugin.Factory> provider(IndexedLoaderFactory factory) {
        return InstanceFactory.create(new IndexedLoaderAdapter(factory));
    }
}
