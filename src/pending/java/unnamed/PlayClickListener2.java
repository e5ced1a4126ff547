/*
 * On a click, clears the fragment's pendingClick flag and then calls refresh only if the fragment
 * is not busy; the flag is cleared either way.
 */
package unnamed;

import android.view.View;

import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment;

public final class PlayClickListener2 implements View.OnClickListener {
   public final BasePlayFragment fragment;

   public PlayClickListener2(BasePlayFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      BasePlayFragment fragment = this.fragment;
      fragment.pendingClick = false;
      if (!fragment.busy) {
         fragment.refresh();
      }
   }
}
