/*
 * Renders the carrier-selection step as one lazy list with a top bar, a header with a search
 * field, an optional popular section and then the full carrier list. The screen keeps no state of
 * its own: everything it shows comes from CreateState.SelectCarrier, and query edits, carrier taps
 * and back presses leave only through the three callbacks. Each row is a CarrierItem whose
 * first/last flags pick which corners are rounded and which border segments drawItemBorder
 * strokes, so consecutive rows read as one outlined card. Dividers and borders are drawn in
 * drawBehind with DrawScope extension functions instead of being separate layout nodes.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.veltavik.recipient.ui.create.CreateState
import androidx.compose.material.icons.filled.KeyboardArrowRight
import app.ui.colors.CircuitTheme as theme
import app.model.Carrier
import app.res.ids2.StringIds

/**
 * Selection is shown by comparing selectedCarrierId with each row's id, so a carrier listed in
 * both sections appears selected in both.
 */
@Composable
fun SelectCarrierScreen(
    screen: CreateState.SelectCarrier,
    onQueryChange: (String) -> Unit,
    onSelectedCarrier: (String) -> Unit,
    onNavigationClicked: () -> Unit,
) {

    // The 24dp horizontal content padding applies to every item, so the header, headings and
    // carrier rows share one inset.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = 24.dp
        )
    ) {
        item {
            CreateDeliveryTopBar(
                showBack = screen.showBack,
                onNavigationClicked = onNavigationClicked
            )
        }

        item {
            Header(
                query = screen.query,
                onQueryChange = onQueryChange
            )
        }

        // if there are popular carriers show next section
        if (screen.hasPopularCarriers()) {
            item {
                Text(
                    text = stringResource(StringIds.popular_carriers),
                    style = theme.typography.default.heading)
                Spacer(Modifier.size(16.dp))
            }

            // A carrier can appear in both lists, and Compose rejects duplicate keys in one
            // LazyColumn, so the "_popular" suffix keeps these keys apart from the bare ids used
            // below. With three popular carriers, index 0 is first, index 2 is last and index 1 is
            // neither; a single carrier is both, which gives a fully rounded box.
            itemsIndexed(
                items = screen.popular,
                key = { _, carrier -> carrier.id + "_popular" }
            ) { index, item ->
                CarrierItem(
                    carrier = item,
                    isSelected = screen.selectedCarrierId == item.id,
                    showCheckBoxes = screen.showCheckboxes,
                    first = index == 0,
                    last = index == screen.popular.lastIndex,
                    onSelected = onSelectedCarrier,
                )
            }

        }

        // This heading is emitted even when screen.carriers is empty; the 24dp spacer separates it
        // from the popular rows or the header.
        item {
            Spacer(Modifier.size(24.dp))

            Text(
                text = stringResource(StringIds.all_carriers),
                style = theme.typography.default.heading)
            Spacer(Modifier.size(16.dp))
        }

        // Keys here are bare ids, so each id may appear at most once within screen.carriers.
        itemsIndexed(
            items = screen.carriers,
            key = { _, carrier -> carrier.id }
        ) { index, item ->
            CarrierItem(
                carrier = item,
                isSelected = screen.selectedCarrierId == item.id,
                showCheckBoxes = screen.showCheckboxes,
                first = index == 0,
                last = index == screen.carriers.lastIndex,
                onSelected = onSelectedCarrier,
            )
        }

    }
}

@Composable
private fun Header(
    query: String,
    onQueryChange: (String) -> Unit,
) {
    Text(
        text = stringResource(StringIds.select_carrier_title),
        modifier = Modifier.fillMaxWidth(),
        color = theme.colors.foreground.default.emphasis,
        style = theme.typography.default.heading,
    )

    Spacer(Modifier.height(8.dp))

    // The placeholder string is handed down, and SearchTextField shows it only while the query is
    // empty.
    SearchTextField(
        query = query,
        onQueryChange = onQueryChange,
        placeholder = stringResource(StringIds.search_carrier_placeholder)
    )

    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * The field is controlled: it shows only the query passed in, and each edit goes to onQueryChange,
 * so typed text appears only once the caller sends the new query back.
 */
@Composable
private fun SearchTextField(
    query: String,
    onQueryChange: (String) -> Unit,
    placeholder: String = "",
) {

    val brandTint = theme.colors.foreground.brand.muted.copy(alpha = 0.4f)
    // Override selection colors
    val customTextSelectionColors = TextSelectionColors(
        // Color for the selection handles
        handleColor = theme.colors.foreground.brand.muted,
        // Color for the selected text background
        backgroundColor = brandTint
    )

    // The selection background reuses brandTint, a 40% alpha tint, so selected text stays
    // readable.
    CompositionLocalProvider(
        LocalTextSelectionColors provides customTextSelectionColors) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = theme.colors.background.default.neutral,
                    shape = theme.shapes.medium
                )
        ) {

            // The placeholder is a sibling drawn before the text field in the same Box, so the
            // field and its cursor sit on top of it, and it disappears as soon as the query holds
            // any character.
            if (query.isEmpty()) {
                Text(
                    text = placeholder,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterStart),
                    color = theme.colors.foreground.default.neutral,
                    style = theme.typography.default.body
                )
            }

            // singleLine keeps the search to one line, and the cursor brush uses the same emphasis
            // color as the text.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                textStyle = theme.typography.default.body.copy(
                    color = theme.colors.foreground.default.emphasis
                ),
                singleLine = true,
                cursorBrush = SolidColor(theme.colors.foreground.default.emphasis),
                decorationBox = { innerTextField ->
                    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        // Inset as the placeholder is, so typed text starts where it stood; the
                        // placeholder is handled by the enclosing Box.
                        innerTextField()
                    }
                }
            )
        }
    }
}

/**
 * Renders one carrier row with its image, name and a trailing check mark or chevron; a tap reports
 * the carrier id through onSelected.
 */
@Composable
fun CarrierItem(
    carrier: Carrier,
    isSelected: Boolean,
    showCheckBoxes: Boolean,
    first: Boolean,
    last: Boolean,
    onSelected: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the first item keeps the top corners and only the last one the bottom corners
    val shape = theme.shapes.medium
    // For a middle row both flags are false, so all four corners become ZeroCornerSize and the
    // shape is a plain rectangle; a first-only row keeps rounded top corners and has square bottom
    // corners.
    val itemShape = shape.copy(
        topStart = if (first) shape.topStart else ZeroCornerSize,
        topEnd = if (first) shape.topEnd else ZeroCornerSize,
        bottomStart = if (last) shape.bottomStart else ZeroCornerSize,
        bottomEnd = if (last) shape.bottomEnd else ZeroCornerSize,
    )

    // The color is read during composition and captured by the drawBehind lambda, which runs at
    // draw time.
    val borderColor = theme.colors.border.default.muted

    // drawBehind comes before clip in the chain, so the border and divider are not clipped to
    // itemShape, while the selectable click indication after clip is.
    Row(
        modifier = modifier
            .drawBehind {
                drawItemBorder(
                    isFirstItem = first,
                    isLastItem = last,
                    color = borderColor
                )

                // Draw custom divider
                if (!last) {
                    // The 68dp start equals 12dp padding plus the 44dp image plus 12dp padding, so
                    // the divider begins under the name and not under the image. The last row
                    // skips it because drawItemBorder already closes its bottom edge.
                    drawDivider(borderColor, 68.dp)
                }
            }
            .clip(itemShape)
            .selectable(isSelected) { onSelected(carrier.id) },
    ) {
        // The muted background is applied after the 8dp clip, so a rounded tile shows wherever the
        // image does not cover it, for example while it loads.
        AsyncImage(
            model = carrier.image,
            contentDescription = null,
            modifier = Modifier
                .padding(12.dp)
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(theme.colors.border.default.muted)
        )

        // weight(1f) gives the name all the width left over, which pushes the trailing indicator
        // to the row's end.
        Text(
            text = carrier.name,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = theme.colors.foreground.default.emphasis,
            style = theme.typography.default.body
        )
        Box(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(16.dp)
        ) {
            // With checkboxes the trailing slot reflects isSelected; otherwise a chevron is shown
            // and does not change with selection.
            if (showCheckBoxes) {
                CheckIcon(
                    checked = isSelected
                )
            } else {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = theme.colors.foreground.default.neutral
                )
            }
        }

    }
}

/**
 * The line runs along the bottom edge from the given start offset to the full width, 1dp thick and
 * centered on that edge.
 */
private fun DrawScope.drawDivider(color: Color, start: Dp) {
    val strokeWidth = 1.dp
    drawLine(
        color = color,
        start = Offset(x = start.toPx(), y = size.height),
        end = Offset(x = size.width, y = size.height),
        strokeWidth = strokeWidth.toPx()
    )
}

/**
 * Builds an open or closed outline that depends on the row's position, so stacked rows share their
 * side borders and only the outer ends are closed. Edges between rows are left out of the path;
 * for those rows the divider from CarrierItem is drawn instead.
 */
private fun DrawScope.drawItemBorder(
    isFirstItem: Boolean,
    isLastItem: Boolean,
    color: Color
) {
    val path = Path()

    val cornerRadius = 8.dp.toPx()
    // cornerPathEffect rounds the joints where segments meet with an 8dp radius; the path ends
    // stay square. For a first row only the top-left and top-right joints are rounded.
    var cornerEffect: PathEffect? = PathEffect.cornerPathEffect(8.dp.toPx())

    when {
        // Top and bottom of the list
        (isFirstItem && isLastItem) -> {
            // A single row is the whole card, so it is drawn as a closed rectangle with a fixed
            // 8dp corner radius.
            path.addRoundRect(
                RoundRect(
                    rect = size.toRect(),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            )

            // when the path is a rounded rect we don't need corners
            cornerEffect = null
        }

        // Top of the list
        isFirstItem -> {
            // Starting and ending at the bottom edge leaves the bottom open, so the row below
            // continues the sides.
            path.moveTo(0f, size.height) // Start from bottom left
            path.lineTo(0f, 0f)          // Draw left
            path.lineTo(size.width, 0f)  // Draw top
            path.lineTo(size.width, size.height) // Draw right
        }

        // Bottom of the list
        isLastItem -> {
            path.moveTo(0f, 0f)         // Start from top left
            path.lineTo(0f, size.height) // Draw left
            path.lineTo(size.width, size.height) // Draw bottom
            path.lineTo(size.width, 0f)  // Draw right
        }

        // Middle of the list
        else -> {
            // Left border
            path.moveTo(0f, 0f)
            // Uses moveTo and not lineTo before the right side, so the two vertical lines are
            // separate subpaths and nothing is drawn across the top.
            path.lineTo(0f, size.height)
            // Right border
            path.moveTo(size.width, 0f)
            path.lineTo(size.width, size.height)
        }
    }

    // The 1dp stroke is centered on the path, so along the row's edges half of it lies outside the
    // row bounds.
    drawPath(
        path = path,
        color = color,
        style = Stroke(
            width = 1.dp.toPx(),
            pathEffect = cornerEffect
        )
    )
}
