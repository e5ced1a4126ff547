/*
 * Calls WorkoutScreens.StatsPanel again with the Function0 captured at construction when invoked
 * with a Composer and an Integer, then returns Unit. The Integer is only cast and null-checked,
 * never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper9 implements Function2
{
   public final Function0 content;
   /**
    * These are the caller's changed-flag bits, stored unchanged and merged with bit 1 only inside
    * invoke.
    */
   public final int flags;

   public ContentWrapper9(int i, Function0 content)
   {
      this.content = content;
      this.flags = i;
   }

   @Override
   public final Object invoke(Object composer, Object num)
   {
      Composer composer2 = (Composer) composer;
      ((Integer) num).getClass();
      // Setting the lowest bit before merging is required to rerun StatsPanel with the captured
      // content.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      WorkoutScreens.StatsPanel(this.content, composer2, changedFlags);
      return Unit.INSTANCE;
   }
}
