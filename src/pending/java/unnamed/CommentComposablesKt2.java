/*
 * Renders a comment inside UiHelper.ShowOctopusUi through a composable lambda over the comment and
 * callback. It then stores a lambda with the same arguments in the b0() scope, if one is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.jvm.functions.Function0;

public final class CommentComposablesKt2 {
   public static final void commentItem(Comment comment, Function0 onMoreClick, UiModifier modifier, Composer composer, int changed) {
      androidx.compose.runtime.c restartComposer = composer.j(-1290853218);
      int dirty = changed;
      // With the caller's bits under mask 6 clear, adds 4 when restartComposer.z(comment) is true
      // and 2 otherwise; onMoreClick gets 32 or 16 the same way.
      if ((changed & 6) == 0) {
         byte commentFlag;
         if (restartComposer.z(comment)) {
            commentFlag = 4;
         } else {
            commentFlag = 2;
         }

         dirty |= commentFlag;
      }

      if ((changed & 48) == 0) {
         byte clickFlag;
         if (restartComposer.z(onMoreClick)) {
            clickFlag = 32;
         } else {
            clickFlag = 16;
         }

         dirty |= clickFlag;
      }

      dirty |= 384;
      // Skips the body, calling G(), only when the masked flags equal 146 and k() is true; for
      // example, bits 2 and 16 plus 384 give 402, which masks to 146.
      if ((dirty & 147) != 146 || !restartComposer.k()) {
         UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(349308101, new CommentItemComposableFunction(comment, onMoreClick), restartComposer), restartComposer, 6);
         modifier = UiModifier.Companion.INSTANCE;
      } else {
         restartComposer.G();
      }

      androidx.compose.runtime.f scope = restartComposer.b0();
      if (scope != null) {
         // Captures the caller's original changed value rather than dirty, along with the modifier
         // as reassigned above.
         scope.d = new CommentListItemComposableFunction(comment, onMoreClick, modifier, changed);
      }

   }
}
