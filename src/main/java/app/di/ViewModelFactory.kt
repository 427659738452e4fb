/*
 * Builds view models for a saved-state owner. It finds the creator registered under the exact
 * requested class and passes it the SavedStateHandle.
 */
package app.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Provider

/** Creates view models through the creator registered for their class. */
class ViewModelFactory(
    owner: SavedStateRegistryOwner,
    args: Bundle?,
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModelCreator<*>>>,
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * getValue throws NoSuchElementException for a class with no creator; the cast is unchecked
     * because creators are stored with a wildcard type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        creators.getValue(modelClass).get().create(handle) as T

    interface Creator {
        fun create(owner: SavedStateRegistryOwner, args: Bundle?): ViewModelFactory
    }
}
