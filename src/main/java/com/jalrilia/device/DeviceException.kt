/*
 * Exception whose message always starts with "[RegisterDevice] "; the no-argument form yields
 * "[RegisterDevice] null".
 */
package com.jalrilia.device

class DeviceException(
    unhandledMessage: String?,
    cause: Throwable?,
) : Exception(
    "[RegisterDevice] ".plus(unhandledMessage),
    cause,
) {
    constructor() : this(null, null)
}
