/*
 * Keeps the inputs of CommentSectionContent so the comment section can be drawn again later when
 * given only a fresh composer. invoke unboxes its int argument without using it and returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper6 implements Function2 {
    public final Function0 onAction;
    public final mae modifier;
    public final CommentSection uiState;
    public final Scheduler2 viewModel;

    /**
     * The trailing int is not stored. CommentSectionContent always gets changedFlags(1).
     */
    public ContentWrapper6(Function0 function0, mae modifier, CommentSection commentSection, Scheduler2 scheduler2, int i) {
        // Fields hold the constructor arguments as given, without null checks.
        this.onAction = function0;
        this.modifier = modifier;
        this.uiState = commentSection;
        this.viewModel = scheduler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before
        // CommentSectionContent runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Calls CommentSectionContent again with the captured arguments.
        CommentSectionKt.CommentSectionContent(this.onAction, this.modifier, this.uiState, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
