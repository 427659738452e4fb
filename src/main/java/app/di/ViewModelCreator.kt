package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Builds one view model from its saved state. */
interface ViewModelCreator<VM : ViewModel> {
    /**
     * The handle comes from the saved-state factory, so a value written to it outlives process
     * death.
     */
    fun create(handle: SavedStateHandle): VM
}
