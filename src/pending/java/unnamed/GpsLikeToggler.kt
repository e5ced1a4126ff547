package unnamed

/**
 * 收藏/取消收藏 GPS
 *
 * 根据布尔标志，决定执行“添加 GPS 收藏”还是“移除 GPS 收藏”操作。
 *
 * @param addLike `true` 表示添加收藏，`false` 表示取消收藏。
 * @param owner 仓库实现，提供实际的远程调用。
 * @param id GPS 的唯一标识符。
 */
class GpsLikeToggler(
    private val addLike: Boolean,
    private val owner: VideoLikeRepository,
    private val id: Int
) {
    /**
     * 执行收藏或取消收藏操作，并将结果流发射到 [collector]。
     *
     * @param collector 接收结果的收集器。
     */
    suspend fun toggle(collector: FlowCollector3<Unit>) {
        // Adding uses GpsLikeMapper and removing uses ResponseMapper(1). Each call is tagged with
        // its own name.
        val rw = if (addLike) {
            val response = owner.likeStore.likeMapMode(id)
            owner.toResponseFlow(response, "addGpsToLike", GpsLikeMapper())
        } else {
            val response = owner.likeStore.unlikeMapMode(id)
            owner.toResponseFlow(response, "removeGpsFromLike", ResponseMapper(1))
        }
        // Forwards the chosen response flow to collector.
        FlowUtils.emitAll(collector, rw)
    }
}
