/*
 * Adapts a ComposableLambda to a two-argument function that either runs the content with 0 or
 * skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentWrapper5 implements Function2 {
   public final ComposableLambda content;

   public ContentWrapper5(ComposableLambda content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // With changed = 2 and a skipping composer, the group is skipped. Any other low two bits,
      // such as 0 or 3, force the content to run.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         Integer zero = 0;
         this.content.invoke(composer, zero);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
