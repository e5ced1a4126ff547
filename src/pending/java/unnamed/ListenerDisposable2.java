/*
 * On dispose, releases each Navigator in the list held by registrations at that moment, through
 * the owner's navigator state.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ListenerDisposable2 implements Disposable2 {
    public final MutableState registrations;
    public final ComposeNavigator owner;

    public ListenerDisposable2(MutableState registrations, ComposeNavigator owner) {
        this.registrations = registrations;
        this.owner = owner;
    }



    @Override
   public void dispose() {
      for (Navigator entry : (List<Navigator>)this.registrations.getValue()) {
         this.owner.getState().release(entry);
      }
   }
}
