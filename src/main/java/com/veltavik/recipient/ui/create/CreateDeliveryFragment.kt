package com.veltavik.recipient.ui.create

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.flowWithLifecycle
import com.veltavik.kit.compose.theme.CircuitTheme
import com.veltavik.kit.extensions.collectIn
import com.veltavik.recipient.ui.base.circuitViewModel
import com.veltavik.recipient.ui.create.view.AddTrackingCodeScreen
import com.veltavik.recipient.ui.create.view.ClipboardDialog
import com.veltavik.recipient.ui.create.view.ConfirmDeliveryScreen
import com.veltavik.recipient.ui.create.view.CreateDeliverySheetLayout
import com.veltavik.recipient.ui.create.view.HorizontalSlide
import com.veltavik.recipient.ui.create.view.selectCarrierScreen
import app.di.ProfileFragmentBindings
import dialogs.BaseDialog
import errors.showError
import extensions.getViewLifecycleScope
import extensions.popOrFinish
import extensions.showFragmentToast
import app.res.ids2.ViewIds
import kotlin.reflect.KClass

class CreateDeliveryFragment(
    factory: ProfileFragmentBindings.Creator
) : AppCompatDialogFragment() {
    private val viewModel by circuitViewModel<CreateDeliveryViewModel>(factory)

    @Composable
    private fun Screen() {
        val state by viewModel.state.collectAsState()
        // With no current screen, nothing is drawn, and no dialog is shown either.
        val currentScreen = state.screen ?: return
        // Keeps the last state of each screen so a screen can still be drawn while it slides out
        val allStates = remember { mutableMapOf<KClass<out CreateState>, CreateState>() }
        // Stores the latest state under its screen class, one entry per screen, so the outgoing
        // screen can still be drawn from its last state while the incoming one slides in.
        allStates.also { it[currentScreen::class] = currentScreen }

        CreateDeliverySheetLayout(
            onCloseClicked = {
                popOrFinish()
            }
        ) {
            // The slide is keyed by screen class rather than by state, so edits within one screen
            // redraw in place instead of starting a new transition.
            HorizontalSlide(
                currentState = currentScreen::class,
                isForward = state.isForward
            ) { targetState ->
                val screen = allStates[targetState]
                when (screen) {
                    is CreateState.AddTrackingCode -> AddTrackingCodeScreen(
                        state = screen,
                        onCodeChanged = viewModel::enteredTrackingCode,
                        onContinueClicked = viewModel::tappedContinueWithCodeButton,
                        onCodeFromClipboardAccepted = viewModel::tappedPaste,
                        onClearCodeClicked = viewModel::clearTrackingCode,
                        onBackClicked = viewModel::tappedNavigationIcon,
                    )

                    is CreateState.SelectCarrier -> selectCarrierScreen(
                        state = screen,
                        onCarrierSearchChanged = viewModel::enteredCarrierQuery,
                        onCarrierSelected = viewModel::selectedCarrier,
                        onChangeCarrierTapped = viewModel::tappedNavigationIcon,
                    )

                    is CreateState.Confirm -> ConfirmDeliveryScreen(
                        state = screen,
                        onCodeChanged = viewModel::enteredTrackingCode,
                        onChangeCarrierTapped = viewModel::tappedChangeCarrier,
                        onNotificationModeChanged = viewModel::selectedNotifications,
                        onPackageNameChanged = viewModel::enteredOrderName,
                        onSaveClicked = viewModel::tappedSaveButton,
                        onBackClicked = viewModel::tappedNavigationIcon,
                        onClearCodeClicked = viewModel::clearTrackingCode,
                    )

                    null -> {}

                    else -> {}
                }
            }
        }

        // Drawn after the sheet so the dialog sits above it.
        state.dialog?.let { dialog ->
            showDialog(dialog)
        }
    }

    @Composable
    private fun showDialog(dialog: CreateEvent) {
        // Only the Dismiss dialog has a UI; any other dialog value draws nothing.
        if (dialog is CreateEvent.Dismiss) {
            // The dialog event is passed back so the view model knows which dialog was answered.
            ClipboardDialog(onButtonTapped = {
                viewModel::onDialogDismissed.invoke(dialog)
            })
        }
    }

    private fun handleEvent(event: CreateDeliveryViewEvent) {
        when (event) {
            is CreateDeliveryViewEvent.ShowToast -> {
                showFragmentToast(event.message.resolve(requireContext()))
            }

            is CreateDeliveryViewEvent.Back -> popOrFinish()
            is CreateDeliveryViewEvent.OpenPackageDetails -> {
                // This sheet is removed first, then the error dialog is shown with the event's
                // arguments.
                popOrFinish()
                showError(ViewIds.errorDialog, event.args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CircuitTheme {
                    Screen()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not only the first time.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are collected only while the lifecycle is at least STARTED, in the view lifecycle
        // scope, so none are handled after the view is destroyed.
        viewModel.effects
            .flowWithLifecycle(lifecycle)
            .collectIn(getViewLifecycleScope()) {
                handleEvent(it)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BaseDialog(requireContext()) {
            /**
             * Back is routed to the view model instead of closing the dialog, so it can step back
             * through the screens; closing only happens when the view model sends a Back event.
             */
            override fun onBackPressed() {
                viewModel.tappedNavigationIcon()
            }
        }
    }
}
