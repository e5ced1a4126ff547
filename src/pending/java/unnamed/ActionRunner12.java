/*
 * Packs four no-argument actions into one Function0, chosen by kind against an untyped target:
 * invoke a wrapped function, flip a boolean state, launch a state-collecting job in a view model's
 * scope, or pause playback as a user pause. Each branch returns Unit.a.
 */
package unnamed;

import com.jalrilia.screen.outdoor.OutdoorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner12 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner12(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Any kind other than 0, 1 or 2 falls to the default branch, so the target must then be an
        // OutdoorViewModel or the cast throws.
        switch(this.kind) {
            case 0: {
                ((Function0)this.target).invoke();
                return Unit.a;
            }
            case 1: {
                MutableState state = (MutableState)this.target;
                // Reads the current Boolean and writes its negation, so true becomes false; a null
                // value fails the unboxing.
                state.setValue(!(boolean)(((Boolean)state.getValue())));
                return Unit.a;
            }
            case 2: {
                CloseableViewModel viewModel = (CloseableViewModel)this.target;
                CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new CollectStateJob(viewModel, null), 3);
                return Unit.a;
            }
            default: {
                ((OutdoorViewModel)this.target).setPlayState(PlayState.PAUSED_BY_USER);
                return Unit.a;
            }
        }
    }
}
