/*
 * Holds four optional animation settings as a value compared field by field. The nested Builder
 * collects the same fields in mutable properties and copies them into a new instance on build.
 */
package unnamed

import android.animation.TimeInterpolator

class AnimationParams(
        val name: String?,
        val startDelay: Long?,
        val duration: Long?,
        val interpolator: TimeInterpolator?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means only exact AnimationParams instances can be equal.
        if (javaClass != other?.javaClass) return false
        other as AnimationParams
        if (name != other.name) return false
        if (startDelay != other.startDelay) return false
        if (duration != other.duration) return false
        if (interpolator != other.interpolator) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Null fields add 0. For example, with only startDelay = 1L set, the result goes 0, then
        // 1, then 31, then 961.
        result = 31 * result + (startDelay?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (interpolator?.hashCode() ?: 0)
        return result
    }

    class Builder {
        var name: String? = null
        var startDelay: Long? = null
        var duration: Long? = null
        var interpolator: TimeInterpolator? = null

        fun setStartDelay(delay: Long) {
            this.startDelay = delay
        }

        fun build(): AnimationParams {
            return AnimationParams(name, startDelay, duration, interpolator)
        }
    }
}
