/*
 * Holds a suspend lambda that returns the JSON media type string on every call.
 */
package unnamed

internal val JsonMediaType: suspend () -> String = { "application/json" }
