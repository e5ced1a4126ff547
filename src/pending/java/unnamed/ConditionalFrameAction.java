/*
 * Draw callback that always draws the frame's own content first. Only when the condition function
 * returns true does it then draw the captured content on top through j5.e. When useSavedPosition
 * is set, that overlay is mirrored horizontally around the frame's center.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalFrameAction implements Function1 {
    public final Function0 condition;
    public final boolean useSavedPosition;
    public final FrameContent content;
    public final cn1 callbacks;

    public ConditionalFrameAction(Function0 function0, boolean useSavedPosition, FrameContent content, cn1 callbacks) {
        this.condition = function0;
        this.useSavedPosition = useSavedPosition;
        this.content = content;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawFrame frame = (DrawFrame) obj;
        frame.drawContent();
        // The condition is evaluated on every invocation and after the base content, so the
        // overlay can switch on or off between frames.
        boolean condition = (boolean) this.condition.invoke();

        if (condition) {
            boolean b = this.useSavedPosition;
            FrameContent content = this.content;
            cn1 callbacks = this.callbacks;
            if (b) {
                long pivot = frame.getCenter();
                nn2$b drawContext = frame.getDrawContext();
                // The current size is captured before the transform so that DrawStates.restore can
                // put it back once the overlay is drawn.
                long previousSize = drawContext.d();
                drawContext.a().q();

                try {
                    // Mirrors the drawing horizontally around the pivot.
                    drawContext.a.f(pivot, (-1.0F), 1.0F);
                    j5.e(frame, content, callbacks, 46);
                } finally {
                    // This runs in finally so the mirroring is undone even if j5.e throws.
                    DrawStates.restore(drawContext, previousSize);
                }
            } else {
                j5.e(frame, content, callbacks, 46);
            }
        }

        return Unit.a;
    }
}
