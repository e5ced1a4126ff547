/*
 * Keys a CommentsObject by object identity rather than equals, returning its identity hash code
 * boxed as an Integer.
 */
package unnamed;

import com.jalrilia.comment.CommentsObject;

import kotlin.jvm.functions.Function1;

public final class CommentIdentityHashFunction implements Function1 {
   @Override
   public final Object invoke(Object comment) {
      CommentsObject commentsObject = (CommentsObject)comment;
      return System.identityHashCode(commentsObject);
   }
}
