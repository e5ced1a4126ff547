package unnamed

import okhttp3.Cache

/** Empties the REST client's HTTP cache, so the next requests reach the backend. */
class ClearNetworkCacheUseCase(private val cache: Cache) {
    operator fun invoke() {
        cache.evictAll()
    }
}
