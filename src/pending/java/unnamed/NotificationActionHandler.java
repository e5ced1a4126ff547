/*
 * Handles opening one notification: it launches a NotificationOpenJob in the view model's scope,
 * then navigates by the notification's action, to post details for a post, to comment details for
 * a comment, and to comment details of the parent, with the reply's own id as the second argument,
 * for a reply.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Notification;
import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationActionHandler implements Function0 {
    public final Notification notification;
    public final NotificationsViewModel viewModel;

    public NotificationActionHandler(NotificationsViewModel notificationsViewModel, Notification notification) {
        this.viewModel = notificationsViewModel;
        this.notification = notification;
    }

    @Override
    public final Object invoke() {
        Notification notification = this.notification;
        notification.getClass();
        NotificationsViewModel notificationsViewModel = this.viewModel;
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(notificationsViewModel), null, null, new NotificationOpenJob(notificationsViewModel, notification, null), 3);
        Notification.Action action = notification.getAction();
        if (action instanceof Notification.Action.Post) {
            notificationsViewModel.navigate(new OctopusDestination.PostDetails(((Notification.Action.Post) action).getItemId(), null, false, false, OctopusDestination.Origin.SDK, false, 46, null), new RankCallbacks(1));
        } else if (action instanceof Notification.Action.Comment) {
            notificationsViewModel.navigate(new OctopusDestination.CommentDetails(((Notification.Action.Comment) action).getItemId(), null, true, false, false, 26, null), new RankCallbacks(1));
        } else if (action instanceof Notification.Action.Reply) {
            Notification.Action.Reply reply = (Notification.Action.Reply) action;
            // Unlike the post and comment cases, which pass null as the second argument, a reply
            // passes its parent id first and its own id second.
            notificationsViewModel.navigate(new OctopusDestination.CommentDetails(reply.getParentId(), reply.getItemId(), true, false, false, 24, null), new RankCallbacks(1));
        } else if (action != null) {
            Unreachable.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
