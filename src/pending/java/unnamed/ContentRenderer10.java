/*
 * Composable lambda that renders PrivacyScreen with the navigator and privacy state captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer10 implements Function2 {
    public final Navigator navigator;
    public final PrivacyState state;

    public ContentRenderer10(Navigator navigator, PrivacyState privacyState, int i) {
        super();
        this.navigator = navigator;
        this.state = privacyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Flags are derived from the constant 1 and not from the incoming second argument, so
        // every call passes the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PrivacyScreenKt.PrivacyScreen(this.navigator, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
