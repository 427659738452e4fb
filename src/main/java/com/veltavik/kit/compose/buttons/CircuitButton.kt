/*
 * Overloaded composable buttons, each delegating to a more general one. The String overload wraps
 * its text in an AnnotatedString. The AnnotatedString overload builds text and icon slots and
 * handles loading. The slot overload arranges those slots in a Row or Column. The base overload
 * wraps Material's Button with no elevation, colors and border taken from the style, and a minimum
 * height from the size. While loading, clicks are disabled but the disabled colors are replaced by
 * the enabled ones, so the button keeps its look while a spinner stands in for the text.
 */
package com.veltavik.kit.compose.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.colors.CircuitTheme
import buttons.PainterProvider
import buttons.getButtonNoElevation

/**
 * Base overload: the content lambda runs inside Button's RowScope. When contentPadding is null it
 * falls back to 16dp horizontal and 8dp vertical padding.
 */
@Composable
fun CircuitButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CircuitTheme.shapes.button,
    size: ButtonSize = ButtonSize.medium,
    style: ButtonStyle = ButtonStyle.normal(),
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // The minimum height comes after the caller's modifier, so it only applies where the caller
    // has not already fixed the height constraints.
    val buttonModifier = modifier.defaultMinSize(minHeight = size.height)
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = getButtonNoElevation(),
        shape = shape,
        border = style.borderStroke,
        colors = style.toButtonColors(),
        contentPadding = contentPadding ?: PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
    ) {
        // The theme's default button text style, the style's content color and full alpha are
        // provided to the slot content, overriding the alpha that Material's Button would
        // otherwise apply.
        CompositionLocalProvider(
            LocalTextStyle provides CircuitTheme.typography.default.button,
            LocalContentColor provides style.contentColor(enabled),
            LocalContentAlpha provides 1.0f
        ) {
            content()
        }
    }
}

/**
 * Places caller-supplied icon and text slots according to the layout, then delegates to the base
 * overload.
 */
@Composable
fun CircuitButton(
    onClick: () -> Unit,
    textContent: @Composable () -> Unit,
    iconContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CircuitTheme.shapes.button,
    layout: ButtonLayout = ButtonLayout.Horizontal(),
    size: ButtonSize = ButtonSize.medium,
    style: ButtonStyle = ButtonStyle.normal(),
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // A non-null padding is always passed down, so the base overload's 8dp vertical default never
    // applies here. With null contentPadding, a horizontal layout gets 16dp start/end and 0dp
    // top/bottom, and a vertical layout gets 16dp and 8dp.
    val densePadding = if (layout is ButtonLayout.Vertical) 8.dp else 0.dp
    CircuitButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        size = size,
        style = style,
        contentPadding = contentPadding ?: PaddingValues(start = 16.dp, top = densePadding, end = 16.dp, bottom = densePadding),
        interactionSource = interactionSource
    ) {
        when (layout) {
            is ButtonLayout.Horizontal -> Row(
                verticalAlignment = layout.alignment,
                horizontalArrangement = layout.arrangement,
            ) {
                // When start is true the icon comes before the text; otherwise the text comes
                // first.
                if (layout.start) {
                    iconContent()
                    textContent()
                } else {
                    textContent()
                    iconContent()
                }
            }

            is ButtonLayout.Vertical -> Column(
                horizontalAlignment = layout.alignment,
                verticalArrangement = layout.arrangement,
            ) {
                // A vertical layout always puts the icon above the text.
                iconContent()
                textContent()
            }
        }
    }
}

/**
 * Turns the text, icon and loading flag into slot content for the slot overload.
 */
@Composable
fun CircuitButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: AnnotatedString? = AnnotatedString(""),
    icon: PainterProvider? = null,
    enabled: Boolean = true,
    shape: Shape = CircuitTheme.shapes.button,
    layout: ButtonLayout = ButtonLayout.Horizontal(),
    size: ButtonSize = ButtonSize.medium,
    iconSize: Dp? = null,
    style: ButtonStyle = ButtonStyle.normal(),
    loading: Boolean = false,
    textStyle: TextStyle = CircuitTheme.typography.default.button,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // For example, enabled = true and loading = true gives buttonEnabled = false, so taps are
    // ignored until loading ends.
    val buttonEnabled = enabled && !loading
    // While loading the button is disabled but keeps its regular colors
    val buttonStyle =  if(loading) style.copy(
        disabledContentColor = style.contentColor,
        disabledBackgroundColor = style.backgroundColor,
        disabledIconColor = style.iconColor
    ) else style

    // The slots get the original style and the caller's enabled flag, not buttonStyle and
    // buttonEnabled. So while loading, the spinner is tinted with the same content color it would
    // have if the button were idle.
    CircuitButton(
        onClick = onClick,
        textContent = {
            ButtonText(
                loading = loading, style = style, enabled = enabled, text = text,
                onTextLayout = onTextLayout, textStyle = textStyle
            )
        },
        iconContent = {
            ButtonIcon(
                loading = loading, icon = icon, style = style,
                enabled = enabled, iconSize = iconSize
            )
        },
        modifier = modifier,
        enabled = buttonEnabled,
        shape = shape,
        layout = layout,
        size = size,
        style = buttonStyle,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    )
}

/**
 * A null text stays null, so no Text is composed. The default empty string still produces an
 * AnnotatedString and an empty Text. The parameter order differs from the AnnotatedString
 * overload, so positional calls do not line up between the two.
 */
@Composable
fun CircuitButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = "",
    icon: PainterProvider? = null,
    enabled: Boolean = true,
    shape: Shape = CircuitTheme.shapes.button,
    size: ButtonSize = ButtonSize.medium,
    style: ButtonStyle = ButtonStyle.normal(),
    loading: Boolean = false,
    iconSize: Dp? = null,
    textStyle: TextStyle = CircuitTheme.typography.default.button,
    contentPadding: PaddingValues? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    layout: ButtonLayout = ButtonLayout.Horizontal(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) = CircuitButton(
    onClick = onClick,
    modifier = modifier,
    text = text?.let { AnnotatedString(it) },
    icon = icon,
    enabled = enabled,
    shape = shape,
    layout = layout,
    size = size,
    iconSize = iconSize,
    style = style,
    loading = loading,
    textStyle = textStyle,
    onTextLayout = onTextLayout,
    contentPadding = contentPadding,
    interactionSource = interactionSource
)

/**
 * Emits nothing while loading or when icon is null. When iconSize is null the Icon keeps its own
 * default size. The icon has no content description.
 */
@Composable
private fun ButtonIcon(
    loading: Boolean,
    icon: PainterProvider?,
    style: ButtonStyle,
    enabled: Boolean,
    iconSize: Dp? = null,
) = if (!loading && icon != null) Icon(
    painter = icon.toPainter(),
    contentDescription = null,
    modifier = if (iconSize != null) Modifier.size(iconSize) else Modifier,
    tint = style.iconColor(enabled)
) else Unit

@Composable
private fun ButtonText(
    loading: Boolean,
    style: ButtonStyle,
    enabled: Boolean,
    text: AnnotatedString?,
    onTextLayout: (TextLayoutResult) -> Unit,
    textStyle: TextStyle
) {
    // Loading takes precedence over text: a 24dp spinner with a 3dp stroke replaces the label.
    // Otherwise a non-null text is drawn on one line and ellipsized when too long, and a null text
    // emits nothing.
    when {
        loading -> CircularProgressIndicator(
            modifier = Modifier
                .width(24.dp)
                .height(24.dp),
            color = style.contentColor(enabled),
            strokeWidth = 3.dp
        )

        text != null -> Text(
            text = text,
            color = style.contentColor(enabled),
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = onTextLayout
        )

        else -> Unit
    }
}
