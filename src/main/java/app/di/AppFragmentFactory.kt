package app.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/** Builds the injected fragments; any other class falls back to the default constructor. */
class AppFragmentFactory(
    private val providers: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>,
) : FragmentFactory() {
    /**
     * The class is loaded first, and an unloadable or non-Fragment class throws. A class with no
     * provider falls back to its no-argument constructor.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        providers[loadFragmentClass(classLoader, className)]?.get() ?: super.instantiate(classLoader, className)
}
