/*
 * Builds a handshake that describes this device and its current user, and sends it to the socket
 * service. It first records the address in the QR code state. It then reads the socket URL from
 * the environment, the app version, a tablet flag, the configured label and pending values, the
 * user's details and the unit and map preferences. Last, it attaches the handshake to an intent
 * with the "handshake" action and starts the service.
 */
package unnamed

import android.content.Intent
import android.preference.PreferenceManager
import com.jalrilia.remotedisplay.model.json.Handshake
import com.jalrilia.remotedisplay.service.ServiceSocket
import com.jalrilia.training.user.UserObject
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import java.util.Locale

suspend fun RemoteDeviceAddViewModel.startRemoteHandshake(address: String) {
    qrCodeState.update(null, address)

    AppLogger.logger.log("RemoteDeviceAddViewModel RemoteDisplayManager called")
    val context = idProvider.context
    val p = getEnvironment()
    val deviceId = this.deviceId
    val v = savedState.stateHolder.stateFlow.value
    // With no current user in the application state, an empty UserObject supplies the name and
    // avatar.
    val user = (v as ApplicationState).userContext.currentUser ?: UserObject()
    val f = p.socketUrl

    val s = RemoteDisplayManager.getVersionName(context)
    // Boolean resource that is true on tablet-sized screens
    val z = context.resources.getBoolean(2131034121)
    val label = ConfigStore.getInstance().label
    val pending = ConfigStore.getInstance().pending
    val userName = user.getUsername()
    val avatar = user.getAvatarUrl()

    val sendHandshake = Intent(context, ServiceSocket::class.java)
    sendHandshake.putExtra("socket_url", f)
    sendHandshake.action = "handshake"

    val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    // The unit falls back to "metric" twice: here when the key is absent, and again in the
    // handshake if the stored value is null.
    val unit = mPreferences.getString("unit", "metric")
    val json_handshake = Handshake(
        host_uuid = deviceId,
        host_name = address,
        version_name = s,
        model = if (z) "tablet" else "mobile",
        user_name = userName,
        avatar_url = avatar,
        language = label,
        pending = pending,
        country_code = Locale.getDefault().country,
        unit = unit ?: "metric",
        enableOsm = mPreferences.getBoolean("is_osm", false)
    )
    sendHandshake.putExtra("json_data", json_handshake)
    RemoteDisplayManager.startSocketService(context, sendHandshake)
}
