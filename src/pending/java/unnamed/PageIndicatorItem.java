/*
 * Compose item-content lambda for a page indicator: it turns an item position into a page number,
 * formats that number for the stored locale, and renders a fixed-size PageItem marked selected or
 * highlighted when the number equals selectedPage or highlightedPage. The click handler is an
 * IndexClickDispatcher remembered in composition and rebuilt only when the page number or
 * onPageClick changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;

public final class PageIndicatorItem implements Function4 {
    public final IntRange range;
    public final TextStyleProvider3 resources;
    public final int selectedPage;
    public final int highlightedPage;
    public final Function1<Integer, Unit> onPageClick;
    public final PageStyle pageStyle;
    public final CallbackHolder callbackHolder;

    public PageIndicatorItem(IntRange range, TextStyleProvider3 resources, int selectedPage, int highlightedPage,
            Function1<? super Integer, Unit> onPageClick, PageStyle pageStyle, CallbackHolder callbackHolder) {
        this.range = range;
        this.resources = resources;
        this.selectedPage = selectedPage;
        this.highlightedPage = highlightedPage;
        this.onPageClick = (Function1<Integer, Unit>) onPageClick;
        this.pageStyle = pageStyle;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        ComposeState composeState = (ComposeState) o;
        int i = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int i2 = ((Number) o4).intValue();
        // When the caller has left the index slot (mask 48) undecided, the code records 32 if the
        // index changed and 16 if it did not.
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The body runs unless the mask has bit 0 clear with bits 16 and 128 set; in that case the
        // group is skipped.
        if (composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            // Shifts the position by range.b; for example, with range.b of 1, position 0 gives
            // page 1, which is selected when selectedPage is 1.
            int index = i + this.range.b;
            String formatInteger = NumberFormatCache.formatInteger(index, this.resources.locale, 7);
            Modifier width2 = SizeModifiers.size(Modifier.Modifier.Companion, PageDimens.itemWidth, PageDimens.itemHeight);
            boolean selected = index == selectedPage;
            boolean highlighted = index == highlightedPage;
            Function1<Integer, Unit> onPageClick = this.onPageClick;
            boolean changed = composer.changed(onPageClick) | composer.changed(index);
            Object objRememberedValue = composer.rememberedValue();
            // The Empty sentinel means nothing has been remembered yet, as on the first
            // composition, so a dispatcher is built then too.
            if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new IndexClickDispatcher(index, onPageClick);
                composer.updateRememberedValue(objRememberedValue);
            }
            this.pageStyle.getClass();
            // The content description formats a string resource with the same page text that is
            // shown, so screen readers hear the locale-formatted number.
            PageItem.render(formatInteger, width2, selected, highlighted, (Function0) objRememberedValue, true,
                    String.format(StringResolver.get(composer, 2132018719), Arrays.copyOf(new Object[]{formatInteger}, 1)),
                    this.callbackHolder, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
