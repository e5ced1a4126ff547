/*
 * Holds the arguments of one OutlinedButton call and replays that call when the restart scope
 * invokes it with a composer. invoke casts its first argument to Composer, copies the final fields
 * into locals and passes them, with flags computed from a fixed constant, to
 * ButtonComposablesKt.OutlinedButton. It then returns Unit; the second argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart callback that calls OutlinedButton again with the captured arguments.
 */
public final class ContentLambda27 implements Function2 {
    /**
     * Passed through unchanged as the first argument of OutlinedButton.
     */
    public final Object key;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * The three longs are forwarded in the same order as the constructor received them.
     */
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final TimelineFactory shape;
    public final float elevation;
    public final float padding;

    public ContentLambda27(Object obj, String str, Function0 function0, Modifier modifier, boolean z, long j, long j10, long j11, TimelineFactory c, float f, float f10, int i) {
        this.key = obj;
        this.title = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.containerColor = j;
        this.contentColor = j10;
        this.borderColor = j11;
        this.shape = c;
        this.elevation = f;
        this.padding = f10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer driving the restart arrives as the first argument; obj2 is ignored.
        Composer composer = (Composer) obj;
        // The flags are the constant 3073 on every call. It is odd, so bit 0 is always set.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        Object obj3 = this.key;
        String str = this.title;
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        boolean z = this.enabled;
        long j = this.containerColor;
        long j10 = this.contentColor;
        long j11 = this.borderColor;
        // shape, elevation and padding are read straight from the fields rather than from locals.
        // The call always receives the same flag value, whatever flags the original call had.
        ButtonComposablesKt.OutlinedButton(obj3, str, function0, modifier, z, j, j10, j11, shape, elevation, padding, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
