package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrilia.equipment.Equipment2
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.PlaybackCallbacks
import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment

/**
 * The classic play activity's signage screen (its map mode, and the training whose video a remote
 * display's signage shows): the time trained, and the equipment's target level with its up and down
 * buttons, shown when the level is touched. The activity starts it by class name; written from the
 * activity and the listeners that name it (ToggleClickListener, SpeedStepClickListener,
 * ViewClickHandler, TextViewsUpdater).
 */
class SignageTrainingFragment2 : TrainingFragment(), PlaybackCallbacks {

    lateinit var binding: SignageTraining2Binding

    /** The equipment trained on; null when none is connected. */
    @JvmField
    var equipment: Equipment2? = null

    val handler = Handler(Looper.getMainLooper())

    /** Shows the time trained once a second while the screen is started. */
    private val clockTask = object : Runnable {
        override fun run() {
            TextViewsUpdater(this@SignageTrainingFragment2, playManager.elapsedMillis / 1000L).run()
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SignageTraining2Binding.inflate(inflater, container, false)
        equipment = deviceManager.primaryEquipment
        binding.increaseButton.setOnClickListener(ToggleClickListener(binding.increaseButton, this))
        binding.decreaseButton.setOnClickListener(SpeedStepClickListener(this))
        binding.targetLevelLabel.setOnClickListener { setExpanded(true) }
        binding.root.setOnClickListener(ViewClickHandler(this))
        onResistanceChanged()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        handler.post(clockTask)
    }

    override fun onStop() {
        handler.removeCallbacks(clockTask)
        super.onStop()
    }

    /** Shows or hides the level's up and down buttons. */
    fun setExpanded(expanded: Boolean) {
        binding.levelControls.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /** Steps the equipment's level by [step] (up when positive), as the play screen's resistance panel does. */
    fun applyResistanceStep(step: Float) {
        if (equipment == null) return
        when {
            step > 0f -> deviceManager.increaseResistance()
            step < 0f -> deviceManager.decreaseResistance()
        }
        onResistanceChanged()
    }

    /** Shows the equipment's level after a change (its offset from the content's level). */
    fun onResistanceChanged() {
        binding.targetLevelLabel.text = equipment?.levelOffset?.toString() ?: "--"
    }

    override fun onStateChanged(newState: PlayState?) {}
    override fun onSessionStart() {}
    override fun onSessionStop() {}
    override fun onPaused() {}
    override fun onReady() {}
    override fun onRoundChanged(round: Int) {}
    override fun onProgress(progress: Int) {}
    override fun onResumeRequested() {}
    override fun onStopRequested() {}
    override fun onMessageChanged(message: PlayMessageHelper.PlayMessage?) {}
    override fun onVisibilityChanged2(visible: Boolean) {}
    override fun onLobbyEntered() {}
    override fun onRetry() {}
}
