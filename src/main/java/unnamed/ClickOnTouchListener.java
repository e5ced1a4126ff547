package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the up event calls performClick, and its result is returned as the consumed flag.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            return view.performClick();
        }
        return true;
    }
}
