package unnamed

import com.jalrilia.training.JalriliaSport

/**
 * Only what the training service calls, written before the session model's manager (the pending
 * unnamed/JalriliaSessionManager.kt, helper "session") is built; that one replaces this file.
 * It keeps the last play state and sport the service passed on.
 */
class JalriliaSessionManager {
    var state: PlayState? = null
    var sport: JalriliaSport? = null

    fun onStateChanged(state: PlayState, sport: JalriliaSport) {
        this.state = state
        this.sport = sport
    }
}
