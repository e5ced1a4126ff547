/*
 * Holds a loader and a continuation; running it calls the loader's load with null.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class MethodContinuation(
    private val loader: StringPair2.Loader,
    private val cont: Continuation<Any?>,
) {
    suspend fun run() {
        loader.load(null)
    }
}
