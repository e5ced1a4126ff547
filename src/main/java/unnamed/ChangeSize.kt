/*
 * Carries the alignment, animation spec and size function of a size-change animation and compares
 * them by value. Clipping has no field and shows up only as the constant true in hashCode and
 * toString.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * Size change animation settings; clipping is always enabled.
 */
class ChangeSize(val alignment: Alignment, val animationSpec: FiniteAnimationSpec<IntSize>, val size: (IntSize) -> IntSize) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ChangeSize && alignment == other.alignment && size == other.size && animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + animationSpec.hashCode()
        // Mixing in true.hashCode() last keeps the fixed clip flag part of the hash.
        return result * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=true)"
    }
}
