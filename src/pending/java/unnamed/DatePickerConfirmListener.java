/*
 * On click, walks the picker's A listeners, calling x().A() and then onConfirm for each one, and
 * dismisses the picker after the loop.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.f picker;

    public DatePickerConfirmListener(com.google.android.material.datepicker.f datePicker) {
        this.picker = datePicker;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.f datePicker = this.picker;
        for (Iterator iterator = datePicker.A.iterator(); iterator.hasNext();) {
            PositiveButtonListener next = (PositiveButtonListener) iterator.next();
            // x().A() runs once per listener, before that listener's onConfirm, and not at all
            // when A is empty.
            datePicker.x().A();
            next.onConfirm();
        }
        datePicker.dismiss();
    }
}
