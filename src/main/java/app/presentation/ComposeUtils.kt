/*
 * Resolves a StringResource during composition using the Context from LocalContext.
 */
package app.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import text.StringResource

@Composable
fun StringResource.get(): String = resolve(LocalContext.current)
