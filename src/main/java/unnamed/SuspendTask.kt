package unnamed

/**
 * Work that suspends until it is done; LaunchedSuspendAction runs it.
 */
interface SuspendTask {
    suspend fun execute()
}
