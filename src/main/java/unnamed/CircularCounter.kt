/*
 * Holds a Compose int state that steps forward or back, wrapping at a size the caller passes in,
 * and records which way it last moved. SAVER keeps only the current value.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver

class CircularCounter(initial: Int = 0) {

    val defaultState = mutableIntStateOf(0)
    val state = mutableIntStateOf(initial)

    var decremented: Boolean = false

    fun increment(n: Int) {
        if (n == 0) return
        decremented = false
        state.intValue = (state.intValue + 1).mod(n)
    }

    fun decrement(n: Int) {
        if (n == 0) return
        decremented = true
        // mod keeps the result between 0 and n - 1, so stepping back from 0 with n = 3 gives 2. An
        // n of 0 returns early above, before mod could divide by zero.
        state.intValue = (state.intValue - 1).mod(n)
    }

    companion object {
        val SAVER = Saver<CircularCounter, Int>(
            save = { it.state.intValue },
            restore = { CircularCounter(it) }
        )
    }
}
