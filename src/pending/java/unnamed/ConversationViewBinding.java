/*
 * View holder for a conversation layout that passes its views to SectionViewHolder. It keeps a
 * word of dirty flags guarded by the instance lock. reset clears the flags, and hasPendingUpdates
 * reports whether any bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConversationViewBinding extends SectionViewHolder {
    /**
     * Maps six view ids to indexes 1 through 6.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131428940, 1);
        VIEW_INDEXES.put(2131428682, 2);
        VIEW_INDEXES.put(2131428679, 3);
        VIEW_INDEXES.put(2131428681, 4);
        VIEW_INDEXES.put(2131428649, 5);
        VIEW_INDEXES.put(2131428680, 6);
    }

    @Override
    public final void reset() {
        // Synchronized, so a reset cannot interleave with a concurrent check in hasPendingUpdates.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Returns false for every field id and value.
        return false;
    }

    public ConversationViewBinding(ListAdapter listAdapter, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout2) {
        super(listAdapter, view, linearLayout, constraintLayout, imageView, recyclerView, textView, linearLayout2);
    }
}
