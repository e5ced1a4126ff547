/*
 * Two-argument callback that routes the second argument to a composition recorder by its runtime
 * type. Composition items join a tracked map that is created on first use and are recorded on the
 * item sink. Scope items go to handleScope, and a third runtime type is handled on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionEventHandler implements Function2 {
    public final CompositionRecorder eventRecorder;

    public CompositionEventHandler(CompositionRecorder recorder) {
        this.eventRecorder = recorder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).getClass();
        // The first argument must be an Integer; a null or another type throws before any routing.
        boolean b = obj2 instanceof CompositionItem;
        CompositionRecorder recorder = this.eventRecorder;
        if (b) {
            CompositionItem item = (CompositionItem) obj2;
            ObjectMap<CompositionItem> trackedItems = recorder.trackedItems;
            // The map is created lazily and stored back, so later items share it.
            if (trackedItems == null) {
                trackedItems = ObjectMaps.create();
                recorder.trackedItems = trackedItems;
            }
            trackedItems.add(item);
            recorder.itemSink.record(item);
        }
        // The checks are independent, so an object matching more than one type is handled by each
        // matching branch.
        if (obj2 instanceof ScopeItem) {
            recorder.handleScope((ScopeItem) obj2);
        }
        if (obj2 instanceof androidx.compose.runtime.f) {
            ((androidx.compose.runtime.f) obj2).c();
        }
        return Unit.INSTANCE;
    }
}
