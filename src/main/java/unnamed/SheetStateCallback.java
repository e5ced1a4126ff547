/*
 * Long-click listener that moves a bottom sheet to a fixed target state chosen at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback implements View.OnLongClickListener {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public SheetStateCallback(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.targetState = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.behavior.setState(this.targetState);
        // Returning true marks the long click as consumed, so the view does not handle it any
        // further.
        return true;
    }
}
