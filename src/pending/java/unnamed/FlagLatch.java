/*
 * Layout-coordinates callback that runs the change action at most once while visible, recording in
 * a shared state that it has fired. Later calls do nothing while that state stays true, and calls
 * made while not visible never fire it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagLatch implements Function1 {
    public final boolean $isVisible;
    public final ResetAction $onChanged;
    public final ValueState $isChanged$delegate;

    public FlagLatch(boolean isVisible, ResetAction onChanged, ValueState isChangedState) {
        $isVisible = isVisible;
        $onChanged = onChanged;
        $isChanged$delegate = isChangedState;
    }

    // Fires the callback once, the first time the node is seen while visible
    @Override
    public final Object invoke(Object coordinates) {
        ((NodeCoordinates) coordinates).getClass();
        if (this.$isVisible) {
            ValueState state = this.$isChanged$delegate;
            if (!(Boolean) state.getValue()) {
                ResetAction callback = ResetAction.DEFAULT;
                // The action runs before the state is set, so if it throws, the state stays false
                // and the next visible call tries again.
                this.$onChanged.run();
                state.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
