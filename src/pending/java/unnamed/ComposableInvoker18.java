/*
 * Restart lambda that calls RangeSelector.render again with eight captured values on the composer
 * it is given. The trailing constructor int is not stored, and render always receives the flags
 * that updateChangedFlags derives from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposableInvoker18 implements Function2 {

    public final Long maxCount;
    public final Function1 onValue;
    public final SizeSpec config;
    public final PageStyle sortOrder;
    public final TextStyleProvider3 dataSource;
    public final IntRange range;
    public final CallbackHolder stateHolder;
    public final FilterResult modifier;

    /**
     * Parameters map to fields as l→maxCount, function1→onValue, textStyleProvider→dataSource,
     * intRange→range, sizeSpec→config, pageStyle→sortOrder, callbackHolder→stateHolder,
     * filterResult→modifier.
     */
    public ComposableInvoker18(final Long l, final Function1 function1, final TextStyleProvider3 textStyleProvider, final IntRange intRange,
                               final SizeSpec sizeSpec, final PageStyle pageStyle,
                               final CallbackHolder callbackHolder, final FilterResult filterResult, final int n) {
        this.maxCount = l;
        this.onValue = function1;
        this.dataSource = textStyleProvider;
        this.range = intRange;
        this.config = sizeSpec;
        this.sortOrder = pageStyle;
        this.stateHolder = callbackHolder;
        this.modifier = filterResult;
    }


    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).getClass();
        // The second argument is only null-checked, and render receives the fields in its own
        // parameter order.
        RangeSelector.render(maxCount, onValue, dataSource, range, config, sortOrder, stateHolder, modifier,
                (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
