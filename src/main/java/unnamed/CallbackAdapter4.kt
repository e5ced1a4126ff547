package unnamed

import com.jalrilia.common.ui.TrainingState
import kotlin.jvm.internal.Ref

// One class serves two callbacks: id 0 forwards the captured state,
// id 1 subtracts the received value from the captured float and forwards the result.
public class CallbackAdapter4 : Function1<Any?, Any?> {
    val adapterId: Int
    val callback: Function1<Any?, Any?>
    val value: Any?

    constructor(function1: Function1<Any?, Any?>, trainingState: TrainingState) {
        this.adapterId = 0
        this.callback = function1
        this.value = trainingState
    }

    constructor(floatRef: Ref.FloatRef, function1: Function1<Any?, Any?>) {
        this.adapterId = 1
        this.value = floatRef
        this.callback = function1
    }

    override fun invoke(obj: Any?): Any? {
        when (this.adapterId) {
            0 -> {
                // The received argument is ignored here; only the captured state is forwarded.
                this.callback.invoke(this.value as TrainingState)
            }
            else -> {
                val floatRef = this.value as Ref.FloatRef
                // The subtraction changes the shared FloatRef, so calls add up: starting at 10,
                // receiving 3 forwards 7, then receiving 2 forwards 5.
                floatRef.element -= obj as Float
                this.callback.invoke(floatRef.element)
            }
        }
        return Unit
    }
}
