/*
 * Adapter that, when called with a Composer and an Integer, runs ComposeLabelUtils.Label again
 * with the captured text resource, style, optional icons, two colors, modifier, click callback and
 * flag masks.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
  public final TextResource layoutState;
  public final TextStyle2 layoutSpec;
  /**
   * The icons are boxed Integers, so null can be passed on to Label.
   */
  public final Integer leadingIcon;
  public final Integer trailingIcon;
  /**
   * Both colors are stored as raw long values and forwarded without change.
   */
  public final long backgroundColor;
  public final long contentColor;
  public final Modifier modifier;
  public final Function0 onClick;
  /**
   * Bitmasks captured from the earlier call; only changedFlags is altered before reuse, while
   * defaultFlags is passed as is.
   */
  public final int changedFlags;
  public final int defaultFlags;

  public ComposableInvoker2(
      TextResource layoutState,
      TextStyle2 layoutSpec,
      Integer leadingIcon,
      Integer trailingIcon,
      long backgroundColor,
      long contentColor,
      Modifier modifier,
      Function0 onClick,
      int changedFlags,
      int defaultFlags
  ) {
    this.layoutState = layoutState;
    this.layoutSpec = layoutSpec;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.modifier = modifier;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // Setting the low bit before updateChangedFlags means Label never receives the stored
    // changedFlags value unchanged.
    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    ComposeLabelUtils.Label(layoutState, layoutSpec, leadingIcon, trailingIcon, backgroundColor, contentColor, modifier, onClick, composer, changed, defaultFlags);
    return Unit.INSTANCE;
  }
}
