/*
 * Data-binding class for a detail layout. A static map assigns binding-array slots to four child
 * view ids; the constructor resolves the views from the root; dirtyFlags records whether bindings
 * still need to run. There are no bound variables, so executeBindings only clears the flags and
 * field changes never ask for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailViewBinding extends ReferentValue {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.view_detail_bottom, 1);
        sparseIntArray.put(R.id.view_detail_controlls, 2);
        sparseIntArray.put(R.id.view_detail_left_button, 3);
        sparseIntArray.put(R.id.view_detail_right_button, 4);
    }

    public DetailViewBinding(ListAdapter component, View root) {
        super(component, root, 0);
        this.dirtyFlags = -1L;
        // The array size of 5 must exceed the highest slot index, 4, from viewIdMap.
        Object[] bindings = ReferentValue.mapBindings(root, 5, viewIdMap);
        Button leftButton = (Button) bindings[3];
        Button rightButton = (Button) bindings[4];
        TextView controlsView = (TextView) bindings[2];
        TextView bottomView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // With the flag set to 1, hasPendingBindings reports true until executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pending rebind; the lock pairs with the synchronized writes
            // elsewhere in this class.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object source) {
        return false;
    }
}
