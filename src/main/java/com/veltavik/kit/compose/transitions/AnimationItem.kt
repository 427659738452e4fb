/*
 * Pairs a state key with the composable content drawn for it.
 */
package com.veltavik.kit.compose.transitions

import androidx.compose.runtime.Composable

/**
 * As a data class, equality compares both key and content.
 */
internal data class AnimationItem<T>(
    val key: T,
    val content: @Composable () -> Unit,
)
