/*
 * ValueAnimator base that types its values as T and sends frames through an update listener to
 * onAnimationUpdate. Starts and cancels are posted to the Mapbox animator thread. A cloned
 * targetAnimator lets a caller configure a separate run without changing this animator.
 */
package unnamed

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.mapbox.maps.threading.AnimationThreadController

abstract class TypedAnimator<T>(evaluator: TypeEvaluator<T>) : ValueAnimator() {
    var controller: MapboxStyleOperations? = null
    var running = false
    var onUpdate: ((T) -> Unit)? = null

    init {
        // Starts with a single empty array as the only value.
        setObjectValues(emptyArray<Any>())
        super.setEvaluator(evaluator)
        super.addUpdateListener(TypedAnimatorUpdateListener(this))
        setDuration(1000L)
        setInterpolator(DEFAULT_INTERPOLATOR)
    }

    /**
     * The clone is made after init, so it carries the evaluator, update listener, 1000 ms duration
     * and linear interpolator set there.
     */
    val targetAnimator: ValueAnimator = clone().apply { setDuration(this@TypedAnimator.duration) }

    final override fun setObjectValues(vararg values: Any?) {
        super.setObjectValues(*values)
    }

    abstract fun onAnimationUpdate(valueFraction: Float, value: T)

    /**
     * Without andThen, this animator takes the values and starts. With andThen, only
     * targetAnimator is configured and started.
     */
    fun startWithValues(vararg values: T, andThen: (ValueAnimator.() -> Unit)? = null) {
        cancelAll()
        if (andThen == null) {
            setObjectValues(*values)
            AnimationThreadController.postOnAnimatorThread { start() }
            return
        }
        targetAnimator.andThen()
        targetAnimator.setObjectValues(*values)
        AnimationThreadController.postOnAnimatorThread { targetAnimator.start() }
    }

    fun cancelAll() {
        // The isRunning checks run on the animator thread at the time the posted task executes,
        // not at the time of the call.
        AnimationThreadController.postOnAnimatorThread {
            if (isRunning) {
                cancel()
            }
            if (targetAnimator.isRunning) {
                targetAnimator.cancel()
            }
        }
    }

    final override fun clone(): ValueAnimator {
        return super.clone()
    }

    companion object {
        @JvmField
        val DEFAULT_INTERPOLATOR = LinearInterpolator()
    }
}
