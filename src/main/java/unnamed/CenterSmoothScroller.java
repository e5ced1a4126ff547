package unnamed;

import android.content.Context;

public final class CenterSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    // offset that puts the view's center on the box's center
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // For example, a view at 0..100 in a box at 0..300 gives 150 - 50 = 100.
        return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
    }
}
