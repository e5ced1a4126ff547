/*
 * Ties a View to a coroutine scope, exposing the view and taking the scope's context as its own,
 * and runs each result handler through runScoped with a CollectLatestSuspendLambda that receives
 * the pendingJob reference.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewScopeBinding(
    private val view: View,
    private val callbackHolder: AtomicHolder,
    private val scope: CoroutineScope
) : ViewHolder, CoroutineScope {
    /**
     * The same reference is passed to every runSerialized call on this binding.
     */
    private val pendingJob = AtomicReference<ValueHolder3<Any?>?>(null)

    override suspend fun runSerialized(resultHandler: ResultHandler3) {
        CoroutineScopes.runScoped(
            CollectLatestSuspendLambda(
                ConsumerBlock(resultHandler, this),
                pendingJob,
                AwaitLambda(this),
                null
            )
        )

        Logger.log()
    }

    override fun getView(): View = view

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
