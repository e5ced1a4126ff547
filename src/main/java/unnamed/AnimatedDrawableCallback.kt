package unnamed

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import androidx.annotation.RequiresApi

/**
 * Runs [onStart] when the drawable's animation starts and [onEnd] when it ends.
 */
@RequiresApi(23)
class AnimatedDrawableCallback(
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
) : Animatable2.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) = onStart()

    override fun onAnimationEnd(drawable: Drawable?) = onEnd()
}
