package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by [MediaFormatFlow2]: parses the stored name into a
 * [MediaFormatType], logging and emitting null when it cannot be parsed.
 */
class MediaFormatParser(
    val collector: FlowCollector<MediaFormatType?>,
) : FlowCollector<PreferenceSnapshot> {

    override suspend fun emit(value: PreferenceSnapshot) {
        val name = value.entry.asString()
        val result = try {
            when (name) {
                // A missing name takes the same path as an unknown one, so both are logged and
                // emitted as null.
                null -> throw IllegalArgumentException()
                else -> MediaFormatType.valueOf(name)
            }
        } catch (exception: IllegalArgumentException) {
            Logger3.shared.log(
                MessageFormatter.concat(
                    "Error when trying to retrieve MediaFormat from \"",
                    name,
                    "\".",
                ),
            )
            null
        }

        // A failed parse never ends the flow; downstream gets one value per snapshot.
        collector.emit(result)
    }
}
