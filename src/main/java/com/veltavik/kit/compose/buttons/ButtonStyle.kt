/*
 * Bundles enabled and disabled colours for a button's text, background and icon, plus an optional
 * border. Composables pick text and icon colours through the enabled-aware getters. toButtonColors
 * hands only the background and content pairs to Material's ButtonDefaults.buttonColors, so the
 * icon colours and the border must be applied separately by whoever draws the button. The
 * companion factories read their defaults from CircuitTheme, so they can only be called during
 * composition.
 */
package com.veltavik.kit.compose.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.colors.CircuitTheme
import app.ui.colors.ColorPrimitives

data class ButtonStyle(
    val contentColor: Color,
    val backgroundColor: Color,
    val disabledContentColor: Color,
    val disabledBackgroundColor: Color,
    val borderStroke: BorderStroke?,
    val iconColor: Color,
    val disabledIconColor: Color
) {
    /**
     * Picks the colour for the state; for example, enabled = false returns disabledContentColor,
     * and the icon getter below works the same way.
     */
    @Composable
    fun contentColor(enabled: Boolean) = when {
        enabled -> contentColor
        else -> disabledContentColor
    }

    @Composable
    fun iconColor(enabled: Boolean) = when {
        enabled -> iconColor
        else -> disabledIconColor
    }

    @Composable
    fun toButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )

    companion object {
        // Brand-subdued background with brand-emphasis text in both states, so a disabled light
        // button looks like an enabled one unless colours are passed in. Icon colours default to
        // whatever content colours were given, so light(contentColor = x) also tints icons with x.
        @Composable
        fun light(
            backgroundColor: Color = CircuitTheme.colors.background.brand.subdued,
            disabledBackgroundColor: Color = CircuitTheme.colors.background.brand.subdued,
            contentColor: Color = CircuitTheme.colors.foreground.brand.emphasis,
            disabledContentColor: Color = CircuitTheme.colors.foreground.brand.emphasis,
            iconColor: Color = contentColor,
            disabledIconColor: Color = disabledContentColor,
            borderStroke: BorderStroke? = null
        ) = ButtonStyle(
            contentColor = contentColor,
            backgroundColor = backgroundColor,
            disabledContentColor = disabledContentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            borderStroke = borderStroke,
            iconColor = iconColor,
            disabledIconColor = disabledIconColor
        )

        // Brand-emphasis background with white text when enabled; when disabled, it switches to
        // the subdued background and muted text, and icons follow the content colours unless set.
        @Composable
        fun normal(
            backgroundColor: Color = CircuitTheme.colors.background.brand.emphasis,
            disabledBackgroundColor: Color = CircuitTheme.colors.background.brand.subdued,
            contentColor: Color = ColorPrimitives.white,
            disabledContentColor: Color = CircuitTheme.colors.foreground.default.muted,
            iconColor: Color = contentColor,
            disabledIconColor: Color = disabledContentColor,
            borderStroke: BorderStroke? = null
        ) = ButtonStyle(
            contentColor = contentColor,
            backgroundColor = backgroundColor,
            disabledContentColor = disabledContentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            borderStroke = borderStroke,
            iconColor = iconColor,
            disabledIconColor = disabledIconColor
        )

        // Text-only style: the light colours on transparent backgrounds.
        @Composable
        fun textOnly() = light(backgroundColor = Color.Transparent, disabledBackgroundColor = Color.Transparent)
    }
}
