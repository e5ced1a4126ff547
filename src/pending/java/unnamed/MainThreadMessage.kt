/*
 * Builds an error message naming the thread current at each call.
 */
package unnamed

internal object MainThreadMessage : () -> String {
    override fun invoke(): String =
        "Must not be called on a main thread, was called on ${ThreadChecker.threadSource.currentName()}."
}
