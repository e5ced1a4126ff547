/*
 * Callback that reads the selected date in epoch milliseconds from the date provider. If one
 * exists it is turned into a Calendar in the default time zone and locale, passed to
 * onDateSelected, and pickerVisible is then set to false. A null selection leaves everything
 * unchanged.
 */
package unnamed;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSelectorAction implements Function0 {
    public final cg6 dateProvider;
    public final Function1 onDateSelected;
    public final upe pickerVisible;

    public DateSelectorAction(cg6 dateProvider, Function1 onDateSelected, upe pickerVisible) {
        this.dateProvider = dateProvider;
        this.onDateSelected = onDateSelected;
        this.pickerVisible = pickerVisible;
    }

    @Override
    public final Object invoke() {
        Number selectedDateMillis = this.dateProvider.e();
        if (selectedDateMillis != null) {
            long millis = selectedDateMillis.longValue();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            onDateSelected.invoke(calendar);
            Boolean hidden = Boolean.FALSE;
            pickerVisible.setValue(hidden);
        }
        return Unit.INSTANCE;
    }
}
