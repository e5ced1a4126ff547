package unnamed

/** A notification of the user's feed as me/notifications lists it; no built caller reads one of its members yet. */
class NotificationModel
