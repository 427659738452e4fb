/*
 * Gives button elevation that stays zero when default, pressed and disabled, so buttons render
 * flat.
 */
package buttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun getButtonNoElevation(): ButtonElevation =
    ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
    )
