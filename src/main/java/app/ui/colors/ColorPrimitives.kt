/*
 * Defines two ten-step ramps of packed ARGB colours, one on white and one on a dark base, with
 * each step more opaque than the one before. Values above the signed Int range are written as Long
 * literals. Only the top white step is public, and it is also exposed as ColorPrimitives.white.
 */
package app.ui.colors

import androidx.compose.ui.graphics.Color

// White (0xFFFFFF) with rising alpha
private val lightStep1 = Color(452984831)
private val lightStep2 = Color(872415231)
private val lightStep3 = Color(1308622847)
private val lightStep4 = Color(1728053247)
private val lightStep5 = Color(2164260863L)
private val lightStep6 = Color(2583691263L)
private val lightStep7 = Color(3019898879L)
private val lightStep8 = Color(3439329279L)
private val lightStep9 = Color(3875536895L)
val lightStep10 = Color(0xFFFFFFFF)

object ColorPrimitives {
    val white = lightStep10
}

// 0x0B0F17 with rising alpha
private val darkStep1 = Color(436932375)
private val darkStep2 = Color(856362775)
private val darkStep3 = Color(1292570391)
private val darkStep4 = Color(1712000791)
private val darkStep5 = Color(2148208407L)
private val darkStep6 = Color(2567638807L)
private val darkStep7 = Color(3003846423L)
private val darkStep8 = Color(3423276823L)
private val darkStep9 = Color(3859484439L)
private val darkStep10 = Color(4278914839L)
