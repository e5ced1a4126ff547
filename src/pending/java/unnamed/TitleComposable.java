/*
 * Composable lambda that shows an image with a caption for a title string. It fills in the changed
 * bits for the string when the caller left them unset. When the string is unchanged and the
 * composer allows it, it skips the whole body. Otherwise it asks contentComposable for a caption
 * and hands that caption and an ImageStyle to PageComposables.ImageWithCaption.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TitleComposable implements Function3 {
    public final Function3<String, Composer, Integer, String> contentComposable;

    public TitleComposable(Function3 function3) {
        this.contentComposable = function3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When bits 1 and 2 carry no info about str, records 4 or 2 depending on composer.changed(str).
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(str) ? 4 : 2;
        }
        // Mask 19 covers bits 0, 1 and 4. A result of 18 means bit 0 is clear and bits 1 and 4 are
        // set, so the string was reported unchanged.
        if ((iIntValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only bits 1 to 3 (mask 14) of the flags are passed on to contentComposable.
            String str2 = this.contentComposable.invoke(str, composer, Integer.valueOf(iIntValue & 14));
            composer.startReplaceGroup(1696392295);
            ImageStyle style = null;
            // A style is looked up only when the caption is null, falling back to new
            // ImageConfig(null) when none is provided. Every startReplaceGroup is matched by an
            // endReplaceGroup on each path.
            if (str2 == null) {
                composer.startReplaceGroup(-929900509);
                ImageConfig imageConfig = (ImageConfig) composer.consume(ImageConfigLocal.key);
                if (imageConfig == null) {
                    composer.startReplaceGroup(-1493468019);
                    imageConfig = new ImageConfig(null);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                style = imageConfig.value;
            }
            composer.endReplaceGroup();
            PageComposables.ImageWithCaption(style, str2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
