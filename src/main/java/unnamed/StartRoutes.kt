package unnamed

/** Route of the announcement screen that the start opens while an announcement is running. */
const val ROUT_TOP_ANN = "top_announcement_screen"
