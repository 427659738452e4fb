package app.tracking;

import kg.e_2;
import wg.a_2;

/**
 * Lets IndexedLoaderFactory be used where a FirestoreReadsPlugin.Factory is expected.
 */
public final class IndexedLoaderAdapter implements FirestoreReadsPlugin.Factory {
    private final IndexedLoaderFactory factory;

    IndexedLoaderAdapter(IndexedLoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public FirestoreReadsPlugin create(int journeySize) {
        return factory.build(journeySize);
    }


    /**
     * Wraps one adapter in e_2.a, so every get() on the returned provider hands back that same
     * adapter.
     */
    public static a_2<FirestoreReadsPlugin.Factory> provider(IndexedLoaderFactory factory) {
        return e_2.a(new IndexedLoaderAdapter(factory));
    }
}
