/*
 * Window-insets listener that passes the view and each incoming insets object to the stored
 * handlers, then returns the insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier2 implements View.OnApplyWindowInsetsListener {
   public final WindowInsetsHandler[] handlers;

   public InsetsApplier2(WindowInsetsHandler[] handlers) {
      this.handlers = handlers;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      WindowInsetsHelper.applyInsets(this.handlers, view, insets);
      return insets;
   }
}
