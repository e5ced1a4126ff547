package unnamed

class PlayerProgressLambda(
    private val config: TimerResult2
) {
    suspend fun run(scope: ActionSource2): TimerResult2 {
        // Fails fast when the view configuration is missing
        scope.viewConfiguration
        // Keeps awaiting chunks until one arrives at least 40 ms after config's uptime. Earlier
        // chunks are discarded.
        val deadlineMs = config.uptimeMillis + 40L
        var chunk: TimerResult2
        do {
            chunk = CoroutineLauncher2.awaitNext(scope)
        } while (chunk.uptimeMillis < deadlineMs)
        return chunk
    }
}
