/*
 * Lays out items in groups of columnCount, hosting each one through ItemHost. For every item it
 * decides whether the item ends a group and derives its width and trailing gap from that. It adds
 * vertical spacing once the shared offset state is positive, and it attaches a scroll-to-index
 * action remembered in the composer, with the wrapper content wrapped in a remembered composable
 * lambda.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SpacedItemsContent implements Function3 {
    public final List items;
    public final int columnCount;
    public final float horizontalSpacing;
    public final float startOffset;
    public final float verticalSpacing;
    public final Function1 itemContent;
    public final IntValueState itemKeyProvider;
    public final ComposableLambda wrapperContent;

    public SpacedItemsContent(List items, int columnCount, float horizontalSpacing, float startOffset, float verticalSpacing, Function1 itemContent, IntValueState itemKeyProvider, ComposableLambda wrapperContent) {
        this.items = items;
        this.columnCount = columnCount;
        this.horizontalSpacing = horizontalSpacing;
        this.startOffset = startOffset;
        this.verticalSpacing = verticalSpacing;
        this.itemContent = itemContent;
        this.itemKeyProvider = itemKeyProvider;
        this.wrapperContent = wrapperContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Tagged tagged = (Tagged) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        tagged.getClass();
        // The mask 0x11 tests bits 0 and 4 of the changed flags. When they equal 16, nothing
        // changed and the composer may skip to the group end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Iterator iterator = this.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int idx = index + 1;
                // A negative index means the int counter overflowed, which
                // ListFactory.throwIndexOverflow reports.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                // idx is 1-based, so with columnCount 3 the items at idx 3, 6 and 9 close a group.
                // columnCount must be nonzero because it is a divisor.
                boolean isLastInGroup = idx % this.columnCount == 0;
                float horizontalGap = isLastInGroup ? 0.0F : this.horizontalSpacing;
                // For example, horizontalSpacing 8 and startOffset 4 give width 12 and a trailing
                // gap of 8 for inner items, and width 4 with no gap for the last item of a group.
                float totalOffset = isLastInGroup ? this.startOffset : (this.horizontalSpacing + this.startOffset);
                int currentVertical = this.itemKeyProvider.getOffset();
                // The scroll action is stored once per slot, so recomposition reuses it instead of
                // allocating a new one.
                Object rememberedScroller = composer.rememberedValue();
                if (rememberedScroller == Composer.Companion.getEmpty()) {
                    rememberedScroller = new ScrollToIndexAction(this.itemKeyProvider);
                    composer.updateRememberedValue(rememberedScroller);
                }
                Function1 scrollAction = (Function1) rememberedScroller;
                Modifier mod = Modifier.Companion;
                Modifier modifier = PaddingModifier.width(mod, totalOffset);
                // Vertical spacing is added only while the offset read from itemKeyProvider is
                // positive. At 0, the items sit flush.
                if (currentVertical > 0) {
                    mod = PaddingModifier.height(mod, this.verticalSpacing);
                }
                Modifier finalModifier = ValueChecks.withModifier(modifier.then(mod), scrollAction);
                // horizontalGap is passed as the third side value, and the other explicit sides
                // are 0.
                Modifier padded = ModifiersKt.padFourSidesDefault(finalModifier, 0.0F, 0.0F, horizontalGap, 0.0F, 11);
                ItemContentLambda contentLambda = new ItemContentLambda(this.wrapperContent);
                // The wrapper content is held in a remembered composable lambda with a fixed key,
                // so it stays stable across recompositions.
                ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(762974534, true, contentLambda, composer, 54);
                PagerLayoutKt.ItemHost(padded, item, this.itemContent, content, composer, 3072);
                index = idx;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
