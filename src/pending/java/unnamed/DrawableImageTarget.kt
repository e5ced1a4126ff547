/*
 * Shows loader-supplied drawables in an ImageView and runs any Animatable drawable only between
 * onStart and onStop. The lifecycle calls flip isStarted, and each drawable change stops the
 * outgoing animation before setting the new drawable and syncing its animation. Equality and hash
 * follow the wrapped ImageView, so two targets on one view count as equal.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

class DrawableImageTarget(
    val imageView: ImageView,
) : TargetCallbacks, IconProvider, qcm {

    /**
     * Only start and stop affect animation; the other lifecycle events are ignored.
     */
    override fun onCreate(owner: LifecycleOwner3) {}

    override fun onResume(owner: LifecycleOwner3) {}

    override fun onPause(owner: LifecycleOwner3) {}

    override fun onDestroy(owner: LifecycleOwner3) {}

    override fun onStart(owner: LifecycleOwner3) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner3) {
        isStarted = false
        updateAnimation()
    }

    override fun getIcon() = imageView.drawable
    override fun getView(): View = imageView

    override fun onLoadStarted(drawable: Drawable?) = setDrawable(drawable)
    override fun onLoadFailed(errorDrawable: Drawable?) = setDrawable(errorDrawable)
    override fun onLoadCleared(placeholder: Drawable?) = setDrawable(placeholder)

    fun setDrawable(drawable: Drawable?) {
        val imageView = imageView
        // The old drawable is read before replacement so its animation can be stopped; otherwise a
        // replaced animated drawable would keep running.
        val previous = imageView.drawable
        (previous as? Animatable)?.stop()

        imageView.setImageDrawable(drawable)

        updateAnimation()
    }

    var isStarted = false

    // Runs the current drawable's animation only while the lifecycle is started.
    fun updateAnimation() {
        val animatable = imageView.drawable as? Animatable ?: return
        if (isStarted) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableImageTarget && imageView == other.imageView
    }

    override fun hashCode(): Int = imageView.hashCode()
}
