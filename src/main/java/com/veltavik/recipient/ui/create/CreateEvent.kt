package com.veltavik.recipient.ui.create

/**
 * The dialogs the creation screen can show above its sheet.
 */
sealed class CreateEvent {
    /**
     * Introduces pasting a tracking code found in the clipboard.
     */
    object ClipboardDialog : CreateEvent()
}
