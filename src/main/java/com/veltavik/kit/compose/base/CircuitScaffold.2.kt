package com.veltavik.kit.compose.base

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal val defaultTopBar : @Composable () -> Unit = { }

internal val defaultBottomBar : @Composable () -> Unit = { }

/**
 * The default snackbar host forwards the given state, so snackbars shown through it still appear;
 * the other defaults draw nothing.
 */
internal val defaultSnackbarHost : @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(it)
}

internal val defaultFloatingActionButton : @Composable () -> Unit = { }
