package com.jalrilia.testing

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/**
 * The tests' one wait: runs Robolectric's main looper, [step] ms of its clock a round (0: only what is due),
 * and lets the other threads answer between rounds, until [value] gives something other than null or false;
 * fails with [what] after [seconds] of real time (long enough for a loaded machine).
 */
fun <T : Any> until(what: String = "the condition", seconds: Long = 30, step: Long = 0, value: () -> T?): T {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
    while (true) {
        value()?.takeIf { it != false }?.let { return it }
        if (System.nanoTime() > deadline) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}
