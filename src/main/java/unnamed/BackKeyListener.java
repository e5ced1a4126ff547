package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
   public final PlaySettingsFragment handler;

   public BackKeyListener(PlaySettingsFragment handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      if (keyCode == 4) {
         this.handler.closeActivity();
      }

      return keyCode != 4;
   }
}
