/*
 * Describes the app and device for session logging. Only appId and androidAppInfo are stored.
 * Device model, OS release, SDK version and log environment are read from Build and from constants
 * each time equality, hashing or text is computed. On construction, the init block passes appId,
 * model and release to ArgumentChecks4.checkValues.
 */
package unnamed

import android.os.Build

class ApplicationInfo3(
    @JvmField val appId: String,
    @JvmField val androidAppInfo: AndroidAppInfo,
) {

    init {
        ArgumentChecks4.checkValues(appId, Build.MODEL, Build.VERSION.RELEASE)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ApplicationInfo3) {
                // Model and release come from Build for both sides, so within one process only
                // appId and androidAppInfo can make two instances differ.
                if (appId == other.appId) {
                    val model = Build.MODEL
                    if (model == model) {
                        val release = Build.VERSION.RELEASE
                        if (release == release && androidAppInfo == other.androidAppInfo) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val appIdHash = appId.hashCode() * 31
        val deviceHash = StringHash.mix(
            ((Build.MODEL.hashCode() + appIdHash) * 31 + 47595000) * 31,
            31,
            Build.VERSION.RELEASE,
        )
        val environmentHash = (SessionLogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + deviceHash) * 31
        return androidAppInfo.hashCode() + environmentHash
    }

    override fun toString(): String {
        return "ApplicationInfo(appId=" + appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=2.1.1, osVersion=" +
            Build.VERSION.RELEASE + ", logEnvironment=" + SessionLogEnvironment.LOG_ENVIRONMENT_PROD +
            ", androidAppInfo=" + androidAppInfo + ")"
    }
}
