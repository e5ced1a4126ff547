/*
 * Renderer contract for a chart overlay over a scale-metrics model. It covers attaching, a
 * suspending animate toward a target state, binding a snapshot, exposing layers as a
 * LinkedHashMap, and measuring.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OverlayRenderer<M extends ScaleMetrics> extends RenderCallbacks<M> {
    void attach(RenderContext context, MeasureContext measureContext, M model);

    Object animate(ExtraStore targetState, float midLine, Continuation<? super Unit> continuation);

    void bind(ScreenState2 snapshot, M model);

    LinkedHashMap getLayers();

    void onMeasure(M model, CartesianRanges chartRect, ExtraStore measureResult);
}
