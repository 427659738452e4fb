/*
 * Fixed spacing scale in which each step doubles: 4, 8, 16 and 32 dp.
 */
package ui.constants

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val SpacingXs: Dp = 4.dp
val SpacingS: Dp = 8.dp
val SpacingM: Dp = 16.dp
val SpacingL: Dp = 32.dp
