package ui.constants

import app.graphics.ColorFactory

/**
 * This is held as a Long because that is what ColorFactory.color returns.
 */
val DefaultColor: Long = ColorFactory.color(0xFFE1E1E1)
