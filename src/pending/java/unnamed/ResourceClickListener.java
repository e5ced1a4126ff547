/*
 * On a click, invokes the handlers' click handler with a fixed integer constant; when no handler
 * is set, the click does nothing.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ResourceClickListener implements View.OnClickListener {
   public final ResourceHandlers handlers;

   public ResourceClickListener(ResourceHandlers handlers) {
      this.handlers = handlers;
   }

   @Override
   public final void onClick(View view) {
      Function1 handler = this.handlers.clickHandler;
      if (handler != null) {
         handler.invoke(2131428269);
      }
   }
}
