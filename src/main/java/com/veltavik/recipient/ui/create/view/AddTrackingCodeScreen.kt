/*
 * Renders the step where the user enters a parcel tracking code: a top bar, a scrollable title and
 * text field, an optional clipboard hint and a continue button. All displayed values come from the
 * CreateState.AddTrackingCode passed in, and every user action is reported through a callback, so
 * the screen keeps no state apart from its scroll position.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.res.ids2.StringIds
import app.ui.colors.CircuitTheme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste

import buttons.ButtonIcon

import com.veltavik.kit.compose.buttons.ButtonSize
import com.veltavik.kit.compose.buttons.ButtonStyle
import com.veltavik.kit.compose.buttons.CircuitButton
import com.veltavik.recipient.ui.create.CreateState

/**
 * The screen is redrawn from a new screen value on every change; typed text reaches
 * screen.trackingCode only after onChangeTrackingNumber feeds it back into the state.
 */
@Composable
fun AddTrackingCodeScreen(
  screen: CreateState.AddTrackingCode,
  onChangeTrackingNumber: (String) -> Unit,
  onContinue: () -> Unit,
  onPaste: () -> Unit,
  onClear: () -> Unit,
  onNavigationClicked: () -> Unit
) {
  Column(
    modifier = Modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    CreateDeliveryTopBar(
      showBack = screen.showBack,
      onNavigationClicked = onNavigationClicked
    )

    // weight(1f) gives this body all height left over by the top bar, hint and button, so those
    // stay at the bottom while only the body scrolls.
    Column(
      modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        modifier = Modifier
          .padding(top = 12.dp)
          .fillMaxWidth(),
        text = stringResource(StringIds.trackingCodeTitle),
        color = CircuitTheme.colors.foreground.default.emphasis,
        style = CircuitTheme.typography.default.body
      )

      // Tracking code input field
      Spacer(modifier = Modifier.height(20.dp))

      TrackingCodeTextField(
        value = screen.trackingCode,
        onValueChange = onChangeTrackingNumber,
        onClear = onClear
      )
    }

    // hint text
    AnimatedVisibility(visible = screen.hasClipboardCode()) {
      // The hint is visible only when hasClipboardCode() is true, and the empty-string fallback
      // just satisfies the non-null parameter.
      ClipboardHint(
        text = screen.clipboardCode ?: "",
        onClick = onPaste,
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
      )
    }

    // Whether the button can be pressed and whether it shows a spinner both come straight from the
    // state, not from the field's contents.
    CircuitButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
      text = stringResource(StringIds.continueButton),
      enabled = screen.buttonEnabled,
      size = ButtonSize.extraLarge,
      style = CustomDisabledButtonStyle,
      loading = screen.loading,
      onClick = onContinue
    )
  }
}

/**
 * Shows the clipboard code followed by a localized hint as one text-only button, and tapping
 * anywhere on it calls onClick.
 */
@Composable
private fun ClipboardHint(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Non-breaking spaces keep the hint phrase from wrapping between words
  val hintText = stringResource(StringIds.clipboardHint, text).replace(" ", NonBreakingSpace)
  CircuitButton(
    modifier = modifier.fillMaxWidth(),
    style = ButtonStyle.textOnly(),
    text = buildAnnotatedString {
      // The code itself keeps the button's default text colour, so only the hint after it is
      // emphasised.
      append(text)
      withStyle(SpanStyle(color = CircuitTheme.colors.foreground.default.emphasis)) {
        // This ordinary space is the only breakable point, so a line wrap falls between the code
        // and the hint.
        append(" ")
        append(hintText)
      }
    },
    icon = ButtonIcon(Icons.Default.ContentPaste),
    onClick = onClick,
    size = ButtonSize.extraLarge,
  )
}

/**
 * Only ASCII spaces in the hint are replaced with this character, so any other whitespace in the
 * localized string is left unchanged.
 */
private const val NonBreakingSpace = "\u00A0"
