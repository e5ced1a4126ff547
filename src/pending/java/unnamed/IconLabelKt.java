/*
 * Composable that draws a description label through a UI wrapper, skips when its inputs are
 * unchanged, and registers itself for restart.
 */
package unnamed;

public final class IconLabelKt {

    public static final void drawLabel(ContextHolder4 context, String description, mae modifier, int config, androidx.compose.runtime.a composer, int content) {
        context.getClass();
        description.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(-1601587998);
        // Each argument adds a changed or unchanged bit, and the modifier slot is fixed at 384. A
        // masked value of 1170 means context, description and config are unchanged and bit 1 of
        // content is clear, so the body may be skipped.
        if ((((restartComposer.z(context) ? 4 : 2) | content | (restartComposer.M(description) ? 32 : 16) | 384 | (restartComposer.e(config) ? 2048 : 1024)) & 1171) == 1170
                && restartComposer.k()) {
            restartComposer.G();
        } else {
            UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(-121471653, new LabelContentLambda(description, context, config), restartComposer), restartComposer, 6);
            // After drawing, the modifier captured for restart becomes mae.a.b.
            modifier = mae.a.b;
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The restart lambda re-invokes this function with the same arguments, so the scope
            // can recompose the label alone.
            scope.d = new LabelRestartLambda(context, description, modifier, config, content);
        }
    }

}
