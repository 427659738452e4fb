/*
 * Draws a DetailsState as one vertically scrolling column: status title and subtitle, carrier
 * name, tracking code and address when present, a notes field when the state allows it, and the
 * history. Taps on the carrier name and tracking code, and each notes edit, go to the caller's
 * lambdas. The only state held here is the typed notes text.
 */
package com.veltavik.recipient.ui.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res.ids2.StringIds
import app.ui.colors.CircuitTheme
import cluster.DetailsState
import com.veltavik.recipient.ui.create.view.BorderTextField
import com.veltavik.recipient.ui.create.view.SectionHeader

/** The body of the details screen: status, carrier and code, notes (editable) and history. */
@Composable
fun DetailsScreen(
    state: DetailsState,
    onNotesChanged: (String) -> Unit,
    onLinkClicked: () -> Unit,
    onTrackingCodeClicked: () -> Unit,
) {
    // Nothing is drawn while loading. Returning before remember means the notes slot is first
    // created on a loaded state, so it is seeded with that state's notes.
    if (state.loading) return
    // Typed text is kept here, so the echo of each save does not reset the cursor.
    var notes by remember { mutableStateOf(state.notes) }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
        Text(state.title, style = CircuitTheme.typography.default.title)
        Text(state.subtitle, style = CircuitTheme.typography.default.body)
        Text(state.carrierName, Modifier.padding(top = 16.dp).clickable(onClick = onLinkClicked), style = CircuitTheme.typography.heavy.body)
        state.trackingCode?.let { Text(it, Modifier.clickable(onClick = onTrackingCodeClicked), style = CircuitTheme.typography.default.body) }
        state.address?.let { Text(it, style = CircuitTheme.typography.default.body) }
        if (state.showNotes) {
            SectionHeader(stringResource(StringIds.notesTitle))
            // Each keystroke updates the local text and is also passed to onNotesChanged, so the
            // caller receives every intermediate value, not just the final one.
            BorderTextField(value = notes, onValueChange = { notes = it; onNotesChanged(it) }, label = stringResource(StringIds.notesTitle))
        }
        SectionHeader(stringResource(StringIds.historyTitle))
        // History entries appear in the order the state lists them, each as a bold title over a
        // caption.
        state.history.forEach {
            Column(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
                Text(it.title, style = CircuitTheme.typography.heavy.body)
                Text(it.subtitle, style = CircuitTheme.typography.default.caption)
            }
        }
    }
}
