/*
 * Value holder for a scale animation, with its own equality, hash and string output.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

class Scale2(val scale: Float, val transformOrigin: TransformOrigin, val animationSpec: AnimationSpec<Float>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scale2) return false
        // Scale is compared with compareTo instead of ==, so NaN equals NaN and 0.0f does not
        // equal -0.0f.
        return  this.scale.compareTo(other.scale) == 0 &&
                this.transformOrigin == other.transformOrigin &&
                        this.animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        // Hashing the scale's bit pattern matches the compareTo test in equals, so objects that
        // are equal get equal hashes.
        return (((this.scale.toBits() * 31 +
            transformOrigin.hashCode()) * 31) + this.animationSpec.hashCode())
    }

    public override fun toString(): String {
        return "Scale(scale=" + this.scale + ", transformOrigin=" +
            transformOrigin + ", animationSpec=" + this.animationSpec + ")"
    }
}
