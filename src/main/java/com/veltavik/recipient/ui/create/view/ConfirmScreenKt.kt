/*
 * Draws the confirm step from a CreateState.Confirm value: a save button pinned in the scaffold's
 * bottom bar above a scrolling column with the top bar, title, an optional warning, the order name
 * field, the notification-mode picker and, when enabled, the tracking code and carrier editor.
 * Every edit goes straight up through a callback, and each field shows only what the given state
 * holds, so the caller must feed changes back in a new state. The only state kept here is the
 * scroll position and the tracker section's bring-into-view requester and coroutine scope.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import com.veltavik.kit.compose.base.CircuitDivider
import com.veltavik.kit.compose.base.CircuitScaffold
import com.veltavik.kit.compose.base.CircuitSurface
import com.veltavik.kit.compose.buttons.ButtonStyle
import com.veltavik.kit.compose.buttons.CircuitButton
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.ui.create.CreateState
import app.presentation.get
import app.model.Carrier
import app.res.ids2.StringIds
import app.ui.colors.CircuitTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * UI for [CreateState.Confirm]
 */
@Composable
fun ConfirmDeliveryScreen(
  screen: CreateState.Confirm,
  onTrackingCodeChanged: (String) -> Unit,
  onChangeCarrier: () -> Unit,
  onNotificationsSelected: (NotificationMode) -> Unit,
  onOrderNameChange: (String) -> Unit,
  onSaveClicked: () -> Unit,
  onNavigationClicked: () -> Unit,
  onClearTrackingCode: () -> Unit
) {
  // The save button sits outside the scrolling content, so it stays visible however long the form
  // grows; its label, enabled flag and loading spinner all come from the state.
  CircuitScaffold(
    bottomBar = {
      CircuitButton(
        onClick = onSaveClicked,
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 24.dp)
          .padding(bottom = 16.dp),
        text = screen.buttonText.get(),
        enabled = screen.buttonEnabled,
        style = ButtonStyle.normal(),
        loading = screen.loading,
      )
    }
  ) { padding ->
    ScrollableContent(
      screen = screen,
      onTrackingCodeChanged = onTrackingCodeChanged,
      onChangeCarrier = onChangeCarrier,
      onNotificationsSelected = onNotificationsSelected,
      onOrderNameChange = onOrderNameChange,
      onNavigationClicked = onNavigationClicked,
      onClearTrackingCode = onClearTrackingCode,
      modifier = Modifier.padding(padding)
    )
  }
}

/**
 * Lays out the form body; it only forwards callbacks and reads fields of the state, so it never
 * decides what is shown beyond the showWarning and showTrackerEditor flags.
 */
@Composable
private fun ScrollableContent(
  screen: CreateState.Confirm,
  onTrackingCodeChanged: (String) -> Unit,
  onChangeCarrier: () -> Unit,
  onNotificationsSelected: (NotificationMode) -> Unit,
  onOrderNameChange: (String) -> Unit,
  onNavigationClicked: () -> Unit,
  onClearTrackingCode: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The scaffold padding is applied after verticalScroll, so it pads the scrolled content rather
  // than shrinking the viewport itself.
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .then(modifier)
  ) {
    // The top bar is inside the scrolling column, so it scrolls away with the form instead of
    // staying pinned.
    CreateDeliveryTopBar(
      onNavigationClicked = onNavigationClicked,
      showBack = screen.showBack
    )
    Column(
      modifier = Modifier.padding(start = 24.dp, end = 24.dp)
    ) {
      Text(
        text = screen.title.get(),
        modifier = Modifier.fillMaxWidth(),
        color = CircuitTheme.colors.foreground.default.emphasis,
        style = CircuitTheme.typography.default.heading
      )
      // The warning fades in and out as showWarning flips, instead of making the fields below
      // jump.
      AnimatedVisibility(visible = screen.showWarning) {
        Warning(
          stringResource(StringIds.warningTitle),
          stringResource(StringIds.warningMessage)
        )
      }
      OrderNameField(screen.orderName, onOrderNameChange, stringResource(StringIds.orderNameHint))
      NotificationsSelector(screen.notifications, onNotificationsSelected)

      // When this flag turns false, TrackerSection leaves composition, and its remembered
      // requester and scope go with it, cancelling any pending scroll request.
      if (screen.showTrackerEditor) {
        SectionHeader(stringResource(StringIds.trackingTitle))
        TrackerSection(
          trackingCode = screen.trackingCode,
          carrier = screen.carrier,
          onTrackingCodeChanged = onTrackingCodeChanged,
          onChangeCarrier = onChangeCarrier,
          onClearTrackingCode = onClearTrackingCode
        )
      }
    }
  }
}

/**
 * Sentence capitalization starts the keyboard in capitals for the first word of the order name.
 */
@Composable
private fun OrderNameField(title: String, onOrderNameChange: (String) -> Unit, hint: String = "") {
  BorderTextField(
    value = title,
    onValueChange = onOrderNameChange,
    modifier = Modifier.padding(top = 16.dp),
    label = hint,
    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp)
  )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TrackerSection(
  trackingCode: String,
  carrier: Carrier,
  onTrackingCodeChanged: (String) -> Unit,
  onChangeCarrier: () -> Unit,
  onClearTrackingCode: () -> Unit
) {
  // The requester is attached to the spacer Box at the bottom of this column, so bringing it into
  // view scrolls far enough to show the text field and the carrier row above it.
  val bringIntoViewRequester = remember { BringIntoViewRequester() }
  // This scope is bound to the composition, so a scroll request still waiting on its delay is
  // cancelled if the section is removed.
  val scope = rememberCoroutineScope()

  Column(
    modifier = Modifier
      .padding(bottom = 12.dp)
  ) {
    TrackingCodeTextField(
      value = trackingCode,
      onValueChange = onTrackingCodeChanged,
      onClick = {
        scope.launch {
          // The request runs 80 ms after the tap rather than in the same frame as the click.
          delay(80L)
          bringIntoViewRequester.bringIntoView()
        }
      },
      onClear = onClearTrackingCode
    )

    Spacer(Modifier.height(12.dp))

    // The four positional flags are fixed literals here; tapping the item only calls
    // onChangeCarrier and passes nothing from the item back.
    CarrierItem(
      carrier,
      true,
      false,
      true,
      true,
      onSelected = { onChangeCarrier() },
    )

    // Target brought into view once the tracking code field reports a focus change
    Box(
      Modifier
        .bringIntoViewRequester(bringIntoViewRequester)
        .fillMaxWidth()
        .height(12.dp)
    )
  }
}

/**
 * Shows the three modes as one bordered list of radio rows, with exactly one row marked when the
 * given mode is one of the three.
 */
@Composable
private fun NotificationsSelector(
  mode: NotificationMode,
  onNotificationsSelected: (NotificationMode) -> Unit
) {
  SectionHeader(stringResource(StringIds.notificationsTitle))

  // The order of this list is the order on screen, and the divider check below depends on its last
  // index.
  val modes = listOf(
    NotificationMode.ImportantOnly,
    NotificationMode.All,
    NotificationMode.None
  )
  CircuitSurface(
    shape = CircuitTheme.shapes.small,
    border = BorderStroke(1.dp, CircuitTheme.colors.border.default.muted)
  ) {
    Column {
      for (item in modes.withIndex()) {

        // None of these three when expressions has an else branch, so adding a NotificationMode
        // case forces each of them to handle it.
        val titleRes = when (item.value) {
          NotificationMode.ImportantOnly -> StringIds.notificationModeImportantOnlyTitle
          NotificationMode.All -> StringIds.notificationModeAllTitle
          NotificationMode.None -> StringIds.notificationModeNoneTitle
        }
        val descriptionRes = when (item.value) {
          NotificationMode.ImportantOnly -> StringIds.notificationModeImportantOnlyDescription
          NotificationMode.All -> StringIds.notificationModeAllDescription
          NotificationMode.None -> StringIds.notificationModeNoneDescription
        }
        val icon = when (item.value) {
          NotificationMode.ImportantOnly -> Icons.Default.NotificationsActive
          NotificationMode.All -> Icons.Default.Notifications
          NotificationMode.None -> Icons.Default.NotificationsOff
        }
        // Keying by mode ties each row's composition to its mode rather than its position, so
        // reordering the list moves rows instead of reusing them.
        key(item.value) {
          NotificationsModeItem(
            icon = icon,
            stringResource(titleRes),
            stringResource(descriptionRes),
            selected = mode == item.value,
            onClick = { onNotificationsSelected(item.value) }
          )

          // With three modes, lastIndex is 2, so dividers appear after index 0 and 1 only: two
          // dividers, none under the last row.
          if (item.index != modes.lastIndex) {
            CircuitDivider(color = CircuitTheme.colors.border.default.muted,
              startPadding = 64.dp
            )
          }
        }
      }
    }
  }
}

@Composable
private fun NotificationsModeItem(
  icon: ImageVector,
  title: String,
  description: String,
  selected: Boolean,
  onClick: () -> Unit
) {
  // selectable comes before padding, so the whole padded row is the touch target, and it reports
  // the selected state to accessibility services.
  Row(
    modifier = Modifier.selectable(selected, onClick = onClick)
      .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
  ) {
    // Modifier order matters: size fixes a 44 dp box, clip and background fill it, and the inner
    // 10 dp padding leaves a 24 dp glyph (44 − 2 × 10).
    Icon(
      imageVector = icon,
      contentDescription = null,
      modifier = Modifier
        .size(44.dp)
        .clip(CircuitTheme.shapes.small)
        .background(CircuitTheme.colors.background.default.neutral)
        .padding(10.dp),
      tint = CircuitTheme.colors.foreground.default.neutral
    )

    Column(
      modifier = Modifier.padding(start = 12.dp)
    ) {
      Row {
        // Weighting the title to take the leftover width pushes the radio button to the row's far
        // end, and long titles wrap instead of overlapping it.
        Text(
          text = title,
          modifier = Modifier.weight(1f, true),
          color = CircuitTheme.colors.foreground.default.emphasis,
          style = CircuitTheme.typography.heavy.body
        )
        // The radio button only shows state; the click is handled by the row's selectable
        // modifier.
        // CircuitTheme leaves Material's colours unspecified, so both states take the theme's own.
        RadioButton(
          selected = selected,
          onClick = null,
          colors = RadioButtonDefaults.colors(
            selectedColor = CircuitTheme.colors.foreground.brand.emphasis,
            unselectedColor = CircuitTheme.colors.foreground.default.muted,
          ),
        )
      }
      Text(
        text = description,
        color = CircuitTheme.colors.foreground.default.muted,
        style = CircuitTheme.typography.default.body
      )
    }
  }
}

/**
 * Renders a fixed warning card with a title and body, used only while the state asks for it.
 */
@Composable
private fun Warning(title: String, body: String) {
  CircuitSurface(
    modifier = Modifier.padding(top = 16.dp),
    shape = CircuitTheme.shapes.small,
    color = CircuitTheme.colors.background.warning.subdued,
    border = BorderStroke(1.dp, CircuitTheme.colors.border.warning.muted)
  ) {
    Row(modifier = Modifier.padding(16.dp)) {
      Icon(
        imageVector = Icons.Outlined.Warning,
        contentDescription = null,
        tint = CircuitTheme.colors.foreground.warning.muted
      )
      // The weight keeps the text column beside the icon and lets long messages wrap within the
      // remaining width.
      Column(modifier = Modifier.padding(start = 12.dp).weight(1f, true)) {
        Text(
          text = title,
          color = CircuitTheme.colors.foreground.default.emphasis,
          style = CircuitTheme.typography.heavy.body,
          modifier = Modifier.fillMaxWidth()
        )
        Text(
          text = body,
          color = CircuitTheme.colors.foreground.warning.muted,
          style = CircuitTheme.typography.default.body,
          modifier = Modifier.fillMaxWidth()
            .padding(top = 4.dp)
        )
      }
    }
  }
}
