package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch event calls performClick, and its result is returned as the consumed flag.
        return view.performClick();
    }
}
