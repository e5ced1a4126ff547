/*
 * Passes the stored request to send on the screen's c_3, suspending until it returns.
 */
package unnamed

import zendesk.messaging.android.internal.messagingscreen.g

class TriggerLambda(
    private val screen: g,
    private val request: ScreenEffect,
) {

    suspend fun run() {
        screen.c_3.send(request)
    }
}
