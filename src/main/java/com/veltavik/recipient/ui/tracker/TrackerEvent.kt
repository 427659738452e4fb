/*
 * One-shot event the tracker screen emits to open package details.
 */
package com.veltavik.recipient.ui.tracker

import com.veltavik.recipient.utils.navigation.AppGraph

sealed class TrackerEvent {
    data class OpenPackageDetails(val args: AppGraph.DetailsArgs) : TrackerEvent()
}
