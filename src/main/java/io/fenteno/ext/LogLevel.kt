package io.fenteno.ext

/**
 * Levels of the SDK's log, least to most severe; the builder's level hides the ones below it.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6)
}
