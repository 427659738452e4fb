/*
 * Connects a BaseViewModel's state to the UI, either by feeding an Epoxy controller or by setting
 * data binding variables. Both functions apply the current data right away, then collect dataFlow
 * with collectLatest in a lifecycle-scoped coroutine.
 */
package com.veltavik.recipient.utils.binding

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import app.profile.BR
import app.ui.extensions.launchInLifecycleOwner
import app.ui.extensions.launchInViewLifecycle
import kotlinx.coroutines.flow.collectLatest
import viewmodel.BaseViewModel

fun <S> Fragment.bindToController(
    viewModel: BaseViewModel<S, *>,
    recyclerView: EpoxyRecyclerView,
    controller: TypedEpoxyController<S>
) {
    recyclerView.setController(controller)
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    // Sets the current data first, so the list is filled before dataFlow emits.
    controller.setData(viewModel.data)

    launchInViewLifecycle {
        viewModel.dataFlow.collectLatest { data ->
            controller.setData(data)
        }
    }
}

fun <T : ViewDataBinding> T.bindToViewModel(viewModel: BaseViewModel<*, *>) {
    // Binding variable ids: 25 holds the view model, 21 its current data
    setVariable(BR.viewModel, viewModel)
    setVariable(BR.presenter, viewModel.data)

    // The binding's lifecycleOwner must be set before this call, otherwise it throws.
    lifecycleOwner?.launchInLifecycleOwner {
        viewModel.dataFlow.collectLatest { data ->
            setVariable(BR.presenter, data)
        }
    } ?: throw IllegalArgumentException("View binding must have a lifecycle")
}
