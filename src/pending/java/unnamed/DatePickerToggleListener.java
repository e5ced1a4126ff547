/*
 * Handles a click by updating the state of the material date picker it was built with.
 */
package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.f picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.f picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        com.google.android.material.datepicker.f picker = this.picker;
        picker.u0.setEnabled(picker.x().y());
        picker.s0.toggle();
        // N becomes 0 when it is 1 and 1 for any other value, so 0 gives 1 and 2 also gives 1.
        picker.N = picker.N == 1 ? 0 : 1;
        picker.G(picker.s0);
        picker.D();
    }
}
