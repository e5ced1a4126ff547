/*
 * Wraps a Compose Animatable of a Float, starting at 0 by default, and exposes its current value,
 * its running state and a setter that moves straight to a target.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

class FloatAnimatable(val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f, Float.VectorConverter)){

    fun getValue3(): Float {
        return animatable.value
    }

    fun isRunning(): Boolean {
        return animatable.isRunning
    }

    companion object {
        @JvmField
        val TO_FLOAT: TwoWayConverter<Float, AnimationVector1D> = run {
            val convertFromVector: (AnimationVector1D) -> Float = { vector -> vector.value }
            val convertToVector: (Float) -> AnimationVector1D = { value -> AnimationVector1D(value) }
            TwoWayConverter(convertToVector, convertFromVector)
        }
    }
    /**
     * Uses snapTo, so the value jumps at once without animating, and any animation that is running
     * is stopped.
     */
    suspend fun animateTo(targetValue: Float){
        animatable.snapTo(targetValue)
    }
}
