/*
 * Wraps one call to CountryPickerComposables.ShowPickerScreen as a two-argument Compose function.
 * The constructor captures eleven arguments, and invoke forwards them in declaration order,
 * followed by the composer cast from its first argument and a fixed, remapped changed mask. The
 * same captured values are passed on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

/**
 * Compose lambda that passes its captured arguments to ShowPickerScreen. The defaultFlags
 * constructor argument is not stored.
 */
public final class ComposeLambdaBinding implements Function2 {
    /**
     * mapState and inputState are read only as the first two arguments to ShowPickerScreen;
     * nothing else in this class uses them.
     */
    public final Modifier mapState;
    public final BaseContext inputState;

    public final boolean enabled;
    public final AsyncState colors;
    public final Object value;
    public final boolean flag;
    public final Function2 onChange;
    public final Function1 onValueChange;
    public final Function1 onClick;
    public final Function6 content;
    public final Function0 onDismiss;

    /**
     * Each argument is stored as given, with no null checks, so the callbacks and state seen by
     * ShowPickerScreen are the caller's own instances.
     */
    public ComposeLambdaBinding(
            final Modifier mapState,
            BaseContext inputState,
            boolean enabled,
            AsyncState colors,
            Object value,
            boolean flag,
            Function2 onChange,
            Function1 onValueChange,
            Function1 onClick,
            Function6 content,
            Function0 onDismiss,
            int defaultFlags
    ) {
        super();
        this.mapState = mapState;
        this.inputState = inputState;

        this.enabled = enabled;
        this.colors = colors;
        this.value = value;
        this.flag = flag;
        this.onChange = onChange;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer makes this cast throw ClassCastException before
        // anything is emitted.
        final Composer c = ((Composer) composer);

        // The incoming changed mask is ignored. The constant 0xC00007 is remapped by
        // updateChangedFlags on every call.
        CountryPickerComposables.ShowPickerScreen(
                this.mapState,
                this.inputState,

                this.enabled,
                this.colors,
                this.value,
                this.flag,
                this.onChange,
                this.onValueChange,
                this.onClick,
                this.content,
                this.onDismiss,

                c,
                RecomposeScopeImplKt.updateChangedFlags(0xC00007)
        );
        // Unit.INSTANCE satisfies the Function2 return type; all output comes from the
        // ShowPickerScreen call above.
        return Unit.INSTANCE;
    }
}
