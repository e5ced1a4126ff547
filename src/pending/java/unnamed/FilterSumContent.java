/*
 * Composable content that shows one badge. The badge count is the sum of countSelector over every
 * filter in filters. Its click action is a FilterListAction built from filters and onClick.
 */
package unnamed;

import com.jalrilia.filter.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FilterSumContent implements Function3 {
    public final List filters;
    public final Function1 onClick;
    public final Function1 countSelector;

    public FilterSumContent(List list, Function1 function1, Function1 function12) {
        this.filters = list;
        this.onClick = function1;
        this.countSelector = function12;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        ((ContentScope) obj).getClass();
        // The body runs only when r reports true for the low flag bit and the masked-bits test.
        // Otherwise G is called and nothing new is emitted.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            List list = this.filters;
            Function1 function1 = this.countSelector;
            // Maps each filter to its int count. The list is presized from the source size, or 10
            // when the source is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((Number) function1.invoke((Filter) it.next())).intValue()));
            }
            Iterator it2 = arrayList.iterator();
            // An empty filters list cannot be summed, so ReduceErrors.fail is called and null is
            // returned instead of Unit.
            if (!it2.hasNext()) {
                ReduceErrors.fail("Empty collection can't be reduced.");
                return null;
            }
            // Left fold over the counts: for counts 2, 0 and 5 the result is 7.
            Object next = it2.next();
            while (it2.hasNext()) {
                next = Integer.valueOf(((Number) next).intValue() + ((Number) it2.next()).intValue());
            }
            int intValue2 = ((Number) next).intValue();
            String title = StringResolver.get(composer, 2132018350);
            Function1 onClick = this.onClick;
            boolean changed = composer.M(onClick) | composer.z(list);
            Object remembered = composer.y();
            // A new FilterListAction is built and handed to s only when the check on onClick or
            // filters reports true, or the value read back equals Composer.Companion.Empty.
            // Otherwise the earlier object is reused.
            if (changed || remembered == Composer.Companion.Empty) {
                remembered = new FilterListAction(list, onClick);
                composer.s(remembered);
            }
            // The badge gets the summed count as its number and the reused action as its click
            // callback.
            BadgeComposable.BadgeContent(2131231409, title, false, intValue2, (Function0) remembered, composer, 384, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
