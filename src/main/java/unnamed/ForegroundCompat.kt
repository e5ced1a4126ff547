package unnamed

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

/** Android's foreground-service calls by API level, as the training service makes them. */
object ForegroundCompat {
    /** Leaves the foreground and removes its notification (API 24 and up). */
    @JvmStatic
    fun stopForegroundAndRemove(service: Service) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }
}

/** startForeground with service types, API 29 to 33. */
object ForegroundApi29 {
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, types: Int) {
        ServiceCompat.startForeground(service, id, notification, types)
    }
}

/** startForeground with service types, API 34 and up. */
object ForegroundApi34 {
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, types: Int) {
        ServiceCompat.startForeground(service, id, notification, types)
    }
}
