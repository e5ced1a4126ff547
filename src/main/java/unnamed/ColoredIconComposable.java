/*
 * Composable lambda that draws the colored icon drawable tinted with the stored color, or skips
 * its whole group when the composer reports nothing to do.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredIconComposable implements Function2 {
    public final long tint;

    public ColoredIconComposable(long j) {
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bits 0 and 1 of the changed flags decide this: a value of 2 means the input is
        // unchanged, so the call may be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            PainterImages.PainterImage(PainterResources_androidKt.painterResource(R.drawable.ic_colored_icon, composer, 0), "", null, this.tint, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
