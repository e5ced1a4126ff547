/*
 * Lambda that, each time the runtime invokes it with a composer, calls renderContent again with
 * the captured state, colours, content, title and modifier. The flags it passes are derived from
 * the flags captured from the first call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
    public final ContextHolder4 contentState;
    public final GamificationViewModel3 colors;
    public final ReportReasonViewModel content;
    public final String title;
    public final Modifier modifier;
    /**
     * Flags captured from the original call, reused on every invocation.
     */
    public final int changedFlags;

    public ComposableScreenLambda(ContextHolder4 contentState, GamificationViewModel3 colors, ReportReasonViewModel content, String title, Modifier modifier, int changedFlags) {
        this.contentState = contentState;
        this.colors = colors;
        this.content = content;
        this.title = title;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument's value is never used; getClass only makes a null argument throw.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before conversion, so stored flags 6 become 7 before being passed to
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableScaffoldKt.renderContent(
                this.contentState,
                this.colors,
                this.content,
                this.title,
                this.modifier,
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}
