/*
 * Renders one row of a comment list from the item scope, row index, composer and change flags. It
 * fills in the flag bits for item and index, then either draws CommentItem for the comment at that
 * index or skips the row. The click callback is a ScreenEventConsumer around the navigator, kept
 * in the composer's slot and rebuilt only when M(navigator) returns true or the slot holds the
 * a_2.a marker.
 */
package unnamed;

import com.jalrilia.comment.CommentsObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CommentListRenderer implements Function4 {
    public final List comments;

    public final Navigator onCommentClick;

    public CommentListRenderer(List list, Navigator navigator) {
        this.comments = list;
        this.onCommentClick = navigator;
    }

    @Override
    public final Object invoke(Object p0, Object index, Object composer, Object changed) {
        ItemScope item = (ItemScope) p0;

        int i = ((Number) index).intValue();

        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
        int changed2 = ((Number) changed).intValue();

        // Bits 0x6 belong to the item and bits 0x30 to the index; each pair is filled in only when
        // the caller left it unset, with 4 or 2 and 0x20 or 0x10 chosen from the composer calls.
        if ((changed2 & 0x6) == 0) {
            changed2 |= composer2.M(item) ? 4 : 2;
        }

        if ((changed2 & 0x30) == 0) {
            changed2 |= composer2.e(i) ? 0x20 : 0x10;
        }

        // 0x93 keeps bits 0, 1, 4 and 7, and 146 (0x92) is those bits without bit 0, the one case
        // that passes false here, with bit 0 passed alongside.
        if (composer2.r(changed2 & 0x1, (changed2 & 0x93) != 146)) {
            // List.get throws IndexOutOfBoundsException when i is outside the comments list.
            CommentsObject comment = (CommentsObject) this.comments.get(i);
            composer2.N(-2127397420);

            Navigator key = this.onCommentClick;
            boolean invalidate = composer2.M(key);
            Object next = composer2.y();

            if (invalidate || next == androidx.compose.runtime.a.a_2.a) {
                next = new ScreenEventConsumer(key);
                composer2.s(next);
            }

            CommentComposablesKt.CommentItem(null, comment, (Function1) next, composer2, 0x40, 0x1);

            composer2.H();

        } else {
            composer2.G();
        }
        return Unit.a;
    }
}
