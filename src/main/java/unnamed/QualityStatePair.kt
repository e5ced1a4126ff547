package unnamed

/**
 * Written from its callers (no file holds it): a download quality with its state in the quality
 * picker (QualityStatesLambda builds the list; Java callers read quality as a field).
 */
data class QualityStatePair(
    @JvmField val quality: DownloadQuality,
    @JvmField val state: QualityState
)
