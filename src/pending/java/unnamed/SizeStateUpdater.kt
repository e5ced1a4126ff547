package unnamed

import androidx.compose.runtime.MutableState

// Stores each reported size in the given state as a float size.
private class SizeStateUpdater(private val sizeState: MutableState<FloatSize>) : (PackedSize) -> Unit {
    /**
     * Each call replaces the previous value; only the latest size is kept.
     */
    override fun invoke(size: PackedSize) {
        sizeState.value = size.toFloatSize()
    }
}
