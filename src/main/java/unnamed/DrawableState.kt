/*
 * Pairs a drawable with a visibility flag and compares by value. The flag hashes to 1231 or 1237,
 * the same values Boolean.hashCode uses.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableState(
    val drawable: Drawable,
    val visible: Boolean,
) {
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is DrawableState -> drawable == other.drawable && visible == other.visible
            else -> false
        }

    override fun hashCode(): Int = 31 * drawable.hashCode() + if (visible) 1231 else 1237
}
