/*
 * Re-runs the owner's render with the stored modifier and flags each time Compose invokes this
 * lambda with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer4 implements Function2 {
    public final LanguageSettingsScreen owner;
    public final ComposeModifier state;
    /**
     * Fixed at construction, so every invocation hands render the same value, with bit 0 forced
     * on, whatever changed int the caller passes.
     */
    public final int flags;

    public ComposableRenderer4(LanguageSettingsScreen languageSettingsScreen, ComposeModifier composeModifier, int i) {
        this.owner = languageSettingsScreen;
        this.state = composeModifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming changed int is read but ignored; flags with bit 0 set goes through
        // ChangedFlags.update instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        this.owner.render(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
