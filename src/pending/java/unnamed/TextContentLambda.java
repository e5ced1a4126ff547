/*
 * Wraps one call to TrainingCardViews.drawDateHeader as a two-argument function. The constructor
 * captures a palette, a title and two nullable Integer values, and each invoke draws with those
 * four stored values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final Palette theme;
    public final String title;
    public final Integer year;
    public final Integer yearEnd;

    /**
     * The changed argument is not stored.
     */
    public TextContentLambda(Palette palette, String str, Integer num, Integer num2, int changed) {
        this.theme = palette;
        this.title = str;
        this.year = num;
        this.yearEnd = num2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException when the first argument is not an
        // androidx.compose.runtime.a.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // changedArg is never read; the flags passed on are always derived from 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainingCardViews.drawDateHeader(this.theme, this.title, this.year, this.yearEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
