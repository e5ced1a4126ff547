/*
 * Composable content for a section that takes a list and draws it as a ContentCarousel. The
 * carousel is full width, with the theme's background color under a shared shape, and its padding
 * combines fixed values of 16 with the provider's vertical padding. Items are drawn by
 * CarouselItemContent with the stored navigator, and item keys come from a CarouselItemKey; both
 * use variant 0.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ListContent2 implements Function3 {
    public final ButtonColors3 $paddingProvider;
    public final Navigator $itemContent;

    public ListContent2(ButtonColors3 $paddingProvider2, Navigator $itemContent2) {
        this.$paddingProvider = $paddingProvider2;
        this.$itemContent = $itemContent2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List items = (List) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        items.getClass();
        // When bits 1 and 2 of $changed are empty, they are filled from a composer check on the
        // list: 4 when the check is true, 2 when it is false. Bit 8 decides which of the two
        // checks is used.
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.M(items) : $composer.z(items)) ? 4 : 2;
        }
        if (!$composer.r($changed & 1, ($changed & 19) != 18)) {
            $composer.G();
        } else {
            // The same variant value is passed to both the item content and the key factory.
            int variant = 0;
            int size = items.size();
            Modifier modifier = ModifiersKt.padFourSidesDefault(Backgrounds.background(PaddingModifier.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0f), ((Spacing) $composer.O(ThemeKeys.localAppColors)).background, DpValues.shape), 16, this.$paddingProvider.verticalPadding(), 16, 0.0f, 8);
            ComposableLambda itemContent = ComposeLambdas.rememberComposableLambda(1625606767, new CarouselItemContent(this.$itemContent, variant), $composer);
            Object keyFactory = $composer.y();
            if (keyFactory == Composer.a_2.a) {
                keyFactory = new CarouselItemKey(variant);
                $composer.s(keyFactory);
            }
            Function1 itemKey = (Function1) keyFactory;
            // The list's bits 1 and 2, shifted left by 3, land in 0x30, inside the 0x70 slot that
            // belongs to ContentCarousel's second parameter, items.
            int $dirty = $changed << 3;
            ContentCarouselKt.ContentCarousel(modifier, items, size, 2131886107, itemContent, null, itemKey, $composer, ($dirty & 0x70) | 0x186000, 32);
        }
        return Unit.INSTANCE;
    }
}
