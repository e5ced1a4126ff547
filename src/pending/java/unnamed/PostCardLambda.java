/*
 * Restart block for a post card: on each call it invokes PostItem again with the post, click
 * callback and modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PostCardLambda implements Function2 {
    public final Function0 onClick;
    public final Post post;
    public final int changed;
    public final ModifierChain modifier;

    public PostCardLambda(Post post, Function0 focusRequester, ModifierChain focusRequesterModifier, int $changed) {
        this.post = post;
        this.onClick = focusRequester;
        this.modifier = focusRequesterModifier;
        this.changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags so the restarted call is forced to run.
        // updateChangedFlags then adjusts the remaining bits for reuse.
        final int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PostItemHolder.PostItem(post, onClick, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
