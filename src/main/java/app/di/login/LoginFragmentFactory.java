/*
 * Supplies LoginFragment instances to the dependency graph: get() resolves the
 * ViewModelFactory.Creator provider and hands the result to newInstance(), which callers can also
 * use directly when they already hold a creator.
 */
package app.di.login;

import com.veltavik.recipient.ui.login.LoginFragment;

import app.di.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that creates a fresh LoginFragment per get(); the fragment receives its
 * ViewModelFactory.Creator through the constructor.
 */
public final class LoginFragmentFactory implements Factory<LoginFragment> {
    /**
     * Queried once per get(), so each fragment receives whatever Creator the provider yields at
     * that call.
     */
    private final Provider<ViewModelFactory.Creator> provider;

    public LoginFragmentFactory(Provider<ViewModelFactory.Creator> provider) {
        this.provider = provider;
    }

    public static LoginFragmentFactory create(Provider<ViewModelFactory.Creator> provider) {
        return new LoginFragmentFactory(provider);
    }

    public static LoginFragment newInstance(ViewModelFactory.Creator creator) {
        return new LoginFragment(creator);
    }

    @Override
    // inject.Provider
    public LoginFragment get() {
        return newInstance(this.provider.get());
    }
}
