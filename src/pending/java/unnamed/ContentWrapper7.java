package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;

public final class ContentWrapper7 implements Function2 {
    public final Function2<androidx.compose.runtime.a, Integer, Unit> $content;

    public ContentWrapper7(Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> function2) {
        this.$content = (Function2<androidx.compose.runtime.a, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Number) obj2).intValue();
        // The condition receives the low bit of the int argument and whether its low two bits are
        // anything other than 2.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ContentAlphaLocal contentAlphaLocal = ContentAlphaDefaults.DEFAULT;
            long contentColor = ((Color2) composer.O(ColorLocals.localContentColor)).packedValue;
            // Alpha is 0.74 when the content color already contrasts with the theme (luminance
            // above 0.5 on dark, below 0.5 on light), otherwise 0.6. Luminance of exactly 0.5
            // always gets 0.6.
            CompositionLocalKt.CompositionLocalProvider(
                    contentAlphaLocal.provides((((ThemeState) composer.O(LocalColorResolver.colorStateKey)).isDark()
                            ? ColorUtils.luminance(contentColor) > 0.5
                            : ColorUtils.luminance(contentColor) < 0.5) ? 0.74f : 0.6f),
                    ComposeLambdas.composableLambda(-2126650894, new ThemedContentLambda3(this.$content), composer), composer, 56);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
