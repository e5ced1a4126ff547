/*
 * Casts the drawable to AnimatedImageDrawable and registers a callback built from the start and
 * end handlers.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.RequiresApi

@RequiresApi(28)
public suspend fun registerAnimatedDrawableCallback(drawable: Drawable, onStart: () -> Unit, onEnd: () -> Unit) {
    // Any other drawable type makes this cast throw ClassCastException.
    val animatable: AnimatedImageDrawable = drawable as AnimatedImageDrawable
    animatable.registerAnimationCallback(AnimatedDrawableCallback(onStart, onEnd))
}
