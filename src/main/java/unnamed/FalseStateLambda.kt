/*
 * Holds one shared zero-argument factory that creates a new Compose state starting at false each
 * time it is invoked.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

class FalseStateLambda(arity: Int) : Lambda<MutableState<Boolean>>(arity), () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }

    companion object {
        @JvmField
        val instance = FalseStateLambda(0)
    }
}
