/*
 * Composes a category screen: an author row titled from a string resource with 16, 24, 16 and 0
 * padding, above the default content category list.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentCategoryScreen implements Function2 {
    @Override
    public final Object invoke(Object p0, Object arg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
        int changed = (Integer) arg;
        // Bit 0 and whether the low two bits differ from 2 go to composer.r; changed 2 gives false
        // as the second argument, changed 3 gives true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            PaddingSpec padding = ModifiersKt.paddingDefault(16.0f, 24.0f, 16.0f, 0.0f, 8);
            ComposeScreens.AuthorRow(StringResolver.stringResource(composer, 2132020412), null, null, 0L, padding, null, null, false, null, composer, 0, 494);
            CategoryContent.CategoryList(ContentType.CATEGORY, JalriliaContentCategory.defaultCategory, null, null, 0.0f, 0.0f, ModifiersKt.padAll(Modifier.Companion.INSTANCE, 0.0f), composer, 12582966, 124);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
