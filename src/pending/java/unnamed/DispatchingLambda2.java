/*
 * One-argument function whose behavior is fixed by kind. Kind 0 starts training for category B
 * from a TrainingState. Kind 1 wraps the stored ItemRecord in an ItemEvent$Wrapped. Any other kind
 * stores its argument into a BooleanState.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingLambda2 implements Function1 {
    public final int kind;
    public final Object payload;

    public DispatchingLambda2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                zy6 navigator = (zy6) payload;
                TrainingState state = (TrainingState) o;
                // getClass is called only so that a null state fails before navigating.
                state.getClass();
                ContentSectionsKt.startTrainingForCategory(navigator, state, JalriliaContentCategory.B);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemRecord record = (ItemRecord) payload;
                ((Scope2) o).getClass();
                return new ItemEvent$Wrapped(record);
            }
            default:
                ((BooleanState) payload).setValue(o);
                return Unit.INSTANCE;
        }
    }
}
