/*
 * Toggles a shared mute flag on click, saves it under "mute_all" in the app preferences, applies
 * it to the play manager and swaps the clicked view's image to match.
 */
package unnamed

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.edit
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager
import kotlin.jvm.internal.Ref

class MuteToggleClickListener2(
    private val muted: Ref.BooleanRef,
    private val button: ImageButton,
    private val player: TrainingPlayManager,
    messageHelper: PlayMessageHelper,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The flag is flipped first so the saved preference, the player and the icon all use the
        // new value.
        muted.element = !muted.element
        val prefs = AppPreferences.getPreferences(button.context)
        prefs.edit { putBoolean("mute_all", muted.element) }
        player.setMuteAll(muted.element)
        (view as ImageView).setImageResource(if (muted.element) R.drawable.ic_music_not_playing_blue else R.drawable.ic_music_playing_blue)
    }
}
