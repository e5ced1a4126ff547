package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.urls
import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * The play fragment's video player is attached (run on the UI thread): the player is given the
 * training's video, its file in the quality the user prefers (else the first the backend gave), muted
 * as the sound setting says, from where a resumed training left off; the screen takes the layout of
 * the stored immersion setting around it.
 */
class PlayerReadyRunnable(private val fragment: PlayFragment) : Runnable {
    override fun run() {
        val player = fragment.player
        val activity = fragment.activity as? TrainingActivity
        val content = PlaySession.videoContent
        if (player != null && activity != null && content != null) {
            val urls = fragment.video.urls
            val preferred = VideoQualityMapper.toUrlKey(activity.getUserPreferredMediaFormat())
            val file = urls.entries.firstOrNull { it.key == preferred } ?: urls.entries.firstOrNull()
            if (file != null) {
                val muted = AppPreferences.getPreferences(activity).getBoolean(PreferenceKeys.SOUND_MUTED, false)
                player.configure(activity, content, file.value, file.key, 1f, muted, activity.playManager.resumeTime, 0)
            }
        }
        fragment.updateUiLayout(null)
    }
}
