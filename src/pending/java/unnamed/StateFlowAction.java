/*
 * Applies a Profile held in a MutableState to the RewindViewModel, in one of two modes chosen by
 * which constructor was used. Mode 0 applies whatever the state holds, null included. Mode 1
 * applies only a non-null profile and then clears the state, so a second call with nothing new
 * does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateFlowAction implements Function0 {

    public final int mode;
    public final MutableState flow;
    public final RewindViewModel owner;

    /**
     * Argument order selects the mode: (owner, flow) gives mode 0 and (flow, owner) gives mode 1.
     */
    public StateFlowAction(RewindViewModel owner, MutableState flow) {

        this.mode = 0;
        this.owner = owner;
        this.flow = flow;
    }

    public StateFlowAction(MutableState flow, RewindViewModel owner) {

        this.mode = 1;
        this.flow = flow;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        switch (this.mode) {
            case 0: {

                final RewindViewModel owner = this.owner;
                final MutableState viewState = this.flow;

                final Profile profile = (Profile) viewState.getValue();
                owner.applyProfile(profile);
                return Unit.INSTANCE;
            }
            default: {

                final RewindViewModel owner = this.owner;
                final MutableState viewState = this.flow;

                Profile profile = (Profile) viewState.getValue();

                if (profile != null) {
                    owner.applyProfile(profile);
                    // Clearing after applying means each stored profile is applied at most once
                    // through this path.
                    viewState.setValue(null);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
