/*
 * Adapts LoginViewModelDependencies to ViewModelCreator: each create(SavedStateHandle) call
 * delegates to createViewModel and so yields a new LoginViewModel.
 */
package app.di.login;

import androidx.lifecycle.SavedStateHandle;

import com.veltavik.recipient.ui.login.LoginViewModel;

import app.di.ViewModelCreator;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements ViewModelCreator {

    private final LoginViewModelDependencies builder;

    LoginViewModelFactory(LoginViewModelDependencies builder) {
        this.builder = builder;
    }

    /**
     * InstanceFactory returns the same wrapped instance on every get(), so one factory object
     * serves all view model requests.
     */
    public static Provider<Object> create(LoginViewModelDependencies builder) {
        return InstanceFactory.create(new LoginViewModelFactory(builder));
    }

    @Override
    public LoginViewModel create(SavedStateHandle savedStateHandle) {
        return this.builder.createViewModel(savedStateHandle);
    }
}
