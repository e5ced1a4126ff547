/*
 * Builds a TftEquipmentSetup from the host's flavor and event dispatcher, the given context and
 * the connection state, but only when the setup gate approves the host's app context.
 */
package unnamed

import android.content.Context
import com.jalrilia.MainViewModel

private class RideTrackingStartLambda(
    private val host: MainViewModel,
    private val context: Context,
    private val request: EquipmentConnectionState,
) {
    suspend fun invoke() {
        if (EquipmentSetupGate.shouldSetUp(host.appContext, null)) {
            TftEquipmentSetup(host.appContext.flavor, null, context, request, host.eventDispatcher)
        }
    }
}
