package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarHelper {
   public Snackbar snackbar;
   public final View anchorView;
   public final String message;

   /**
    * Returns false until show has run. After that the answer comes from the snackbar manager,
    * queried while synchronized on its a field.
    */
   public final boolean isShowing() {
      BaseTransientBottomBar current = this.snackbar;
      if (current != null) {
         com.google.android.material.snackbar.g manager = com.google.android.material.snackbar.g.b();
         BaseTransientBottomBar$e callback = current.t;

         synchronized (manager.a) {
            return manager.c(callback);
         }
      } else {
         return false;
      }
   }

   /**
    * Each call builds a new snackbar with duration argument 0 and replaces the stored reference.
    * The earlier snackbar isn't dismissed here.
    */
   public final void show() {
      Snackbar snack = Snackbar.i(this.anchorView, (CharSequence) this.message, 0);
      BaseTransientBottomBar.g snackLayout = snack.i;
      Resources resources = snackLayout.getResources();
      ThreadLocal<TypedValue> cache = TypedValues.cache;
      // Colours come from fixed resource ids and are resolved with a null theme.
      int textColor = resources.getColor(2131101365, null);
      snack.h().setTextColor(textColor);
      snackLayout.setBackgroundTintList(ColorStateList.valueOf(snackLayout.getResources().getColor(2131101312, null)));
      snack.k(snackLayout.getResources().getColor(2131099673, null));
      snack.l();
      this.snackbar = snack;
   }

   public SnackbarHelper(int message, View anchorView) {
      // The text always comes from a fixed string resource; the id argument is not used.
      String text = anchorView.getContext().getString(2132018603);
      this.anchorView = anchorView;
      this.message = text;
   }
}
