/*
 * Keeps one composable lambda with a c_2 receiver in a static field. It shows Warning with a title
 * and message from f_2.a.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.runtime.Composable
import app.res.ids2.StringIds
import b2.f_2
import s.c_2

internal object ComposableSingletonsConfirmScreenKt {
    @JvmField
    internal val lambda1: @Composable c_2.() -> Unit = {
        Warning(
            title = f_2.a(StringIds.confirmWarningTitle),
            message = f_2.a(StringIds.confirmWarningMessage)
        )
    }
}
