/*
 * Two composable entry points that wrap body and title in a composable lambda and pass it to
 * another composable. Each one builds change flags for its arguments, may take a skip path, and
 * then registers a restart object that carries the same arguments and the caller's $changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class ComposeHelpers3 {
    public static final void TitledContainer(final ContextHolder4 body,
                                             final String title,
                                             final Modifier modifier,
                                             final Composer composer,
                                             final int $changed) {
        // Null body or title fails here with NullPointerException before any composer work.
        body.getClass();
        title.getClass();
        ComposerImpl $composer = composer.j(104227752);
        // Each argument adds one of two bits: body gives 4 if changed and 2 if not, title 32 or
        // 16, and modifier 256 or 128. With nothing changed and $changed 0, the result is 2|16|128
        // = 146.
        int $dirty = ($composer.z(body) ? 4 : 2) | $changed | ($composer.M(title) ? 32 : 16) | ($composer.M(modifier) ? 256 : 128);
        // Mask 147 keeps bits 1, 2, 16 and 128, so the result is 146 only when all three unchanged
        // bits are set and bit 1 is clear; only then is k consulted for the skip path.
        if (($dirty & 147) == 146 && $composer.k()) {
            $composer.G();
        } else {
            // $dirty & 14 keeps the body bits, and $dirty >> 3 & 112 moves the modifier bits into
            // the next slot: a changed modifier's 256 becomes 32.
            CommunityContentKt.CommunityContent(body, modifier, null, ComposeLambdas.composableLambda(-2071021628, new ReportUserComposable(body, title), $composer), $composer, $dirty & 14 | 3072 | $dirty >> 3 & 112, 4);
        }
        RecomposeScopeImpl scopeUpdateScopeB0 = $composer.b0();
        if (scopeUpdateScopeB0 != null) {
            // The restart object gets the original $changed, not $dirty, so a repeated call
            // computes its flags again.
            scopeUpdateScopeB0.d = new ComposeActionHandler(body, title, modifier, $changed);
        }
    }

    public static final void LoadingOverlay(final ContextHolder4 body,
                                            final String title,
                                            Modifier modifier,
                                            final Composer composer,
                                            final int $changed) {
        body.getClass();
        title.getClass();
        ComposerImpl $composer = composer.j(-1896816683);
        // 384 sets both modifier bits, and the mask keeps only 128 of them, so the modifier never
        // counts as changed; with body and title unchanged and $changed 0, this gives 402 & 147 =
        // 146.
        if (((($composer.z(body) ? 4 : 2) | $changed | ($composer.M(title) ? 32 : 16) | 384) & 147) == 146 && $composer.k()) {
            $composer.G();
        } else {
            UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(1988558862, new LoadingOverlayContent(body, title), $composer), $composer, 6);
            // After the content is composed, modifier is reset to Modifier.Companion.b, so the
            // restart object gets that value here and the caller's modifier only on the skip path.
            modifier = Modifier.Companion.b;
        }
        RecomposeScopeImpl scopeUpdateScopeB0 = $composer.b0();
        if (scopeUpdateScopeB0 != null) {
            scopeUpdateScopeB0.d = new LoadingOverlayRestart(body, title, modifier, $changed);
        }
    }
}
