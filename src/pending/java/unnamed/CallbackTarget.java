/*
 * Drawable listener that turns start and error events into optional no-argument callbacks. The
 * drawables passed in are ignored, and a null callback makes its event a no-op.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackTarget extends DrawableListener {
    public final Function0<Unit> onError;
    public final Function0<Unit> onStart;

    public CallbackTarget(Function0<Unit> onStart, Function0<Unit> onError) {

        super();
        this.onStart = onStart;
        this.onError = onError;
    }

    @Override
    public final void onError(Drawable errorDrawable) {
        // The field is read into a local, then null-checked and called.
        Function0<Unit> callback=onError;
        if(null != callback) {
            callback.invoke();
        }
    }

    @Override
    public final void onStart(Drawable placeholderDrawable) {
        Function0<Unit> callback=onStart;
        if(null != callback) {
            callback.invoke();
        }
    }

}
