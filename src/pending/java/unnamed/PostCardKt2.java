/*
 * Composable entry for a post card that packs the change state of its arguments into flag bits,
 * renders PostCardContent inside UiHelper.ShowOctopusUi unless the checks allow skipping, and
 * registers PostCardRecompose to run again with the same arguments.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.jvm.functions.Function0;

public final class PostCardKt2 {
    public static final void PostCard(Post post, ComposableContent4 composableContent4, ComposableContent4 composableContent42, boolean z, Function0 function0, mae modifier, float f, boolean z2, String str, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c restartComposer = composer.j(1847190457);
        // Each argument adds one of two bits depending on its composer check, for example post
        // adds 4 or 2; the two ComposableContent4 arguments add none.
        int dirty = i | (restartComposer.z(post) ? 4 : 2) | (restartComposer.b(z) ? 2048 : 1024) | (restartComposer.z(function0) ? 16384 : 8192) | (restartComposer.M(modifier) ? 131072 : 65536) | (restartComposer.c(f) ? 1048576 : 524288) | (restartComposer.b(z2) ? 8388608 : 4194304) | (restartComposer.M(str) ? 67108864 : 33554432);
        if ((dirty & 0x2492493) != 38347922 || !restartComposer.k()) {
            UiHelper.ShowOctopusUi(ComposeLambdas.rememberComposableLambda(1910612914, new PostCardContent(post, z2, str, z, function0, modifier, f, composableContent4, composableContent42), restartComposer), restartComposer, 6);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The recompose lambda keeps the caller's original i, not the computed flags.
            scope.d = new PostCardRecompose(post, composableContent4, composableContent42, z, function0, modifier, f, z2, str, i);
        }
    }
}
