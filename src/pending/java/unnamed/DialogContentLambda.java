package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The click callback is remembered. It is rebuilt only when visibleState, firstModifier or
 * secondModifier change; a new resourceProvider alone keeps the old callback.
 */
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
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        resourcePaginated.getClass();
        // When the scope's change bits are unset, they are filled in: 4 when the scope changed, 2
        // when it is the same.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer2.M(resourcePaginated) : composer2.z(resourcePaginated)) ? 4 : 2;
        }
        // The body is skipped only when the change bits show an unchanged scope and no forced
        // recomposition.
        if (composer2.r(changed & 1, (changed & 19) != 18)) {
            PaddingValuesImpl contentPadding2 = new PaddingValuesImpl(16.0f, 24.0f, 16.0f, 16.0f);
            String localizedString2 = localizedString.getString(composer2, 2132020412);
            boolean visible = this.visibleState;
            boolean invalid = composer2.b(visible) | composer2.M(this.firstModifier) | composer2.M(this.secondModifier);
            Object onClick = composer2.y();
            // An empty slot on first composition also forces the callback to be created and
            // stored.
            if (invalid || onClick == androidx.compose.runtime.a.a_2.a) {
                onClick = new TrophiesNavigation(visible, this.firstModifier, this.secondModifier, this.resourceProvider);
                composer2.s(onClick);
            }
            ComposeScreens.AuthorRow(localizedString2, null, (Function0) onClick, 0L, contentPadding2, null, null, false, null, composer2, 0, 490);
            DialogComposablesKt2.ResponsiveDialogContainer(ComposeLambdas.composableLambda(788135221, new PaddedContent(resourcePaginated, this.firstModifier), composer2), visible, this.firstModifier, false, composer2, 6, 8);
        } else {
            composer2.G();
        }
        return Unit.a;
    }
}
