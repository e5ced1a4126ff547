/*
 * Composable column content that shows the training's map image loaded from its URL. The image
 * uses a fill modifier with fraction 1.0 and is scaled by a factor derived from the training's
 * content type. When the change bits and the composer allow a skip, the composer jumps to the end
 * of the group instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.ContentScale;

public final class TrainingTitleLambda implements Function3 {
    public final TrainingState $trainingState;

    public TrainingTitleLambda(TrainingState trainingState) {
        this.$trainingState = trainingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope3 scope = (ColumnScope3) obj;
        Composer composer2 = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        if (composer2.shouldExecute((changed & 17) != 16, changed & 1)) {
            String mapImageUrl = this.$trainingState.mapImageUrl;
            Modifier fillModifier = SizeModifiers.fill(Modifier.Companion, 1.0f);
            // The same factor is applied on both axes, so the image keeps its aspect ratio.
            float scale = TrainingScreenKt.contentScale(this.$trainingState.contentType);
            IconComposable.Image(mapImageUrl, null, ScaleModifiers.scale(fillModifier, scale, scale), null, ContentScale.Companion.imageDefault, null, composer2, 1572912, 1976);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
