package unnamed

/** The feedback a user sends about the app (me/feedback); no built caller reads one of its members yet. */
class FeedbackModel
