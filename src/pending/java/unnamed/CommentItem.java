/*
 * Composable function that shows a comment inside the ShowOctopusUi wrapper. It passes the
 * comment, its callback, a remembered SwitchingFunction0 and the modifier to
 * ReplyInputFieldContent. Afterwards it registers a ShowCommentRestarter so the same call can be
 * repeated with the same arguments.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentItem {
    public static final void showComment(Comment comment, Function1 function1, Modifier modifier, FilterResult function2, Function0 dismiss, androidx.compose.runtime.a composer, int i) {
        comment.getClass();
        function1.getClass();
        androidx.compose.runtime.c startRestartGroup = composer.j(473976512);
        Function0 function0;
        // Builds a bit mask from three per-argument checks: comment adds 4 or 2, function1 adds 32
        // or 16, and modifier adds 256 or 128. These bits sit on top of the caller's flags i and
        // the constant 24576.
        int changedInstance = (startRestartGroup.z(comment) ? 4 : 2) | i | (startRestartGroup.z(function1) ? 32 : 16) | (startRestartGroup.M(modifier) ? 256 : 128) | 24576;
        // When the masked bits equal 9362 and the further check passes, the body is not run, and
        // the restarter receives the caller's dismiss. Otherwise the restarter receives the
        // remembered SwitchingFunction0.
        if ((changedInstance & 9363) == 9362 && startRestartGroup.k()) {
            startRestartGroup.G();
            function0 = dismiss;
        } else {
            startRestartGroup.N(-1435793061);
            Object rememberedValue = startRestartGroup.y();
            // A new SwitchingFunction0 is built only when the stored value is the empty marker, so
            // later runs reuse the first instance.
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new SwitchingFunction0(1);
                startRestartGroup.s(rememberedValue);
            }
            function0 = (Function0) rememberedValue;
            startRestartGroup.Z(false);
            UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(-1775218823, new ReplyInputFieldContent(comment, function1, function0, modifier, function2), startRestartGroup), startRestartGroup, 6);
        }
        androidx.compose.runtime.f b0 = startRestartGroup.b0();
        // When a restart holder is returned, it receives a ShowCommentRestarter carrying the same
        // arguments and flags.
        if (b0 != null) {
            b0.d = new ShowCommentRestarter(comment, function1, modifier, function2, function0, i);
        }
    }
}
