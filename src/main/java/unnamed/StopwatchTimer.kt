package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * StopwatchTimer — 秒表，通过 [ticks] 每秒输出已过去的毫秒数
 */
class StopwatchTimer {
    /**
     * replay = 1 lets a late collector get the last tick at once.
     */
    val ticks = MutableSharedFlow<Long>(replay = 1)
    val state = MutableStateFlow(PlayState.STOP)
    var job: Job? = null
    var elapsedMs = 0L
    var startTime = 0L
    var pausedElapsed = 0L
    var restored = false
    var savedStart = 0L

    /*
     * The multiplayer room's clock (MultiplayerViewModel): once the room has answered the handshake
     * the timer follows the room's elapsed time (milliseconds, as the room's broadcast gives it; the last one
     * reported in `elapsed`).
     */
    var isSynced = false
    var elapsed = 0L

    /** Sets the running timer to the room's elapsed time, in milliseconds, and ticks it at once. */
    suspend fun syncTo(millis: Long) {
        startTime = System.currentTimeMillis() - millis
        elapsedMs = millis
        ticks.emit(elapsedMs)
    }

    fun pause() {
        if (state.value != PlayState.STARTED) return
        state.value = PlayState.PAUSED_BY_USER
        pausedElapsed = System.currentTimeMillis() - startTime
    }

    fun start() {
        if (state.value == PlayState.STARTED) return
        state.value = PlayState.STARTED
        // After a restore, savedStart is treated as elapsed time. Otherwise pausedElapsed is
        // subtracted, so a resumed run continues from the paused total.
        startTime = if (restored && savedStart > 0) {
            System.currentTimeMillis() - savedStart
        } else {
            val now = System.currentTimeMillis()
            if (pausedElapsed > 0) now - pausedElapsed else now
        }
        job?.cancel()
        // When restored, the old job is cancelled above and no new loop starts, so no ticks
        // follow.
        if (!restored) {
            job = CoroutineScopes.toCoroutineScope(Dispatchers.IO).launch {
                while (state.value != PlayState.STOP) {
                    // While paused, the loop still emits the last elapsed value every second.
                    val ms = if (state.value == PlayState.STARTED) {
                        (System.currentTimeMillis() - startTime).also {
                            elapsedMs = it
                        }
                    } else {
                        elapsedMs
                    }
                    ticks.emit(ms)
                    delay(1.seconds)
                }
            }
        }
    }

    fun reset() {
        state.value = PlayState.STOP
        job?.cancel()
        pausedElapsed = 0L
        // The zero is emitted in its own coroutine because emit suspends and reset does not.
        CoroutineScopes.toCoroutineScope(Dispatchers.IO).launch { ticks.emit(0L) }
    }
}
