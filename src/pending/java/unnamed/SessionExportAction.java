/*
 * Click action that navigates to the comments screen for the captured training session, building
 * the route from the session's activity id and id together with ContentType.TRAINING_SESSION.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionExportAction implements Function0 {

   public final Navigator exporter;
   public final Session session;

   public SessionExportAction(Navigator navigator, Session session) {
      this.exporter = navigator;
      this.session = session;
   }

   @Override
   public final Object invoke() {
      CommentsScreenDestination destination = CommentsScreenDestination.INSTANCE;
      Session session = this.session;
      // The route is rebuilt on every invocation from the session held since construction.
      RouteDirection directions = CommentsScreenDestination.createRoute(
          session.getActivityId(), session.getId(), ContentType.TRAINING_SESSION);
      Navigator.Companion.navigate(this.exporter, directions, null, 6);
      return Unit.INSTANCE;
   }

}
