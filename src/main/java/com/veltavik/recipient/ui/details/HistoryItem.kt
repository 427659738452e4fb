package com.veltavik.recipient.ui.details

/** One line of a package's history: what happened and when/where. */
data class HistoryItem(val title: String, val subtitle: String)
