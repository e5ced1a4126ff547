/*
 * Compose restart lambda that renders LabeledContentUi.LabeledContent with the captured holder,
 * label and Modifier, using the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LabeledContentComposable implements Function2 {
    public final String label;
    public final ModifierHolder model;
    /**
     * The Modifier handed to LabeledContent as its third argument.
     */
    public final Modifier options;

    public LabeledContentComposable(ModifierHolder modifierHolder, String str, Modifier modifier, int i) {
        this.model = modifierHolder;
        this.label = str;
        this.options = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast. The flags are always RecomposeScopeImplKt.updateChangedFlags(1).
        LabeledContentUi.LabeledContent(this.model, this.label, this.options, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Returns Unit to satisfy Function2; the rendering itself happens through the Composer in
        // the call above.
        return Unit.INSTANCE;
    }
}
