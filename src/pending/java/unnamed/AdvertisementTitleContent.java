/*
 * Composable lambda that draws an advertisement's image. It sets a background of the theme
 * background color in a rectangle shape, then loads the image from the item's URL with FIT scaling
 * and a string resource resolved through the composer. When shouldExecute returns false, it skips
 * to the group end instead. Either way it returns Unit.
 */
package unnamed;

import com.jalrilia.advertisement.AdvertisementItem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class AdvertisementTitleContent implements Function2 {
    public final AdvertisementItem adInfo;

    public AdvertisementTitleContent(AdvertisementItem adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Draws only when composer.r returns true. Otherwise composer.skipToGroupEnd() is called.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = ThemeColors.BACKGROUND;
            OutlineShapes.Rectangle shape = OutlineShapes.RECTANGLE;
            Modifier modifier = ModifierBackgrounds.background(Modifier.Companion, color, shape);
            RemoteImage.image(this.adInfo.getImageUrl(), StringResolver.get(composer, 2132017853), modifier, null, ImageScale.Companion.FIT, null, composer, 1573248, 1976);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
