/*
 * Ties a composition to a host view's lifecycle. A destroy event disposes both this wrapper and
 * the composition. A create event replays the last content given to setContent. setContent waits
 * until the view is ready for composition. It then either registers this object as a lifecycle
 * observer, on the looper of the view's handler, or pushes the content into the composition once
 * the lifecycle has reached at least CREATED.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.R

internal class WrappedComposition(
    private val view: FrameHost,
    private val composition: CompositionImpl,
) : Composition, TrainingCallback2 {

    /**
     * Once this is true, setContent and lifecycle create events do nothing.
     */
    private var disposed = false
    private var addedToLifecycle: LifecycleOwner2? = null
    private var lastContent: @Composable () -> Unit = {}

    override fun dispatchCallback(source: LifecycleOwner3, callback: LifecycleOwner2.LoaderCallbacks) {
        if (callback == LifecycleOwner2.LoaderCallbacks.ON_DESTROY) {
            dispose()
        } else if (callback == LifecycleOwner2.LoaderCallbacks.ON_CREATE) {
            if (!disposed) {
                setContent(lastContent)
            }
        }
    }

    override fun dispose() {
        if (!disposed) {
            disposed = true
            view.view.setTag(R.id.wrapped_composition_tag, null)
            addedToLifecycle?.removeObserver(this)
            addedToLifecycle = null
        }
        // This runs on every call, including repeated ones; only the tag, observer and flag
        // cleanup is guarded.
        composition.dispose()
    }

    override fun setContent(content: @Composable () -> Unit) {
        view.setOnReadyForComposition { androidView ->
            if (!disposed) {
                val lifecycle = androidView.owner.lifecycle
                lastContent = content
                // On the first call, the content is only remembered and this object registers as
                // an observer; the composition gets it when the create event calls setContent
                // again. From another thread, a DeferredDispatchTask is posted instead.
                if (addedToLifecycle == null) {
                    androidView.view.handler.run {
                        // Observers must be registered on the view's own looper
                        if (Looper.myLooper() != looper) androidView.view.post(
                            DeferredDispatchTask(
                                this@WrappedComposition,
                                lifecycle
                            )
                        ) else {
                            addedToLifecycle = lifecycle
                            lifecycle.addObserver(this@WrappedComposition)
                        }
                    }
                } else if (lifecycle.currentState()
                        .compareTo(LifecycleOwner2.State.CREATED) >= 0
                ) {
                    composition.setContent(
                        ComposableLambdaImpl(
                            WrappedCompositionContent(this@WrappedComposition, androidView, content),
                            true,
                            -1723985096
                        )
                    )
                }
            }
        }
    }
}
