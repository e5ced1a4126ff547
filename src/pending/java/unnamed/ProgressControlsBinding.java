/*
 * View binding over a 14-slot layout: the constructor maps the inflated views through the static
 * id table, clears the root's tag, marks bindings pending and requests a rebind. The dirtyFlags
 * field, guarded by locking the instance, records whether a rebind is pending: set in the
 * constructor, cleared by runBindings and tested by hasPendingBindings. No field change marks it
 * again, because handleFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressControlsBinding extends BaseViewHolder2 {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray bindingIds;
    /**
     * Starts with all bits set at -1, but the constructor replaces it with 1 before requesting a
     * rebind.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        sparseIntArray.put(2131427664, 1);
        sparseIntArray.put(2131427527, 2);
        sparseIntArray.put(2131428204, 3);
        sparseIntArray.put(2131428621, 4);
        sparseIntArray.put(2131427685, 5);
        sparseIntArray.put(2131428709, 6);
        sparseIntArray.put(2131428696, 7);
        sparseIntArray.put(2131428695, 8);
        sparseIntArray.put(2131428693, 9);
        sparseIntArray.put(2131428694, 10);
        sparseIntArray.put(2131428464, 11);
        sparseIntArray.put(2131428205, 12);
        sparseIntArray.put(2131428207, 13);
    }

    public ProgressControlsBinding(ListAdapter listAdapter, View view) {
        super(listAdapter, view, 0);
        // Slot 0 holds the root layout, which has no entry in the table; slots 1 through 13 come
        // from the table, so the size 14 must match its highest index plus one.
        Object[] boundViews = BaseViewHolder2.mapBindings(view, 14, bindingIds);
        ImageButton imageButton = (ImageButton) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        TextView textView = (TextView) boundViews[5];
        ProgressBar progressBar = (ProgressBar) boundViews[3];
        ProgressBar progressBar2 = (ProgressBar) boundViews[12];
        Group group = (Group) boundViews[13];
        Group group2 = (Group) boundViews[11];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[4];
        ImageView imageView = (ImageView) boundViews[9];
        ImageView imageView2 = (ImageView) boundViews[10];
        Group group3 = (Group) boundViews[8];
        RecyclerView recyclerView = (RecyclerView) boundViews[7];
        TextView textView2 = (TextView) boundViews[6];
        ((ConstraintLayout) boundViews[0]).setTag(null);
        setRootTag(view);
        // The write is made under the lock so that hasPendingBindings, which reads under the same
        // lock, sees it, and it precedes requestRebind.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.BaseViewHolder2
    public final void runBindings() {
        // No view is updated here; the method only clears the pending mark, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.BaseViewHolder2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.BaseViewHolder2
    public final boolean handleFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
