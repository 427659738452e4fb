/*
 * Wraps Material's Scaffold so that screens get CircuitTheme shapes and colors by default, while
 * every slot and setting can still be overridden. All arguments pass straight through to Scaffold
 * in a single call. The top bar, bottom bar and floating action button slots default to shared
 * empty lambdas, and the snackbar slot defaults to a plain SnackbarHost.
 */
package com.veltavik.kit.compose.base

import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import app.ui.colors.CircuitTheme

/**
 * An empty slot emits nothing, so it takes no height and the top content padding stays zero.
 */
internal val defaultTopBar : @Composable () -> Unit = { }

/**
 * With this default there is no bottom bar, so the bottom content padding passed to content stays
 * zero.
 */
internal val defaultBottomBar : @Composable () -> Unit = { }

/**
 * The scaffold passes in its scaffoldState's SnackbarHostState, so snackbars shown through that
 * state appear in this host.
 */
internal val defaultSnackbarHost : @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(it)
}

/**
 * With this empty default no button is drawn, so the position and docking arguments have nothing
 * to place.
 */
internal val defaultFloatingActionButton : @Composable () -> Unit = { }

/**
 * scaffoldState defaults to a remembered instance; pass a hoisted one to open the drawer or show
 * snackbars from outside. Drawer elevation and scrim come from Material's DrawerDefaults, while
 * the drawer's shape and colors come from CircuitTheme. By default the drawer therefore uses the
 * same background and foreground colors as the body.
 */
@Composable
fun CircuitScaffold(
  modifier: Modifier = Modifier,
  scaffoldState: ScaffoldState = rememberScaffoldState(),
  topBar: @Composable () -> Unit = defaultTopBar,
  bottomBar: @Composable () -> Unit = defaultBottomBar,
  snackbarHost: @Composable (SnackbarHostState) -> Unit = defaultSnackbarHost,
  floatingActionButton: @Composable () -> Unit = defaultFloatingActionButton,
  floatingActionButtonPosition: FabPosition = FabPosition.End,
  isFloatingActionButtonDocked: Boolean = false,
  drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
  drawerGesturesEnabled: Boolean = true,
  drawerShape: Shape =  CircuitTheme.shapes.drawer,
  drawerElevation: Dp = DrawerDefaults.Elevation,
  drawerBackgroundColor: Color = CircuitTheme.colors.background.default.emphasis,
  drawerContentColor: Color = CircuitTheme.colors.foreground.default.emphasis,
  drawerScrimColor: Color = DrawerDefaults.scrimColor,
  backgroundColor: Color =  CircuitTheme.colors.background.default.emphasis,
  contentColor: Color = CircuitTheme.colors.foreground.default.emphasis,
  content: @Composable (PaddingValues) -> Unit
) {
  // The default snackbarHost shows snackbars, as the Material default does. A null drawerContent
  // leaves the scaffold without a drawer. The content lambda receives padding values that account
  // for the top and bottom bars.
  Scaffold(
    modifier = modifier,
    scaffoldState = scaffoldState,
    topBar = topBar,
    bottomBar = bottomBar,
    snackbarHost = snackbarHost,
    floatingActionButton = floatingActionButton,
    floatingActionButtonPosition = floatingActionButtonPosition,
    isFloatingActionButtonDocked = isFloatingActionButtonDocked,
    drawerContent = drawerContent,
    drawerGesturesEnabled = drawerGesturesEnabled,
    drawerShape = drawerShape,
    drawerElevation = drawerElevation,
    drawerBackgroundColor = drawerBackgroundColor,
    drawerContentColor = drawerContentColor,
    drawerScrimColor = drawerScrimColor,
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    content = content
  )
}
