/*
 * Keeps one ConstraintsSizeResolver per call site across recompositions.
 */
package app.image2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.ConstraintsSizeResolver

@Composable
fun rememberConstraintsSizeResolver(): ConstraintsSizeResolver = remember { ConstraintsSizeResolver() }
