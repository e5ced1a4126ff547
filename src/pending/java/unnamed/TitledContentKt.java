package unnamed;

public final class TitledContentKt {
    public final static void titledSection(ContextHolder4 contextHolder4, String str, Modifier modifier, androidx.compose.runtime.a parent, int i) {
        contextHolder4.getClass();
        str.getClass();
        androidx.compose.runtime.c composer = parent.j(2144250023);
        // Change bits: bits 1-2 track contextHolder4, bits 4-5 str and bits 7-8 modifier, merged
        // with the caller's i.
        int flags = (composer.z(contextHolder4) ? 4 : 2) | i | (composer.M(str) ? 32 : 16) | (composer.M(modifier) ? 256 : 128);

        // Skips only when none of the checked arguments changed and the composer permits skipping.
        if ((flags & 147) == 146 && composer.k()) {
            composer.G();
        } else {
            // Passes contextHolder4's bits through unchanged and shifts modifier's bits down by 3
            // into the callee's second slot.
            CommunityContentKt.content(contextHolder4, modifier, null, Composables.composableLambda(1652639499, new ProfileSummaryContent(str), composer), composer, (flags & 14) | 3072 | ((flags >> 3) & 112), 4);
        }

        // Registers a restart lambda so this scope can recompose with the same arguments.
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new TextComposeInvoker(contextHolder4, str, modifier, i);
        }
    }

    public final static void titledScreen(ContextHolder4 contextHolder4, String str, Modifier modifier, androidx.compose.runtime.a parent, int i) {
        contextHolder4.getClass();
        str.getClass();
        androidx.compose.runtime.c composer = parent.j(1313171678);

        // Modifier's bits are fixed at 384, so the modifier never prevents skipping.
        if ((((composer.z(contextHolder4) ? 4 : 2) | i | (composer.M(str) ? 32 : 16) | 384) & 147) == 146 && composer.k()) {
            composer.G();
        } else {
            UiHelper.ShowOctopusUi(Composables.composableLambda(1891894277, new ProfileSummaryLambda2(contextHolder4, str), composer), composer, 6);
            // After composing, modifier becomes Modifier.Companion.INSTANCE. That value is the one
            // captured for restart.
            modifier = Modifier.Companion.INSTANCE;
        }
        Modifier modifier2 = modifier;

        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new ComposableRestarter(i, 1, contextHolder4, str, modifier2);
        }
    }
}
