/*
 * Recomposition lambda that calls FeedCards.showUpperCaseLabel for the captured title with the
 * composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleComposable2 implements Function2 {
   public final String title;

   public TitleComposable2(String title, int unused) {
      this.title = title;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Integer)o1).getClass();
      // The changed flags are rebuilt from 1 on every call. The Integer argument is only checked
      // for null and otherwise ignored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      String title = this.title;
      FeedCards.showUpperCaseLabel(title, composer, flags);
      return Unit.INSTANCE;
   }
}
