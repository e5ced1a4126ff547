/*
 * Two-argument composable lambda whose behaviour is chosen by kind: kind 0, set by the
 * FlowVisibility constructor, renders the splash logo, and kind 1, set by the UserRecords
 * constructor, renders the animated training content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda10 implements Function2 {
   public final int kind;
   public final Object content;

   public ComposeContentLambda10(UserRecords records) {
      this.kind = 1;
      this.content = records;
   }

   public ComposeContentLambda10(FlowVisibility visibility, int index) {
      this.kind = 0;
      this.content = visibility;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object content = this.content;
      switch (kind) {
      case 0:
         FlowVisibility visibility = (FlowVisibility)content;
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         SportSelectorContent.SplashLogo(visibility, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      default:
         UserRecords records = (UserRecords)content;
         Composer recordsComposer = (Composer)first;
         int flags = (Integer)second;
         // The first argument is false only when the low two flag bits are exactly 2, e.g. flags 2
         // gives false and lets the composer skip the body, while flags 0 or 3 gives true.
         if (recordsComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AnimatedTimeTextKt.AnimatedTrainingContent(records, recordsComposer, 0);
         } else {
            recordsComposer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }
}
