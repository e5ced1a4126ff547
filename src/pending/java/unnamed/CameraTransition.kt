/*
 * Starts a camera request by building a CameraAnimationController around fresh per-call state, and
 * returns a CameraCancelable that shares that state.
 */
package unnamed

import android.animation.AnimatorSet
import com.mapbox.common.Cancelable
import com.mapbox.maps.ScreenCoordinate
import kotlin.jvm.internal.Ref

/**
 * A [Transition] that runs camera requests and hands back a [Cancelable] for each of them.
 */
internal class CameraTransition(
    config: PluginConfig,
    val controller: CameraController
) : Transition {

    /**
     * start never assigns animatorSet or anchor; each call uses its own controllerAnimatorSet
     * reference instead.
     */
    var animatorSet: AnimatorSet? = null
    var anchor: ScreenCoordinate? = null
    val cameraAdapter = CameraAdapter(config)
    val scope = MapControllers.create(config.scopeOwner)
    val cameraSource = config.cameraSource

    override fun start(request: CameraRequest, callback: TransitionCallback): Cancelable {
        // These Ref holders go to both the controller and the returned CameraCancelable, so a
        // cancel or finish flag set by one is seen by the other.
        var isCanceled = Ref.BooleanRef()
        var controllerAnimatorSet = Ref.ObjectRef<AnimatorSet>()
        val cameraState = cameraSource.cameraState
        val updatingProperties = mutableSetOf<Any>()
        var didFinish = Ref.BooleanRef().apply { element = true }

        val requestHandle = request.execute(
            CameraAnimationController(
                animatorSet = controllerAnimatorSet,
                transition = this,
                isCanceled = isCanceled,
                cameraState = cameraState,
                updatingProperties = updatingProperties,
                didFinish = didFinish,
                callback = callback,
                request = request
            )
        )

        return CameraCancelable(isCanceled, didFinish, this, requestHandle)
    }
}
