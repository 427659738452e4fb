/*
 * Provides Compose building blocks for a delivery-creation screen: a bordered single-line text
 * field, an animated check indicator, a transparent top bar, a section heading, a tracking-code
 * field and a button style. BorderTextField is the core. It takes its text from the caller's
 * value, keeps only the cursor and selection locally, and reports edits through onValueChange, so
 * the caller owns the string. TrackingCodeTextField wraps it with a larger, letter-spaced style,
 * an uppercase keyboard without autocorrect, and a clear button.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.veltavik.kit.compose.base.CircuitSurface
import com.veltavik.kit.compose.buttons.ButtonStyle
import com.veltavik.kit.compose.buttons.CircuitIconButton

import app.res.ids2.StringIds

import app.ui.colors.CircuitTheme

/**
 * Draws a bordered field whose border turns to the brand color while focused, with a muted
 * placeholder behind the input while value is empty and a trailing slot for extra content. The
 * caller must feed each reported string back as value. Otherwise the typed text reverts on the
 * next recomposition, because the shown text is always taken from value.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BorderTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
    onClick: () -> Unit = {},
    content: @Composable () ->Unit = {},
    label: String = "",
    textStyle: TextStyle = CircuitTheme.typography.default.body,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 8.dp,
        vertical = 12.dp
    )
) {
    // This state keeps the cursor and selection between recompositions. The remember has no key,
    // so the caret-at-end start is computed only once, from the first value; for example, "AB"
    // puts the caret at 2.
    var fieldValue by remember {
        mutableStateOf(value = TextFieldValue(value, TextRange(value.length)))
    }
    // The text always follows [value]; only the selection is kept locally
    val textFieldValue = fieldValue.copy(text = value)

    val interactionSource = remember { MutableInteractionSource() }
    // Focus is read from the same interaction source that is passed to BasicTextField, so the
    // border color follows the real input focus.
    val isFocused = interactionSource.collectIsFocusedAsState()
    val borderColor = if (isFocused.value) CircuitTheme.colors.foreground.brand.emphasis else CircuitTheme.colors.background.default.emphasis
    val selectionColors = TextSelectionColors(
        handleColor = CircuitTheme.colors.foreground.brand.emphasis,
        backgroundColor = CircuitTheme.colors.foreground.brand.subdued
    )
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Requests focus once when the field enters the composition
    if (autoFocus) {
        // Keyed on Unit, so it runs once per entry into the composition while autoFocus is true;
        // setting autoFocus later starts it then, and turning autoFocus off cancels it but does not
        // clear focus.
        LaunchedEffect(key1 = Unit, block = {
            focusRequester.requestFocus()
        })
    }

    // BasicTextField reads these selection colors, so its handles and highlight use the brand
    // colors.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        CircuitSurface(
            modifier = modifier
                .fillMaxWidth(),
            shape = CircuitTheme.shapes.medium,
            border = BorderStroke(
                1.dp, borderColor
            )
        ) {
            // The placeholder is drawn first, with the same contentPadding as the input, so its
            // text lines up under where typing starts.
            Box (contentAlignment = Alignment.TopStart) {
                // Placeholder shown while the value is empty
                if (value.isEmpty()) {
                    Text(
                        label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(contentPadding)
                            .align(Alignment.CenterStart),
                        style = textStyle.copy(color = CircuitTheme.colors.foreground.default.muted)
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // fieldValue is always updated, so caret moves and selections persist.
                    // onValueChange fires only when the text differs from value, so a pure cursor
                    // or selection change never reaches the caller.
                    BasicTextField(value = textFieldValue,
                        onValueChange = {
                            fieldValue = it
                            if(value != it.text){
                                // For example, typing "C" after "AB" reports "ABC"; tapping
                                // elsewhere in "AB" keeps the text equal to value and reports
                                // nothing.
                                onValueChange(it.text)
                            }
                        },
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .padding(contentPadding)
                            .focusRequester(focusRequester)
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onFocusChanged {
                                // Every time focus is gained, including the programmatic request
                                // above, onClick is called, so a field created with autoFocus = true
                                // reports a click without any touch.
                                if (it.isFocused) {
                                    onClick()
                                }
                            },
                        textStyle = textStyle.copy(color = CircuitTheme.colors.foreground.default.emphasis),
                        keyboardOptions = keyboardOptions,
                        singleLine = true,
                        interactionSource = interactionSource,
                        cursorBrush = SolidColor(CircuitTheme.colors.foreground.brand.emphasis)
                    )
                    // In the Row, this unweighted slot is measured before the weighted field, so
                    // its width is taken first and the field fills what is left. It is centered
                    // vertically, while the field is top-aligned.
                    Box(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        contentAlignment = Alignment.TopStart
                    ) {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * Shows a check indicator: when checked becomes true, a success-tinted check grows from nothing
 * over a neutral circle, and when it becomes false it shrinks back to leave only the circle. Both
 * icons have a null content description, so the state is not announced to accessibility services.
 */
@Composable
fun CheckIcon(
    checked: Boolean,
    modifier: Modifier = Modifier
) {
    // The target is 1 or 0. With spring's default damping the scale settles without overshooting,
    // and stiffness 500 sets how fast it gets there.
    val checkScale = animateFloatAsState(
        if (checked) 1f else 0f,
        animationSpec = spring(stiffness = 500f)
    ).value
    // Two 24dp icons are stacked: the neutral one is always drawn, and the positive-tinted one on
    // top is scaled by the animated value.
    androidx.compose.foundation.layout.Box (contentAlignment = Alignment.TopStart) {
        // The caller's modifier is applied to each icon rather than to the Box, so any padding or
        // size it carries is repeated on both layers.
        Icon(
            imageVector = Icons.Default.RadioButtonUnchecked,
            contentDescription = null,
            modifier = modifier.size(24.dp),
            tint = CircuitTheme.colors.background.default.emphasis
        )
        Icon(
            imageVector = Icons.Default.CheckCircle,
            contentDescription = null,
            modifier = modifier
                    .size(24.dp)
                    .scale(checkScale),
            tint = CircuitTheme.colors.foreground.success.emphasis
        )
    }
}

/**
 * Renders a flat, transparent app bar with an empty title and one navigation button. enabled only
 * shifts the bar 24dp to the left when false. It does not disable the button, so
 * onNavigationClicked still fires.
 */
@Composable
fun CreateDeliveryTopBar(
    showBack: Boolean,
    onNavigationClicked: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
   // Padding comes before the offset, so the 8dp top gap is kept and the whole padded bar slides
   // horizontally.
   TopAppBar(
        title = {},
        navigationIcon = {
            CircuitIconButton(onClick = onNavigationClicked) {
                Icon(
                    imageVector = when {
                        // showBack picks which of the two icons is shown; the button always calls
                        // onNavigationClicked and always has the back description.
                        showBack -> Icons.Default.ArrowBack
                        else -> Icons.Default.Close
                    },
                    contentDescription = stringResource(id = StringIds.back),
                )
            }
        },
        modifier = modifier
            .padding(top = 8.dp)
            .offset(x = if (enabled) 0.dp else (-24).dp),
        backgroundColor = Color.Transparent,
        contentColor = CircuitTheme.colors.foreground.default.emphasis,
        elevation = 0.dp
    )
}

/**
 * Shows a full-width heading with 16dp above and below, in the theme's heading typography and
 * emphasis color.
 */
@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier
) {
    androidx.compose.material.Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        color = CircuitTheme.colors.foreground.default.emphasis,
        style = CircuitTheme.typography.default.heading
    )
}

/**
 * The clear button is shown only while value has non-blank text, so a value of only spaces shows
 * none. onClear is the button's only action; the field does not empty itself, so the caller must
 * set value to "". KeyboardType.Password only selects the soft keyboard. No visual transformation
 * is passed, so the typed characters stay visible.
 */
@Composable
fun TrackingCodeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
    onClick: () -> Unit = {},
    onClear: () -> Unit,
) {
    // autoFocus is passed through, so it controls only the one-time focus request, not whether
    // typing is allowed.
    BorderTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        autoFocus = autoFocus,
        onClick = onClick,
        content = {
            if (value.isNotBlank()) {
                // The clear button has a null content description, so it has no spoken label.
                CircuitIconButton(onClick = onClear) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                    )
                }
            }
        },
        textStyle = CircuitTheme.typography.default.body.copy(
            color = CircuitTheme.colors.foreground.default.emphasis,
            fontSize = 22.sp,
            letterSpacing = 2.sp
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            autoCorrect = false,
            keyboardType = KeyboardType.Password
        )
    )
}

val CustomDisabledButtonStyle
    @Composable
    get() = ButtonStyle.normal(
        disabledContentColor = CircuitTheme.colors.foreground.default.emphasis,
        disabledBackgroundColor = CircuitTheme.colors.background.default.emphasis,
    )
