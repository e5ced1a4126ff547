package com.cynovia.domyos

import java.util.TimerTask

/**
 * Scheduled by nothing; it only fills timeoutTimerTask until the first launch.
 */
class TimeoutTimerTask : TimerTask() {
    // Idle placeholder until a real timeout task is launched
    override fun run() {
    }
}
