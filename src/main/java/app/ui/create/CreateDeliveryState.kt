/*
 * Holds immutable UI state: the current screen, the animation direction, and an optional dialog
 * event.
 */
package app.ui.create

import com.veltavik.recipient.ui.create.CreateEvent
import com.veltavik.recipient.ui.create.CreateState

data class CreateDeliveryState(
  val screen: CreateState? = null,
  val animateForwards: Boolean = true,
  val showDialog: CreateEvent? = null
)
