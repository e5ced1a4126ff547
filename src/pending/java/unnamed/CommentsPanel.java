/*
 * Composable lambda body for one comment item: when composer.r returns true it reuses three
 * handlers and passes them, with comments and onDismiss, to CommentComposablesKt.CommentRow;
 * otherwise it only calls composer.G(). The text and selection handlers take no inputs, so one
 * instance each is kept; the action handler captures commentsState, listState, onReply and header,
 * so it is rebuilt when any of them is reported changed or its slot is empty.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.comment.CommentsObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommentsPanel implements Function3 {
    public final CommentsObject comments;
    public final Function1 onDismiss;
    public final CommentListViewModel commentsState;
    public final CommentListState listState;
    public final Function2 onReply;
    public final CommentsObject header;

    public CommentsPanel(CommentsObject commentsObject, Function1 function1, CommentListViewModel commentListViewModel, CommentListState commentListState, Function2 function2, CommentsObject commentsObject2) {
        this.comments = commentsObject;
        this.onDismiss = function1;
        this.commentsState = commentListViewModel;
        this.listState = commentListState;
        this.onReply = function2;
        this.header = commentsObject2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 item = (ComposeModifierFactory2) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        item.getClass();
        // The second argument is true unless bits 0x11 equal exactly 16: intValue 16 gives false,
        // while 17 or 0 give true.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            // Callbacks are remembered so they survive recomposition
            Object rememberedTextChange = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedTextChange == empty) {
                rememberedTextChange = new TextChangeHandler();
                composer.s(rememberedTextChange);
            }
            Function1 onTextChange = (Function1) rememberedTextChange;
            Object rememberedSelectionChange = composer.y();
            if (rememberedSelectionChange == empty) {
                rememberedSelectionChange = new SelectionChangeHandler();
                composer.s(rememberedSelectionChange);
            }
            Function1 onSelectionChange = (Function1) rememberedSelectionChange;
            // Non-short-circuit | makes all four composer checks run every time, even after one
            // returns true.
            boolean changed = composer.z(this.commentsState) | composer.M(this.listState) | composer.M(this.onReply) | composer.z(this.header);
            Object rememberedValue = composer.y();
            if (changed || rememberedValue == empty) {
                rememberedValue = new CommentActionHandler(this.commentsState, this.listState, this.onReply, this.header);
                composer.s(rememberedValue);
            }
            Function1 onAction = (Function1) rememberedValue;
            // header goes only to the action handler, while comments is what CommentRow receives
            // first.
            CommentComposablesKt.CommentRow(this.comments, this.onDismiss, onTextChange, onSelectionChange, onAction, null, true, composer, 1576328, 32);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
