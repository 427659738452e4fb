/*
 * Wraps Material's IconButton and passes every argument through unchanged. It also sets
 * LocalMinimumInteractiveComponentEnforcement to true around the button, so the button keeps
 * Material's minimum touch target even where an ancestor has turned enforcement off.
 */
package com.veltavik.kit.compose.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The opt-in is required because the enforcement local is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CircuitIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides true) {
        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource,
            content = content
        )
    }
}
