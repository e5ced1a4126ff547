/*
 * Function1 with two roles, chosen by kind. A nonzero kind marks the given ClusterItem dirty and
 * returns Unit. Zero logs a cluster click and returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClusterMarkerHandler implements Function1 {
   public final int kind;

   public ClusterMarkerHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      if(this.kind != 0) {
         ClusterItem item = (ClusterItem)value;
         item.getClass();
         item.dirty = true;
         return Unit.INSTANCE;
      } else {
         ((Cluster)value).getClass();
         Logger.logger.log("Cluster onClusterClick!");
         return Boolean.FALSE;
      }
   }
}
