/*
 * Sealed choice between two singleton options, Horizontal and Vertical, for exhaustive
 * when-matching.
 */
package com.veltavik.kit.compose.base

sealed class Choice {
    object Horizontal : Choice()
    object Vertical : Choice()
}
