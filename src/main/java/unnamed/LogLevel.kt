package unnamed

/** How severe a logged message is, least to most; the app logger has one call per level. */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
