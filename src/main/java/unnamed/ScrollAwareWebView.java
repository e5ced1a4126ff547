/*
 * WebView subclass whose onScrollChanged override has an empty body, so the superclass's handling
 * is not called; the constructor passes all four arguments straight to WebView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class ScrollAwareWebView extends WebView {
    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }

    public ScrollAwareWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
