package com.veltavik.recipient.ui.create

import app.res.ids2.StringIds

import app.model.Carrier

import com.veltavik.recipient.core.entity.NotificationMode

import text.StringResource
import text.stringRes

/**
 * The states of the package creation flow.
 */
sealed class CreateState {

    /**
     * A state that shows the chosen carrier, order name and notification mode for confirmation.
     */
    data class Confirm(
        val title: StringResource = stringRes(StringIds.confirmTitle),
        val trackingCode: String,
        val carrier: Carrier,
        val orderName: String = "",
        val notifications: NotificationMode = NotificationMode.ImportantOnly,
        val buttonEnabled: Boolean = true,
        val showWarning: Boolean = false,
        val loading: Boolean = false,
        val buttonText: StringResource = stringRes(StringIds.confirmButton),
        val showBack: Boolean = false,
        val showTrackerEditor: Boolean = true,
    ) : CreateState()

    /**
     * A state for choosing the carrier, optionally filtered by a search query.
     */
    data class SelectCarrier(
        val popular: List<Carrier>,
        val carriers: List<Carrier>,
        val isSearching: Boolean = false,
        val query: String = "",
        val selectedCarrierId: String? = null,
        val showCheckboxes: Boolean = false,
        val showBack: Boolean = false,
        val loading: Boolean = false,
    ) : CreateState() {
        /**
         * Search results replace the popular section, so it shows only while not searching and
         * non-empty.
         */
        fun hasPopularCarriers(): Boolean =
            !isSearching && popular.isNotEmpty()
    }

    /**
     * A state that asks the user to enter a tracking code.
     */
    data class AddTrackingCode(
        val trackingCode: String = "",
        val buttonEnabled: Boolean = false,
        val loading: Boolean = false,
        val showBack: Boolean = false,
        val clipboardCode: String? = null,
    ) : CreateState() {

        /**
         * Whether a tracking code was found in the clipboard.
         */
        fun hasClipboardCode(): Boolean =
            clipboardCode != null
    }
}
