/*
 * Runs one of three actions on a stored target, chosen by kind. Kinds 0 and 1 each make a single
 * call on or through the target. Any other kind treats the target as a PrefsStringSaver and stores
 * its values list in SharedPreferences as one string under the saver's key.
 */
package unnamed;

import android.content.SharedPreferences;

import io.fenteno.views.presentation.containers.ScrollContainerView;

public final class DispatchRunnable10 implements Runnable {
   public final int kind;
   public final Object target;

   public DispatchRunnable10(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((androidx.media3.exoplayer.video.a.a) target).this$0.g.onFrameDropped();
            return;
         case 1:
            ScrollContainerView.d((ScrollContainerView) target);
            return;
         default:
            PrefsStringSaver saver = (PrefsStringSaver) target;
            // Holding the list's monitor while joining stops code that locks the same list from
            // changing it mid-iteration; commit writes synchronously on the running thread.
            synchronized (saver.values) {
               SharedPreferences.Editor editor = saver.prefs.edit();
               String key = saver.key;
               // Each value is followed by the separator, then the joined text is stored.
               StringBuilder builder = new StringBuilder();
               for (String value : saver.values) {
                  builder.append(value);
                  builder.append(saver.separator);
               }
               editor.putString(key, builder.toString()).commit();
               return;
            }
      }
   }
}
