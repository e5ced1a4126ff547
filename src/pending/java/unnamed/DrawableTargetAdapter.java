/*
 * Forwards only load starts to RemoteImagePainter, as a Pending state that carries the start
 * drawable converted to a painter, or null when there is none. Error and success callbacks do
 * nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTargetAdapter implements ImageLoadTarget {
    public final RemoteImagePainter presenter;

    public DrawableTargetAdapter(RemoteImagePainter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Drawable drawable) {
    }

    @Override
    public final void onStart(Drawable drawable) {
        RemoteImagePainter presenter = this.presenter;
        RenderablePainter painter = drawable != null ? presenter.toPainter(drawable) : null;
        presenter.updateState(new RemoteImagePainter.LoadState.Pending(painter));
    }

    @Override
    public final void onSuccess(Drawable drawable) {
    }
}
