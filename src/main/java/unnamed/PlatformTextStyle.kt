/*
 * Pairs an optional platform span style with an optional paragraph style, using value equality and
 * hashing over both fields so equal instances behave alike in sets and maps.
 */
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle

class PlatformTextStyle(
    val spanStyle: PlatformSpanStyle?,
    val paragraphSyle: PlatformParagraphStyle?
) : Any() {
    /**
     * Paragraph-only form: spanStyle stays null and the paragraph style is built from the flag.
     */
    constructor(paragraphFlag: Boolean) : this(null, PlatformParagraphStyle(paragraphFlag))

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlatformTextStyle) {
            return false
        }
        return if ((this.paragraphSyle != other.paragraphSyle) || (this.spanStyle != other.spanStyle)) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        val result: Int = spanStyle?.hashCode() ?: 0
        // A null field hashes as 0, so two all-null styles hash equally, which matches equals.
        return (31 * result) + (paragraphSyle?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphSyle + ')'
    }
}
