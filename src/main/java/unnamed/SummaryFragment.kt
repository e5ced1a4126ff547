package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrilia.equipment.Equipment2
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager

/**
 * The classic play manager's summary over the training: while the user has paused, the pause
 * screen (resume or finish); once the training is finished, its figures and a close button that
 * leaves the screen. The manager fills the fields before adding it.
 */
class SummaryFragment : Fragment() {
    var isPauseScreen = false
    var thumbnailUrl = ""
    var videoName = ""
    var score = 0
    /** Metres. */
    var distance = 0
    var durationSeconds = 0
    /** km/h. */
    var averageSpeed = 0f
    var calories = 0
    var trainingMode: TrainingMode? = null
    var playManager: TrainingPlayManager? = null
    var contentId: Int? = null
    var goalValue: Int? = null
    var equipmentType: Equipment2.EquipmentType2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_training_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.summary_title).setText(
            if (isPauseScreen) R.string.summary_title_paused else R.string.summary_title_finished
        )
        view.requireViewById<TextView>(R.id.summary_video_name).text = videoName
        view.requireViewById<TextView>(R.id.summary_values).text = getString(
            R.string.summary_values,
            distance / 1000f,
            durationSeconds / 60,
            durationSeconds % 60,
            averageSpeed,
            calories,
            score
        )
        val resume = view.requireViewById<Button>(R.id.summary_resume)
        val finish = view.requireViewById<Button>(R.id.summary_finish)
        val close = view.requireViewById<Button>(R.id.summary_close)
        resume.visibility = if (isPauseScreen) View.VISIBLE else View.GONE
        finish.visibility = if (isPauseScreen) View.VISIBLE else View.GONE
        close.visibility = if (isPauseScreen) View.GONE else View.VISIBLE
        resume.setOnClickListener {
            remove()
            playManager?.resumeTraining(true, false)
        }
        finish.setOnClickListener {
            // The pause screen goes first: the manager adds the finished summary only where no
            // summary stands.
            remove()
            playManager?.finishTraining(true, true)
        }
        close.setOnClickListener { requireActivity().finish() }
    }

    private fun remove() {
        parentFragmentManager.beginTransaction().remove(this).commitNow()
    }
}
