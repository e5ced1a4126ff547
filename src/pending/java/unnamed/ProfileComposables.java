/*
 * Composable that renders a profile sheet with edit and back actions, then stores a restart lambda
 * holding the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.dalnoren.sdk.domain.model.Profile;

import kotlin.jvm.functions.Function0;

public final class ProfileComposables {

    public static final void renderProfile(
            Profile profile,
            Function0 editAction,
            Function0 backAction,
            ViewModifier modifier,
            androidx.compose.runtime.a composer,
            int flags) {
        androidx.compose.runtime.c restartComposer = composer.j(122350128);
        // Skip when none of the inputs changed and the composer allows skipping
        if ((((restartComposer.z(profile) ? 4 : 2) | flags | (restartComposer.z(editAction) ? 32 : 16)
                | (restartComposer.z(backAction) ? 256 : 128) | 0xc00) & 0x493) == 1170 && restartComposer.k()) {
            // Skip path. With flags 0 and no input changed, the masked value is 2|16|128|1024 =
            // 1170; a changed profile gives 4 instead of 2, which clears bit 1 and forces a
            // render.
            restartComposer.G();
        } else {
            ProfileSheet.render(6,
                    ComposableLambdaKt.rememberComposableLambda(-1859216297, true, new ProfileContentLambda(profile, editAction, backAction), restartComposer, 54),
                    restartComposer);
            // After a full render, the restart lambda captures the empty modifier instead of the
            // one passed in.
            modifier = ViewModifier.Empty.INSTANCE;
        }
        ViewModifier currentModifier = modifier;
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ProfileRestartLambda(profile, editAction, backAction, currentModifier, flags);
        }
    }
}
