/*
 * Returns the label's text as the lambda's result, reading it inside a replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StringComposable implements Function2 {
    public final Label label;

    public StringComposable(Label label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // startReplaceGroup and endReplaceGroup must stay paired around the read.
        composer.startReplaceGroup(666084174);
        String text = this.label.text;
        composer.endReplaceGroup();
        return text;
    }
}
