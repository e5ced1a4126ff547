/*
 * Tears down an overlay view: it disposes the composition, clears the lifecycle-owner tag, then
 * removes the view from its window manager immediately.
 */
package unnamed;

import com.mapbox.maps.R;

public final class ViewDisposable implements Disposable2 {
    public final OverlayWindowView view;

    public ViewDisposable(OverlayWindowView view) {
        this.view = view;
    }

    @Override
    public final void dispose() {
        final OverlayWindowView view = this.view;
        view.disposeComposition();
        view.setTag(R.id.view_tree_lifecycle_owner, null);
        view.windowManager.removeViewImmediate(view);
    }
}
