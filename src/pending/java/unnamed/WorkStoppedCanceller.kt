/*
 * On completion, stores a WorkerStoppedException's reason into the future's field only while that
 * field still equals -256. It then cancels the completer without interrupting it.
 */
package unnamed

import androidx.work.impl.WorkerStoppedException

class WorkStoppedCanceller(val future: androidx.work.d, val completer: ListenableFuture<Any>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is WorkerStoppedException) {
            val reason = e.reason
            this.future.c_3.compareAndSet(-256, reason)
        }
        this.completer.cancel(false)
    }
}
