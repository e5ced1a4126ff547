package unnamed

interface SuspendingLauncher {
    /**
     * The block is an untyped two-argument function, so callers must cast the result.
     */
    suspend fun launchWith(context: LaunchContext, block: Function2<*, *, *>): Any?
}
