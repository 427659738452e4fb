/*
 * Shows one delivery's details as a Google map behind a Compose panel, driven by the view model's
 * state flow and its one-shot actions flow. In onViewCreated the map is styled before the cover
 * overlay fades out. Each state emission clears the map, re-clusters the markers through one
 * ClusterManager, draws dotted polylines and fits the camera to the bounds. The same state feeds
 * DetailsScreen, whose callbacks go back to the view model. Window insets and app bar offsets
 * adjust the toolbar padding, the map padding and the content's transparency.
 */
package com.veltavik.recipient.ui.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import cluster.ClusterAlgorithm
import cluster.ClusterItem
import cluster.ClusterRenderer
import cluster.MarkerUiModel
import cluster.PolylineUiModel
import com.veltavik.kit.compose.theme.CircuitTheme
import com.veltavik.kit.extensions.dpToPx
import com.veltavik.kit.ui.map.GoogleMapWrapper
import com.veltavik.recipient.R
import garvoto.DetailsBinding
import com.veltavik.recipient.ui.base.circuitViewModel
import com.veltavik.recipient.utils.binding.bindToViewModel
import com.veltavik.recipient.utils.navigation.AppGraph
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.material.appbar.AppBarLayout
import com.google.maps.android.clustering.ClusterManager
import androidx.core.view.WindowInsetsCompat
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import app.ui.extensions.launchInViewLifecycle
import app.ui.extensions.openUri
import app.ui.extensions.popBackOrFinish
import app.ui.extensions.resolveThemeColor
import app.ui.extensions.setLightStatusBar
import app.ui.extensions.showToast
import keyboard.KeyboardHelper
import kotlinx.coroutines.flow.collectLatest
import markers.MarkerBuilder
import navigation.navigateTo
import com.veltavik.kit.ui.binding.LayoutBinding
import app.di.ViewModelFactory

/**
 * The dependencies come in through the constructor, so the system can only recreate this fragment
 * through a FragmentFactory that supplies them.
 */
internal class DetailsFragment(
    factory: ViewModelFactory.Creator,
    private val markerBuilder: MarkerBuilder
) : Fragment() {

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a keyboard left open by an earlier screen is closed when this
        // one appears.
        KeyboardHelper.hideSoftInput(requireActivity())
    }

    private val layout by LayoutBinding(DetailsBinding::inflate)
    private val viewModel by circuitViewModel<DetailsViewModel>(factory)

    /**
     * Lazy, so the child SupportMapFragment is looked up only when first used inside the view
     * coroutines, after the layout exists; the cast throws if R.id.map holds another fragment
     * type.
     */
    private val mapWrapper by lazy {
        GoogleMapWrapper(childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.bindToViewModel(viewModel)

        launchInViewLifecycle {
            // collectLatest cancels handling of an earlier action if a new one arrives before it
            // finishes; flowWithLifecycle pauses collection while the fragment is below STARTED.
            viewModel.actions
                .flowWithLifecycle(lifecycle)
                .collectLatest(::onEvent)
        }

        launchInViewLifecycle {
            val map = mapWrapper.awaitMap()

            with(map) {
                setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
                with(uiSettings) {
                    isCompassEnabled = false
                    isMapToolbarEnabled = false
                    isRotateGesturesEnabled = false
                }
            }

            // Runs only after awaitMap returns and the style is set, so the overlay fades out over
            // 300 ms, after a 200 ms delay, to show an already styled map.
            layout.overlayView.animate()
                .apply {
                    startDelay = 200
                    alpha(0f)
                    duration = 300
                }
                .start()
        }

        launchInViewLifecycle {
            val map = mapWrapper.awaitMap()
            // One cluster manager per view, with animation off and a custom renderer and
            // algorithm; it must exist before any state is drawn.
            val clusterManager = ClusterManager<ClusterItem>(requireContext(), map).apply {
                renderer = ClusterRenderer(requireContext(), map, this)
                setAnimation(false)
                algorithm = ClusterAlgorithm()
            }

            // The manager is the camera-idle listener, so clusters are recomputed after every pan
            // or zoom.
            map.setOnCameraIdleListener(clusterManager)

            viewModel.state
                .flowWithLifecycle(lifecycle)
                .collectLatest { state ->
                    // The map is awaited again for every emitted state.
                    val currentMap = mapWrapper.awaitMap()
                    // Removes every marker and polyline from the previous state, so each state is
                    // drawn from scratch and lines don't pile up; cluster items are cleared
                    // separately in addMarkers.
                    currentMap.clear()

                    addMarkers(clusterManager, state.markers)
                    addPolylines(currentMap, state.polylines)

                    // A null bounds leaves the camera where it is.
                    state.bounds?.let { bounds ->
                        fitBounds(currentMap, bounds)
                    }
                }
        }

        layout.toolbar.setOnMenuItemClickListener { item ->
            onMenuItemClick(item)
            // Every menu click is reported as handled, including ids onMenuItemClick ignores.
            true
        }
        layout.toolbar.setNavigationOnClickListener { popBackOrFinish() }

        view.setLightStatusBar(true)

        launchInViewLifecycle {
            // Keeps 16 dp at the sides and 48 dp at the bottom of the map free of map content.
            mapWrapper.updateMapPadding(left = 16.dpToPx(), right = 16.dpToPx(), bottom = 48.dpToPx())
        }

        (layout.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // Replaces the default behavior so the drag callback below takes effect.
            val appBarBehavior = AppBarLayout.Behavior()
            // The app bar can't be dragged by touching it directly.
            appBarBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
            behavior = appBarBehavior
        }

        // Offset runs from 0 when expanded to minus totalScrollRange when collapsed, so alpha goes
        // from 1 to 0; a range of 200 and an offset of -50 gives 0.75.
        layout.appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
            layout.contentFrame.alpha = 1f + offset / appBarLayout.totalScrollRange.toFloat()
        }

        // Pads the root by the left and right system bar insets and consumes none, so child views
        // still receive them; the top inset is applied by hand to the toolbar and, through a new
        // coroutine per inset pass, to the map.
        Insetter.builder()
            .consume(Insetter.CONSUME_NONE)
            .padding(WindowInsetsCompat.Type.systemBars(), Side.LEFT or Side.RIGHT)
            .setOnApplyInsetsListener { _, insets, _ ->
                layout.toolbar.setPadding(
                    layout.toolbar.paddingLeft,
                    insets.systemWindowInsetTop,
                    layout.toolbar.paddingRight,
                    layout.toolbar.paddingBottom
                )

                launchInViewLifecycle {
                    mapWrapper.updateMapPadding(top = insets.systemWindowInsetTop)
                }
            }
            .applyToView(view)

        layout.composeView.apply {
            setContent {
                // Compose reads the same state flow as the map collector, so the panel and the map
                // show the same emission.
                val state by viewModel.state.collectAsState()
                CircuitTheme {
                    DetailsScreen(
                        state,
                        viewModel::updateNotes,
                        viewModel::tappedLink,
                        viewModel::tappedTrackingCode
                    )
                }
            }
            // Disposes the composition with the fragment's view lifecycle rather than when the
            // view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        layout.bindToViewModel(viewModel)
    }

    private fun onEvent(event: DetailsAction) {
        when (event) {
            is DetailsAction.Toast -> showToast(event.text.resolve(requireContext()))
            is DetailsAction.OpenLink -> openUri(Uri.parse(event.link))
            // Idle closes the screen.
            DetailsAction.Idle -> popBackOrFinish()
            is DetailsAction.Edit -> navigateTo(R.id.nav_action_global_create_delivery, AppGraph.CreateDeliveryArgs(event.id))
        }
    }

    private fun onMenuItemClick(item: MenuItem) {
        when (item.itemId) {
            // Create-delivery navigates at once with the package id, whereas edit goes through the
            // view model, which may emit an Edit action that onEvent turns into the same
            // navigation.
            R.id.createDelivery -> {
                navigateTo(
                    R.id.nav_action_global_create_delivery,
                    AppGraph.CreateDeliveryArgs(viewModel.packageId())
                )
            }

            R.id.edit -> {
                viewModel.onEdit()
            }
        }
    }

    private fun fitBounds(map: GoogleMap, bounds: LatLngBounds) {
        // Leaves 40 dp between the bounds and the map edges.
        map.moveCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 40.dpToPx())
        )
    }

    private fun addMarkers(clusterManager: ClusterManager<ClusterItem>, markers: List<MarkerUiModel>) {
        // Drops the previous state's items so only the new markers are clustered.
        clusterManager.clearItems()

        markers.forEach { marker ->
            val bitmap = markerBuilder.build(marker.description)
            clusterManager.addItem(
                ClusterItem(
                    latlng = marker.position,
                    icon = BitmapDescriptorFactory.fromBitmap(bitmap),
                    priority = marker.priority,
                )
            )
        }

        // Without this call the added items are not rendered until the next camera idle.
        clusterManager.cluster()
    }

    private fun addPolylines(map: GoogleMap, polylinesMarkers: List<PolylineUiModel>) {
        // Resolved once per redraw; every line gets the theme's primary text color.
        val color = requireContext().resolveThemeColor(android.R.attr.textColorPrimary)
        // Each polyline is a straight two-point geodesic segment, dotted with 10 dp gaps, 4 dp
        // wide, with round caps.
        polylinesMarkers.forEach { polylineMarker ->
            map.addPolyline(
                PolylineOptions()
                    .add(polylineMarker.from)
                    .add(polylineMarker.to)
                    .geodesic(true)
                    .color(color)
                    .pattern(listOf(Dot(), Gap(10.dpToPx().toFloat())))
                    .width(4.dpToPx().toFloat())
                    .startCap(RoundCap())
                    .endCap(RoundCap())
            )
        }
    }
}
