package unnamed

import androidx.compose.runtime.MutableState

class LongValueCollector(
        private val finished: MutableState<Boolean>,
        private val valueState: MutableState<ShowableItem?>,
        private val callback: (Long) -> Unit
) {

    // Hands the current value to the callback once, then marks the collector as finished.
    fun collect() {
        if (finished.value) return
        // A null state or null inner value leaves the collector unfinished, so a later call
        // retries.
        valueState.value?.value?.let { item ->
            val receivedValue = item.toLong()
            callback(receivedValue)
            this.finished.value = true
        }
    }
}
