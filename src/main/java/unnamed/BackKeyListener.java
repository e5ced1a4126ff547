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
      // Back closes the settings when it is released, and both its press and release are consumed
      // so that the activity's own back handling does not run; other keys pass on.
      if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_UP) {
         this.handler.closeActivity();
      }

      return keyCode == 4;
   }
}
