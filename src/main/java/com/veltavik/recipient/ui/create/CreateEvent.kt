package com.veltavik.recipient.ui.create

/**
 * One-shot events sent from the creation screen to its model.
 */
sealed class CreateEvent {
    /**
     * Asks the creation flow to close.
     */
    object Dismiss : CreateEvent()
}
