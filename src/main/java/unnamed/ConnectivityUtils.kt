package unnamed

import android.content.Context

/**
 * The older code's static way to the installation's device id (the old remote display manager sends
 * it to the middleware): the id SessionProvider2 keeps in the app's preferences, which the current
 * code (BaseActivity's deviceIdentifierRepository) gives the same device.
 */
object ConnectivityUtils {
    @JvmStatic
    fun getDeviceId(context: Context): String =
        SessionProvider2(context, AppPreferences.getPreferences(context)).getDeviceId()
}
