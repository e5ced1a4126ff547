package unnamed

/**
 * Keys of the app's shared preferences.
 */
object PreferenceKeys {
    /** The video quality chosen for playing and downloading, as DownloadQuality.value. */
    const val DOWNLOAD_QUALITY = "download_quality"

    /** Whether the training's sound is muted (the remote display is told so; RemoteDisplayDelegate). */
    const val SOUND_MUTED = "sound_muted"

    /** Whether the classic play screen's ranking panel was left expanded (RankFragment, its title's RankClickListener). */
    const val RANK_PANEL = "rank_panel"
}
