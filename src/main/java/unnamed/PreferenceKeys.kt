package unnamed

/**
 * Keys of the app's shared preferences.
 */
object PreferenceKeys {
    /** The video quality chosen for playing and downloading, as DownloadQuality.value. */
    const val DOWNLOAD_QUALITY = "download_quality"
}
