/*
 * Key callback that runs onLeftPressed when the D-pad left key arrives and the handler was built
 * with enabled true; it returns Boolean.FALSE for every event.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LeftKeyHandler implements Function1 {

   public final boolean enabled;
   public final Function0<Unit> onLeftPressed;


   public LeftKeyHandler(Function0 onLeftPressed, boolean enabled) {
      this.enabled = enabled;
      this.onLeftPressed = onLeftPressed;
   }

   @Override
   public final Object invoke(Object keyEventValue) {
      // The argument must be a KeyEventValue, otherwise the cast throws ClassCastException.
      KeyEvent event = ((KeyEventValue) keyEventValue).getKeyEvent();
      event.getClass();
      // 21 is the D-pad left key code
      if (event.getKeyCode() == 21 && this.enabled) {
         this.onLeftPressed.invoke();
      }

      return Boolean.FALSE;
   }

}
