/*
 * A WebView that still lets the default WebView code handle touches and clicks, but always reports
 * them as not handled.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NonInteractiveWebView extends WebView {
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returning false for a down event means this view gets no further events of that gesture.
        return false;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return false;
    }

    public NonInteractiveWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
