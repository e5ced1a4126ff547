package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import com.jalrilia.trainingapps.helper.activity.play.PlaySession

/**
 * The training's start once its loading screen has loaded the session's stages (posted by
 * TrainingSplashscreenActivity.startTrainingFlow): the classic play activity opens on the session's
 * mode, given as the launcher gives it ("training_mode"), and the loading screen closes. [kind] is
 * the case of the first commit's merged runnable: 1, the loading screen's start, is the only one any
 * file names. [preferences] are the app's preferences the loading screen hands on; no file says what
 * of them the start reads.
 */
class DelayedStart(
    private val kind: Int,
    private val activity: Activity,
    private val preferences: SharedPreferences,
) : Runnable {
    override fun run() {
        if (kind != 1 || activity.isFinishing) return
        val intent = Intent().setClassName(activity, "com.jalrilia.trainingapps.helper.activity.play.TrainingActivity")
        intent.putExtra("training_mode", PlaySession.trainingMode)
        activity.startActivity(intent)
        activity.finish()
    }
}
