/*
 * Shows a list of items as a grid on tablets and as a plain list otherwise. Both layouts get the
 * selected content and the item-selected callback; only the grid also gets the filter result.
 */
package unnamed;

import com.jalrilia.training.JalriliaContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class JalriliaContentListLambda implements Function3 {
    public final boolean $isTablet;
    public final FilterResult filterResult;
    public final MutableState $contentState;
    public final Function1 $onItemSelected;

    public JalriliaContentListLambda(boolean z, FilterResult filterResult, MutableState clickHandler5, Function1 function1) {
        this.$isTablet = z;
        this.filterResult = filterResult;
        this.$contentState = clickHandler5;
        this.$onItemSelected = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = (List) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int i = ((Integer) obj3).intValue();
        // When bits 1 and 2 are both clear, 4 or 2 is ORed in from a composer check on items, with
        // bit 3 choosing which of two checks is used.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composer.M(items) : composer.z(items)) ? 4 : 2;
        }
        if (composer.r(i & 1, (i & 19) != 18)) {
            if (this.$isTablet) {
                composer.N(-47415009);
                JalriliaContent content = (JalriliaContent) this.$contentState.getValue();
                // (i << 3) & 112 moves the items bits from positions 1-3 to 4-6 because items is
                // the grid's second parameter; the list call keeps them with i & 14 since items
                // comes first there.
                ContentListScreens.contentGrid(this.filterResult, items, content, this.$onItemSelected, composer, (i << 3) & 112);
                composer.H();
            } else {
                composer.N(-47139853);
                ContentListScreens.contentList(items, (JalriliaContent) this.$contentState.getValue(), this.$onItemSelected, composer, i & 14);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
