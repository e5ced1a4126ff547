/*
 * Composable lambda that renders a training card from the stored layout builder, training state
 * and three colours. It passes each value straight through to trainingCard along with the
 * composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingStateLambda implements Function2 {
    public final ComposeLayoutBuilder layoutBuilder;
    public final TrainingState state;
    /**
     * The colours are kept as raw longs and handed on unchanged.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;

    public TrainingStateLambda(ComposeLayoutBuilder layoutBuilder, TrainingState state, long primaryColor,
            long secondaryColor, long tertiaryColor, int flags) {
        this.layoutBuilder = layoutBuilder;
        this.state = state;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        // The flags are rebuilt from the fixed value 65 rather than read from the second argument,
        // so every call hands trainingCard the same flags, whatever the caller passed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        TrainingCardViews.trainingCard(this.layoutBuilder, this.state, primaryColor, secondaryColor, tertiaryColor,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
