/*
 * Restart lambda holding every argument of one ComposeRenderer.render call and running that call
 * again with the composer it is handed. Fields pass through unchanged except changedFlags, which
 * gets bit 0 set and goes through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper implements Function2 {
   public final Modifier modifier;

   public final Function3 content;

   /**
    * Passed as the third render argument without any change.
    */
   public final int contentFlags;

   public final Function0 trailingIcon;

   public final boolean enabled;

   public final Function3 functionReference;

   public final long color;

   public final ComposableStyle textStyle;

   public final int changedFlags;

   /**
    * Passed to render as its last argument exactly as stored, unlike changedFlags.
    */
   public final int defaultFlags;

   public ComposeLambdaWrapper(Modifier modifier, Function3 content, int contentFlags, Function0 trailingIcon, boolean enabled, Function3 functionReference, long color, ComposableStyle textStyle, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.content = content;
      this.contentFlags = contentFlags;
      this.trailingIcon = trailingIcon;
      this.enabled = enabled;
      this.functionReference = functionReference;
      this.color = color;
      this.textStyle = textStyle;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      // For example, stored flags of 6 become 7 before updateChangedFlags; flags that already have
      // bit 0 set stay as they are.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ComposeRenderer.render(this.modifier, this.content, this.contentFlags, this.trailingIcon, this.enabled, this.functionReference, this.color, this.textStyle, composer, changed, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
