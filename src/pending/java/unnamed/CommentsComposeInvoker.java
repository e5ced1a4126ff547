/*
 * Adapter that, when called with a Composer and an Integer, runs the CommentItem composable again
 * with the modifier, comments, action callback and flag masks it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.comment.CommentsObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsComposeInvoker implements Function2 {
  public final Modifier modifier;
  public final CommentsObject comments;
  public final Function1 onAction;
  public final int changedFlags;
  public final int defaultFlags;

  public CommentsComposeInvoker(
      Modifier modifier,
      CommentsObject comments,
      Function1 onAction,
      int changedFlags,
      int defaultFlags
  ) {
    this.modifier = modifier;
    this.comments = comments;
    this.onAction = onAction;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // The low bit is ORed into the stored changed mask before updateChangedFlags adjusts it for
    // this repeated call; defaultFlags passes through unchanged.
    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    CommentComposablesKt.CommentItem(modifier, comments, onAction, composer, changed, defaultFlags);
    return Unit.INSTANCE;
  }
}
