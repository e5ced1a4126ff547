/*
 * Composable content lambda that renders ThemedContent for a SpeedSample with a stored theme and
 * title. The content style comes from derived state remembered in the composer. That state is
 * rebuilt only when the state holder or theme changes, or when nothing is remembered yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateThemeContent implements Function3 {
    public final DensityScope2 stateHolder;
    public final ThemeConfig theme;
    public final String title;

    public StateThemeContent(DensityScope2 stateHolder, ThemeConfig themeConfig, String str) {
        this.stateHolder = stateHolder;
        this.theme = themeConfig;
        this.title = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SpeedSample speedSample = (SpeedSample) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        speedSample.getClass();
        // When the caller's flags carry no change information for the sample, the composer's own
        // changed check is added in as 4 or 2.
        int i = (intValue & 6) == 0 ? intValue | (composer.changed(speedSample) ? 4 : 2) : intValue;
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1344660740);
            DensityScope2 holder = this.stateHolder;
            boolean holderChanged = composer.changed(holder);
            ThemeConfig themeConfig = this.theme;
            boolean z = holderChanged | composer.changed(themeConfig);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ContentStyleFactory(themeConfig, speedSample, holder));
                composer.updateRememberedValue(rememberedValue);
            }
            ValueHolder valueHolder = (ValueHolder) rememberedValue;
            composer.endReplaceGroup();
            ContentStyle style = (ContentStyle) valueHolder.getValue();
            // The alignment comes from DialogDefaults2.INSTANCE.contentAlignment. The 0.0f and the
            // nulls are passed as fixed values, and the trailing ints are flags for the callee.
            ThemedContent.render(themeConfig, this.title, style, null, DialogDefaults2.INSTANCE.contentAlignment, 0.0f, null, composer, 0, 104);
        }
        return Unit.INSTANCE;
    }
}
