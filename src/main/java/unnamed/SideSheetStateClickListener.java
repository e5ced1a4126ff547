/*
 * Moves a SideSheetBehavior to one fixed state each time the attached view is long-pressed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateClickListener implements View.OnLongClickListener {
    public final SideSheetBehavior sheet;
    /**
     * A SideSheetBehavior state constant, passed unchanged to setState on each long press.
     */
    public final int targetState;

    public SideSheetStateClickListener(SideSheetBehavior sideSheetBehavior, int targetState) {
        this.sheet = sideSheetBehavior;
        this.targetState = targetState;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.sheet.setState(this.targetState);
        // Returning true consumes the long press, so the view does not also treat it as a click.
        return true;
    }
}
