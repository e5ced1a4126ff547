/*
 * Checks semantics properties as they are set and records whether the target instance was ever
 * set.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class IdentityMatcher(
    private val target: TimelineFactory
) : SemanticsPropertyReceiver {
    @JvmField
    var found: Boolean = false
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        // Compares by identity, not equals, and ignores the key, so a match under any property
        // counts.
        if (value === target) found = true
    }
}
