/*
 * Holds three composable lambdas as static fields. Two show SectionHeader with different string-id
 * titles, and the third wraps caller content in a padded Box.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res.ids2.StringIds
import b2.f_2
import s2.i_2

internal object ComposableSingletonsSelectCarrierScreenKt {
    /**
     * Both header lambdas take a z.c_2 receiver, so they can be invoked only where that scope is
     * available.
     */
    @JvmField
    internal val lambda1: @Composable z.c_2.() -> Unit = {
        SectionHeader(title = f_2.a(StringIds.firstCarrierSectionTitle))
    }

    @JvmField
    internal val lambda2: @Composable z.c_2.() -> Unit = {
        SectionHeader(title = f_2.a(StringIds.secondCarrierSectionTitle))
    }

    // Wraps the given content in a padded box.
    @JvmField
    internal val lambda3: @Composable (@Composable () -> Unit) -> Unit = { inner ->
        Box(
            modifier = Modifier.padding(
                horizontal = i_2.n(16),
                vertical = i_2.n(14)
            ),
            contentAlignment = a1.c_2.a.o()
        ) {
            // Inner content is invoked only inside Box, so it gets the horizontal and vertical
            // padding and the alignment set above.
            inner()
        }
    }
}
