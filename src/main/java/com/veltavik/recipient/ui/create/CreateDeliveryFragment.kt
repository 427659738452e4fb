/*
 * Shows the delivery-creation flow as a Compose sheet inside a dialog fragment, driven by a view
 * model's state flow and its separate events flow. The composable reads the current screen state
 * and slides between the tracking-code, carrier-selection and confirmation screens. Each user
 * action on those screens is passed straight to the view model. One-shot effects (toasts, closing,
 * opening package details) arrive on the events flow, which is collected from onViewCreated. Back
 * presses on the dialog go to the view model instead of being handled here.
 */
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
import com.veltavik.recipient.ui.create.view.SelectCarrierScreen
import com.veltavik.recipient.R
import app.di.ViewModelFactory
import app.presentation.get
import dialogs.BaseDialog
import navigation.navigateTo
import app.ui.extensions.viewLifecycleScope
import app.ui.extensions.popBackOrFinish
import app.ui.extensions.showToast
import kotlin.reflect.KClass

class CreateDeliveryFragment(
    factory: ViewModelFactory.Creator
) : AppCompatDialogFragment() {
    /**
     * The view model is built by the factory passed into the constructor, so whoever creates this
     * fragment must supply that factory.
     */
    private val viewModel by circuitViewModel<CreateDeliveryViewModel>(factory)

    @Composable
    private fun Screen() {
        val state by viewModel.dataFlow.collectAsState()
        // If the state has no screen, the early return also skips the dialog drawn further down,
        // so nothing appears at all.
        val currentScreen = state.screen ?: return
        // Keeps the last state of each screen so a screen can still be drawn while it slides out
        val allStates = remember { mutableMapOf<KClass<out CreateState>, CreateState>() }
        // Each recomposition overwrites the entry for the current screen's class, so the map holds
        // at most one state per screen type. For example, after moving from AddTrackingCode to
        // SelectCarrier, the last AddTrackingCode state is still there for the outgoing slide.
        allStates.also { it[currentScreen::class] = currentScreen }

        CreateDeliverySheetLayout(
            onDismiss = {
                popBackOrFinish()
            }
        ) {
            // The animation is keyed on the screen's class, not its contents. Edits within one
            // screen, such as typing a code, update in place without a slide; only a change of
            // screen type animates, in the direction given by animateForwards.
            HorizontalSlide(
                item = currentScreen::class,
                forward = state.animateForwards
            ) { targetState ->
                val screen = allStates[targetState]
                // The target class can be the screen that is leaving, so its state comes from the
                // map, and null covers a class with no recorded state.
                when (screen) {
                    is CreateState.AddTrackingCode -> AddTrackingCodeScreen(
                        screen = screen,
                        onChangeTrackingNumber = viewModel::onTrackingCodeChanged,
                        onContinue = viewModel::onContinueWithCodeTapped,
                        onPaste = viewModel::onClipboardCodeAccepted,
                        onClear = viewModel::clearTrackingCode,
                        onNavigationClicked = viewModel::onBackPressed,
                    )

                    is CreateState.SelectCarrier -> SelectCarrierScreen(
                        screen = screen,
                        onQueryChange = viewModel::onCarrierSearchChanged,
                        onSelectedCarrier = viewModel::onCarrierSelected,
                        onNavigationClicked = viewModel::onBackPressed,
                    )

                    is CreateState.Confirm -> ConfirmDeliveryScreen(
                        screen = screen,
                        onTrackingCodeChanged = viewModel::onTrackingCodeChanged,
                        onChangeCarrier = viewModel::onChangeCarrierTapped,
                        onNotificationsSelected = viewModel::onNotificationModeChanged,
                        onOrderNameChange = viewModel::onPackageNameChanged,
                        onSaveClicked = viewModel::onSaveTapped,
                        onNavigationClicked = viewModel::onBackPressed,
                        onClearTrackingCode = viewModel::clearTrackingCode,
                    )

                    null -> {}

                    else -> {}
                }
            }
        }

        // The dialog is drawn over the sheet for as long as the state carries one.
        state.showDialog?.let { dialog ->
            showDialog(dialog)
        }
    }

    @Composable
    private fun showDialog(dialog: CreateEvent) {
        // Only the clipboard dialog has a UI; any other dialog value draws nothing.
        if (dialog is CreateEvent.ClipboardDialog) {
            // Dismissing hands the same dialog value back to the view model, so it can remove it
            // from the state.
            ClipboardDialog(onDismissRequest = {
                viewModel::onDialogDismissed.invoke(dialog)
            })
        }
    }

    /**
     * Handles effects that are not part of the drawn state and must act only once.
     */
    private fun handleEvent(event: CreateEffect) {
        when (event) {
            is CreateEffect.Toast -> {
                showToast(event.message.resolve(requireContext()))
            }

            is CreateEffect.Back -> popBackOrFinish()
            is CreateEffect.OpenPackageDetails -> {
                // This sheet is removed first, then the details screen is opened with the event's
                // arguments.
                popBackOrFinish()
                navigateTo(R.id.nav_action_global_details, event.args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is a ComposeView wrapped in CircuitTheme; no layout is inflated.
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
        // Called after super.onResume, so the view model hears about every return of this fragment
        // to the foreground.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle pauses collection while the fragment's lifecycle is below STARTED, so
        // effects are not handled while the fragment is stopped.
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .collectIn(viewLifecycleScope) {
                handleEvent(it)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back press is overridden without calling super, so leaving depends on what the view
        // model does next.
        return object : BaseDialog(requireContext()) {
            override fun onBackPressed() {
                viewModel.onBackPressed()
            }
        }
    }
}
