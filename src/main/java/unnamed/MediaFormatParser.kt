package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by [MediaFormatFlow2]: parses the stored name into a
 * [VisibilityMode2], logging and emitting null when it cannot be parsed.
 */
class MediaFormatParser(
    val collector: FlowCollector<VisibilityMode2?>,
) : FlowCollector<TrainingSettingsStore> {

    override suspend fun emit(value: TrainingSettingsStore) {
        val name = value.rankingSettings.itemSizeDisposition
        val result = try {
            when (name) {
                // A missing name takes the same path as an unknown one, so both are logged and
                // emitted as null.
                null -> throw IllegalArgumentException()
                else -> VisibilityMode2.valueOf(name)
            }
        } catch (exception: IllegalArgumentException) {
            AppLogger.log(
                "Error when trying to retrieve MediaFormat from \"$name\".",
            )
            null
        }

        // A failed parse never ends the flow; downstream gets one value per snapshot.
        collector.emit(result)
    }
}
