/*
 * Settings snapshot whose defaults give five metric blocks, a hidden rank, a full map, a centered
 * chart, a medium UI, a plan map, FHD video, sound on and immersion off.
 */
package unnamed

/**
 * Because this is a data class, copy() with named arguments changes one setting and keeps every
 * other value.
 */
data class RemoteConfigState(
    @JvmField val blocksTemplate: List<DataBlockTemplate> = listOf(
        DataBlockTemplate(MetricType.SPEED),
        DataBlockTemplate(MetricType.CADENCE),
        DataBlockTemplate(MetricType.POWER),
        DataBlockTemplate(MetricType.DURATION),
        DataBlockTemplate(MetricType.DISTANCE),
    ),
    @JvmField val blocks: BlockMode = BlockMode.FULL,
    @JvmField val rank: RankMode = RankMode.HIDE,
    @JvmField val map: MapMode = MapMode.FULL,
    @JvmField val chart: ChartMode = ChartMode.CENTER,
    @JvmField val resistance: VisibilityMode3 = VisibilityMode3.FULL,
    @JvmField val uiSize: ThumbnailSize = ThumbnailSize.MEDIUM,
    @JvmField val mapType: MapType = MapType.PLAN,
    @JvmField val videoQuality: VideoQuality2 = VideoQuality2.FHD,
    @JvmField val mute: Boolean = false,
    @JvmField val immersion: Boolean = false,
)
