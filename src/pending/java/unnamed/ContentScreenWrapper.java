/*
 * Restart lambda that reruns TrainingContent with the stored content and state and the given
 * composer; the integer argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentScreenWrapper implements Function2 {
    public final JalriliaContent content;
    public final TrainingState state;
    public final int changedFlags;

    public ContentScreenWrapper(JalriliaContent content, TrainingState state, int changedFlags) {
        this.content = content;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0, the force flag, so the rerun executes its body instead of
        // skipping. The other captured bits still say which arguments changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TrainingContentKt.TrainingContent(this.content, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
