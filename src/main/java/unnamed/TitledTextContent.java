/*
 * Composable lambda that draws the back-arrow icon with the localized back string as its label and
 * the stored tint. It draws when shouldExecute approves, given whether the low two change bits
 * differ from 2; otherwise it calls skipToGroupEnd.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextContent implements Function2 {
    /**
     * Passed unchanged as the tint argument of IconImage.
     */
    public final long tint;

    public TitledTextContent(long j) {
        this.tint = j;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PainterImages.IconImage(ArrowBackIconKt.arrowBack(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, this.tint, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
