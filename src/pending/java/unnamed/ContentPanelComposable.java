/*
 * Composable body that forwards items, columnCount, rowCount, userContext and onClick to
 * ContentListKt.renderItems, together with a remembered ActionCallback that wraps onAction. When
 * the composer reports it may skip, the whole body is skipped.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentPanelComposable implements Function3 {
  public final List items;
  public final int columnCount;
  public final int rowCount;
  public final UserContext userContext;
  public final Function1 onClick;
  public final Function1 onAction;

  public ContentPanelComposable(
      List items,
      int columnCount,
      int rowCount,
      UserContext userContext,
      Function1 onClick,
      Function1 onAction) {
    this.items = items;
    this.columnCount = columnCount;
    this.rowCount = rowCount;
    this.userContext = userContext;
    this.onClick = onClick;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2, Object obj3) {
    MaeTransformer maeTransformer = (MaeTransformer) obj1;
    Composer composer = (Composer) obj2;
    int flags = ((Integer) obj3).intValue();

    maeTransformer.getClass();

    // Example: flags 16 gives 16 & 17 = 16, so shouldRun is false, and with flags & 1 = 0 the
    // composer may skip. Flags 0 or 17 make shouldRun true.
    boolean shouldRun = (flags & 17) != 16;
    if (composer.shouldExecute(shouldRun, flags & 1)) {

      Function1 wrapped = this.onAction;

      boolean actionChanged = composer.changed(wrapped);
      Object rememberedAction = composer.rememberedValue();

      // The wrapper is rebuilt only when onAction changed, or on the first pass while the slot
      // still holds Empty; otherwise the same ActionCallback is reused.
      if (actionChanged || rememberedAction == Composer.Companion.getEmpty()) {
        rememberedAction = new ActionCallback(wrapped);
        composer.updateRememberedValue(rememberedAction);
      }

      Function1 action = (Function1) rememberedAction;

      ContentListKt.renderItems(
          this.items,
          this.columnCount,
          this.rowCount,
          this.userContext,
          this.onClick,
          action,
          composer,
          /* flags */ 4096);

    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
