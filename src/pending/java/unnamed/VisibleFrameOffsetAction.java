/*
 * Measures a laid-out node against the window's visible frame in two ways, takes the larger result
 * minus a margin, and stores it in an int state.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibleFrameOffsetAction implements Function0 {
    public final ViewReference viewport;
    public final MutableHolder offsetState;
    public final int margin;
    public final IntValueState sink;

    public VisibleFrameOffsetAction(ViewReference viewport, MutableHolder offsetState, int margin, IntValueState sink) {
        this.viewport = viewport;
        this.offsetState = offsetState;
        this.margin = margin;
        this.sink = sink;
    }

    @Override
    public Object invoke() {
        View view = this.viewport.view;
        Rect visibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(visibleFrame);
        int frameTop = visibleFrame.top;
        int frameBottom = visibleFrame.bottom;

        NodeCoordinates coordinates = (NodeCoordinates) this.offsetState.value;
        // Without coordinates, the sink keeps its earlier value.
        if (coordinates != null) {
            float topOffset = BoundsHelper.bounds(coordinates, true).top - frameTop;
            float bottomOffset = frameBottom - frameTop - BoundsHelper.bounds(coordinates, true).bottom;
            // Both offsets are measured from the frame top. Example: frame 50 to 1050, node 300 to
            // 700, margin 16 gives top 250 and bottom 1000 - 700 = 300, so the result is 300 - 16
            // = 284. The cast truncates before the margin is subtracted.
            int offset = (int) Math.max(topOffset, bottomOffset) - this.margin;
            this.sink.setCount(offset);
        }
        return Unit.INSTANCE;
    }
}
