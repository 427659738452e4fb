/*
 * Contract for fetching the client configuration with a chosen freshness.
 */
package app.repository

import app.model.ClientConfiguration
import com.veltavik.kit.repository.Freshness

interface StatusRepository  {
  suspend fun fetchStatus(freshness: Freshness): ClientConfiguration
}
