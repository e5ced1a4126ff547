/*
 * Function2 with two roles, chosen by kind. A nonzero kind sets a float opacity on a map view item
 * through its scope's remote object. Zero is a composable body that shows ContentHolder.
 */
package unnamed;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableOrOpacityFunction implements Function2 {
   public final int kind;

   public ComposableOrOpacityFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      if(this.kind != 0) {
         MapViewItem item = (MapViewItem)first;
         float opacity = ((Float)second).floatValue();
         item.getClass();
         MapViewScope scope = item.scope;

         try {
            scope.remote.setOpacity(opacity);
         } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
         }

         return Unit.INSTANCE;
      } else {
         androidx.compose.runtime.a composer = (androidx.compose.runtime.a)first;
         int changed = ((Integer)second).intValue();
         boolean shouldExecute;
         // shouldExecute is false only when the low two bits of changed equal 2. For example,
         // changed 2 gives false and changed 3 gives true.
         if((changed & 3) != 2) {
            shouldExecute = true;
         } else {
            shouldExecute = false;
         }

         if(composer.r(changed & 1, shouldExecute)) {
            ContentHolder.show(composer, 0);
         } else {
            composer.G();
         }

         return Unit.INSTANCE;
      }
   }
}
