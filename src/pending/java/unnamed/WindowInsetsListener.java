/*
 * Single-method callback that receives a view with its g25 insets and returns a g25.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    g25 onApplyWindowInsets(View view, g25 insets);
}
