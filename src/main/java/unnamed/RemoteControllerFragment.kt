package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.PlaybackCallbacks
import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment

/**
 * The classic play activity's controller while a remote display plays the video: the video's
 * progress, pause and resume, and the equipment's level buttons. It holds the equipment's remote
 * control while shown (the activity frees it when destroyed). The activity starts it by class name;
 * written from the activity and the listeners that name it (ToggleClickListener4).
 */
class RemoteControllerFragment : TrainingFragment(), PlaybackCallbacks {

    lateinit var binding: FragmentRemoteControllerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRemoteControllerBinding.inflate(inflater, container, false)
        binding.ivRibbonInc.setOnClickListener(ToggleClickListener4(binding.ivRibbonInc, this))
        binding.ivRibbonDec.setOnClickListener(ToggleClickListener4(binding.ivRibbonDec, this))
        binding.pauseButton.setOnClickListener { setPlaybackPaused(!playManager.isPaused, true) }
        deviceManager.remoteControlActive = true
        onResistanceChanged()
        return binding.root
    }

    /** Pauses or resumes the training (and with it the remote display's video). */
    fun setPlaybackPaused(paused: Boolean, byUser: Boolean) {
        if (paused) playManager.pauseTraining(byUser, false, false) else playManager.resumeTraining(byUser, false)
    }

    /** Shows the equipment's level after a change (its offset from the content's level). */
    fun onResistanceChanged() {
        binding.valueText.text = deviceManager.primaryEquipment?.levelOffset?.toString() ?: "--"
    }

    /** The video's progress in percent. */
    override fun onProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    override fun onStateChanged(newState: PlayState?) {}
    override fun onSessionStart() {}
    override fun onSessionStop() {}
    override fun onPaused() {}
    override fun onReady() {}
    override fun onRoundChanged(round: Int) {}
    override fun onResumeRequested() {}
    override fun onStopRequested() {}
    override fun onMessageChanged(message: PlayMessageHelper.PlayMessage?) {}
    override fun onVisibilityChanged2(visible: Boolean) {}
    override fun onLobbyEntered() {}
    override fun onRetry() {}
}
