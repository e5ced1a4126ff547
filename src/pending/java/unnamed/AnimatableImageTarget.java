/*
 * Shows loaded resources in an ImageView through a subclass's setResource. When the resource is
 * also Animatable, its reference is kept so the animation starts on load and on onStart, and stops
 * on onStop and when the load is cleared. On start, failure and clear, the resource is reset to
 * null and the placeholder drawable goes straight to the view.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageTarget<Z> extends ViewBoundTarget<ImageView, Z> {
    public Animatable animatable;

    public abstract void setResource(Z resource);

    @Override
    public final void onResourceReady(Z obj, DataSource3<? super Z> dataSource3) {
        // A transition that reports it handled the resource replaces the direct setResource call;
        // without a transition, the resource is always set directly.
        if (dataSource3 == null || !dataSource3.transition(obj, this)) {
            setResource(obj);
        }
        if (obj instanceof Animatable) {
            this.animatable = (Animatable) obj;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // The running animation is stopped before its reference is dropped; otherwise it would
        // keep running with nothing left to stop it.
        super.onLoadCleared(drawable);
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) view).setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }
}
