/*
 * Checked-change listener for a Chip. It passes the button and the new checked state to chip.j
 * when that field is non-null, and otherwise drops the event.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.chip.j != null) {
            this.chip.j.onCheckedChanged(button, isChecked);
        }
    }
}
