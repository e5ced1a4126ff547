/*
 * Produces a title by inserting the training state's id into a format pattern, for example
 * "Training %s" with id 42 gives "Training 42".
 */
package unnamed

import com.jalrilia.common.ui.TrainingState
import java.util.Arrays

class TrainingTitleProvider(
    private val labels: LabelFormat,
    private val state: TrainingState,
) : () -> String {

    override fun invoke(): String {
        val format = labels.pattern
        val id = state.id
        val args = Arrays.copyOf(arrayOf(id.toString()), 1)
        return String.format(format, *args)
    }
}
