/*
 * Shows caller content in a modal bottom sheet that opens fully expanded and calls onDismiss once
 * the sheet is hidden. CreateDeliverySheetLayout builds the sheet around the state from
 * rememberExpandedSheetState, which blocks the half-expanded stop and watches the sheet's
 * visibility.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.ui.colors.CircuitTheme
import app.ui.colors.ThemeShapes

@Composable
fun CreateDeliverySheetLayout(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val state = rememberExpandedSheetState(onDismiss)
    // The trailing lambda is empty, so nothing is drawn behind the sheet apart from the white
    // scrim.
    ModalBottomSheetLayout(
        sheetState = state,
        modifier = Modifier.statusBarsPadding(),
        sheetShape = ThemeShapes.large.copy(bottomEnd = CornerSize(0), bottomStart = CornerSize(0)),
        sheetBackgroundColor = CircuitTheme.colors.background.default.emphasis,
        sheetContentColor = CircuitTheme.colors.foreground.default.emphasis,
        scrimColor = Color.White,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding()
            ) {
                // The content sits inside a column padded for the navigation bar and the keyboard,
                // so that the IME does not cover it.
                content()
            }
        }
    ) {}
}

@Composable
private fun rememberExpandedSheetState(onDismiss: () -> Unit): ModalBottomSheetState {
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // Once the sheet has been swiped away, report the dismissal
    if (!state.isVisible) {
        // This is keyed on isVisible and only enters composition while the sheet is hidden, so
        // onDismiss fires once per hide rather than on every recomposition.
        LaunchedEffect(state.isVisible) { onDismiss() }
    }

    return state
}
