package com.veltavik.kit.ui.map

import android.graphics.Rect
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.CompletableDeferred

/**
 * A wrapper around [SupportMapFragment] that provides a coroutine-friendly API and helpers.
 */
class GoogleMapWrapper(
  private val mapFragment: SupportMapFragment,
) {
  private val mapDeferred = CompletableDeferred<GoogleMap>()
  private val mapLoadedDeferred = CompletableDeferred<GoogleMap>()

  init {
    mapFragment.getMapAsync(::onMapReady)
  }

  private fun onMapReady(map: GoogleMap) {
    // Completing this resumes every awaitMap caller; later calls return at once.
    mapDeferred.complete(map)
    map.setOnMapLoadedCallback {
      mapLoadedDeferred.complete(map)
    }
  }

  /**
   * Suspends until the map is available.
   */
  suspend fun awaitMap(): GoogleMap {
    return mapDeferred.await()
  }

  /**
   * The latest set map padding.
   */
  private val padding = Rect()

  /**
   * Updates the map padding.
   *
   * @return true if the padding was updated.
   */
  suspend fun updateMapPadding(
    left: Int = padding.left,
    top: Int = padding.top,
    right: Int = padding.right,
    bottom: Int = padding.bottom,
  ): Boolean {
    // Omitted sides default to the stored values, so updateMapPadding(top = 50) changes only the
    // top. An unchanged request returns false without touching the map.
    if (left == padding.left && top == padding.top && right == padding.right && bottom == padding.bottom) return false
    padding.set(left, top, right, bottom)
    // The stored padding is updated before this suspends, so a later call compares against the
    // newest request even if the map is not ready yet.
    awaitMap().setPadding(
      padding.left,
      padding.top,
      padding.right,
      padding.bottom,
    )
    return true
  }
}
