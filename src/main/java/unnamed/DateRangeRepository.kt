package unnamed

/**
 * A finished local session as it goes to Health Connect: its id, machine type, title, start and end
 * in epoch seconds, the distance, kilocalories and elevation gain it ended with, and its samples, one
 * a second.
 */
class DateRangeRepository(
    val id: Long,
    val machineCode: String?,
    val title: String,
    val startAt: Long,
    val endAt: Long,
    val distance: Int,
    val kcal: Int,
    val totalDelta: Int,
    val cadenceSamples: List<Int>,
    val speedSamples: List<Float>,
    val heartRateSamples: List<Int>,
    val powerSamples: List<Int>,
)
