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
        // When the caller left the speedSample bits empty, they are filled in: 4 if it changed, 2
        // if not.
        int i = (intValue & 6) == 0 ? intValue | (composer.M(speedSample) ? 4 : 2) : intValue;
        // 18 here means speedSample is unchanged and no forced recomposition is requested, so
        // skipping is allowed.
        if ((i & 19) == 18 && composer.k()) {
            composer.G();
        } else {
            // N and H bracket the remembered value's group and must stay paired.
            composer.N(-1344660740);
            DensityScope2 holder = this.stateHolder;
            boolean holderChanged = composer.M(holder);
            ThemeConfig themeConfig = this.theme;
            boolean z = holderChanged | composer.M(themeConfig);
            Object rememberedValue = composer.y();
            // Rebuilt only when holder or theme changes or nothing is remembered yet; a new
            // speedSample alone keeps the old value.
            if (z || rememberedValue == Composer.Companion.a) {
                rememberedValue = androidx.compose.runtime.i.e(new ContentStyleFactory(themeConfig, speedSample, holder));
                composer.s(rememberedValue);
            }
            ValueHolder valueHolder = (ValueHolder) rememberedValue;
            composer.H();
            ContentStyle style = (ContentStyle) valueHolder.getValue();
            ThemedContent.render(themeConfig, this.title, style, null, DialogDefaults2.INSTANCE.contentAlignment, 0.0f, null, composer, 0, 104);
        }
        return Unit.a;
    }
}
