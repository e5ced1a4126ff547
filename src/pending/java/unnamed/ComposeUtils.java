/*
 * Two composable sections built on the Compose restart-group pattern. Each one computes change
 * flags for its parameters, skips its body when nothing changed and the composer allows skipping,
 * and otherwise emits its content. Afterwards each registers a restart lambda so the runtime can
 * recompose it with the given arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class ComposeUtils {
    public static final void CommunitySection(ContextHolder4 contextHolder4, Modifier modifier, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(1884365822);
        // The flags hold 4 or 2 for a changed or unchanged contextHolder4 and 32 or 16 for the
        // modifier, ORed with the caller's i. For example, 2|16 = 18, and 18 & 19 equals 18, which
        // is the skip case.
        int flags = (composer2.changedInstance(contextHolder4) ? 4 : 2) | i | (composer2.changed(modifier) ? 32 : 16);
        if ((flags & 19) != 18 || !composer2.getSkipping()) {
            // Masks 14 and 112 forward the first two parameters' change bits, and 3072 covers the
            // fourth argument; the trailing 4 marks the null third argument as defaulted.
            CommunityContentKt.CommunityContent(contextHolder4, modifier, null, ComposableLambdaHolder2.contentLambda, composer2, (flags & 14) | 3072 | (flags & 112), 4);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope b0 = composer2.endRestartGroup();
        if (b0 != null) {
            b0.updateScope(new CommunitySectionRestart(contextHolder4, modifier, i));
        }
    }

    public static final void OctopusSection(ContextHolder4 contextHolder4, Modifier modifier, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-2002966195);
        // The modifier is given the fixed value 48 instead of a changed() check, because the body
        // never uses the incoming modifier.
        if ((((composer2.changedInstance(contextHolder4) ? 4 : 2) | i | 48) & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            UiHelper.ShowOctopusUi(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-790548154, true, new OctopusSectionContent(contextHolder4), composer2, 54), composer2, 6);
            // Once the body has run, the restart lambda below receives Modifier.Companion rather
            // than the caller's modifier.
            modifier = Modifier.Companion;
        }
        ScopeUpdateScope b0 = composer2.endRestartGroup();
        if (b0 != null) {
            b0.updateScope(new OctopusSectionRestart(contextHolder4, modifier, i));
        }
    }
}
