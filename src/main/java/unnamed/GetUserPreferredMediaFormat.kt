package unnamed

import android.content.SharedPreferences

/**
 * The video quality the user prefers, as the settings store it under PreferenceKeys.DOWNLOAD_QUALITY;
 * DownloadQuality.DEFAULT while none is stored.
 */
class GetUserPreferredMediaFormat(private val preferences: SharedPreferences) {
    operator fun invoke(): DownloadQuality {
        val stored = preferences.getString(PreferenceKeys.DOWNLOAD_QUALITY, null)
            ?: return DownloadQuality.DEFAULT
        return DownloadQuality.fromValue(stored)
    }
}
