/*
 * Composable content lambda that draws an optional loading indicator followed by a spacer, then
 * optional text. invoke takes a scope, a Composer and change bits. It either skips all output, or
 * emits the indicator row when showLoading is set and the text when it is non-null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {

    public final boolean showLoading;
    public final float indicatorSize;
    public final long indicatorColor;
    public final float indicatorWidth;
    public final float spacing;
    public final String text;
    public final TextStyle2 textStyle;

    public ComposeContentLambda(boolean z, float f, long j, float f2, float f3, String str, TextStyle2 textStyle2) {
        this.showLoading = z;
        this.indicatorSize = f;
        this.indicatorColor = j;
        this.indicatorWidth = f2;
        this.spacing = f3;
        this.text = str;
        this.textStyle = textStyle2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        scope.getClass();
        // Masking with 0x11 keeps bits 0 and 4; e.g. change bits 16 give 16 and allow the skip
        // when composer.k() is true, while 17 gives 17 and always draws.
        if ((intValue & 0x11) == 16 && composer.k()) {
            composer.G();
        } else {
            if (this.showLoading) {
                // Each branch opens with N under its own key and closes with H, so those calls
                // stay paired whichever branch runs.
                composer.N(568063425);
                float indicatorSize = this.indicatorSize;
                Modifier.Companion companion = Modifier.Companion.INSTANCE;
                Modifier indicatorModifier = PaddingModifier.size(companion, indicatorSize);
                LoadingIndicatorKt.LoadingIndicator(this.indicatorWidth, 0, 0, this.indicatorColor, indicatorModifier, composer);
                SpacerComposable.Spacer(PaddingModifier.width(companion, this.spacing), composer);
                composer.H();
            } else {
                composer.N(569032206);
                composer.H();
            }
            String text = this.text;
            // A null text emits nothing here, leaving only the indicator, if any.
            if (text != null) {
                TextComposable.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0,
                        131070);
            }
        }
        return Unit.INSTANCE;
    }
}
