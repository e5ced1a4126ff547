package io.fenteno.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A scope of the SDK whose coroutines run under [job] in the background, their failures logged.
 */
interface PLYCoroutineScope : CoroutineScope {
    val job: Job

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default + coroutinesExceptionHandler
}

/**
 * The SDK's own scope: a failing coroutine neither cancels the others nor crashes the app.
 */
val fentenoScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + coroutinesExceptionHandler)
