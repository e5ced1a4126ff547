/*
 * Function that turns a five-element list into a DatePickerDateState, adding the PageStyle and
 * Locale fixed at construction.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ListToObjectMapper implements Function1 {
    public final Locale locale;
    public final PageStyle source;

    public ListToObjectMapper(PageStyle pageStyle, Locale locale) {
        this.source = pageStyle;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Elements 0 and 1 must be Longs, 2 to 4 Integers; e.g. [x, y, 3, 7, 0] gives IntRange
        // 3..7 with step 1.
        return new DatePickerDateState((Long) list.get(0), (Long) list.get(1), new IntRange(((Integer) list.get(2)).intValue(), ((Integer) list.get(3)).intValue(), 1), ((Integer) list.get(4)).intValue(), this.source, this.locale);
    }
}
