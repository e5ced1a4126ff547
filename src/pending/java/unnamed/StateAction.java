/*
 * A zero-argument action whose behaviour is fixed by kind at construction, while target is stored
 * as a plain Object. Target is cast only when invoke runs, so a target that does not match its
 * kind fails with ClassCastException at that point.
 */
package unnamed;

import com.jalrilia.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateAction implements Function0 {
    public final int kind;
    public final Object target;

    public StateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 resets the gamification screen and returns Unit. Any other kind flips a Boolean
     * MutableState and returns true.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                GamificationViewModel viewModelVar = (GamificationViewModel) target;
                viewModelVar.clearNetworkCache();
                // The network cache is cleared and the state set to loading before refresh(false)
                // and loadData() run.
                viewModelVar.mutableState.setValue(LoadingState.INSTANCE);
                viewModelVar.refresh(false);
                viewModelVar.loadData();
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) target;
                // Unboxing fails with NullPointerException if the state holds null, so it must
                // always contain a Boolean.
                state.setValue(!(Boolean) state.getValue());
                return Boolean.TRUE;
            }
        }
    }
}
