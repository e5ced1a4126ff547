/*
 * The three outcomes of an intercept: success, failure, or not handled.
 */
package io.fenteno.ext

enum class PLYInterceptResult {
    SUCCESS,
    FAILED,
    NOT_HANDLED
}
