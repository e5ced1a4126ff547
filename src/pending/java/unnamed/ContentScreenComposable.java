/*
 * Stored-arguments lambda that, when invoked with a Composer, calls
 * ContentSectionsKt.ContentDetails again with the exact values captured at construction. The
 * second argument is unboxed only to require an Integer and is otherwise ignored; the captured
 * changed mask is used in its place.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentScreenComposable implements Function2 {
  public final BaseContext baseContext;
  public final JalriliaContent content;
  public final com.jalrilia.AsyncState state;
  public final ComposableLambda topContent;
  public final ComposableLambda middleContent;
  public final ComposableLambda bottomContent;
  public final ComposableLambda sideContent;
  public final ComposableLambda footerContent;
  public final int changed;

  public ContentScreenComposable(
      BaseContext baseContext,
      JalriliaContent content,
      com.jalrilia.AsyncState state,
      ComposableLambda topContent,
      ComposableLambda middleContent,
      ComposableLambda bottomContent,
      ComposableLambda sideContent,
      ComposableLambda footerContent,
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
    // The constructor's companion read is repeated on every invocation.
    JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
    Composer composer = (Composer) obj1;
    ((Integer) obj2).intValue();

    // The lowest bit is set on the captured mask before updateChangedFlags, so changed 0 becomes 1
    // and changed 6 becomes 7. The result, not the raw mask, goes to ContentDetails.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

    // The arguments keep their constructor order, with the composer and the adjusted mask last.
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
