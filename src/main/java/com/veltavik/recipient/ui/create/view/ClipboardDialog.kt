/*
 * Shows a modal clipboard notice with a header image, a centered title, body text and a full-width
 * button. CircuitDialog wraps any content in a platform Dialog on an elevated, themed
 * CircuitSurface, and ClipboardDialog supplies the notice content. One onDismissRequest callback
 * serves both system dismissal and the button. The caller therefore owns the shown state and must
 * stop composing the dialog when it fires.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.veltavik.kit.compose.base.CircuitSurface
import com.veltavik.kit.compose.buttons.CircuitButton

import app.res.ids2.DrawableIds
import app.res.ids2.StringIds
import app.ui.colors.CircuitTheme

/**
 * With the default DialogProperties(), a back press or an outside tap calls onDismissRequest
 * unless the caller passes other settings.
 */
@Composable
fun CircuitDialog(
    onDismissRequest: () -> kotlin.Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> kotlin.Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        CircuitSurface(
            shape  = CircuitTheme.shapes.large,
            color     = CircuitTheme.colors.background.default.emphasis,
            contentColor      = CircuitTheme.colors.foreground.default.emphasis,
            elevation = 10.dp,
        ) {
            content()
        }
    }
}

@Composable
fun ClipboardDialog(onDismissRequest: () -> kotlin.Unit) {
    CircuitDialog(
        onDismissRequest = onDismissRequest,
    ) {
        // The outer column has no padding, so the header image spans the full dialog width, while
        // the inner column pads only the text and button.
        Column(
            modifier              = Modifier.fillMaxWidth(),
        ) {
            // A null contentDescription makes accessibility services treat the header as
            // decorative.
            Image(
                painter = painterResource(
                    id = DrawableIds.clipboard_dialog_header,
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            Column(
                modifier = Modifier.padding(
                    start  = 24.dp,
                    top    = 16.dp,
                    end    = 24.dp,
                    bottom = 24.dp,
                ),
            ) {
                // The 4.dp horizontal padding adds to the inner column's 24.dp, so the title sits
                // 28.dp from each side.
                Text(
                    text = stringResource(StringIds.clipboard_dialog_title),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    textAlign = TextAlign.Center,
                    style = CircuitTheme.typography.default.heading,
                )
                // The explicit lineHeight of 20.sp takes precedence over any line height set in
                // the body style.
                Text(
                    text = stringResource(StringIds.clipboard_dialog_body),
                    modifier = Modifier.padding(top = 8.dp),
                    color = CircuitTheme.colors.foreground.default.neutral,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = CircuitTheme.typography.default.body,
                )
                // The button reuses onDismissRequest, so tapping it closes the dialog exactly as a
                // system dismissal would.
                CircuitButton(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp),
                    text = stringResource(StringIds.clipboard_dialog_action),
                )
            }
        }
    }
}
