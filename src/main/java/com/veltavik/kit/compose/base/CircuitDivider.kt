/*
 * Draws a themed divider as a background-filled Box that is either horizontal or vertical, with an
 * optional inset at its start edge.
 */
package com.veltavik.kit.compose.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.colors.CircuitTheme

@Composable
fun CircuitDivider(
  modifier: Modifier = Modifier,
  choice: Choice = Choice.Horizontal,
  color: Color = CircuitTheme.colors.border.default.subdued,
  thickness: Dp = 1.dp,
  startPadding: Dp = 0.dp
) {
  // Horizontal draws a horizontal line of the given thickness across the full width; Vertical
  // draws a vertical one across the full height.
  val lineModifier = when (choice) {
    Choice.Horizontal -> Modifier.fillMaxWidth().height(thickness)
    Choice.Vertical -> Modifier.fillMaxHeight().width(thickness)
  }

  // A zero inset adds no padding step, so the chain stays the plain Modifier.
  val paddingModifier = if (startPadding != 0.dp) {
    Modifier.padding(start = startPadding)
  } else {
    Modifier
  }

  // The caller's modifier is applied first, then size, then padding, then background, so the
  // padding shrinks only the coloured area. For example, a horizontal 1.dp line with 16.dp start
  // padding keeps its full width but is coloured only from 16.dp to the end.
  Box (
    modifier = modifier.then(lineModifier).then(paddingModifier)
    .background(color = color)
  )
}
