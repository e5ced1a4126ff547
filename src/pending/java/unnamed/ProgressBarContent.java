/*
 * Composable lambda that, when its flag check passes, builds a padded background modifier, reads
 * the current progress value and draws a progress bar whose content slot wraps the captured
 * content lambda; otherwise it skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ProgressBarContent implements Function2 {
    public final float strokeWidth;
    public final long color;
    public final TimelineFactory shape;
    public final ProgressBarStyle colors;
    public final float height;
    public final ObservableValue progress;
    public final ComposeLambda content;

    public ProgressBarContent(float f, long j, TimelineFactory shape, ProgressBarStyle fontSize, float f2, ObservableValue observableValue, ComposeLambda content) {
        this.strokeWidth = f;
        this.color = j;
        this.shape = shape;
        this.colors = fontSize;
        this.height = f2;
        this.progress = observableValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean i;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;

        // i is false only when the low two bits equal 2: flags 2 give false, while 3 give true.
        if ((intValue & 3) != 2) {
            i = true;
        } else {
            i = false;
        }
        if (composer.r(intValue & 1, i)) {
            // The stored strokeWidth is passed as the first padding value, and the stored color
            // and shape then give the background.
            Modifier modifier = Backgrounds.background(ModifiersKt.padSymmetricDefault(Modifier.Companion, this.strokeWidth, 0.0f, 2), this.color, this.shape);
            ProgressBarColors colorScheme = colors.scheme;
            // Progress is read through getValue during composition and converted to float, so the
            // bar shows the value current at that moment.
            float progressValue = ((Number) progress.getValue()).floatValue();
            // The captured content is wrapped in ComposeZeroLambda and remembered under a fixed
            // key, so recomposition reuses the same lambda object.
            ComposeLambda contentLambda = ComposeLambdas.rememberComposableLambda(1591103153, new ComposeZeroLambda(this.content), composer);
            ProgressBarKt.ProgressBar(modifier, colorScheme, height, progressValue, contentLambda, composer, 24576);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
