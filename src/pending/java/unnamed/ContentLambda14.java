/*
 * Calls FramedContent with a stored modifier, size and content lambda, so the same call can be
 * repeated later with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda14 implements Function2 {
   public final Modifier modifier;
   public final float size;
   public final ComposableLambda content;

   /**
    * flags is not read.
    */
   public ContentLambda14(Modifier modifier, float f, ComposableLambda content, int flags) {
      this.modifier = modifier;
      this.size = f;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any composer that is not androidx.compose.runtime.a makes this cast throw
      // ClassCastException.
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
      // The changed mask is fixed at 433. changedArg is ignored.
      int changed = RecomposeScopeImplKt.updateChangedFlags(433);
      FramedContentKt.FramedContent(this.modifier, this.size, this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
