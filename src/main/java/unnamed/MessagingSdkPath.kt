/*
 * Suspending function object that always returns the same fixed messaging SDK path.
 */
package unnamed

object MessagingSdkPath : suspend () -> String {
    override suspend fun invoke(): String = "mobile/android/sdk/messaging"
}
