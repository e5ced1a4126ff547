/*
 * A Compose content lambda that holds two bodies and picks one by variant. Variant 0 expects
 * content to be an AdvertisementItem and draws its logo. Any other variant expects a Function0 and
 * draws a chip button that calls it. A content of the wrong type fails with ClassCastException at
 * the cast.
 */
package unnamed;

import com.jalrilia.advertisement.AdvertisementItem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvertisementComposable2 implements Function2 {
    public final int variant;
    public final Object content;

    public AdvertisementComposable2(Object obj, int i) {
        this.variant = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier modifier;
        switch (this.variant) {
            case 0:
                AdvertisementItem advertisementItem = (AdvertisementItem) this.content;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The low bit of changed, and whether its two low bits differ from 2, decide
                // between drawing and the call to G.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The logo box has size 48 on a logoBackground fill, clipped to a rounded
                    // shape of radius 8.
                    modifier = Backgrounds.background(PaddingModifier.size(Modifier.a.b, 48.0f), Color2.logoBackground, DpConverter.roundedCornerShape(8.0f));
                    // Loads the image from the item's logo URL, with a string resource as its
                    // description.
                    AlertDialogComponent.image(advertisementItem.getLogoUrl(), StringResolver.stringResource(composer, 2132017853), modifier, null, DialogDefaults2.Companion.defaultScale, null, composer, 1572864, 1976);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.content;
                Composer composer2 = (Composer) p0;
                int changed2 = (Integer) p1;
                if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    // The chip's label comes from a string resource, and function0 is passed as
                    // its click action.
                    ButtonComponents.ChipButton(null, StringResolver.stringResource(composer2, 2132019350), false, 0L, 0L, null, function0, false, composer2, 0, 189);
                } else {
                    composer2.G();
                }
                return Unit.INSTANCE;
        }
    }
}
