/*
 * Reaction picker callback that forwards the chosen reaction kind, together with the captured
 * post, to the view model's onReactionSelected. A null kind throws NullPointerException before the
 * view model is called.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReactionKindHandler implements Function1 {
   public final PostViewModel viewModel;
   public final Post post;

   public ReactionKindHandler(PostViewModel viewModel, Post post) {
      this.viewModel = viewModel;
      this.post = post;
   }

   @Override
   public final Object invoke(Object o) {
      OctopusItem.Reaction.Kind kind = (OctopusItem.Reaction.Kind)o;
      kind.getClass();
      this.viewModel.onReactionSelected(this.post, kind);
      return Unit.INSTANCE;
   }
}
