/*
 * No-argument action that builds a comments-screen route for the feed's subject id, with content
 * type EVENT, navigates there through the given navigator, and returns Unit.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.feed.EventCompletedFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExportEventAction implements Function0 {
   public final EventCompletedFeed feed;
   public final Navigator navigator;

   public ExportEventAction(Navigator navigator, EventCompletedFeed feed) {
      this.navigator = navigator;
      this.feed = feed;
   }

   @Override
   public final Object invoke() {
      CommentsScreenDestination destination = CommentsScreenDestination.INSTANCE;
      // The subject id is read at each invocation and not at construction, so the route follows
      // the feed's current subject.
      RouteDirection route = CommentsScreenDestination.createRoute(this.feed.getSubject().getId(), null, ContentType.EVENT);
      Navigator.Companion.navigate(this.navigator, route, null, 6);
      return Unit.INSTANCE;
   }
}
