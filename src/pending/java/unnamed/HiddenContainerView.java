/*
 * ViewGroup that takes up no space: it measures itself as zero by zero, ignores layout passes and
 * layout requests, and starts with one ChildHostView that is both added as a child and recorded in
 * the children and indicators lists. Turning clipping off lets children draw outside its bounds.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.lottie.compose.R;

import java.util.ArrayList;

public final class HiddenContainerView extends ViewGroup {
    public final int maxChildren;
    public final ArrayList children;
    public final ArrayList indicators;
    public final ContainerState layoutState;
    public int selectedIndex;

    public HiddenContainerView(Context context) {
        super(context);
        this.maxChildren = 5;
        this.children = new ArrayList<>();
        this.indicators = new ArrayList<>();
        this.layoutState = new ContainerState();
        setClipChildren(false);
        ChildHostView childHostView = new ChildHostView(context);
        addView(childHostView);
        this.children.add(childHostView);
        this.indicators.add(childHostView);
        this.selectedIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
