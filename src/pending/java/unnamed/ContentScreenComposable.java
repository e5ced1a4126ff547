package unnamed;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ContentDetails again with the arguments captured at construction, adding the Composer it
 * is given and its own change flags.
 */
public final class ContentScreenComposable implements Function2 {
  public final BaseContext baseContext;
  public final JalriliaContent content;
  public final com.jalrilia.AsyncState state;
  public final ComposableContent4 topContent;
  public final ComposableContent4 middleContent;
  public final ComposableContent4 bottomContent;
  public final ComposableContent4 sideContent;
  public final ComposableContent4 footerContent;
  public final int changed;

  public ContentScreenComposable(
      BaseContext baseContext,
      JalriliaContent content,
      com.jalrilia.AsyncState state,
      ComposableContent4 topContent,
      ComposableContent4 middleContent,
      ComposableContent4 bottomContent,
      ComposableContent4 sideContent,
      ComposableContent4 footerContent,
      int changed) {
    // Reading the companion makes sure JalriliaContentCategory is initialized.
    JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
    this.baseContext = baseContext;
    this.content = content;
    this.state = state;
    this.topContent = topContent;
    this.middleContent = middleContent;
    this.bottomContent = bottomContent;
    this.sideContent = sideContent;
    this.footerContent = footerContent;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2) {
    // As in the constructor, the companion read only forces class initialization; the value is
    // unused.
    JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
    Composer composer = (Composer) obj1;
    ((Integer) obj2).intValue();

    // Bit 0 is set on a copy of the stored changed value. The field itself never changes, so every
    // call starts from the same flags.
    int $changed = ComposerUtils.updateChangedFlags(changed | 1);

    ContentSectionsKt.ContentDetails(
        baseContext,
        content,
        state,
        topContent,
        middleContent,
        bottomContent,
        sideContent,
        footerContent,
        composer,
        $changed);

    return Unit.INSTANCE;
  }
}
