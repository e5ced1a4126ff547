package unnamed

import kotlinx.coroutines.Job

/**
 * Holds the job currently running for its owner; ClearJobRunnable clears it.
 */
open class JobHost {
    @JvmField
    var job: Job? = null
}
