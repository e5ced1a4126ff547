/*
 * Implements a Kotlin one-argument function whose body is picked by the kind fixed at
 * construction, so one class serves as two unrelated callbacks. Each branch casts owner, arg and
 * the invoke argument to its own types, and both branches return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.MutableState;

/**
 * One function for two bodies chosen by kind. 0 adds a dialog action; any other value draws an
 * overlay.
 */
public final class DispatchLambda10 implements Function1 {
    /**
     * Only 0 selects the dialog branch; every other value, including negatives, falls to the
     * default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;

    /**
     * Nothing is checked here; if kind does not match the types of owner and arg, the casts in
     * invoke throw ClassCastException.
     */
    public DispatchLambda10(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                e51 state = (e51) this.owner;
                jl5 scope = (jl5) this.arg;
                DialogBuilder builder = (DialogBuilder) obj;
                // Exactly one action is added, chosen by the current reveal state.
                if (((MutableState) state.c.g).getValue() == RevealState.Concealed) {
                    ConcealActionLambda action = new ConcealActionLambda(0, state, scope);
                    KProperty<Object>[] properties = PropertyRegistry.properties;
                    builder.addAction(DialogActions.actionWhenConcealed, new n4<>(null, action));
                } else {
                    RevealActionLambda action = new RevealActionLambda(state, scope);
                    KProperty<Object>[] properties = PropertyRegistry.properties;
                    builder.addAction(DialogActions.actionWhenRevealed, new n4<>(null, action));
                }
                return Unit.INSTANCE;
            }
            default: {
                MapScreenState mapScreenState = (MapScreenState) this.owner;
                s82 brush = (s82) this.arg;
                a25 environment = (a25) obj;
                // D1 runs on every call, before the flag check, whether or not the rectangle is
                // then drawn.
                environment.D1();
                // The brush rectangle is drawn only while locked or pending.
                if (((Boolean) ((MutableState) mapScreenState.isLocked).getValue()).booleanValue() || ((Boolean) ((MutableState) mapScreenState.isPending).getValue()).booleanValue()) {
                    DrawScopeEx.drawBrushRect$default(environment, brush, 0L, 0L, 0.0f, null, null, 0, 126);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
