/*
 * Captures one dropdownSelector call so Compose can run it again: the constructor stores every
 * argument, and invoke casts the composer, reads the changed argument only so that a null throws,
 * then passes the fields in dropdownSelector's order with the composer placed before the two flag
 * ints.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays dropdownSelector with the captured arguments. Only flags gets bit 0 set and goes through
 * updateChangedFlags.
 */
public final class ComposeCallbackWrapper2 implements Function2 {
    public final Function1 onLeft;
    public final Function1 onRight;
    public final Object value;
    public final Integer count;
    public final int index;
    /**
     * A stored 4 reaches updateChangedFlags as 5, while a stored 5 stays 5.
     */
    public final int flags;
    public final int changedMask;
    public final Modifier modifier;
    public final List list;

    public ComposeCallbackWrapper2(Modifier modifier, int index, Integer count, List list, Object value, Function1 onLeft, Function1 onRight, int flags, int changedMask) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.list = list;
        this.value = value;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.flags = flags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).getClass();
        // The value of the incoming changed argument is not used; only the captured flags reach
        // this call.
        PickerComposablesKt.dropdownSelector(
                this.modifier,
                this.index,
                this.count,
                this.list,
                this.value,
                this.onLeft,
                this.onRight,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                this.changedMask
        );
        // Unit stands for no result, since Function2 must return an object.
        return Unit.INSTANCE;
    }
}
