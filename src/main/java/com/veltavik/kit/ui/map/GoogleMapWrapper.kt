package com.veltavik.kit.ui.map

import android.graphics.Rect
import cc.c_2
import com.google.android.gms.maps.SupportMapFragment
import sj.p_2
import sj.r_2

/**
 * A wrapper around [SupportMapFragment] that provides a coroutine-friendly API and helpers.
 */
class GoogleMapWrapper(
  private val mapFragment: SupportMapFragment,
) {
  private val mapDeferred: p_2<c_2> = r_2.b(null, 1, null)
  private val cameraIdleDeferred: p_2<c_2> = r_2.b(null, 1, null)

  init {
    mapFragment.getMapAsync(::onMapReady)
  }

  private fun onMapReady(map: c_2) {
    // Completing this resumes every awaitMap caller; later calls return at once.
    mapDeferred.r0(map)
    map.m {
      cameraIdleDeferred.r0(map)
    }
  }

  /**
   * Suspends until the map is available.
   */
  suspend fun awaitMap(): c_2 {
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
    awaitMap().p(
      padding.left,
      padding.top,
      padding.right,
      padding.bottom,
    )
    return true
  }
}
