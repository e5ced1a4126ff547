/*
 * Restart lambda with two modes, chosen by which constructor built it: mode 0 replays
 * SportsScreens.SportsContent and mode 1 replays LaboScreen.Content. first and second hold the two
 * captured objects for that mode and are cast back when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
   public final int mode;
   public final Object first;
   public final Object second;
   /**
    * Mode 0 passes it to SportsContent as an ordinary argument, with the changed flags rebuilt
    * from 1. Mode 1 sets its lowest bit and uses the result as the changed flags for Content.
    */
   public final int flags;

   public SwitchComposableLambda(LaboScreen screen, StateHolder10 stateHolder, int flags) {
      this.mode = 1;
      this.first = screen;
      this.second = stateHolder;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int mode = this.mode;
      int flags = this.flags;
      Object second = this.second;
      Object first = this.first;
      switch (mode) {
         case 0: {
            FitnessSource source = (FitnessSource)first;
            Function0 onClick = (Function0)second;
            Composer composer = (Composer)o;
            ((Integer)o1).getClass();
            SportsScreens.SportsContent(source, flags, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         // Any mode other than 0 takes this path.
         default: {
            LaboScreen screen = (LaboScreen)first;
            StateHolder10 stateHolder = (StateHolder10)second;
            Composer composer = (Composer)o;
            ((Integer)o1).getClass();
            screen.Content(stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets mode 0, with the source as first and the click callback as second.
    */
   public SwitchComposableLambda(FitnessSource source, int flags, Function0 onClick, int unused) {
      this.mode = 0;
      this.first = source;
      this.flags = flags;
      this.second = onClick;
   }
}
