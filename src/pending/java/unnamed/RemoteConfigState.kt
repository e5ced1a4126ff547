package unnamed

/**
 * Every field has a default, so a no-argument call gives a complete state; blocksTemplate defaults
 * to these five metrics in this order, read-only.
 */
data class RemoteConfigState(
    val blocksTemplate: List<MetricItem> = arrayOf(
        MetricItem(MetricType.SPEED),
        MetricItem(MetricType.CADENCE),
        MetricItem(MetricType.POWER),
        MetricItem(MetricType.DURATION),
        MetricItem(MetricType.DISTANCE),
    ).asReadOnlyList(),
    val blocks: BlockMode = BlockMode.FULL,
    val rank: RankMode = RankMode.HIDE,
    val map: MapMode = MapMode.FULL,
    val chart: ChartMode = ChartMode.CENTER,
    val resistance: VisibilityMode3 = VisibilityMode3.FULL,
    val uiSize: ThumbnailSize = ThumbnailSize.MEDIUM,
    val mapType: MapType = MapType.PLAN,
    val videoQuality: VideoQuality2 = VideoQuality2.FHD,
    val mute: Boolean = false,
    val immersion: Boolean = false,
)
