/*
 * Settings entry that holds video quality choices and their click handler. equals, hashCode and
 * toString all cover both fields, and the bb9 given to the constructor is held in a v89-typed
 * property.
 */
package unnamed

class VideoQualityItem(
    videoQualities: bb9<List<QualityStatePair>>,
    val onVideoQualityClicked: QualitySelectionHandler
) : SettingsItem() {
    val videoQualities: v89<List<QualityStatePair>> = videoQualities

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoQualityItem) return false
        return videoQualities == other.videoQualities && onVideoQualityClicked == other.onVideoQualityClicked
    }

    override fun hashCode(): Int = onVideoQualityClicked.hashCode() + videoQualities.hashCode() * 31

    override fun toString(): String =
        "Video(videoQualities=$videoQualities, onVideoQualityClicked=$onVideoQualityClicked)"
}
