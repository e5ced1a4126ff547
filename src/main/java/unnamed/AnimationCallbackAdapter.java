/*
 * Bridges Animatable2 drawable animation callbacks to an AnimationEvents listener: each start and
 * end notification is forwarded, with the same Drawable, to onStart or onEnd of the listener given
 * to the constructor.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final AnimationEvents callback;

    public AnimationCallbackAdapter(AnimationEvents animationEvents) {
        this.callback = animationEvents;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        this.callback.onEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        this.callback.onStart(drawable);
    }
}
