/*
 * Turns each upstream value into a list of Radio for the downstream collector. The value is cast
 * to TrainingSettingsStore and its audio radios are read; when those are null, ten generated
 * entries take their place.
 */
package unnamed

import com.jalrilia.screen.core.ui.model.Radio
import kotlinx.coroutines.flow.FlowCollector

class RadioListCollector<T>(private val downstream: FlowCollector<List<Radio>>) :
    FlowCollector<T> {
    /**
     * The cast throws ClassCastException for any other type, and an empty radios list is kept as
     * is. Generated entries take the image at their index, e.g. index 4 is selected and named
     * Lorem Ipsum 5.
     */
    override suspend fun emit(value: T) {
        // Placeholder radios when the store has none.
        val audioSettings: List<Radio> =
            (value as TrainingSettingsStore).audioSettings.radios ?: (0..9).map { index ->
                Radio(
                    imageUrl = listOf(
                        "https://iili.io/BjpCOf1.png",
                        "https://iili.io/BjyJWhX.png",
                        "https://iili.io/Bjyqtf9.png",
                        "https://iili.io/Bjyo4r7.png",
                        "https://iili.io/BjyIN71.png",
                        "https://iili.io/Bjy03la.png",
                        "https://iili.io/BjyNgOF.png",
                        "https://iili.io/Bjy8twP.png",
                        "https://iili.io/Bjy4Ykx.png",
                        "https://iili.io/BjyQ4a9.png",
                    ).getOrNull(index),
                    isSelected = listOf(0, 1, 4, 6, 9).contains(index),
                    name = "Lorem Ipsum ${index + 1}",
                )
            }

        downstream.emit(audioSettings)
    }
}
