/*
 * Details screen content: a heading plus an ordered list of titled description entries.
 */
package com.veltavik.recipient.ui.details

class DetailsState(
  val title: String,
  val entries: List<Entry>
) {
  data class Entry(val title: String, val description: String)
}
