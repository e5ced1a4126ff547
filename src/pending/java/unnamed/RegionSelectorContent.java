/*
 * A composable lambda that draws the region's icon resource at 85 wide by 104 tall, labelled by a
 * string resource. A graphics-layer block is applied on top of the size.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalrilia.passport.Regions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;

public final class RegionSelectorContent implements Function3 {
    public final Regions regions;

    public RegionSelectorContent(Regions regions) {
        this.regions = regions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 composeModifierFactory2 = (ComposeModifierFactory2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // getClass is a null check on the first argument.
        composeModifierFactory2.getClass();
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // changed 16 skips the drawing.
        if (!composer.r(changed & 1, (changed & 17) != 16)) {
            composer.G();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(this.regions.getRegionIconRes(), composer, 0);
            String description = StringResolver.resolve(composer, 2132017853);
            Modifier sizedModifier = SizeModifiers.height(SizeModifiers.width(Modifier.Companion.INSTANCE, 85.0F), 104.0F);
            // When the value read through y equals Composer.a_2.a, a new ClampMinusFive is made
            // and passed to s. Otherwise the read value itself becomes the layer block.
            Object layerBlock = composer.y();
            if (layerBlock == Composer.a_2.a) {
                layerBlock = new ClampMinusFive();
                composer.s(layerBlock);
            }
            ImageComposable.Image(painter, description, ModifierExtensions.graphicsLayer(sizedModifier, (Function1) layerBlock), null, null, 0.0F, null, composer, 392, 120);
        }
        return Unit.INSTANCE;
    }
}
