/*
 * No-argument callback that hands the captured JalriliaContent to the captured action on each run,
 * drops the action's own result and returns Unit.
 */
package unnamed;

import com.jalrilia.training.JalriliaContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JalriliaContentAction implements Function0 {
    public final Function1 action;
    public final JalriliaContent content;

    public JalriliaContentAction(Function1 action, JalriliaContent content) {
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        action.invoke(content);
        return Unit.INSTANCE;
    }
}
