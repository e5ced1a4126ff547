/*
 * Composable that renders a post inside a screen container. It keeps one callback across passes
 * and registers a restart lambda that replays the same inputs.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostItemKt {
    public static final void PostItem(final Post model, final Function1 actionHandler, mae modifier, FilterResult filterResult, Function0 function0, androidx.compose.runtime.a currentComposer, final int i) {
        Function0 callback;
        model.getClass();
        actionHandler.getClass();
        androidx.compose.runtime.c restartComposer = currentComposer.j(1710823457);
        // Builds the change mask from the caller's flags i. The composer checks add 4 or 2 for the
        // model, 32 or 16 for the handler and 256 or 128 for the modifier, and 24576 is always
        // ORed in.
        int i2 = (restartComposer.z(model) ? 4 : 2) | i | (restartComposer.z(actionHandler) ? 32 : 16) | (restartComposer.M(modifier) ? 256 : 128) | 24576;
        // The body runs unless the bits under mask 9363 equal 9362 and k() also holds. When it is
        // skipped, the passed function0 becomes the callback.
        if ((i2 & 9363) != 9362 || !restartComposer.k()) {
            restartComposer.N(1339000106);
            Object remembered = restartComposer.y();
            // PostItemCallback(0) is created only when the value read back is the a_2.a marker,
            // and it is then passed to s. Later passes get the existing callback back.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new PostItemCallback(0);
                restartComposer.s(remembered);
            }
            callback = (Function0) remembered;
            restartComposer.Z(false);
            ScreenContainerKt.ScreenContainer(6, mx3.d(-482507384, new PostCommentInputContent(model, actionHandler, callback, modifier, filterResult), restartComposer), restartComposer);
        } else {
            restartComposer.G();
            callback = function0;
        }
        // A non-null scope gets a PostContentFunction in its d field, carrying the same arguments,
        // the chosen callback and the original flags.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new PostContentFunction(model, actionHandler, modifier, filterResult, callback, i);
        }
    }
}
