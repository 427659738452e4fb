package com.veltavik.kit.compose.transitions

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Animate the switch between composables based on a given target state.
 *
 * Suppose you have a composable with two different states modeled with a sealed class. You can use
 * this composable to animate the switch between the two. Like so:
 *
 * ```
 * sealed class State {
 *   object InitialState
 *   data class SelectedState(index: Int)
 * }
 *
 * PageTransition(targetState: State) {
 *   when (it) {
 *     is State.InitialState -> InitialScreen()
 *     is State.SelectedState -> SelectedScreen(index = it.index)
 *   }
 * }
 * ```
 */
@Composable
fun <T> PageTransition(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    enterTransition: (Modifier, Float) -> Modifier,
    exitTransition: (Modifier, Float) -> Modifier,
    content: @Composable (T) -> Unit,
) {
    val items = remember { mutableStateListOf<AnimationItem<T>>() }
    val transitionState = remember { MutableTransitionState(targetState) }

    // Read before targetState is overwritten below; after the assignment the comparison would
    // describe the new target, not whether it just changed.
    val shouldUpdate = transitionState.currentState != targetState
    transitionState.targetState = targetState
    val currentTransition = rememberTransition(transitionState).also { transition ->
        if (shouldUpdate || items.isEmpty()) {
            // Keeps every state still on screen so an outgoing page can finish its exit while the
            // new one enters; a state already in the list is not added twice.
            val statesList = items.map { it.key }.toMutableList()
            if (!statesList.contains(targetState)) {
                statesList.add(targetState)
            }

            // Rebuilding all items makes each lambda capture the latest targetState, so only that
            // key takes the enter branch.
            items.clear()
            statesList.forEach { key ->
                items.add(
                    AnimationItem(key = key) {
                        // Goes 0 to 1 while this key becomes the target and 1 to 0 while it stops
                        // being it.
                        val progress by transition.animateFloat(
                            transitionSpec = { animationSpec },
                            label = "FloatAnimation",
                        ) { state ->
                            if (state == key) 1f else 0f
                        }

                        val pageModifier = if (key == targetState) {
                            enterTransition(Modifier, progress)
                        } else {
                            // Passed as 1 - progress so an exit starts at 0 and ends at 1, the same
                            // direction as an enter.
                            exitTransition(Modifier, 1 - progress)
                        }
                        Box(
                            modifier = pageModifier,
                            contentAlignment = Alignment.TopStart,
                        ) {
                            content(key)
                        }
                    },
                )
            }
        } else if (transitionState.currentState == transitionState.targetState) {
            // Once the transition settles, drops every page except the target so finished exits
            // leave composition.
            items.removeAll { it.key != transitionState.targetState }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // key() keeps each page's state and animation tied to its state value while the list is
        // rebuilt.
        items.forEach { item ->
            key(item.key) {
                item.content.invoke()
            }
        }
    }
}
