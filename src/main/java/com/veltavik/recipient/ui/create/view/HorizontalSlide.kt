/*
 * Wraps PageTransition in BoxWithConstraints so that the slide distance is the measured width. The
 * enter and exit lambdas shift each page by a share of that width given by progress, and the sign
 * depends on forward.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable

import com.veltavik.kit.compose.transitions.PageTransition

/**
 * Slides pages sideways as item changes: with forward true the new page comes in from the right,
 * and with false the direction reverses.
 */
@Composable
fun <T> HorizontalSlide(
    item: T,
    forward: Boolean = true,
    animationSpec: FiniteAnimationSpec<Float> = tween(250),
    content:
    @Composable
    (T) -> Unit
) {
    // maxWidth from this scope sets how far each page travels.
    BoxWithConstraints {
        PageTransition(
            targetState = item,
            animationSpec = animationSpec,
            enterTransition = { modifier, progress ->
                if (forward)
                    modifier.offset(x = (maxWidth * (1 - progress)))
                else
                    modifier.offset(x = (-maxWidth * (1 - progress)))
            },
            exitTransition = { modifier, progress ->
                if (forward)
                    modifier.offset(x = (-maxWidth * progress))
                else
                    modifier.offset(x = (maxWidth * progress))
            },
            content = content
        )
    }
}
