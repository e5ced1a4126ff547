/*
 * Logs the receiver at the given level, followed by a help link tagged with the package name and
 * platform.
 */
package io.fenteno.ext

import io.fenteno.common.toUri
import io.fenteno.managers.PLYManager

internal fun String.toLog(url: String, logLevel: LogLevel) {
    val url = url.toUri(
        "apid" to PLYManager.safeContext?.packageName,
        "pn" to "ANDROID"
    ) ?: url

    PLYLogger.log("$this\nLearn more at: $url", level = logLevel)
}
