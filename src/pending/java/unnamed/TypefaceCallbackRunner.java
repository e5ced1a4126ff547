package unnamed;

import android.graphics.Typeface;

/**
 * Runnable that delivers a Typeface to the holder's callback if one is set.
 */
public final class TypefaceCallbackRunner implements Runnable {

    public final FontLoader.CallbackHolder holder;
    public final Typeface typeface;

    /**
     * @param holder Wrapper containing the callback reference.
     * @param typeface Typeface to supply to the callback.
     */
    public TypefaceCallbackRunner(FontLoader.CallbackHolder holder, Typeface typeface) {
        this.holder = holder;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // The callback is read once into a local, so clearing holder.callback after the null check
        // cannot cause a NullPointerException here.
        ColorResources.FontCallback callback = holder.callback;
        if (callback != null) {
            callback.deliverTypeface(typeface);
        }
    }
}
