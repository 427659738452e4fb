/*
 * Draws the delivery tracker screen: a pull-to-refresh, vertically scrolling list of titled blocks
 * of delivery cards, or an empty state with a looping Lottie animation, with a track-delivery
 * button floating above it at the bottom. TrackerState drives everything here. Its flags pick
 * between the list and the empty state, and its blocks supply the cards. User actions leave only
 * through the callbacks: a card tap reports that card's PackageId, a pull calls onRefresh and the
 * button calls onTrackDelivery. isRefreshing is read from the state passed in, so the spinner
 * stops only when the caller supplies new state with it cleared.
 */
package com.veltavik.recipient.ui.tracker

import androidx.annotation.RawRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.veltavik.kit.compose.base.CircuitCard
import com.veltavik.kit.compose.buttons.CircuitButton
import com.veltavik.kit.compose.buttons.ButtonSize
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.ui.details.StateIcon
import com.veltavik.recipient.utils.StatusFormatter
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import buttons.ButtonIcon
import app.res.ids2.DrawableIds
import res.RawIds
import app.res.ids2.StringIds
import app.ui.colors.CircuitTheme
import tracker.TrackerState
import tracker.TrackerSummaryUiModel

/**
 * Stacks the floating button over the refreshable list in one Box; the list's 64dp bottom padding
 * leaves scroll room so the last card can move out from under the button.
 */
@Composable
fun TrackerScreen(
  state: TrackerState,
  onClick: (PackageId) -> Unit,
  onTrackDelivery: () -> Unit,
  onRefresh: () -> Unit
) {
  Box(modifier = Modifier) {
    // The status-bar insets push the indicator below the status bar, and turning off clipping lets
    // it stay visible while it slides down through that padded area.
    SwipeRefresh(
      state = rememberSwipeRefreshState(state.isRefreshing),
      onRefresh = onRefresh,
      indicatorPadding = WindowInsets.statusBars.asPaddingValues(),
      indicator = { swipeState, trigger -> RefreshIndicator(swipeState, trigger) },
      clipIndicatorToPadding = false
    ) {
      TrackerScreenContent(
        state,
        onClick
      )
    }

    // Declared after SwipeRefresh, so it is drawn on top of the list and does not scroll with it.
    TrackDeliveryButton(
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .padding(bottom = 16.dp),
      onClick = onTrackDelivery
    )
  }
}

@Composable
private fun TrackDeliveryButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  // The 40dp shadow uses the same medium shape as the cards, so it follows the button's outline
  // above the list.
  CircuitButton(
    onClick = onClick,
    modifier = modifier
      .shadow(40.dp, CircuitTheme.shapes.medium),
    text = AnnotatedString(stringResource(StringIds.tracker_track_delivery)),
    icon = ButtonIcon(DrawableIds.ic_package),
    size = ButtonSize.medium
  )
}

@Composable
private fun TrackerScreenContent(
  state: TrackerState,
  onClick: (PackageId) -> Unit
) {
  // Because statusBarsPadding and the other padding come after verticalScroll, they apply to the
  // scrolled content, so the top inset scrolls away with the list.
  Column(
    modifier = Modifier
      .verticalScroll(state = rememberScrollState())
      .statusBarsPadding()
      .padding(start = 16.dp, end = 16.dp, bottom = 64.dp)
  ) {
    // When showEmpty is set, blocks are ignored; emptyTitle and emptyDescription are string
    // resource ids resolved here.
    if (!state.showEmpty) {
      for (block in state.blocks) {
        // The 40dp gap also comes before the first block, so the first title sits 40dp below the
        // status-bar inset.
        Spacer(Modifier.height(40.dp))

        Title(block.title, block.subtitle)

        Spacer(Modifier.height(4.dp))

        for (item in block.items) {
          // The lambda captures this item's id, so each card reports its own package when tapped.
          DeliverySummaryItem(item) { onClick(item.id) }
          Spacer(Modifier.height(8.dp))
        }
      }
    } else {
      EmptyState(stringResource(state.emptyTitle), stringResource(state.emptyDescription))
    }
  }
}

@Composable
private fun Title(title: String, subtitle: String?) {
  // Both texts are bottom-aligned so their lower edges line up; with a subtitle, weight(1f) plus
  // End alignment pushes it to the right edge, and without one the title stands alone.
  Row(
    modifier = Modifier.padding(bottom = 12.dp)
  ) {
    Text(
      text = title,
      color = CircuitTheme.colors.foreground.default.emphasis,
      style = CircuitTheme.typography.default.title,
      modifier = Modifier.align(Alignment.Bottom)
    )
    if (subtitle != null) {
      Text(
        text = subtitle,
        color = CircuitTheme.colors.foreground.default.neutral,
        textAlign = TextAlign.End,
        style = CircuitTheme.typography.default.label,
        modifier = Modifier
          .weight(1f)
          .align(Alignment.Bottom)
      )
    }
  }

}

@Composable
private fun DeliverySummaryItem(item: TrackerSummaryUiModel, onClick: () -> Unit) {
  CircuitCard(
    onClick = onClick,
    modifier = Modifier,
    shape = CircuitTheme.shapes.medium,
    border = BorderStroke(1.dp, CircuitTheme.colors.border.default.muted)
  ) {
    Box(modifier = Modifier.padding(16.dp)) {
      // The state badge is aligned to this inner box's bottom-end and offset by 8dp on each axis;
      // offset moves only the drawing, so the badge overlaps the corner without enlarging the box.
      Box(modifier = Modifier.align(Alignment.TopStart)) {
        PackageIcon(item.image)
        SummaryStateIcon(item.icon, Modifier.align(Alignment.BottomEnd).offset(8.dp, 8.dp))
      }

      // The 56dp start inset clears the 44dp icon and the 24dp badge, whose right edge ends at 44
      // + 8 = 52dp.
      Column(
        modifier = Modifier.padding(start = 48.dp + 8.dp),
      ) {
        Text(
          text = item.title,
          color = CircuitTheme.colors.foreground.default.emphasis,
          style = CircuitTheme.typography.heavy.body,
          modifier = Modifier.fillMaxWidth()
        )
        Text(
          text = item.description,
          color = CircuitTheme.colors.foreground.default.muted,
          style = CircuitTheme.typography.default.body,
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
  }
}

@Composable
private fun SummaryStateIcon(icon: StatusFormatter.StateIcon, modifier: Modifier = Modifier) {
  // Clipping and the background come before the 4dp padding, so the glyph is drawn in 16dp inside
  // a filled 24dp circle.
  StateIcon(
    icon,
    modifier
      .size(24.dp)
      .clip(CircleShape)
      .background(CircuitTheme.colors.background.default.subdued)
      .padding(4.dp)
  )
}

@Composable
private fun PackageIcon(url: String?, modifier: Modifier = Modifier) {
  Box(
    modifier = modifier
      .size(44.dp)
      .clip(CircuitTheme.shapes.medium)
      .background(CircuitTheme.colors.background.default.neutral)
  ) {
    // The generic package glyph is drawn first and is covered only when a remote image is drawn
    // over it, so it shows for a null url and until a loaded image appears.
    Icon(
      painter = painterResource(DrawableIds.ic_package),
      tint = CircuitTheme.colors.foreground.default.neutral,
      contentDescription = null,
      modifier = Modifier.align(Alignment.Center)
    )
    if (url != null) {
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(true).build(),
        modifier = Modifier.fillMaxSize(),
        contentDescription = null
      )
    }
  }
}

@Composable
private fun EmptyState(title: String, description: String) {
  Column {
    // Padding is applied before size, so the view takes 80 + 200 = 280dp of height, with the
    // animation in the lower 200dp.
    LottieView(
      animRes = RawIds.tracker_empty,
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(top = 80.dp)
        .size(200.dp)
    )

    Text(
      text = title,
      color = CircuitTheme.colors.foreground.default.emphasis,
      style = CircuitTheme.typography.default.heading,
      textAlign = TextAlign.Center,
      modifier = Modifier.fillMaxWidth()
    )
    Text(
      text = description,
      color = CircuitTheme.colors.foreground.default.neutral,
      style = CircuitTheme.typography.default.body,
      textAlign = TextAlign.Center,
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 48.dp, top = 8.dp, end = 48.dp)
    )
  }
}

@Composable
private fun LottieView(
  @RawRes animRes: Int,
  modifier: Modifier = Modifier
) {
  // Each run of update starts an async load from the raw resource and sets the composition in the
  // listener once it arrives; looping and playback are requested right away, not in the listener.
  AndroidView(
    modifier = modifier,
    factory = { LottieAnimationView(it) },
    update = { view ->
      LottieCompositionFactory
        .fromRawRes(view.context, animRes)
        .addListener {
          view.setComposition(it)
        }
      view.repeatCount = LottieDrawable.INFINITE
      view.playAnimation()
    }
  )
}

/**
 * Applies the theme colors to the standard indicator and passes the trigger distance straight
 * through from SwipeRefresh's indicator slot.
 */
@Composable
internal fun RefreshIndicator(
  state: SwipeRefreshState,
  refreshTriggerDistance: Dp,
) {
  SwipeRefreshIndicator(
    state = state,
    refreshTriggerDistance = refreshTriggerDistance,
    backgroundColor = CircuitTheme.colors.background.default.subdued,
    contentColor = CircuitTheme.colors.foreground.brand.muted,
  )
}
