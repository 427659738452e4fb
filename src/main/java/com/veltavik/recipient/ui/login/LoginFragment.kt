/*
 * Runs the login screen: it binds the layout to the view model, reacts to that view model's state
 * flow and turns its one-shot events into navigation, toasts, keyboard changes or a dialog. Two
 * collectors watch the same state flow. One clears the password whenever the screen changes. The
 * other moves focus and the soft keyboard only when the screen gains or loses a password input.
 * Both buttons submit the field's current text through a single listener.
 */
package com.veltavik.recipient.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veltavik.kit.ui.binding.LayoutBinding
import com.veltavik.kit.ui.dialog.CircuitDialog
import com.veltavik.kit.ui.doOnBackPressed
import com.veltavik.recipient.ui.base.circuitViewModel
import com.veltavik.recipient.utils.binding.bindToViewModel
import app.ui.extensions.launchInViewLifecycle
import app.ui.extensions.navigateTo
import app.ui.extensions.showToast
import app.ui.extensions.showToastRes
import callbacks.FragmentCallbacks as FragmentHooks
import keyboard.KeyboardHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach
import garvoto.LoginBinding
import app.res.ids2.StringIds
import app.res.ids2.ViewIds
import app.di.ViewModelFactory

class LoginFragment(factory: ViewModelFactory.Creator) : Fragment() {

    private val binding by LayoutBinding(LoginBinding::inflate)
    private val viewModel: LoginViewModel by circuitViewModel(factory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentHooks.onCreateView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bindToViewModel(viewModel)

        // Tying the callback to viewLifecycleOwner drops it together with the view, so a recreated
        // view does not leave a second handler behind.
        requireActivity().onBackPressedDispatcher
            .doOnBackPressed(viewLifecycleOwner, viewModel::onBackPressed)

        launchInViewLifecycle {
            viewModel.dataFlow
                .distinctUntilChangedBy(LoginState::screen)
                .collect {
                    // Clear the password on screen change
                    binding.passwordField.setText("")
                }
        }

        // Filtering on the boolean rather than the screen means a switch between two screens that
        // both take a password emits nothing, so the keyboard stays as it is.
        launchInViewLifecycle {
            viewModel.dataFlow
                .distinctUntilChangedBy { it.screen.hasPasswordInput() }
                // Short pause before toggling the keyboard
                .onEach { delay(300L) }
                .collect { state ->
                    if (state.screen.hasPasswordInput()) {
                        binding.passwordField.requestFocus()
                        KeyboardHelper.showSoftInput(requireActivity())
                    } else {
                        KeyboardHelper.hideSoftInput(requireActivity(), binding.passwordField)
                    }
                }
        }

        // One listener serves both buttons. Each click passes the host activity and the typed
        // text, and submitInput alone decides what follows.
        val submitListener = View.OnClickListener {
            viewModel.submitInput(
                requireActivity() as AppCompatActivity,
                binding.passwordField.text.toString(),
            )
        }
        binding.primaryButton.setOnClickListener(submitListener)
        binding.secondaryButton.setOnClickListener(submitListener)

        launchInViewLifecycle {
            // collectLatest cancels any handler still running when a newer event arrives.
            viewModel.events.collectLatest {
                when (it) {
                    is LoginEvent.NavigateBack -> {
                        // With inclusive set to false, the stack is popped back to the login entry
                        // and that entry is kept. popBackStack returns false when login is not on
                        // the back stack, and in that case the app goes to the intro screen
                        // instead.
                        if (!findNavController().popBackStack(ViewIds.login, false))
                            navigateTo(ViewIds.intro)
                    }
                    is LoginEvent.ShowToast -> showToastRes(it.res)
                    is LoginEvent.Dismiss -> KeyboardHelper.hideSoftInput(requireActivity())
                    is LoginEvent.Finish -> navigateTo(ViewIds.main)
                    is LoginEvent.Verify -> navigateTo(ViewIds.verify)
                    is LoginEvent.ShowForgotPassword -> showSendResetPasswordDialog(it.email)
                }
            }
        }
    }

    private fun showSendResetPasswordDialog(email: String) {
        CircuitDialog(requireContext())
            .setTitleText(getString(StringIds.sendResetPasswordTitle, email))
            .setDescriptionRes(StringIds.sendResetPasswordDescription)
            .setPrimaryButton(StringIds.sendResetPasswordConfirm) {
                // The toast appears before the view model is told. Only the confirm button reaches
                // the view model.
                showToast(getString(StringIds.resetPasswordSent, email))
                viewModel.tappedForgotPassword()
            }
            .setSecondaryButton(StringIds.cancel)
            .showAndReturn()
    }
}
