/*
 * Shows content built from a LabeledContentLambda over the label, holder and width, unless its
 * flags say nothing changed. At the end it hands a ResourceTextInvoker with the same arguments to
 * a non-null scope object.
 */
package unnamed;

public final class LabeledContent {
    public static final void LabeledContent(ContextHolder4 contextHolder, String label, UiModifier modifier, int labelWidth, androidx.compose.runtime.a composer, int changed) {
        // Throws NullPointerException for a null holder or label before anything is shown.
        contextHolder.getClass();
        label.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(-34210579);
        // The holder adds 4 or 2, the label 32 or 16, labelWidth 2048 or 1024, and modifier a
        // fixed 384. The skip test needs bits 2, 16, 128 and 1024 set and bit 1 clear.
        int dirty = (restartComposer.z(contextHolder) ? 4 : 2) | changed | (restartComposer.M(label) ? 32 : 16) | 384
                | (restartComposer.e(labelWidth) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && restartComposer.k()) {
            restartComposer.G();
        } else {
            UiHelper.show(6, ComposeLambdas.composableLambda(1618483284, new LabeledContentLambda(label, contextHolder, labelWidth), restartComposer), restartComposer);
            modifier = UiModifier.Companion.INSTANCE;
        }
        UiModifier currentModifier = modifier;
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ResourceTextInvoker(contextHolder, label, currentModifier, labelWidth, changed);
        }
    }
}
