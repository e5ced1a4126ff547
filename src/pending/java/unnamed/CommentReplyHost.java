/*
 * A two-argument composable lambda shared by two call sites, with kind choosing the branch. Kind
 * 0, set by the four-argument constructor, renders a comment reply through h3j.a from a view
 * model, reply and modifier. Kind 1, set by the three-argument constructor, reads the composer
 * flags and either emits d45.a with a d4k content block or skips the group. The three Object
 * fields hold different types for each kind, so each branch casts them back before use.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentReplyHost implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CommentReplyHost(lx3 content, u5k state, h6k host) {
        kind = 1;
        // Fields are filled as state, host, content, not in parameter order; the kind 1 branch
        // casts them in that same order.
        this.first = state;
        this.second = host;
        this.third = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object third = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    OctopusItemViewModel viewModel = (OctopusItemViewModel) firstValue;
                    Comment.Reply reply = (Comment.Reply) secondValue;
                    mae modifier = (mae) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                    h3j.a(viewModel, reply, modifier, composer, fo5.b(385));
                    return Unit.INSTANCE;
                }
            default:
                {
                    u5k state = (u5k) firstValue;
                    h6k host = (h6k) secondValue;
                    lx3 content = (lx3) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                    int flags = (Integer) second;
                    // r receives bit 0 of flags and whether the low two bits differ from 2, e.g.
                    // flags 2 gives false for the second argument; when r returns false, G skips
                    // the group.
                    if (composer.r(flags & 1, (flags & 3) != 2)) {
                        d45.a(state, mx3.d(-284825865, new d4k(content, state, host), composer), composer, 48);
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The trailing int is not stored, and kind 0 ignores the second invoke argument, using only
     * the composer.
     */
    public CommentReplyHost(OctopusItemViewModel viewModel, Comment.Reply reply, mae modifier, int i) {
        kind = 0;
        this.first = viewModel;
        this.second = reply;
        this.third = modifier;
    }
}
