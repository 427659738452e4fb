/*
 * Draws a status icon from its drawable resource.
 */
package com.veltavik.recipient.ui.details

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.veltavik.recipient.utils.StatusFormatter

/** A parcel's state icon. */
@Composable
fun StateIcon(icon: StatusFormatter.StateIcon, modifier: Modifier = Modifier) {
  // With no content description the image is decorative, so accessibility services skip it.
  Image(painterResource(icon.resId), contentDescription = null, modifier = modifier)
}
