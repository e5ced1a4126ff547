/*
 * Forwards each window insets dispatch to the static PLYWebViewActivity.Z and returns its result.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import io.fenteno.views.PLYWebViewActivity;

public final class WebViewInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return PLYWebViewActivity.Z(v, insets);
    }
}
