/*
 * Finds the nearest view-model store owner by walking from the held view up through its parents
 * and returning the first non-null tag stored under view_tree_view_model_store_owner. The walk
 * ends with null when a view is null or a parent is not a View.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.mapbox.maps.R;

public final class ViewModelStoreOwnerFinder implements ViewModelStoreOwnerSource {
    public final View view;

    public ViewModelStoreOwnerFinder(View view) {
        this.view = view;
    }

    @Override
    public final Object findViewModelStoreOwner() {
        View view = this.view;
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = CornerRadiusHelper.findViewParent(view);
            View parentView = parent instanceof View ? (View) parent : null;
            view = parentView;
        }
        return null;
    }
}
