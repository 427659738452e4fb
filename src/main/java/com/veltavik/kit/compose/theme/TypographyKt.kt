/*
 * Supplies text styles to Compose. A static composition local defaults to a new typography,
 * ProvideTypography provides a fresh one to its content, and defaultTypeFamily builds a set of
 * styles on the default font. Sizes step down from 24 sp for titles to 12 sp for labels.
 */
package com.veltavik.kit.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.colors.CircuitTypeFamily
import app.ui.colors.CircuitTypography

/**
 * Because the local is static, reads are not tracked, and changing the provided value recomposes
 * the whole subtree under the provider.
 */
val LocalTypography = staticCompositionLocalOf { CircuitTypography() }

@Composable
fun ProvideTypography(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalTypography provides CircuitTypography(), content = content)
}

fun defaultTypeFamily(): CircuitTypeFamily {
    // Every style copies this base so they all share the default font; only size and weight
    // differ, for example body is 15 sp at normal weight and button is 15 sp semi-bold.
    val base = TextStyle(fontFamily = FontFamily.Default)
    return CircuitTypeFamily(
        title = base.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold),
        heading = base.copy(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
        subheading = base.copy(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
        subheading2 = base.copy(fontSize = 15.sp, fontWeight = FontWeight.Medium),
        body = base.copy(fontSize = 15.sp),
        button = base.copy(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
        caption = base.copy(fontSize = 13.sp),
        label = base.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    )
}
