/*
 * Subclass of the recyclerview widget class k whose m and n overrides both return -1.
 */
package unnamed;

import android.content.Context;

public final class UnboundedLayoutManager extends androidx.recyclerview.widget.k {
   @Override
   public final int m() {
      return -1;
   }

   @Override
   public final int n() {
      return -1;
   }

   public UnboundedLayoutManager(Context context) {
      super(context);
   }
}
