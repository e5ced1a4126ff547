/*
 * Two composables that place a title string into content and register themselves for
 * recomposition. titledSection passes the title to CommunityContentKt.content along with the given
 * modifier, while titledScreen shows it inside ShowOctopusUi without using the passed modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
public final class TitledContentKt {
    public final static void titledSection(ContextHolder4 contextHolder4, String str, Modifier modifier, Composer parent, int i) {
        contextHolder4.getClass();
        str.getClass();
        Composer composer = parent.startRestartGroup(2144250023);
        // Each parameter gets a pair of change bits meaning changed or unchanged: 4/2 for the
        // holder, 32/16 for the string and 256/128 for the modifier.
        int flags = (composer.changedInstance(contextHolder4) ? 4 : 2) | i | (composer.changed(str) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);

        // Masked with 147, the value 146 is the all-unchanged pattern 2|16|128; only then, and
        // while the composer is skipping, is the body skipped.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // flags & 14 keeps the holder's bits, and the shift by 3 moves the modifier's bits
            // (128/256) into the callee's second-parameter slot (16/32).
            CommunityContentKt.content(contextHolder4, modifier, null, Composables.composableLambda(1652639499, new ProfileSummaryContent(str), composer), composer, (flags & 14) | 3072 | ((flags >> 3) & 112), 4);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the caller's original i, not the computed flags.
            scope.updateScope(new TextComposeInvoker(contextHolder4, str, modifier, i));
        }
    }

    public final static void titledScreen(ContextHolder4 contextHolder4, String str, Modifier modifier, Composer parent, int i) {
        contextHolder4.getClass();
        str.getClass();
        Composer composer = parent.startRestartGroup(1313171678);

        // The modifier's bits are fixed at 384 here instead of being checked with the composer.
        if ((((composer.changedInstance(contextHolder4) ? 4 : 2) | i | (composer.changed(str) ? 32 : 16) | 384) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiHelper.ShowOctopusUi(Composables.composableLambda(1891894277, new ProfileSummaryLambda2(contextHolder4, str), composer), composer, 6);
            // After composing, modifier becomes Modifier.Companion. That value is the one
            // captured for restart.
            modifier = Modifier.Companion;
        }
        Modifier modifier2 = modifier;

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestarter(i, 1, contextHolder4, str, modifier2));
        }
    }
}
