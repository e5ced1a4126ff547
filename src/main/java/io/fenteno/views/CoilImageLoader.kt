/*
 * Builds one shared Coil image loader for the SDK, with a memory cache capped at 25% and a disk
 * cache capped at 2%, an OkHttp network fetcher and an SVG decoder. The loader is created on first
 * use and needs the SDK context from PLYManager at that moment. `get` hands out this shared loader
 * only while an SDK context exists; otherwise it falls back to the caller's context-wide Coil
 * loader. `prefetchImageAssets` fills both caches ahead of display by queueing one request per URL
 * through the shared loader.
 */
package io.fenteno.views

import android.content.Context
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.imageLoader
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.PLYManager
import io.fenteno.network.DebugInterceptor
import io.fenteno.network.SafeProxySelector
import kotlinx.coroutines.delay
import okhttp3.Call
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath

internal object CoilImageLoader {

    /**
     * Images are stored in a dedicated folder under the app cache directory, so the system may
     * clear them like any other cache file.
     */
    private fun createDiskCache(): DiskCache {
        return DiskCache.Builder()
            .directory(PLYManager.requireContext().cacheDir.resolve("fenteno_image_cache").toOkioPath())
            .maxSizePercent(0.02)
            .build()
    }

    /**
     * Every network request made by the fetcher goes through the SDK proxy selector and both
     * interceptors, in the order they are added.
     */
    private fun createHttpClient(): Call.Factory {
        return OkHttpClient.Builder()
            .proxySelector(SafeProxySelector.instance)
            .addInterceptor(PLYManager.getAnalyticsInterceptor())
            .addInterceptor(DebugInterceptor().floconInterceptor())
            .build()
    }
    /**
     * The memory cache size is computed from the context as a fraction of the app's available
     * memory.
     */
    private fun createMemoryCache(): MemoryCache {
        return MemoryCache.Builder()
            .maxSizePercent(PLYManager.requireContext(), 0.25)
            .build()
    }

    private fun createImageLoader(): ImageLoader {
        return ImageLoader.Builder(PLYManager.requireContext())
            .memoryCache(::createMemoryCache)
            .diskCache(::createDiskCache)
            .components {
                add(OkHttpNetworkFetcherFactory(callFactory = { createHttpClient() }))
                add(SvgDecoder.Factory())
            }.build()
    }

    /**
     * `lazy` defaults to synchronized mode, so concurrent first callers still build exactly one
     * loader; the first access throws if `requireContext` has no context.
     */
    private val instanceDelegate = lazy { createImageLoader() }

    private val instance: ImageLoader by instanceDelegate

    /**
     * Returns the SDK image loader, or the singleton image loader of the given context
     * when no SDK context is available.
     * @param from : context
     * @return the image loader
     */
    internal operator fun get(from: Context): ImageLoader {
        // Checking the context on every call means a caller gets the fallback loader until the SDK
        // context is set, and the shared one afterwards.
        return if (PLYManager.getSafeContext() == null) {
            from.imageLoader
        } else {
            instance
        }
    }


    /**
     * Enqueues the download of image assets in background to warm up the memory and disk caches
     * @param urls List of image URLs to download
     */
    suspend fun prefetchImageAssets(urls: List<String>) {
        PLYLogger.internalLog("Pre-fetching image assets: $urls")
        // This is read before the loop, so the call fails here even when `urls` is empty.
        val context = PLYManager.requireContext()

        urls.forEach { url ->
            val request = ImageRequest.Builder(context)
                .data(url)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()
            // `enqueue` returns at once; the download continues in the background and its result
            // is not observed here.
            instance.enqueue(request)

            // Spaces out request starts: ten URLs keep this coroutine suspended for about one
            // second in total.
            delay(100)
        }

    }
}
