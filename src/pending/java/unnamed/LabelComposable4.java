/*
 * Composable lambda body for a column slot that draws a label button from the stored text, flags,
 * size and style, or skips when Compose allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LabelComposable4 implements Function3 {
    public final String text;
    public final boolean znexRateControlDisabled;
    public final float size;
    public final TextStyle2 style;
    public final int znexVolumeControlDisabled;

    public LabelComposable4(String text, boolean znexRateControlDisabled, float size, TextStyle2 style,
            int znexVolumeControlDisabled) {
        this.text = text;
        this.znexRateControlDisabled = znexRateControlDisabled;
        this.size = size;
        this.style = style;
        this.znexVolumeControlDisabled = znexVolumeControlDisabled;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ColumnScope columnScope = (ColumnScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        // The third argument is the Compose changed-flag mask that the skip test reads.
        int i = ((Number) o3).intValue();
        // getClass throws NullPointerException if no ColumnScope is passed.
        columnScope.getClass();
        // Drawing is skipped only when bits 17 of i equal 16 and composer.getSkipping() is true.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Drawing happens whenever bit 0 is set, bit 4 is clear or the composer is not
            // skipping; two nulls and the changed value 0 are passed along with the stored fields.
            ActionButtonsKt.labelButton(text, null, null, znexRateControlDisabled, size, style, znexVolumeControlDisabled, composer, 0
            );
        }
        return Unit.INSTANCE;
    }
}
