/*
 * One-argument callback that expands or collapses a comment's replies. The first call sets hasSent
 * to true and asks the view model for this comment's replies, with the result routed into
 * replyState through ReplyStateUpdater. Every call then flips toggleFlag, and the argument passed
 * to invoke is ignored.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.comment.CommentsObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentToggleAction implements Function1 {
   public final MutableState hasSent;
   public final CommentListViewModel repository;
   public final ContentType contentType;
   public final int contentId;
   public final CommentsObject comments;
   public final Integer parentId;
   public final MutableState toggleFlag;
   public final MutableState replyState;

   public CommentToggleAction(MutableState hasSent, CommentListViewModel repository, ContentType contentType, int contentId, CommentsObject comments, Integer parentId, MutableState toggleFlag, MutableState replyState) {
      this.hasSent = hasSent;
      this.repository = repository;
      this.contentType = contentType;
      this.contentId = contentId;
      this.comments = comments;
      this.parentId = parentId;
      this.toggleFlag = toggleFlag;
      this.replyState = replyState;
   }

   @Override
   public final Object invoke(Object value) {
      MutableState sent = this.hasSent;
      // Replies are requested only the first time
      if (!(Boolean) sent.getValue()) {
         // Set before fetchReplies is called, so any later call skips the fetch, even while the
         // request is still pending.
         sent.setValue(Boolean.TRUE);
         int commentId = this.comments.getId();
         ReplyStateUpdater onResult = new ReplyStateUpdater(this.replyState, 1);
         this.repository.fetchReplies(this.contentType, this.contentId, false, commentId, this.parentId, onResult);
      }

      this.toggleFlag.setValue(!(Boolean) this.toggleFlag.getValue());
      return Unit.INSTANCE;
   }
}
