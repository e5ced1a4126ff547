/*
 * Holds the seven arguments of one ScreenLayouts.screen call so the call can be replayed later
 * with a new Composer. The constructor captures the arguments once, and invoke passes them back in
 * the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda. It calls ScreenLayouts.screen again with the captured arguments.
 */
public final class ComposableWrapper15 implements Function2 {
    /**
     * These are the captured change flags. The field is final, so each replay derives its flags
     * from this same value and never from the second invoke argument.
     */
    public final int changed;
    public final ScreenConfig config;
    public final boolean enabled;
    public final Function2 extra;
    public final Function0 onBackPressed;
    public final Modifier outerModifier;
    public final TimelineFactory state;

    /**
     * The parameter order matches the argument order of ScreenLayouts.screen in invoke, so any new
     * capture must go in the same position in both places.
     */
    public ComposableWrapper15(Modifier modifier, Function0 function0, boolean z, TimelineFactory timelineFactory, ScreenConfig screenConfig, Function2 function2, int i) {
        this.outerModifier = modifier;
        this.onBackPressed = function0;
        this.enabled = z;
        this.state = timelineFactory;
        this.config = screenConfig;
        this.extra = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer. Any other type makes this cast throw
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        Modifier modifier = this.outerModifier;
        Function0 function0 = this.onBackPressed;
        boolean z = this.enabled;
        TimelineFactory timelineFactory = this.state;
        ScreenConfig screenConfig = this.config;
        Function2 function2 = this.extra;
        // OR-ing in 1 sets the force bit, so the restart recomposes rather than skips.
        // changedObject is ignored.
        ScreenLayouts.screen(modifier, function0, z, timelineFactory, screenConfig, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 needs an Object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
