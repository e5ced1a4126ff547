/*
 * Builds a lazy sequence that yields the view itself first and then its descendants, or only the
 * view when it is not a ViewGroup.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

fun View.ViewDescendantsSequence(): Sequence<View> {
    return this.let { view ->
        sequence {
            yield(view)

            val viewGroup = view as? ViewGroup ?: return@sequence
            yieldAll(viewGroup.descendants)
        }
    }
}
