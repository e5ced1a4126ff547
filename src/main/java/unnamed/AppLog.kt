package unnamed

/** The app's log under the name its view models and repositories call it by. */
typealias AppLog = AppLogger
