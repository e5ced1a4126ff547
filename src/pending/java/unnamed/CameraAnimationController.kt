/*
 * Retargets or starts a camera animation for new camera options. When animatorHolder is empty, it
 * builds an AnimatorSet of per-property animators, with timings that depend on whether the camera
 * zooms in. It then cancels any animator kept in state and posts the new set to the animator
 * thread. Once the holder is filled, later calls reuse that set instead. Each property's animator
 * is retargeted from startState, or the camera jumps straight to the target for properties in
 * activeProperties. The Ref holders and the property set are shared with the listeners attached to
 * the new set.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.threading.AnimationThreadController
import com.mapbox.maps.util.MathUtils
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min

/**
 * Mutable results live in Ref holders, so the flags and the animator set written here are seen by
 * any code holding the same references.
 */
internal class CameraAnimationController(
    private val animatorHolder: Ref.ObjectRef<AnimatorSet?>,
    private val state: CameraTransition,
    private val activeProperties: LinkedHashSet<CameraProperty>,
    private val startState: CameraState,
    private val completed: Ref.BooleanRef,
    private val fallback: CameraRequest,
    private val cancelled: Ref.BooleanRef,
    private val listener: CameraAnimationListener,
) : CameraOptionsApplier  {

    /**
     * Returns completed.element as it reads at return time, not after the animation ends;
     * AnimationCompletionListener is handed the same reference.
     */
    override fun applyOptions(cameraOptions: CameraOptions): Boolean {
        val cameraManager = state.cameraSource
        val startedCamera = startState

        // A non-null holder means an earlier call already built the set, so its animators are
        // updated in place instead of being replaced.
        val internalAnimatorSet = animatorHolder.element
        if (internalAnimatorSet != null) {
            for (animator in internalAnimatorSet.childAnimations) {
                // Every child is cast to CameraPropertyAnimator; any other animator in the set
                // fails here with ClassCastException.
                val cameraPropertyAnimator = animator as CameraPropertyAnimator
                when (cameraPropertyAnimator.type) {
                    // The same rule holds for each property below. If the property is in
                    // activeProperties, the camera is set to the new target at once. Otherwise the
                    // animator's values become the start-state value followed by the new target,
                    // so it keeps running from where it began.
                    CameraProperty.CENTER -> if (activeProperties.contains(CameraProperty.CENTER)) {
                        cameraManager.setCamera(
                            CameraOptions.Builder().center(cameraOptions.center).build()
                        )
                    } else {
                        cameraPropertyAnimator.setObjectValues(
                            startedCamera.center, cameraOptions.center,
                        )
                    }

                    CameraProperty.ZOOM -> if (activeProperties.contains(CameraProperty.ZOOM)) {
                        cameraManager.setCamera(
                            CameraOptions.Builder().zoom(cameraOptions.zoom).build()
                        )
                    } else {
                        cameraPropertyAnimator.setObjectValues(
                            startedCamera.zoom, cameraOptions.zoom,
                        )
                    }

                    CameraProperty.BEARING -> if (activeProperties.contains(CameraProperty.BEARING)) {
                        cameraManager.setCamera(
                            CameraOptions.Builder().bearing(cameraOptions.bearing).build()
                        )
                    } else {
                        // Bearing is retargeted only when a target bearing is given. Its keyframes
                        // are whatever MathUtils.prepareOptimalBearingPath returns for the start
                        // and target bearing, which may be more than two values.
                        cameraOptions.bearing?.let { targetBearing ->
                            val values = MathUtils
                                .prepareOptimalBearingPath(
                                    doubleArrayOf(
                                        startedCamera.bearing,
                                        targetBearing,
                                    ),
                                )
                                .toTypedArray()
                            cameraPropertyAnimator.setObjectValues(*values)
                        }
                    }

                    CameraProperty.PITCH -> if (activeProperties.contains(CameraProperty.PITCH)) {
                        cameraManager.setCamera(
                            CameraOptions.Builder().pitch(cameraOptions.pitch).build()
                        )
                    } else {
                        cameraPropertyAnimator.setObjectValues(
                            startedCamera.pitch, cameraOptions.pitch,
                        )
                    }

                    CameraProperty.PADDING -> if (activeProperties.contains(CameraProperty.PADDING)) {
                        cameraManager.setCamera(
                            CameraOptions.Builder().padding(cameraOptions.padding).build()
                        )
                    } else {
                        cameraPropertyAnimator.setObjectValues(
                            startedCamera.padding, cameraOptions.padding,
                        )
                    }

                    CameraProperty.VERTICAL_FOV -> if (activeProperties.contains(CameraProperty.VERTICAL_FOV)) {
                        cameraManager.setCamera(
                            CameraOptions.Builder().verticalFov(cameraOptions.verticalFov).build()
                        )
                    } else {
                        cameraPropertyAnimator.setObjectValues(
                            startedCamera.verticalFov, cameraOptions.verticalFov,
                        )
                    }

                    else -> Unit
                }
            }
        } else {
            // A CameraRequestFallback is dispatched and the call then ends with
            // NullPointerException, so no animator is built for it.
            if (fallback is CameraRequestFallback) {
                fallback.dispatch()
                throw NullPointerException()
            }
            val currentCameraState = cameraManager.cameraState
            val mapboxCameraAnimationsPluginImpl = state.cameraAdapter
            val newAnimatorSet: AnimatorSet
            val targetZoom = cameraOptions.zoom
            // A missing target zoom is compared with the current zoom itself, which is not less.
            // So only a real zoom-in takes the speed-based branch; zoom-out, equal zoom and no
            // zoom use the fixed schedule below.
            if (currentCameraState.zoom < (targetZoom ?: currentCameraState.zoom)) {
                val animatorList = ArrayList<Animator>()
                var centerAnimationDuration = 0L
                var zoomAnimationDuration = 0L
                val targetCenter = cameraOptions.center
                val plugin = mapboxCameraAnimationsPluginImpl.manager
                val pluginState = plugin.cameraState
                if (targetCenter != null) {
                    val currentScreenCoordinate = plugin.pixelForCoordinate(pluginState.center)
                    val targetScreenCoordinate = plugin.pixelForCoordinate(targetCenter)
                    // Distance is in screen pixels, between the current and target centers
                    // converted through pixelForCoordinate.
                    val cameraDistance = hypot(
                        currentScreenCoordinate.x - targetScreenCoordinate.x,
                        currentScreenCoordinate.y - targetScreenCoordinate.y,
                    )
                    // 500 px per second, at most 3 s
                    centerAnimationDuration =
                        ((cameraDistance / 500.0) * 1000.0)
                            .toLong()
                    // Example: a 1000 px move gives 2000 ms, while a 2000 px move gives 4000 ms
                    // and is capped to 3000 ms.
                    centerAnimationDuration =
                        min(
                            centerAnimationDuration,
                            3000L,
                        )
                    animatorList.add(
                        mapboxCameraAnimationsPluginImpl.animateCenter(
                            targetCenter,
                            centerAnimationDuration,
                        ),
                    )
                }
                val targetZoomLevel = cameraOptions.zoom
                // Zoom starts halfway through the center move; with no target center this delay is
                // 0.
                var zoomStartDelay = centerAnimationDuration / 2
                if (targetZoomLevel != null) {
                    val zoomLevelDiff = abs(targetZoomLevel - pluginState.zoom)
                    // 2.2 zoom levels per second, at most 3 s
                    zoomAnimationDuration =
                        ((zoomLevelDiff / 2.2) * 1000.0)
                            .toLong()
                    // Example: going from zoom 10 to 14.4 gives a difference of 4.4 and 2000 ms,
                    // while a difference of 11 gives 5000 ms and is capped to 3000 ms.
                    zoomAnimationDuration =
                        min(
                            zoomAnimationDuration,
                            3000L,
                        )
                    animatorList.add(
                        mapboxCameraAnimationsPluginImpl.animateZoom(
                            targetZoomLevel,
                            zoomStartDelay,
                            zoomAnimationDuration,
                        ),
                    )
                } else {
                    // With no zoom target, both the delay and the zoom duration are 0, so the
                    // bearing and pitch starts below count from time 0.
                    zoomStartDelay = 0L
                }
                val targetBearing = cameraOptions.bearing
                if (targetBearing != null) {
                    // Bearing lasts 1800 ms and is timed to end when zoom ends, with its start
                    // clamped to 0. Example: a 2000 ms center move gives a zoom delay of 1000 ms;
                    // with 2000 ms of zoom, bearing runs from 1200 to 3000 ms.
                    val bearingStart =
                        zoomStartDelay + zoomAnimationDuration - 1800L
                    animatorList.add(
                        mapboxCameraAnimationsPluginImpl
                            .animateBearing(
                                AnimatorUtils.shortestBearing(pluginState.bearing, targetBearing),
                                if (bearingStart < 0) 0L else bearingStart,
                                1800L,
                            ),
                    )
                }
                // Pitch starts 1100 ms before zoom ends and lasts 1200 ms, so it finishes 100 ms
                // after zoom; in the example above it runs from 1900 to 3100 ms. Padding shares
                // this clamped start.
                val pitchStart =
                    zoomStartDelay + zoomAnimationDuration - 1100L
                val pitchStartNonNegative = if (pitchStart < 0) 0L else pitchStart
                cameraOptions.pitch?.let { targetPitch ->
                    animatorList.add(
                        mapboxCameraAnimationsPluginImpl
                            .animatePitch(
                                targetPitch,
                                pitchStartNonNegative,
                                1200L,
                            ),
                    )
                }
                cameraOptions.padding?.let { targetPadding ->
                    animatorList.add(
                        mapboxCameraAnimationsPluginImpl
                            .animatePadding(targetPadding, pitchStartNonNegative),
                    )
                }
                // All animators play in parallel, and their staggering comes only from the start
                // delays passed above.
                val tunedAnimatorSet = AnimatorSet()
                tunedAnimatorSet.playTogether(animatorList)
                newAnimatorSet = tunedAnimatorSet
                AnimatorUtils.start(tunedAnimatorSet)
            } else {
                // Fixed schedule: center 0–1000 ms, zoom 0–1800 ms, bearing 600–1800 ms and pitch
                // 0–1000 ms, with padding starting at 0.
                val animatorList = ArrayList<Animator>()
                val pluginImpl = mapboxCameraAnimationsPluginImpl
                val manager = pluginImpl.manager
                val manager2 = manager
                val cameraState = manager2.cameraState
                val targetCenter = cameraOptions.center
                if (targetCenter != null) {
                    animatorList.add(
                        pluginImpl.animateCenter(
                            targetCenter,
                            1000L,
                        ),
                    )
                }
                val targetZoomLevel = cameraOptions.zoom
                if (targetZoomLevel != null) {
                    animatorList.add(
                        pluginImpl.animateZoom(
                            targetZoomLevel,
                            0L,
                            1800L,
                        ),
                    )
                }
                val targetBearing = cameraOptions.bearing
                if (targetBearing != null) {
                    val bearingStart = 600L
                    animatorList.add(
                        pluginImpl.animateBearing(
                            AnimatorUtils.shortestBearing(cameraState.bearing, targetBearing),
                            bearingStart,
                            1200L,
                        ),
                    )
                }
                cameraOptions.pitch?.let { pitch ->
                    animatorList.add(
                        pluginImpl.animatePitch(
                            pitch,
                            0L,
                            1000L,
                        ),
                    )
                }
                cameraOptions.padding?.let { padding ->
                    animatorList.add(pluginImpl.animatePadding(padding, 0L))
                }
                val tunedAnimatorSet = AnimatorSet()
                tunedAnimatorSet.playTogether(animatorList)
                newAnimatorSet = tunedAnimatorSet
                AnimatorUtils.start(tunedAnimatorSet)
            }
            // The completion listener gets the same completed and cancelled refs this object
            // holds, together with listener, state and the set itself.
            newAnimatorSet.addListener(
                AnimationCompletionListener(
                    completed, cancelled, listener, state, newAnimatorSet,
                ),
            )
            // Each child gets an AnimatorEndTracker tied to the shared activeProperties set, which
            // is the same set the retarget path checks.
            for (animator in newAnimatorSet.childAnimations) {
                val cameraPropertyAnimator = animator as CameraPropertyAnimator
                cameraPropertyAnimator.addListener(
                    AnimatorEndTracker(
                        activeProperties,
                        cameraPropertyAnimator,
                    ),
                )
            }
            // Any previous animator kept in state gets a cancel request on the animator thread and
            // is cleared from state before the new set is posted.
            val currentAnimatorSet = state.animator
            if (currentAnimatorSet != null) {
                AnimationThreadController.postOnAnimatorThread(
                    CancelAnimatorRunnable(currentAnimatorSet, state),
                )
                state.animator = null
            }
            val scope = state.scope
            // The scope's current screen center is saved to state.anchor before being cleared with
            // null.
            state.anchor = scope.centerScreenCoordinate
            scope.setScreenCenter(null)
            // Each child is registered with scope as a ValueAnimator; a child of another type
            // fails this cast.
            for (animator in newAnimatorSet.childAnimations) {
                scope.playTogether(animator as ValueAnimator)
            }
            // The start request is posted after the cancel request above.
            AnimationThreadController.postOnAnimatorThread(StartAnimatorRunnable(newAnimatorSet, state))
            // Storing the set sends the next call that shares this holder down the retarget path
            // at the top.
            animatorHolder.element = newAnimatorSet
        }
        return completed.element
    }
}
