/*
 * Creates a ViewRecomposer for a view. It takes the main or current-thread frame dispatcher and
 * adds a serialized frame clock with its latch closed and a duration scale. It then ties the
 * recomposer to the view's attach state and lifecycle. It returns null when the thread has no
 * dispatcher or no lifecycle owner is found.
 */
package unnamed

import android.os.Looper
import android.view.View
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class auo : buo {
    override fun a(view: View): ViewRecomposer? {
        // The main thread uses the shared main dispatcher; another thread must have its own
        // thread-local one, or creation fails and null is returned.
        val dispatcherContext = if (Looper.myLooper() == Looper.getMainLooper()) {
            FrameDispatcher.main.value
        } else {
            FrameDispatcher.currentThread.get() ?: run {
                CoroutineErrors.fail("no AndroidUiDispatcher for this thread")
                return null
            }
        }
        return dispatcherContext.plus(EmptyCoroutineContext).let { effectiveContext ->
            val frameClock = effectiveContext[FrameClock2.Key]
            val serializedFrameClock =
                frameClock?.let { clock ->
                    SerializedContext(clock).apply {
                        // the clock starts with its latch closed
                        synchronized(latch.lock) {
                            latch.isOpen = false
                        }
                    }
                }

            // Set only when the context has no duration scale and a new system scale is created
            // here; the lifecycle observer receives it.
            val systemScaleRef = Ref.ObjectRef<SystemDurationScale>()

            val scaleElement =
                effectiveContext[DurationScale.Key]
                    ?: SystemDurationScale(view.context.applicationContext).also { scale ->
                        systemScaleRef.element = scale
                    }

            // With no frame clock, adding the empty context leaves the context unchanged.
            val mergedContext = effectiveContext
                .plus(serializedFrameClock ?: EmptyCoroutineContext)
                .plus(scaleElement)

            ViewRecomposer(mergedContext).let { recomposer ->
                recomposer.pauseClock()
                val coroutineScope = CoroutineScopes.toCoroutineScope(mergedContext)

                val lifecycleOwner = ViewTreeOwners.findLifecycleOwner(view)
                val lifecycle = lifecycleOwner?.lifecycle

                // With no lifecycle, no listener or observer is attached and the new recomposer is
                // dropped.
                if (lifecycle != null) {
                    view.addOnAttachStateChangeListener(ViewDetachListener(view, recomposer))
                    lifecycle.observe(LifecycleRecomposerObserver(coroutineScope, serializedFrameClock, recomposer, systemScaleRef))
                    return recomposer
                }

                IllegalStates.raise("ViewTreeLifecycleOwner not found from $view")
                Logger2.report()
                null
            }
        }
    }
}
