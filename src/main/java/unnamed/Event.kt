package unnamed

/**
 * What the notifications screen asks of its view model (NotificationsScreenViewModel.state; in no file,
 * written from its caller, NotificationScreen): [Action] loads the notifications, the next page once a
 * page is shown; [Unaction] loads the first page again (the pull to refresh).
 */
sealed class Event {
    object Action : Event()

    object Unaction : Event()
}
