/*
 * Function0 that treats source according to kind. Kind 0 reads a list from a DeepLink's content
 * state, kind 1 passes a PLYSessionStorage to PLYSessionStorage.a, and any other kind logs and
 * opens a fixed upload page, using source as the Context.
 */
package unnamed;

import android.content.Context;

import io.fenteno.storage.PLYSessionStorage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiSourceSupplier implements Function0 {
   public final int kind;
   public final Object source;

   public MultiSourceSupplier(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int selected = this.kind;
      // source must have the type its kind expects, or the cast throws ClassCastException.
      Object value = this.source;
      switch(selected) {
      case 0:
         Pair pair = (Pair)((DeepLink)value).contentState.getValue();
         // A missing pair and a null second element both yield a new empty ArrayList.
         if (pair != null) {
            List list = (List)pair.second;
            if (list != null) {
               return list;
            }
         }

         return new ArrayList();
      case 1:
         return PLYSessionStorage.a((PLYSessionStorage)value);
      default:
         Context context = (Context)value;
         AppLogger.logger.info("Url is " + "https://www.app.example/browse/upload");
         AppUtils.openUrl(context, "https://www.app.example/browse/upload");
         return Unit.INSTANCE;
      }
   }
}
