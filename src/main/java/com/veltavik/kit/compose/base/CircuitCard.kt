/*
 * A clickable Material Card whose shape and colors default to CircuitTheme values, with no border
 * and zero elevation unless the caller supplies them. Every argument is forwarded unchanged to
 * Card, so it behaves exactly like Card apart from these defaults.
 */
package com.veltavik.kit.compose.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.colors.CircuitTheme

/**
 * The opt-in is needed because the Card overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CircuitCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  shape: Shape = CircuitTheme.shapes.card,
  backgroundColor: Color = CircuitTheme.colors.background.default.emphasis,
  contentColor: Color = CircuitTheme.colors.foreground.default.emphasis,
  border: BorderStroke? = null,
  elevation: Dp = 0.dp,
  content: @Composable () -> Unit,
) {
  Card(
    onClick = onClick,
    modifier = modifier,
    shape = shape,
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    border = border,
    elevation = elevation,
    content = content
  )
}
