/*
 * Emits a post item whose content is a PostItemContent lambda over the post and the delete
 * callback. It builds change flags from i before choosing between rendering and composer2.G().
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.dalnoren.sdk.domain.model.Post;

import kotlin.jvm.functions.Function0;

public final class PostItemHolder {
    public static final void PostItem(final Post post, final Function0 onDeleteClick, UiModifier modifier, androidx.compose.runtime.a composer, final int i) {
        int i2;
        post.getClass();
        onDeleteClick.getClass();
        androidx.compose.runtime.c composer2 = composer.j(-1176625978);
        int i3 = i & 6;
        if (i3 == 0) {
            if (composer2.z(post)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 = i | i2;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.z(onDeleteClick) ? 32 : 16;
        }
        int i4 = i2 | 384;
        // The check compares bits 0, 1, 4 and 7 against 146. With i=0 and both z calls false, the
        // flags are 2|16|384 = 402, and 402 & 147 = 146, so k() decides. A true z(post) puts 4 in
        // place of 2, which forces rendering.
        if ((i4 & 147) != 146 || !composer2.k()) {
            UiHelper.ShowOctopusUi(ComposableLambdaKt.composableLambda(composer2, 2081079149, true, new PostItemContent(post, onDeleteClick)), composer2, 6);
            modifier = UiModifier.Companion.INSTANCE;
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            scope.d = new PostCardLambda(post, onDeleteClick, modifier, i);
        }
    }
}
