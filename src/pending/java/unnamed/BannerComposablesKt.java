package unnamed;
import androidx.compose.ui.Modifier;

public final class BannerComposablesKt {
    /**
     * The dirty flags take 4 when z reports content as different and 2 otherwise, and 32 or 16 for
     * the modifier in the same way.
     */
    public static final void showBanner(ContextHolder4 content, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        content.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(1156743240);
        int dirty = (restartComposer.z(content) ? 4 : 2) | changed | (restartComposer.M(modifier) ? 32 : 16);
        // Equals 18 only when bits 0x10 and 0x2 are set and bit 0x1 is clear. For example, content
        // 2 with modifier 16 and no caller bits gives 18.
        if ((dirty & 0x13) == 18 && restartComposer.k()) {
            restartComposer.G();
        } else {
            CommunityContentKt.CommunityContent(content, ModifierBuilder.build(modifier, restartComposer), null,
                    ComposableSingletons6.contentLambda, restartComposer, dirty & 0xe | 0xc00, 4);
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The restart lambda gets the original arguments and changed, not dirty.
            scope.d = new StyledContent(content, modifier, changed);
        }
    }

    public static final void showPlaceholder(ContextHolder4 content, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        content.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(-193481375);
        // 0x30 is always ORed in, so after masking, the modifier always contributes 0x10.
        if ((((restartComposer.z(content) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && restartComposer.k()) {
            restartComposer.G();
        } else {
            UiHelper.ShowScreen(6, ComposeLambdas.composableLambda(-499579174, new NavigateUpScreen(content), restartComposer), restartComposer);
            // The restart lambda below receives Default instead of the caller's modifier whenever
            // this branch runs.
            modifier = Modifier.Companion.Default;
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new PlaceholderRestartLambda(content, modifier, changed);
        }
    }
}
