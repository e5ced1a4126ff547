/*
 * The outer invoke hands viewLifecycleOwner, the STARTED state and a LifecycleStateCollector to
 * v1j.b. That collector builds and drains the repository flow on each pass.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle

// Collects the repository pipeline each time the view lifecycle reaches STARTED.
internal class ViewLifecycleCollector(private val owner: AttachmentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = owner.viewLifecycleOwner
        val minState = Lifecycle.Event.b.STARTED
        val repeatedOnLifecycleBlock = LifecycleStateCollector(owner)
        v1j.b(
            viewLifecycleOwner,
            minState,
            repeatedOnLifecycleBlock,
        )
    }

    inner class LifecycleStateCollector(private val owner: AttachmentFragment) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // With no component, this pass ends without building or collecting anything.
            val holder = owner.component ?: return

            val repo = holder.repository

            // The flow is rebuilt on every pass. RepoSourceBlock sits innermost, wrapped in turn
            // by the inner, middle and outer handlers and then IndexedSuspendLambda(3).
            val flow1 =
                t99(
                    q99(
                        r99(
                            w99(
                                mlj<Any?>(RepoSourceBlock(repo, null)),
                                RepoInnerHandler(repo, null),
                            ),
                            RepoMiddleHandler(repo, null),
                        ),
                        RepoOuterHandler(repo, null),
                    ),
                    IndexedSuspendLambda(3, null),
                )

            // Literal no-op collector object
            object : FlowCollector<Any?> {
                // Values are discarded, so collection exists only to run the pipeline's side
                // effects.
                override suspend fun emit(value: Any?) {
                    // Do nothing
                }
            }.let { collector ->
                flow1.collect(collector)
            }
        }
    }
}
