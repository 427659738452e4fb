package app.tracking;

import kg.e_2;
import wg.a_2;

/**
 * Lets IndexedFactory be used where an ActivePackagesFactory is expected.
 */
public final class IndexedFactoryAdapter implements ActivePackagesPlugin.ActivePackagesFactory {
    private final IndexedFactory factory;

    IndexedFactoryAdapter(IndexedFactory factory) {
        this.factory = factory;
    }

    @Override
    public ActivePackagesPlugin create(int journeySize) {
        return factory.build(journeySize);
    }


    /**
     * Wraps one adapter in e_2.a, so every get() on the returned provider hands back that same
     * adapter.
     */
    public static a_2<ActivePackagesPlugin.ActivePackagesFactory> provider(IndexedFactory factory) {
        return e_2.a(new IndexedFactoryAdapter(factory));
    }
}
