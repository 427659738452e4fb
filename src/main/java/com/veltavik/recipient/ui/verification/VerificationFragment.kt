/*
 * Hosts the verification screen by binding the inflated layout to a view model built from the
 * injected factory. Resume and back presses are forwarded to the view model. While the view
 * exists, the fragment collects the view model's events to start intents, show toasts or navigate
 * onward.
 */
package com.veltavik.recipient.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.di.ViewModelFactory
import app.res.ids2.ViewIds
import com.veltavik.kit.ui.binding.LayoutBinding as ViewBindingDelegate
import app.ui.extensions.launchInViewLifecycle
import app.ui.extensions.navigateTo
import app.ui.extensions.showToast as showFragmentToast
import callbacks.FragmentCallbacks
import com.veltavik.kit.ui.doOnBackPressed
import com.veltavik.recipient.ui.base.circuitViewModel
import com.veltavik.recipient.utils.binding.bindToViewModel
import garvoto.VerificationBinding

class VerificationFragment(factory: ViewModelFactory.Creator) : Fragment() {
  private val layout by ViewBindingDelegate(VerificationBinding::inflate)
  /**
   * The view model is obtained through a property delegate, using the factory passed to the
   * constructor.
   */
  private val viewModel by circuitViewModel<VerificationViewModel>(factory)

  override fun onResume() {
    super.onResume()

    // Called on every resume, not only the first, so the view model can refresh state whenever the
    // screen returns to the foreground.
    viewModel.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    layout.bindToViewModel(viewModel)

    // Registered with the view's lifecycle owner, so the back handler is dropped with the view and
    // back presses go to the view model.
    requireActivity().onBackPressedDispatcher.doOnBackPressed(lifecycleOwner = viewLifecycleOwner) {
      viewModel.onBackPressed()
    }

    launchInViewLifecycle {
      // Collection runs in the view lifecycle scope, so an event can use the view, navigation and
      // context.
      viewModel.events.collect { action ->
        when (action) {
          is VerificationAction.OpenIntent -> startActivity(action.intent)
          // Go back to the earlier destination, or move on if it is not on the back stack
          VerificationAction.Continue -> if (!findNavController().popBackStack(ViewIds.returnDestination,
                  false)) navigateTo(ViewIds.continueDestination)

          is VerificationAction.Toast -> {
            // The string resource is resolved against the current context only at the moment the
            // toast is shown.
            showFragmentToast(action.message.resolve(requireContext()))
          }
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    FragmentCallbacks.onCreateView(this)

    // The same binding's root is bound to the view model later, in onViewCreated.
    return layout.root
  }
}
