package unnamed

/** The app-wide hub of notification events that the app component hands out as one instance. */
class EventHub
