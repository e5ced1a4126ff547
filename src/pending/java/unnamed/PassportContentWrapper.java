/*
 * Compose content for a Passport. It wraps PassportContent, built from the passport, actions,
 * navigator, state and callbacks, in VisibilityWrapper driven by visible and navigator.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.passport.Passport;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PassportContentWrapper implements Function3 {
    public final boolean visible;
    public final Navigator navigator;
    public final PassportActions actions;
    public final MutableState state;
    public final PassportCallbacks callbacks;

    public PassportContentWrapper(boolean visible, Navigator navigator, PassportActions actions, MutableState state, PassportCallbacks callbacks) {
        this.visible = visible;
        this.navigator = navigator;
        this.actions = actions;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final Passport it = (Passport) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int n = (Integer) obj3;
        it.getClass();
        // When bits 2 and 4 of n are both clear, one of them is set. The value comes from
        // composer.M(it), or from composer.z(it) when bit 8 is set, with 4 for true and 2 for
        // false. Example: n = 8 with z true becomes 12.
        if ((n & 6) == 0) {
            n |= (((n & 8) == 0 ? composer.M(it) : composer.z(it)) ? 4 : 2);
        }
        // r gets n & 1 and whether (n & 19) != 18; when it returns false, G runs instead of the
        // content.
        if (composer.r(n & 1, (n & 19) != 18)) {
            final Navigator navigator = this.navigator;
            VisibilityWrapperKt.VisibilityWrapper(ComposableLambdaKt.composableLambda(composer, 1148351644, true, new PassportContent(it, actions, navigator, state, callbacks)), visible, navigator, false, composer, 6, 8);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
