package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Job helpers for collect-latest: find the job of a context, cancel a job and wait until it has stopped.
 */
object JobUtils {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job

    @JvmStatic
    suspend fun cancelAndWait(job: Job) = job.cancelAndJoin()
}
