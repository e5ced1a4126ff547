/*
 * One Function2 class serves two composable calls, chosen by the kind that each constructor fixes.
 * Kind 0 calls PlayerControls with the player state, the stored int and the callback. Kind 1 calls
 * ProfileScreenDestination.Content with the stored state holder. The incoming integer is only
 * null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2 {
    /**
     * Set to 0 or 1 by the constructor. Every value other than 0 takes the
     * ProfileScreenDestination branch.
     */
    public final int kind;
    public final Object receiver;
    public final int value;
    public final Object argument;

    /**
     * The trailing int parameter is ignored.
     */
    public WrappedComposable(PlayerState3 receiver, int value, Function1 argument, int i) {
        this.kind = 0;
        this.receiver = receiver;
        this.value = value;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // Passes the fixed fo5.b(9). Here value is an ordinary argument, not a flags mask.
                PlayerControlsKt.PlayerControls((PlayerState3) this.receiver, this.value, (Function1) this.argument, composer, fo5.b(9));
                return Unit.a;
            default:
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                ((ProfileScreenDestination) this.receiver).Content((StateHolder10) this.argument, composer2, fo5.b(this.value | 1));
                return Unit.a;
        }
    }

    /**
     * The fields are shared with the other constructor, so the casts in invoke rely on kind
     * matching these types.
     */
    public WrappedComposable(ProfileScreenDestination receiver, StateHolder10 argument, int value) {
        this.kind = 1;
        this.receiver = receiver;
        this.argument = argument;
        this.value = value;
    }
}
