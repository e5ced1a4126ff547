/*
 * View binding for a map screen layout. A static table maps layout view ids to slots in an
 * 11-element array that DataBindingBase.mapBindings fills from the root view. The private
 * constructor casts those slots to their view types and passes seven of them to MapViewBinding.
 * dirtyFlags tracks whether a rebind is pending: the constructor and invalidateAll set it and
 * request a rebind, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.maps.MapView;
import com.mapbox.maps.R;

public final class MapLayoutBinding extends MapViewBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 holds the root view, so the mapped ids take slots 1 to 10. Changing the layout
        // means updating these entries together with the array size 11 below.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131427951, 1);
        VIEW_IDS.put(2131427959, 2);
        VIEW_IDS.put(2131427601, 3);
        VIEW_IDS.put(R.id.mapView, 4);
        VIEW_IDS.put(2131428225, 5);
        VIEW_IDS.put(2131428116, 6);
        VIEW_IDS.put(2131428672, 7);
        VIEW_IDS.put(2131428035, 8);
        VIEW_IDS.put(2131428043, 9);
        VIEW_IDS.put(2131428044, 10);
    }

    public MapLayoutBinding(final BindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, DataBindingBase.mapBindings(root, 11, VIEW_IDS));
    }

    // The views are looked up once and then handed to the base binding.
    private MapLayoutBinding(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast assumes its slot's view type; a slot holding a different view class fails here
        // with ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageButton) bindings[6],
                (MapView) bindings[4],
                (org.osmdroid.views.MapView) bindings[5],
                (ImageButton) bindings[7]);
        FrameLayout mapContainer = (FrameLayout) bindings[3];
        Guideline guideline2 = (Guideline) bindings[1];
        Guideline guideline3 = (Guideline) bindings[2];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        mboundView0.setTag(null);
        this.setRootTag(root);
        // dirtyFlags is only read and written under this object's lock, here as well as in
        // invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    

    @Override
    public final boolean onFieldChange(int localFieldId, int callbackArg_0, Object callbackArg_1) {
        // Returns false for every field id, so no field change is reported as needing a rebind.
        return false;
    }
}
