/*
 * Base for job nodes that sit in a lock-free linked list and can be disposed. Disposing a node
 * removes it from its owning job. The node always reports itself active, has no list of its own,
 * and uses that job as its default parent.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.DisposableHandle

internal abstract class AbstractJobNode : LockFreeLinkedListNode(),  DisposableHandle,
    NodeParent {
    /**
     * Must be assigned before dispose, parent or toString is used, because reading an unset
     * lateinit property throws.
     */
    lateinit var job: ActiveJob
    override val isActive: Boolean
        get() = true
    override val list: JobNodeList?
        get() = null

    override fun dispose() = (job.removeNode(this))

    open val parent: Job
        get() = job
    abstract fun onCancelled(cause:Throwable)
    abstract fun isCancellable():Boolean
    override fun toString(): String= "${javaClass.simpleName}@${hexOf(this)}[job@${hexOf(job)}]"
}
