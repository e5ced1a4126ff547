package unnamed

import androidx.compose.animation.core.TwoWayConverter

class FloatAnimatable(val animatable: Animatable3<Float, Vector1D> = Animatable3(0f, VectorConverters.FLOAT)){

    fun getValue3(): Float {
        return animatable.value
    }

    fun isRunning(): Boolean {
        return animatable.isRunning
    }

    companion object {
        @JvmField
        val TO_FLOAT: TwoWayConverter<Float, Vector1D> = run {
            val convertFromVector: (Vector1D) -> Float = { vector -> vector.value }
            val convertToVector: (Float) -> Vector1D = { value -> Vector1D(value) }
            TwoWayConverter(convertToVector, convertFromVector)
        }
    }
    /**
     * Jumps straight to the target value instead of animating toward it.
     */
    suspend fun animateTo(targetValue: Float){
        animatable.snapTo(targetValue)
    }
}
