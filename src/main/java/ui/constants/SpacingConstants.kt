package ui.constants

import units.dp

/**
 * Each step doubles the previous one: 4, 8, 16, then 32 dp.
 */
val SpacingXs: Float = 4.dp
val SpacingS: Float = 8.dp
val SpacingM: Float = 16.dp
val SpacingL: Float = 32.dp
