/*
 * Dagger factory that builds a new ClientConfigGoogleIdTokenProvider on every get(), using the
 * StatusRepository the held provider yields at that moment. create() wraps a provider in this
 * factory, and newInstance() builds directly from a repository that is already resolved.
 */
package app.di.login;

import com.veltavik.recipient.ui.login.ClientConfigGoogleIdTokenProvider;

import app.repository.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientConfigGoogleIdTokenProviderFactory implements Factory<ClientConfigGoogleIdTokenProvider> {

    /**
     * Resolved lazily: provider.get() runs only when get() is called, never at construction.
     */
    private final Provider<StatusRepository> provider;

    public ClientConfigGoogleIdTokenProviderFactory(Provider<StatusRepository> provider) {
        this.provider = provider;
    }

    public static ClientConfigGoogleIdTokenProviderFactory create(Provider<StatusRepository> provider) {
        return new ClientConfigGoogleIdTokenProviderFactory(provider);
    }

    public static ClientConfigGoogleIdTokenProvider newInstance(StatusRepository statusRepository) {
        return new ClientConfigGoogleIdTokenProvider(statusRepository);
    }

    @Override // inject.Provider
    public ClientConfigGoogleIdTokenProvider get() {
        return newInstance(provider.get());
    }
}
