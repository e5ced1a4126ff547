/*
 * Holds two restartable composables. Each records whether its arguments changed, skips its body
 * when nothing did, and registers a restart lambda with the same content for later recomposition.
 * One draws the content through CommunityContent. The other shows a screen whose body is a
 * NavigateUpScreen built from the content.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;import androidx.compose.ui.Modifier;

public final class BannerComposablesKt {
    public static final void showBanner(ContextHolder4 content, Modifier modifier, Composer composer, int changed) {
        content.getClass();
        Composer restartComposer = composer.startRestartGroup(1156743240);
        // 4 marks a changed content instance and 2 an unchanged one; 32 and 16 do the same for
        // modifier. Example: both unchanged with changed 0 gives 18, and 18 & 0x13 is 18, so the
        // body is skipped while the composer is skipping.
        int dirty = (restartComposer.changedInstance(content) ? 4 : 2) | changed | (restartComposer.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            CommunityContentKt.CommunityContent(content, ModifierBuilder.build(modifier, restartComposer), null,
                    ComposableSingletons6.contentLambda, restartComposer, dirty & 0xe | 0xc00, 4);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledContent(content, modifier, changed));
        }
    }

    public static final void showPlaceholder(ContextHolder4 content, Modifier modifier, Composer composer, int changed) {
        content.getClass();
        Composer restartComposer = composer.startRestartGroup(-193481375);
        // 0x30 is ORed in for modifier, so only whether content changed decides skipping.
        if ((((restartComposer.changedInstance(content) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            UiHelper.ShowScreen(6, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-499579174, true, new NavigateUpScreen(content), restartComposer, 54), restartComposer);
            // After a run, the restart lambda receives the default modifier rather than the one
            // passed in.
            modifier = Modifier.Companion.Default;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderRestartLambda(content, modifier, changed));
        }
    }
}
