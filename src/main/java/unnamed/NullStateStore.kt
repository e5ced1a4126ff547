package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds a composition local whose default value is null.
 */
object NullStateStore {
    val emptyState = staticCompositionLocalOf(NullStateProvider)

    /**
     * A singleton object, so the same provider instance is always reused.
     */
    private object NullStateProvider: () -> Nothing? {
        override fun invoke(): Nothing? = null
    }
}
