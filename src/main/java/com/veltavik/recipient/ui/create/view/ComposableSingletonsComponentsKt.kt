/*
 * Holds composable lambdas as @JvmField fields of one object, so each is built once and read as a
 * static field without a getter. The first and third draw nothing, and the second draws an icon.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.foundation.layout.n
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res.ids2.StringIds
import theme.AppTheme
import b2.f_2
import k0.a_2
import l0.b_2
import s2.i_2

internal object ComposableSingletonsComponentsKt {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {}

    /**
     * Builds the vector with b_2.a on each composition and passes it to Icon with a content
     * description, a modifier and the tint from AppTheme's palette tone.
     */
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        val icon = b_2.a(a_2.a.a())
        Icon(
            imageVector = icon,
            contentDescription = f_2.a(StringIds.iconDescription),
            modifier = Modifier.n(i_2.n(18)),
            tint = AppTheme.colors.palette().tone().color()
        )
    }
    @JvmField
    internal val lambda3: @Composable () -> Unit = {}
}
