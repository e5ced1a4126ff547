/*
 * Function1 with three modes: mode 0 picks a navigation transition for a back-stack entry, mode 1
 * rethrows its input as a RemoteRepositoryException, and any other mode returns the input
 * unchanged. Every throwable raised inside, including cast failures, goes through sneakyThrow, so
 * checked exceptions escape without being declared.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class OctopusRetryCheck implements Function1 {
   public final int mode;

   public OctopusRetryCheck(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         switch(this.mode) {
         case 0:
            NavBackStackEntry entry = (NavBackStackEntry)input;
            entry.getClass();
            com.dalnoren.sdk.ui.n.d.Companion.getClass();
            List firstDestinations = com.dalnoren.sdk.ui.n.d.f;
            com.dalnoren.sdk.ui.n.b.Companion.getClass();
            // Destination classes from both lists are checked in order; the first whose route id
            // equals the target state's destination id ends the loop with a fade, while an empty
            // list or running out of classes falls back to entry.transition with the same delayed
            // spec.
            ArrayList destinations = CollectionUtils.plus(com.dalnoren.sdk.ui.n.b.f, firstDestinations);
            if (!destinations.isEmpty()) {
               Iterator iterator = destinations.iterator();

               KClass destinationClass;
               NavigationState state;
               do {
                  if (!iterator.hasNext()) {
                     return entry.transition(0, Factories.createDelayed(0, 0, null, 7), IntValueLambda.INSTANCE);
                  }

                  destinationClass = (KClass)iterator.next();
                  int flags = NavigationState.flags;
                  state = ((NavEntryArgs)entry.getTargetState()).state;
                  state.getClass();
                  destinationClass.getClass();
               } while(RouteBuilder.routeId(ClassUtils.lookup(destinationClass)) != state.destination.id);

               return ComposeStateFactory.fade(Factories.createDelayed(0, 0, null, 7), 2);
            }

            return entry.transition(0, Factories.createDelayed(0, 0, null, 7), IntValueLambda.INSTANCE);
         case 1:
            // A non-RemoteRepositoryException input fails the cast with ClassCastException; either
            // throwable is caught below and rethrown through sneakyThrow.
            throw (RemoteRepositoryException)input;
         default:
            return input;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
