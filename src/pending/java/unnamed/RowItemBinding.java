/*
 * View binding for a list row layout. The constructor casts the inflated views from a bindings
 * array, keeps the root, six text views and two plain views in fields, and marks everything dirty.
 * executeBindings later takes the dirty bits under the object's lock and applies texts and text
 * colors. No field change ever triggers a rebind, because onFieldChange returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class RowItemBinding extends ReferentValue {
    /**
     * Maps layout view ids to slots 7 through 14 of the bindings array. Slots 0 to 6 are not
     * listed here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit set of bindings still waiting to run, guarded by synchronized(this). The value 4 falls
     * in both the text mask 5 and the color mask 6.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View spacerView;
    public final TextView titleView;

    public final TextView detailView;
    public final View dividerView;
    public final TextView descriptionView;
    public final TextView subtitleView;
    public final TextView statusView;

    public final TextView timeView;

    static {
        VIEW_ID_MAP.put(2131427984, 7);
        VIEW_ID_MAP.put(2131427752, 8);
        VIEW_ID_MAP.put(2131428165, 9);
        VIEW_ID_MAP.put(2131427985, 10);
        VIEW_ID_MAP.put(2131427775, 11);
        VIEW_ID_MAP.put(2131428169, 12);
        VIEW_ID_MAP.put(2131427986, 13);
        VIEW_ID_MAP.put(2131427792, 14);
    }

    public RowItemBinding(ListAdapter bindingComponent, View view) {
        // Requests 15 slots, enough for index 14, which is the highest slot in the id map.
        this(bindingComponent, view, ReferentValue.mapBindings(view, 15, VIEW_ID_MAP));
    }

    private RowItemBinding(ListAdapter bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Views without fields are still cast to check the layout's view types.
        ImageView firstIcon = (ImageView) bindings[8];
        ImageView secondIcon = (ImageView) bindings[11];
        ImageView thirdIcon = (ImageView) bindings[14];
        Guideline firstGuide = (Guideline) bindings[7];
        Guideline secondGuide = (Guideline) bindings[10];
        Guideline thirdGuide = (Guideline) bindings[13];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.detailView = (TextView) bindings[6];
        this.detailView.setTag(null);
        this.spacerView = (View) bindings[9];
        this.dividerView = (View) bindings[12];
        setRootTag(view);
        // The initial value 4 passes both masks in executeBindings, so the first pass writes both
        // the texts and the colors.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags together under the lock means a bit set during execution
        // stays for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 5) != 0) {
            j |= 16 | 64 | 256 | 1024 | 16384 | 262144;
        }
        if ((j & 6) != 0) {
            j |= 2048 | 32768 | 524288;
        }
        // Colors are resolved only when a color bit is set; otherwise 0 is kept and never applied.
        // All three views use the same color resource, resolved against each view.
        int titleColor = (j & 6) != 0 ? ReferentValue.getColorFromResource(2131099673, this.titleView) : 0;
        int timeColor = (j & 6) != 0 ? ReferentValue.getColorFromResource(2131099673, this.timeView) : 0;
        int statusColor = (j & 6) != 0 ? ReferentValue.getColorFromResource(2131099673, this.statusView) : 0;
        // Example: flags 1 pass mask 5 but not mask 6, so only the texts are written. Flags 2 only
        // recolor, and flags 4 do both.
        if ((5 & j) != 0) {
            TextViewUtils.setTextIfChanged(this.titleView, "");
            TextViewUtils.setTextIfChanged(this.subtitleView, "");
            TextViewUtils.setTextIfChanged(this.timeView, "");
            TextViewUtils.setTextIfChanged(this.descriptionView, "");
            TextViewUtils.setTextIfChanged(this.statusView, "");
            TextViewUtils.setTextIfChanged(this.detailView, "");
        }
        if ((j & 6) != 0) {
            this.titleView.setTextColor(titleColor);
            this.timeView.setTextColor(timeColor);
            this.statusView.setTextColor(statusColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit remains set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
