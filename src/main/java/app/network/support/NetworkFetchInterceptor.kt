/*
 * A Coil cache strategy that serves any cached response as it is and decides what each network
 * response writes back.
 */
package app.network.support

import coil3.network.CacheStrategy
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.internal.d
import coil3.request.Options

class NetworkFetchInterceptor : CacheStrategy {
  override suspend fun read(
    cachedResponse: NetworkResponse,
    request: NetworkRequest,
    options: Options,
  ): CacheStrategy.ReadResult {
    // There is no freshness check, so the cached response is returned for every request whatever
    // its age or headers.
    return CacheStrategy.ReadResult(cachedResponse)
  }

  override suspend fun write(
    cachedResponse: NetworkResponse?,
    request: NetworkRequest,
    networkResponse: NetworkResponse,
    options: Options,
  ): CacheStrategy.WriteResult {
    // On a 304, keep the cached headers combined with the new ones and drop the body.
    if (networkResponse.code == 304 && cachedResponse != null) {
      return CacheStrategy.WriteResult(
        networkResponse.copy(
          headers = d(cachedResponse.headers, networkResponse.headers),
          body = null,
        ),
      )
    }

    // Any other response is written unchanged, including a 304 when nothing is cached.
    return CacheStrategy.WriteResult(networkResponse)
  }
}
