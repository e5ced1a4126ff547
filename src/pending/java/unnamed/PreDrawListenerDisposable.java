/*
 * On dispose, removes a pre-draw listener from a view tree observer. It uses the stored observer
 * while that observer is alive, and otherwise the view's current observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListenerDisposable implements Releasable2 {
   public final ViewTreeObserver observer;
   public final View view;
   public final PreDrawHandler listener;

   public PreDrawListenerDisposable(ViewTreeObserver viewTreeObserver, View view, PreDrawHandler onPreDrawListener) {
      this.observer = viewTreeObserver;
      this.view = view;
      this.listener = onPreDrawListener;
   }

   @Override
   public final void dispose() {
      ViewTreeObserver vto = this.observer;
      // A dead observer can no longer be used; fall back to the view's current one.
      if (!vto.isAlive()) {
         vto = null;
      }

      if (vto == null) {
         vto = this.view.getViewTreeObserver();
      }

      vto.removeOnPreDrawListener(this.listener);
   }
}
