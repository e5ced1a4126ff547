/*
 * Builds the four download-quality choices for a video, enabling each only when the quality map
 * holds a non-empty URL for a matching variant. Results come in fixed order AUTO, SD, HD, FHD,
 * with the selected quality marked SELECTED.
 */
package unnamed

import com.jalrilia.content.VideoQuality

class QualityStatesLambda(
    private val qualityMap: Map<VideoQuality, String>,
    private val selectedQuality: DownloadQuality
) {

    suspend operator fun invoke(): List<QualityStatePair> {
        // Secondary variants count too, so a map with only SD_SECONDARY to a non-empty URL still
        // enables SD.
        val sd = qualityMap.any { (quality, url) ->
            (quality == VideoQuality.SD || quality == VideoQuality.SD_SECONDARY) && url.isNotEmpty()
        }
        val hd = qualityMap.any { (quality, url) ->
            (quality == VideoQuality.HD || quality == VideoQuality.HD_SECONDARY) && url.isNotEmpty()
        }
        val fhd = qualityMap.any { (quality, url) ->
            (quality == VideoQuality.FHD || quality == VideoQuality.FHD_SECONDARY) && url.isNotEmpty()
        }
        val hls = qualityMap.any { (quality, url) ->
            quality == VideoQuality.HLS && url.isNotEmpty()
        }
        val states = listOf(
            QualityStatePair(DownloadQuality.AUTO, if (hls) QualityState.IDLE else QualityState.DISABLED),
            QualityStatePair(DownloadQuality.SD, if (sd) QualityState.IDLE else QualityState.DISABLED),
            QualityStatePair(DownloadQuality.HD, if (hd) QualityState.IDLE else QualityState.DISABLED),
            QualityStatePair(DownloadQuality.FHD, if (fhd) QualityState.IDLE else QualityState.DISABLED),
        )

        return states.map { pair ->
            when (pair.quality) {
                // Selection overrides DISABLED, so a selected quality with no URL still comes back
                // SELECTED.
                selectedQuality -> QualityStatePair(pair.quality, QualityState.SELECTED)
                else -> pair
            }
        }
    }
}
