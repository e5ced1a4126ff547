/*
 * Defers a mapping: each invoke calls CommentMapper.fromDraftType on the stored draft type and
 * returns the result.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.jvm.functions.Function0;

public final class DraftTypeSupplier implements Function0 {
   public final Post.Draft.Type draftType;

   public DraftTypeSupplier(Post.Draft.Type draftType) {
      this.draftType = draftType;
   }

   @Override
   public final Object invoke() {
      return CommentMapper.fromDraftType(this.draftType);
   }
}
