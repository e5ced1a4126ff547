package unnamed

// Pings the socket every nine minutes for as long as it is running.
suspend fun GamificationSocket.pingGamificationSocket() {
    while (running) {
        AppLogger.tag("MainServiceSocket")
        AppLogger.log("Ping Gamification Socket")
        // With no socket this call is skipped, but the loop keeps waiting and rechecking
        // `running`.
        socket?.send("")
        // 9 * 60 * 1000L = 540,000 ms. `running` is only rechecked after this wait, so stopping
        // can take up to nine minutes.
        CoroutineDelay.delay(9 * 60 * 1000L)
    }
}
