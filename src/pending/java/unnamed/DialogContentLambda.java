/*
 * Composable content lambda that takes a ResourcePaginated scope, a Composer and a change bitmask.
 * When the composer lets it run, it shows an AuthorRow with a localized title, fixed padding and a
 * remembered click handler. It then shows a ResponsiveDialogContainer holding PaddedContent for
 * the scope; otherwise it skips to the group end.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda implements Function3 {
    public final boolean visibleState;
    public final Navigator firstModifier;
    public final Integer secondModifier;
    public final ResourceProvider resourceProvider;

    public DialogContentLambda(boolean visibleState, Navigator firstModifier, Integer secondModifier, ResourceProvider resourceProvider) {
        this.visibleState = visibleState;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ResourcePaginated resourcePaginated = (ResourcePaginated) scope;
        Composer composer2 = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() throws NullPointerException here if the scope is null.
        resourcePaginated.getClass();
        // When bit values 2 and 4 are both clear, the scope's change state is unknown. It is
        // checked with changedInstance if bit 8 is set, else with changed, and 4 (changed) or 2
        // (same) is merged in.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer2.changed(resourcePaginated) : composer2.changedInstance(resourcePaginated)) ? 4 : 2;
        }
        // Only (changed & 19) == 18 passes false: an unchanged scope with 16 set and 1 clear. For
        // example, 18 may skip, while 20 gives 16 and runs.
        if (composer2.shouldExecute((changed & 19) != 18, changed & 1)) {
            PaddingValuesImpl contentPadding2 = new PaddingValuesImpl(16.0f, 24.0f, 16.0f, 16.0f);
            String localizedString2 = localizedString.getString(composer2, 2132020412);
            boolean visible = this.visibleState;
            boolean invalid = composer2.changed(visible) | composer2.changed(this.firstModifier) | composer2.changed(this.secondModifier);
            Object onClick = composer2.rememberedValue();
            // getEmpty() marks a slot never written, so the first composition always builds the
            // handler.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new TrophiesNavigation(visible, this.firstModifier, this.secondModifier, this.resourceProvider);
                composer2.updateRememberedValue(onClick);
            }
            ComposeScreens.AuthorRow(localizedString2, null, (Function0) onClick, 0L, contentPadding2, null, null, false, null, composer2, 0, 490);
            DialogComposablesKt2.ResponsiveDialogContainer(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(788135221, true, new PaddedContent(resourcePaginated, this.firstModifier), composer2, 54), visible, this.firstModifier, false, composer2, 6, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
