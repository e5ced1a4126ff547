/*
 * Called with no arguments, this passes the notification's second author (index 1 of getAuthors())
 * to onAuthor and returns Unit. The lookup needs at least two authors.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SecondAuthorAction implements Function0 {
   public final Function1 onAuthor;
   public final Notification notification;

   public SecondAuthorAction(Function1 onAuthor, Notification notification) {
      this.onAuthor = onAuthor;
      this.notification = notification;
   }

   @Override
   public final Object invoke() {
      Object author = this.notification.getAuthors().get(1);
      this.onAuthor.invoke(author);
      return Unit.INSTANCE;
   }
}
