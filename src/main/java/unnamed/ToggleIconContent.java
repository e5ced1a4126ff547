/*
 * Compose content lambda that paints the checkmark drawable when showIcon is true, emits nothing
 * otherwise, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleIconContent implements Function2 {
    public final boolean showIcon;

    public ToggleIconContent(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        
        // Runs the body unless the composer decides to skip it (the low flag bits equal 2 and
        // skipping is allowed), in which case it skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.showIcon) {
                // Each branch uses its own replace-group key, so toggling showIcon swaps groups
                // instead of reusing the icon's slots.
                composer.startReplaceGroup(-54478497);
                int resId = R.drawable.ic_checkmark;
                PainterImages.PainterImage(PainterResources_androidKt.painterResource(resId, composer, 0), null, null, 0L, composer, 56, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-54195002);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
