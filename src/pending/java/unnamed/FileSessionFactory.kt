/*
 * Builds a new CounterStore for each file passed in, using the captured scope's coroutine context.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class FileSessionFactory(@JvmField val scope: CoroutineScope) : Lambda<CounterStore>(1), (File) -> CounterStore {
    override fun invoke(file: File): CounterStore {
        return CounterStore(scope.coroutineContext, file)
    }
}
