package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import kotlinx.serialization.SerializationException

import retrofit2.HttpException

import zendesk.guidekit.android.exception.BrandNotFoundException

class BrandRepository(
    val helpCenterApi: ApiService,
    val articleApi: BrandsApi,
    val dispatcher: FrameCache,
    val brandStore: SharedEntryCache,
    val config: GuideKitSettings,
    scope: CoroutineScope,
) {

    // tarea que se lanza en segundo plano en el constructor para rellenar
    // la cache con el brand obtenido; los fallos de red y de parseo se ignoran
    val prefetchJob = scope.launch {
        // Only HTTP, serialization and IO errors are swallowed; any other exception escapes to the
        // scope.
        try {
            val channelId = config.channelId
            val response = articleApi.fetchBrands(channelId)
            // An empty brand list ends the prefetch without writing to the cache.
            val brand = CollectionUtils.firstOrNull(response.brands) ?: return@launch
            brandStore.putEntry(BrandConverter.convert(brand))
        } catch (e: HttpException) {
            // se ignora
        } catch (e: SerializationException) {
            // se ignora
        } catch (e: IOException) {
            // se ignora
        }
    }

    /**
     * A missing cache entry becomes a failed Result carrying BrandNotFoundException rather than a
     * thrown exception.
     */
    suspend fun findBrand(): Result<ChatEntry> {
        return try {
            // esperamos a que termine el prefetch del constructor
            // antes de consultar la cache
            prefetchJob.join()
            val channelId = config.channelId
            Result.success(
                brandStore.getEntry(channelId)
                    ?: throw BrandNotFoundException("Brand with ID: $channelId was not found")
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's cancellation is not turned into a failed
            // Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun recordArticleViewInScope(
        articleId: Long,
        type: TrackType,
        baseUrl: String,
    ): Result<Unit> = coroutineScope {
        recordArticleView(articleId, type, baseUrl)
    }

    suspend fun recordArticleView(
        articleId: Long,
        type: TrackType,
        baseUrl: String,
    ): Result<Unit> {
        // URL del ping de estadísticas de visualización del artículo
        val url = "$baseUrl/api/v2/help_center/${type.code}/articles/$articleId/stats/view.json"
        return try {
            // Any exception here, including HTTP errors, is returned as a failure.
            helpCenterApi.sendOrigin(url, "mobile_sdk")
            Result.success(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
