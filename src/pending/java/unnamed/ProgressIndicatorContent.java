/*
 * Composable two-argument lambda that passes a date state's selected date millis and year, a size
 * spec, a header-padded modifier and the color from callbacks to ProgressIndicators.showProgress.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final DatePickerDateState dateState;
    public final SizeSpec sizeSpec;
    public final CallbackHolder callbacks;

    public ProgressIndicatorContent(DatePickerDateState datePickerDateState, SizeSpec sizeSpec, CallbackHolder callbackHolder) {
        this.dateState = datePickerDateState;
        this.sizeSpec = sizeSpec;
        this.callbacks = callbackHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is (intValue & 3) != 2: flags 2 give false, 3 give true; when r
        // returns false, G is called instead of showProgress.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ProgressIndicators progressIndicators = ProgressIndicators.INSTANCE;
            DatePickerDateState datePickerDateState = this.dateState;
            Long selectedDateMillis = datePickerDateState.getSelectedDateMillis();
            int year = datePickerDateState.getYear();
            Modifier modifier = ModifiersKt.paddingWith(Modifier.Companion.INSTANCE, PageItem.headerPadding);
            long color = this.callbacks.color;
            // 199680 is passed unchanged as the flags argument.
            progressIndicators.showProgress(selectedDateMillis, year, this.sizeSpec, modifier, color, composer, 199680);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
