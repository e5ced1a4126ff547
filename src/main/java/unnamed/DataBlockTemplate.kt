package unnamed

/**
 * One data block of the remote display's layout: its metric, its size and whether it is shown.
 */
data class DataBlockTemplate(
    @JvmField val key: MetricType,
    @JvmField val value: ThumbnailSize = ThumbnailSize.MEDIUM,
    @JvmField val enabled: Boolean = true,
)
