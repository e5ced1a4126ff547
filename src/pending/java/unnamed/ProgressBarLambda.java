/*
 * Captures the arguments of one progressBar call and replays them when invoked with a composer and
 * an int whose value is never read. Every field is final, so each invoke forwards the same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {
    public final Modifier modifier;
    public final int progress;
    public final Integer startValue;
    public final Integer endValue;
    public final long trackColor;
    public final long color;
    public final Function0 onCancel;
    public final int strokeWidth;
    public final int flags;

    /**
     * strokeWidth never reaches progressBar as a width; it serves only as the first flag word.
     */
    public ProgressBarLambda(Modifier modifier, int progress, Integer startValue, Integer endValue, long trackColor, long color, Function0 onCancel, int strokeWidth, int flags) {
        this.modifier = modifier;
        this.progress = progress;
        this.startValue = startValue;
        this.endValue = endValue;
        this.trackColor = trackColor;
        this.color = color;
        this.onCancel = onCancel;
        this.strokeWidth = strokeWidth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        // A non-Composer obj fails this cast, and a null or non-Integer num fails the next one.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) num).getClass();
        // Bit 1 is set on that word before adjustFlags, while flags is passed unchanged.
        int i = this.strokeWidth;
        // Arguments follow progressBar's parameter order, with the composer after onCancel and
        // before the flag words. For example, a strokeWidth of 6 becomes 6 | 1 = 7 before
        // updateChangedFlags, while 7 stays 7.
        ProgressBarComposables.progressBar(
            this.modifier,
            this.progress,
            this.startValue,
            this.endValue,
            this.trackColor,
            this.color,
            this.onCancel,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(i | 1),
            this.flags
        );
        return Unit.INSTANCE;
    }
}
