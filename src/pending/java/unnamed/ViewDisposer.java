/*
 * Disposal for a popup view. It releases the view and clears its lifecycle-owner tag. It then
 * stops listening to the owner view's global layout and removes the popup from the window manager
 * immediately.
 */
package unnamed;

import com.mapbox.maps.R;

public final class ViewDisposer implements Disposable2 {
    public final PopupLayoutView $view;

    public ViewDisposer(PopupLayoutView popupView) {
        this.$view = popupView;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        PopupLayoutView popupView = this.$view;
        popupView.release();
        popupView.setTag(R.id.view_tree_lifecycle_owner, null);
        popupView.ownerView.getViewTreeObserver().removeOnGlobalLayoutListener(popupView);
        popupView.windowManager.removeViewImmediate(popupView);
    }
}
