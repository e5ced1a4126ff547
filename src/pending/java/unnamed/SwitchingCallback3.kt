/*
 * Serves as a one-argument callback switched by kind: 0 passes the trainer, callback and error to
 * DCEllipticalTrainer.j0, and other kinds look up a data item by distance.
 */
package unnamed

import com.cynovia.domyos.DCCompletionBlockWithError
import com.cynovia.domyos.DCEllipticalTrainer
import com.cynovia.domyos.DCError

class SwitchingCallback3(
    private val kind: Int,
    private val target: Any,
    private val callback: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> DCEllipticalTrainer.j0(
                target as DCEllipticalTrainer,
                callback as DCCompletionBlockWithError,
                value as DCError,
            )

            else -> {
                // Matches by comparing string forms of the distances, then stores the first match,
                // or null, in the callback's value.
                val distance = value as Double
                (target as TrainingDataSet).items().firstOrNull { it.distance.toString() == distance.toString() }
                    .also { (callback as upe<TrainingData?>).value = it }
                Unit
            }
        }
}
