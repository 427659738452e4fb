/*
 * Wraps the Material Surface composable, forwarding every argument unchanged while taking defaults
 * from CircuitTheme: the emphasised default background and the emphasised brand foreground, on a
 * rectangle with no border and zero elevation.
 */
package com.veltavik.kit.compose.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.colors.CircuitTheme

/**
 * Callers override only what differs; Surface provides contentColor to the children drawn in
 * content.
 */
@Composable
fun CircuitSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = CircuitTheme.colors.background.default.emphasis,
    contentColor: Color = CircuitTheme.colors.foreground.brand.emphasis,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) = Surface(
    modifier = modifier,
    shape = shape,
    color = color,
    contentColor = contentColor,
    border = border,
    elevation = elevation,
    content = content
)
