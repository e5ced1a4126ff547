/*
 * Restart lambda for a Compose Button call. It captures every argument of ButtonComposables.Button
 * together with the caller's changed and default flags. When the composer invokes it with a
 * Composer, it calls Button again with exactly those values. The second invoke argument is cast to
 * Integer and null-checked, but its value is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeBindingLambda implements Function2 {
	public final Function0 onClick;
	   public final Modifier modifier;
	   public final boolean enabled;
	   public final ElevationSpec elevation;
	   public final ShapeSpec shape;
	   public final TimelineFactory colors;
	   public final ButtonColors3 textStyle;
	   public final int changed;
	   public final EdgeInsets2 border;
	   public final int defaultFlags;
	   public final Function3 content;
	   /**
	    * The parameter order matches the Button call in invoke, not the order in which the fields
	    * are declared; changed and defaultFlags come last.
	    */
	   public ComposeBindingLambda(Function0 onClick, Modifier modifier, boolean enabled, TimelineFactory colors, ShapeSpec shape, EdgeInsets2 border, ElevationSpec elevation, ButtonColors3 textStyle, Function3 content, int changed, int defaultFlags) {
		   this.onClick=onClick;
	      this.modifier = modifier;
	      this.enabled = enabled;
	      this.colors = colors;
	      this.shape = shape;
	      this.border = border;
	      this.elevation = elevation;
	      this.textStyle = textStyle;
	      this.content = content;
	      this.changed = changed;
	      this.defaultFlags = defaultFlags;
	   }

	   @Override
	   public final Object invoke(Object composerArg, Object changedArg) {
	      Composer localComposer = (Composer) composerArg;
	      ((Integer) changedArg).getClass();
	      // Bit 0 is set before the stored flags go through updateChangedFlags; for example, a
	      // stored 6 becomes 7.
	      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);

	      int defaultFlags = this.defaultFlags;
	      Function3 content = this.content;
	      ButtonColors3 textStyle = this.textStyle;
	      ElevationSpec elevation = this.elevation;
	      EdgeInsets2 border = this.border;
	      ShapeSpec shape = this.shape;
	      TimelineFactory colors = this.colors;
	      boolean enabled = this.enabled;
	      Modifier buttonDirective = this.modifier;
	      Function0 onClick = this.onClick;

	      // defaultFlags is passed on unchanged, so the restarted call sees the same default mask
	      // as the first one.
	      ButtonComposables.Button(onClick, buttonDirective, enabled, colors, shape, border, elevation, textStyle, content, localComposer, changed, defaultFlags);
	      return Unit.INSTANCE;
	   }
}
