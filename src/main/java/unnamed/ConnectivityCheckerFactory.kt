package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import coil3.network.ConnectivityChecker

/**
 * Factory implementation that creates the appropriate ConnectivityChecker instance.
 *
 * This factory implements the [Function1] interface to create connectivity checkers
 * based on the Android API level and available permissions, with a fallback
 * when network permissions are not available.
 *
 * The factory follows these rules:
 * 1. Check if ConnectivityManager is available
 * 2. Verify ACCESS_NETWORK_STATE permission is granted
 * 3. Select appropriate implementation based on API level
 * 4. Return the fallback implementation otherwise
 *
 * @see [ConnectivityChecker] for the interface
 * @see [NetworkCapabilityChecker] for API 24+ implementation
 * @see [LegacyConnectivityChecker] for the implementation below API 24
 * @see [FallbackConnectivityChecker] for fallback implementation
 */
object ConnectivityCheckerFactory : Function1<Context, ConnectivityChecker> {

    /**
     * Creates a ConnectivityChecker instance based on system capabilities.
     *
     * This method checks:
     * - Whether ConnectivityManager is available
     * - Whether the app has ACCESS_NETWORK_STATE permission
     * - The current Android API level
     *
     * Based on these conditions, it returns:
     * - NetworkCapabilityChecker for API 24+
     * - LegacyConnectivityChecker for API 23 and below
     * - The fallback implementation if permissions or services are unavailable,
     *   or if creating a checker fails
     *
     * @param context The context for accessing system services
     * @return An appropriate ConnectivityChecker implementation
     */
    override fun invoke(context: Context): ConnectivityChecker {
        // Using the application context keeps the checker from holding a shorter-lived context
        // such as an Activity.
        val appContext = context.applicationContext
        // getSystemService can return null, for example when the service is unavailable.
        val connectivityManager = appContext.getSystemService(ConnectivityManager::class.java)

        // Check if we have the necessary service and permission
        if (connectivityManager != null &&
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Any exception from building a checker falls back below instead of failing the
            // caller.
            try {
                // Choose implementation based on API level
                return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    NetworkCapabilityChecker(connectivityManager)
                } else {
                    LegacyConnectivityChecker(connectivityManager)
                }
            } catch (ignored: Exception) {
                // Fall through to the fallback implementation if any error occurs
            }
        }
        // Reached when the service is missing, the permission is denied, or building a checker
        // threw.
        return FallbackConnectivityChecker
    }
}
