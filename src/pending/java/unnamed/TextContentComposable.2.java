/*
 * Replays one SearchField call with the stored text and content function. invoke casts its first
 * argument to the Composer, ignores the second, and calls ScreenComponentsKt.SearchField.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContentComposable implements Function2 {
    public final String text;

    public final Function1 content;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // The flags come from updateChangedFlags(1) alone, so no stored flags reach SearchField.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenComponentsKt.SearchField(this.text, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public TextContentComposable(String text, Function1 content, int n) {
        this.text = text;
        this.content = content;
    }
}
