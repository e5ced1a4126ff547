/*
 * Describes whether a bubble floats freely or is attached, with horizontal alignments for its
 * minimized and expanded forms. Attached compares by those two alignments, and expandedAlignment
 * defaults to the minimized one.
 */
package unnamed

import androidx.compose.ui.Alignment

internal sealed class BubbleAttachment {
    object Detached : BubbleAttachment()

    class Attached(
        val minimizedAlignment: Alignment.Horizontal = Alignment.Start,
        val expandedAlignment: Alignment.Horizontal = minimizedAlignment,
    ) : BubbleAttachment() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Attached) {
                return false
            }

            return minimizedAlignment == other.minimizedAlignment &&
                expandedAlignment == other.expandedAlignment
        }

        override fun hashCode(): Int {
            // alwaysMinimize is always false
            var result = false.hashCode()
            // The constant seed from false.hashCode() keeps hashing consistent with equals, which
            // looks only at the two alignments.
            result = 31 * result + minimizedAlignment.hashCode()
            result = 31 * result + expandedAlignment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Attached(" +
                "alwaysMinimize=${false}, " +
                "minimizedAlignment=$minimizedAlignment, " +
                "expandedAlignment=$expandedAlignment" +
                ")"
        }
    }
}
