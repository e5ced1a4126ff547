/*
 * Two composable functions that each open their own group, build changed flags for their two
 * arguments, either skip or emit content, and register a restart lambda holding their arguments
 * and the original changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeContent {
    public static final void drawContent(ContextHolder4 contextHolder, Modifier modifier, Composer parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.j(-150585195);
        int result = (composer.z(contextHolder) ? 4 : 2) | changed | (composer.M(modifier) ? 32 : 16);

        // Mask 0x13 keeps bits 1, 2 and 16. With no caller flags and both argument checks false,
        // result is 2|16 = 18, so the skip path is considered.
        if ((result & 0x13) == 18 && composer.k()) {
            composer.G();
        } else {
            // Forwards the argument bits selected by 0xe and 0x70 and adds 0xc00.
            CommunityContentKt.CommunityContent(contextHolder, modifier, null, ProfileDeletionComposables.deleteProfileContentLambda, composer, result & 0xe | 0xc00 | result & 0x70, 4);
        }
        androidx.compose.runtime.f scopeUpdateScope = composer.b0();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new DrawContentRestart(contextHolder, modifier, changed);
        }
    }

    public static final void drawEmptyContent(ContextHolder4 contextHolder, Modifier modifier, Composer parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.j(-957074192);
        // The modifier bits are fixed at 0x30, so reaching 18 depends only on contextHolder's
        // check and the caller's flags.
        int result = (composer.z(contextHolder) ? 4 : 2) | changed | 0x30;

        if ((result & 0x13) == 18 && composer.k()) {
            composer.G();
        } else {
            UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(1356326679, new EmptyContentBody(contextHolder), composer), composer, 6);
            // Reassigned after content is emitted, so the restart lambda gets Modifier.a.b when
            // content ran and the caller's modifier when the group was skipped.
            modifier = Modifier.a.b;
        }
        androidx.compose.runtime.f scopeUpdateScope = composer.b0();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new DrawEmptyContentRestart(contextHolder, modifier, changed);
        }
    }
}
