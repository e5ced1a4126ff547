package unnamed

import android.view.View

/**
 * A click on one of the workout screen's panels, by kind: kind 1 (the fifth button) shows the global
 * difficulty buttons (first and third) in place of the target buttons; the sixth button
 * (SixthButtonListener) goes back. Other screens pass themselves with their own kinds (the play
 * fragment's kind 1 is not the workout screen's); no file gives those.
 */
class IndexedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1 && target is WorkoutTrainingFragment) {
            target.setSpeedControlsVisible(true)
        }
    }
}
