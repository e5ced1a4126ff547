/*
 * Compose content lambda that draws the captured sport's icon inside a symmetrically padded image.
 * The tint is the highlight colour when highlighted is set, and the on-surface colour otherwise.
 * When Compose reports nothing changed it skips its group instead of drawing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;

public final class SportButtonContent implements Function4 {
    public final JalriliaSport sport;
    public final boolean highlighted;

    public SportButtonContent(JalriliaSport jalriliaSport, boolean highlighted) {
        this.sport = jalriliaSport;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        JalriliaSport jalriliaSport = (JalriliaSport) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        columnScope.getClass();
        // The sport passed in is only null-checked; the icon always comes from the sport captured
        // at construction.
        jalriliaSport.getClass();
        // Runs the body unless the changed flags mark the call as unchanged and skippable, in
        // which case the whole group is skipped.
        if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
            Modifier padding = ModifiersKt.padSymmetric(Modifier.Companion, 16, 8);
            PainterImages.PainterImage(PainterResources_androidKt.painterResource(this.sport.iconRes, composer, 0), null, padding, this.highlighted ? Color2.HIGHLIGHTED : ColorScheme3.ON_SURFACE, composer, 440, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
