/*
 * Suspending block that ignores its coroutine scope and sets the given Compose state flag to true.
 */
package unnamed

class SetTrueLambda(private val flag: androidx.compose.runtime.MutableState<Boolean>): suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutine: kotlinx.coroutines.CoroutineScope): Unit {
        flag.value = true
    }
}
