/*
 * Animates a value of type T by converting it to an AnimationVector V through converter, keeping
 * the current value and velocity in internalState. runAnimation, snapTo and mutate all do their
 * work inside mutatorMutex.runOnScope rather than calling it directly. runAnimation packs the
 * spec, start value, target and velocity into an AnimationScope2 and returns whatever
 * AnimationRunLambda produces under that scope. snapTo instead stops motion, clamps the target and
 * writes it straight into both the internal state and the observable value.
 */
package unnamed
import androidx.compose.animation.core.AnimationVector

class Animatable3<T, V: AnimationVector>(
        value: T, val converter: TypeConverter<T, V>, targetValue: T? = null) {

    /**
     * Keeps the constructor's targetValue, the same value that is given to defaultPriority.
     */
    val initialValue: T? = targetValue
    val internalState: AnimationState2<T, V> = AnimationState2(converter, value)
    val isRunning: MutableState<Boolean> = androidx.compose.runtime.i.g(false)
    val value: MutableState<T> = androidx.compose.runtime.i.g(value)

    // Mutex to mutate the value according to the AnimationSpec.
    val mutatorMutex: AtomicScopeHolder = AtomicScopeHolder()
    val defaultPriority: AnchoredSpringSpec<T> = AnchoredSpringSpec<T>(targetValue, 3)

    // Unbounded limits matching the dimension of the velocity vector.
    val unboundedLowerBound: V =
            when (internalState.velocityVector) {
                is Vector1D -> AnimationVectors.unboundedLower1D
                is Vector2D -> AnimationVectors.unboundedLower2D
                is AnimationVector3D -> AnimationVectors.unboundedLower3D
                else -> AnimationVectors.unboundedLower4D
            } as V
    /**
     * Chosen by the runtime type of the velocity vector, like the lower bound; any type that is
     * not 1D, 2D or 3D falls back to the 4D constant.
     */
    val unboundedUpperBound: V =
            when (internalState.velocityVector) {
                is Vector1D -> AnimationVectors.unboundedUpper1D
                is Vector2D -> AnimationVectors.unboundedUpper2D
                is AnimationVector3D -> AnimationVectors.unboundedUpper3D
                else -> AnimationVectors.unboundedUpper4D
            } as V

    val lowerBound: V = unboundedLowerBound
    val upperBound: V = unboundedUpperBound
    /**
     * Read from internalState, not from the value MutableState; snapTo writes both so that they
     * agree.
     */
    val value2: T
        get() { return internalState.valueState.value }

    /**
     * Example: with bounds 0 and 10 in one dimension, 12 becomes 10 and is converted back to T,
     * while 5 is returned as given without a round trip through converter.
     */
    private fun clampToBounds(value: T): T {
        if (lowerBound == unboundedLowerBound && upperBound == unboundedUpperBound) {
            // fast path to bounds check
            return value
        }
        var safeToReturn = false
        val clampedValue = converter.toVector()(value)
        val sizeDimensions = clampedValue.size
        for (i in 0 until sizeDimensions) {
            if (clampedValue.get(i) < lowerBound.get(i) || clampedValue.get(i) > upperBound.get(i)) {
                safeToReturn = true
                clampedValue.set(
                        i,
                        clampedValue.get(i).coerceIn(lowerBound.get(i), upperBound.get(i)))
            }
        }
        return (if (safeToReturn) converter.fromVector()(clampedValue) else value)
    }

    private fun stopAnimation() {
        internalState.velocityVector.reset()
        internalState.lastFrameTimeNanos = Long.MIN_VALUE
        isRunning.value = false
    }

    /**
     * initialVelocity defaults to the current velocity vector converted to T, and it is turned
     * back into a vector for the scope.
     */
    suspend fun runAnimation(
            targetValue: T,
            animationSpec: AnimationSpec2<T> = defaultPriority,
            initialVelocity: T = converter.fromVector()(internalState.velocityVector),
            block: (Animatable3<T, V>.() -> Unit)? = null
    ): AnimationResult<T, V> {
        val currentValue: T = value2
        val animationScope: AnimationScope2<T, V> =
                AnimationScope2(
                        animationSpec,
                        converter,
                        currentValue,
                        targetValue,
                        converter.toVector()(initialVelocity)
                )
        val lastFrameTimeNanos = internalState.lastFrameTimeNanos
        val runBlock = AnimationRunLambda(this, initialVelocity, animationScope, lastFrameTimeNanos, block, null)
        return mutatorMutex.runOnScope(runBlock)
    }

    suspend fun snapTo(targetValue: T) {
        mutatorMutex.runOnScope {
            stopAnimation()
            val bounded = clampToBounds(targetValue)
            internalState.valueState.value = bounded
            value.value = bounded
        }
    }
    suspend fun mutate() {
        mutatorMutex.runOnScope(CallbackSuspendLambda(this, null))
    }
}
