/*
 * Runs a float computation inside the scope's Default-priority perform block and returns what the
 * block stored, or 0f if it never ran.
 */
package unnamed

suspend fun computeFloatOnDefault(scope: yvj, initialValue: Float, animationSpec: m90): Float {
    var result = 0f
    scope.perform(Priority.Default) { result = computeFloatValue(initialValue, animationSpec) }
    return result
}

suspend fun computeFloatOnDefaultCont(scope: yvj, durationNanos: Float): Float {
    var result = 0f
    scope.perform(Priority.Default) { result = map(durationNanos) }
    return result
}
