package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.jalrilia.training.R;

public final class SnackbarHelper {
   public Snackbar snackbar;
   public final View anchorView;
   public final String message;

   /**
    * Returns false until show has run. After that the answer comes from the snackbar manager: the
    * snackbar is shown or queued.
    */
   public final boolean isShowing() {
      Snackbar current = this.snackbar;
      if (current != null) {
         return current.isShownOrQueued();
      } else {
         return false;
      }
   }

   /**
    * Each call builds a new long snackbar and replaces the stored reference.
    * The earlier snackbar isn't dismissed here.
    */
   public final void show() {
      Snackbar snack = Snackbar.make(this.anchorView, (CharSequence) this.message, Snackbar.LENGTH_LONG);
      View snackLayout = snack.getView();
      Resources resources = snackLayout.getResources();
      // Colours come from fixed resource ids and are resolved with a null theme.
      int textColor = resources.getColor(R.color.focus_icon, null);
      ((TextView) snackLayout.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(textColor);
      snackLayout.setBackgroundTintList(ColorStateList.valueOf(snackLayout.getResources().getColor(R.color.focus_background, null)));
      snack.setActionTextColor(snackLayout.getResources().getColor(R.color.colorPrimary, null));
      snack.show();
      this.snackbar = snack;
   }

   public SnackbarHelper(int message, View anchorView) {
      // The text always comes from a fixed string resource; the id argument is not used.
      String text = anchorView.getContext().getString(R.string.prevent_pause_snackbar_text);
      this.anchorView = anchorView;
      this.message = text;
   }
}
