/*
 * Renders a paginated item section in Compose: a title giving the item count as a plural string,
 * then a dialog container whose body is a ProgressBannerContent built from the callbacks, the page
 * and the navigator.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ItemListContent implements Function3 {
    public final boolean showHeader;
    public final Navigator listState;
    public final ItemCallbacks callbacks;

    public ItemListContent(boolean z, Navigator navigator, ItemCallbacks itemCallbacks) {
        this.showHeader = z;
        this.listState = navigator;
        this.callbacks = itemCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ResourcePaginated resourcePaginated = (ResourcePaginated) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        List postList = resourcePaginated.data;
        // If the caller has not reported whether the page changed, the composer compares it
        // itself, by instance when bit 8 is set, and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(resourcePaginated) : composer.changedInstance(resourcePaginated)) ? 4 : 2;
        }

        // The body runs when bit 1 forces it or the flags masked with 19 differ from 18, e.g. 2|16
        // = 18 skips while 4|16 = 20 runs.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Modifier titlePadding = ModifiersKt.padFourSidesDefault(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            // The list size both picks the plural form and fills its format argument, e.g. 3 items
            // gives the form for 3 with 3 substituted.
            TextComposable.Text(StringResolver.resolvePlural(2131886111, postList.size(), new Object[]{postList.size()}, composer),
                    titlePadding, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(LocalTypography.local)).titleMedium, composer, 48, 0, 131068);
            // The fixed lambda key keeps the container's content in the same slot across
            // recompositions.
            ComposeDialogsKt2.ResponsiveDialogContainer(ComposableLambdaKt.composableLambda(composer, -345552177, true, new ProgressBannerContent(this.callbacks, resourcePaginated, listState)), showHeader, listState,
                    false, composer, 6, 8);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
