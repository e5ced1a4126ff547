/*
 * Value holder for a drawable, a visibility flag and a CacheStrategy, with equality and hashing
 * over all three.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableSpec(drawable: Drawable, visible: Boolean, placement: CacheStrategy) : DrawableBase() {
    val drawable: Drawable = drawable

    val visible: Boolean = visible

    val placement: CacheStrategy = placement

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableSpec) return false
        if (this.drawable != other.drawable) return false
        if (this.visible != other.visible) return false
        if (this.placement != other.placement) return false
        return true
    }

    /**
     * Folds in the same three fields that equals compares, with multiplier 31, so equal specs get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + placement.hashCode()
        return result
    }
}
