/*
 * Holds everything one TextFieldSlots.layout call needs except the Composer, which arrives as the
 * first argument of each invoke. Every field is final and set once in the constructor, so repeated
 * invokes pass the same state, style, modifier, lambdas and enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Calls TextFieldSlots.layout again with the captured arguments. The Integer argument is only
 * null-checked with getClass and is otherwise ignored.
 */
public final class TextFieldContent3 implements Function2 {
    public final FieldState state;
    public final ComposableLambda firstContent;
    public final FieldStyle style;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda secondContent;
    /**
     * Never passed as stored: each invoke ORs in bit 1 and runs the result through
     * updateChangedFlags first.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent3(FieldState fieldState, ComposableLambda composableContent4, FieldStyle fieldStyle, Modifier modifier, boolean z, ComposableLambda composableContent42, int i, int i2) {
        this.state = fieldState;
        this.firstContent = composableContent4;
        this.style = fieldStyle;
        this.modifier = modifier;
        this.enabled = z;
        this.secondContent = composableContent42;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set before updateFlags runs, so 4 becomes 5. defaultFlags is passed through
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The order must match layout's parameters: state, first lambda, style, modifier, enabled,
        // second lambda, composer, then the two flag ints.
        TextFieldSlots.layout(this.state, this.firstContent, this.style, this.modifier, this.enabled, this.secondContent, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
