/*
 * Holds one composable that wraps ProfileAvatarContent, built from the model and callback, inside
 * the UiHelper wrapper. It then registers a restart lambda carrying its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class TextFieldComposable {

    // Restart group: skipped when the inputs are unchanged, otherwise renders the content.
    public static final void ComposeTextField(ContextHolder4 model, String callback, Modifier modifier, Composer $composer, int $changed) {
        model.getClass();
        callback.getClass();
        androidx.compose.runtime.c $composer2 = $composer.j(-1338161472);
        // Combines the caller's flags with per-argument change results. For example, a changed
        // model and an unchanged callback give $changed | 4 | 16 | 384.
        int $dirty = $changed | ($composer2.z(model) ? 4 : 2) | ($composer2.M(callback) ? 32 : 16) | 384;
        if (($dirty & 147) == 146 && $composer2.k()) {
            $composer2.G();
        } else {
            UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(-2082122073, new ProfileAvatarContent(model, callback), $composer2), $composer2, 6);
            // After the body runs, modifier becomes the companion Modifier, and that value is what
            // the restart lambda receives; a skipped call keeps the caller's modifier.
            modifier = Modifier.ModifierCompanion.INSTANCE;
        }
        androidx.compose.runtime.f updateScope = $composer2.b0();
        if (updateScope != null) {
            // The restart lambda gets the original $changed rather than $dirty.
            updateScope.d = new ComposableLambdaWrapper3(model, callback, modifier, $changed);
        }
    }
}
