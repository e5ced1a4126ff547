/*
 * Animation that starts at initialValue and is driven by an initial velocity, with its motion
 * taken from the spec the provider supplies. Construction fixes the target value, the duration
 * (the longest per-dimension duration) and an end velocity clamped to the spec's limit. Until the
 * play time counts as finished, value and velocity queries interpolate each dimension. After that
 * they return the cached target and endVelocity.
 */
package unnamed
import androidx.compose.animation.core.AnimationVector

class VectorizedTargetAnimation<T, V : AnimationVector>(
    provider: Provider2<T>,
    private val typeConverter: TypeConverter<T, V>,
    private val initialValue: T,
    initialVelocity: V,
) : ValueAnimation<T, V> {
    /**
     * The spec is obtained once per animation; its valueVector and velocityVector serve as
     * reusable scratch vectors.
     */
    private val spec: VectorizedSpec = provider.provide()
    override fun isInfinite(): Boolean {
        return false
    }

    override fun getVelocityFromNanos(playTimeNanos: Long): V {
        // Once finished, the velocity is read from endVelocity computed in init, so it already
        // respects the spec's maxVelocity.
        return if (!Unreachable.isFinished(this, playTimeNanos)) spec.getVelocityFromNanos(
            playTimeNanos,
            initialVector,
            targetVector
        ) as V else endVelocity
    }

    override fun isFinished(playTimeNanos: Long): Boolean {
        return Unreachable.isFinished(this, playTimeNanos)
    }

    override fun getDurationNanos(): Long {
        return durationNanos
    }

    override fun getTypeConverter(): TypeConverter<T, V> {
        return typeConverter
    }

    override fun getValueFromNanos(playTimeNanos: Long): T {
        if (Unreachable.isFinished(this, playTimeNanos)) {
            return cachedValue
        } else {
            // The scratch vector is created from a copy of initialVector only once and then stored
            // on the spec, so later calls reuse it instead of allocating.
            val tempResult: AnimationVector = spec.valueVector ?: initialVector.copy()
            spec.valueVector = tempResult
            val size: Int = tempResult.size
            // Each dimension is interpolated independently from its starting component and the
            // matching component of targetVector, which holds a copy of initialVelocity.
            for (i in 0..<size) {
                tempResult.set(
                    spec.interpolator.getValue(
                        playTimeNanos,
                        initialVector[i],
                        targetVector[i]
                    ),
                    i
                )
            }
            return typeConverter.fromVector(tempResult as V)
        }
    }

    override fun getTargetValue(): T {
        return cachedValue
    }

    /**
     * These properties and the init block run in textual order after spec, so initialVector is
     * ready before init reads it.
     */
    val cachedValue: T
    val initialVector: V = typeConverter.toVector(initialValue)
    val targetVector: V = DebugFlags.copyVector(initialVelocity)
    private val durationNanos: Long
    val endVelocity: V

    init {
        cachedValue = typeConverter.fromVector(spec.getTargetValue(initialVector, initialVelocity) as V)
        // The velocity vector is created lazily on the spec; only its size is used here to count
        // the dimensions.
        val vector: AnimationVector = spec.velocityVector ?: initialVector.copy().also { spec.velocityVector = it }
        val size: Int = vector.size
        var max: Long = 0
        for (i in 0..<size) {
            // For example, per-dimension durations of 200 ms and 350 ms give an overall duration
            // of 350 ms.
            max = maxOf(
                max,
                spec.interpolator.getDurationNanos(initialVelocity[i])
            )
        }
        durationNanos = max
        val v: V = spec.getVelocityFromNanos(durationNanos, initialVector, initialVelocity) as V
        endVelocity = DebugFlags.copyVector(v)
        // Keep the final velocity within the spec's velocity limit.
        for (i in 0..<endVelocity.size) {
            // For example, with maxVelocity 100, a component of -150 becomes -100 and a component
            // of 40 stays 40.
            endVelocity.set(endVelocity[i].coerceIn(-spec.maxVelocity, spec.maxVelocity), i)
        }
    }
}
