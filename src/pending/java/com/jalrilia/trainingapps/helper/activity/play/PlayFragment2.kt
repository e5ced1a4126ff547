/*
 * Runs the play screen of a training session. It drives the shared PlayManager, which it takes
 * from the TrainingActivity in onStart, so most methods need onStart to have run first.
 * onCreateView reads the intent for demo mode, the video and the ghost list, and it finishes the
 * activity when no equipment is connected. During the ride, loadMatesIfNeeded moves a 120-second
 * ghost window forward and loads it on a supervised main-thread scope. Quitting goes through quit
 * and then close, and the activity finishes only once isExiting is set.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sydato.sdk.lib.BitGymCardio
import com.sydato.sdk.lib.ExerciseMachineType
import com.sydato.sdk.lib.FeedbackStyleType
import com.jalrilia.content.VideoCoaching
import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoSection
import com.jalrilia.equipment.Equipment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ApiClients
import unnamed.AudioClickListener
import unnamed.BitGymFragment
import unnamed.CameraEquipment
import unnamed.EquipmentManager
import unnamed.FeatureFlags
import unnamed.LocalizedContextWrapper
import unnamed.Mate
import unnamed.MateClickListener
import unnamed.MultiplayerRankAdapter
import unnamed.OnCompleteListener
import com.jalrilia.trainingapps.helper.activity.play.PlayMode
import unnamed.PreferenceHelper
import unnamed.PreviewFragment
import unnamed.RankAdapter
import unnamed.zrm

/**
 * refreshDisplay, updateOverlay and onTrainingReady have empty bodies here, so they do nothing
 * unless a subclass overrides them.
 */
open class PlayFragment2 : Fragment() {
    /**
     * Set from a demo intent extra in onCreateView. updateDemoTimer does nothing while this is
     * false.
     */
    var isDemo = false
    /**
     * Set by quit. It switches close from stopping the manager to finishing the activity.
     */
    var isExiting = false
    /**
     * CountDownTimer has no public running state, so onTick, onFinish and updateDemoTimer keep
     * this flag in step with the timer.
     */
    var isDemoTimerRunning = false
    /**
     * Assigned in onStart. Reading it earlier throws, which is why onDestroy checks isInitialized.
     */
    lateinit var playManager: PlayManager
    var bitGymFragment: BitGymFragment? = null
    lateinit var video: VideoObject
    /**
     * Assigned only for non-discovery, non-multiplayer rides with ghosts enabled.
     * loadMatesIfNeeded checks the same conditions before anything reads it.
     */
    lateinit var dataMatesString: String
    var mates: List<Mate>? = null
    var rankFragment: RankFragment? = null
    lateinit var mListener: OnCompleteListener

    // Range in seconds of the ghost data requested from the server, moved forward during the ride
    var ghostRangeStart = 121
    var ghostRangeEnd = 240
    /**
     * Each advance moves both ends by this step, so the window always stays 120 seconds wide.
     */
    val ghostRangeStep = 120

    var state = LobbyManager.LobbyState.BUFFERING
    val equipmentManager: EquipmentManager = EquipmentManager.getInstance()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the handler logs the
     * error, so a failed ghost load only skips the ghost data.
     */
    val scope = CoroutineScope(
        Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> zrm.a.d(throwable, "load mates error") }
    )

    // In demo mode, ends the session when no activity is detected for 15 seconds
    val demoTimer: CountDownTimer = object : CountDownTimer(15000L, 1000L) {
        override fun onFinish() {
            // The countdown can finish after the fragment is detached, and then nothing is
            // stopped.
            if (!isAdded) {
                return
            }
            isDemoTimerRunning = false
            if (playManager.isFinished) {
                playManager.activity?.showEndScreen()
            }
            playManager.stop(true, false, false)
        }

        override fun onTick(millisUntilFinished: Long) {
            isDemoTimerRunning = true
        }
    }

    suspend fun loadMates() {
        // Sends the window one step behind the advanced fields. With start 241 and end 360 it
        // sends "120|240". The first range requested is therefore 120 to 240, not 121 to 240.
        val from = ghostRangeStart - ghostRangeStep - 1
        val to = ghostRangeEnd - ghostRangeStep
        val response = ApiClients.apiV3Client.getMates(dataMatesString, "$from|$to")
        // A null data field throws here, and the scope handler logs it.
        mates = response.data!!
    }

    /**
     * In free-ride and workout modes, BUFFERING is shown as EFFORT_TO_START. Any other mode or
     * state is returned unchanged; the && binds before the ||.
     */
    fun displayedState(): LobbyManager.LobbyState {
        if (playMode() != PlayMode.FREE_RIDE && playMode() != PlayMode.WORKOUT || state != LobbyManager.LobbyState.BUFFERING) {
            return state
        }
        return LobbyManager.LobbyState.EFFORT_TO_START
    }

    /**
     * When detached or hosted elsewhere it returns UNKNOWN, so every mode comparison here treats
     * that case as none of the named modes.
     */
    fun playMode(): PlayMode {
        val trainingActivity = activity as? TrainingActivity
        if (trainingActivity != null) {
            return trainingActivity.currentMode()
        }
        return PlayMode.UNKNOWN
    }

    open fun refreshDisplay() {}

    /**
     * active means activity was seen, and it cancels a running countdown. Inactivity starts one
     * only if none is running, so repeated calls with the same value change nothing.
     */
    open fun updateDemoTimer(active: Boolean) {
        if (isDemo) {
            val timer = demoTimer
            if (active && isDemoTimerRunning) {
                timer.cancel()
                isDemoTimerRunning = false
            } else if (!active && !isDemoTimerRunning) {
                timer.start()
                isDemoTimerRunning = true
            }
        }
    }

    /**
     * A resumable session keeps its current lobby state. A new session enters IN_LOBBY when
     * multiplayer and BUFFERING otherwise, and then resume data is applied at most once.
     */
    open fun startPlay() {
        val manager = playManager
        val isResumable = activity?.intent?.getBooleanExtra("is_resumable", false) ?: false
        if (manager.isMultiplayer && !isResumable) {
            manager.changeState(LobbyManager.LobbyState.IN_LOBBY)
        } else if (!isResumable) {
            manager.changeState(LobbyManager.LobbyState.BUFFERING)
        }
        if (activity?.intent != null) {
            val resumeActivity = TrainingState2.resumeActivity
            if (resumeActivity != null) {
                val log = zrm.a
                log.a("resume activity:" + TrainingState2.resumeActivity)
                val id = resumeActivity.id
                // The resume elapsed time is read as seconds and stored as milliseconds, so 90
                // becomes 90000. The Long product is narrowed back to Int.
                val elapsedTime = (resumeActivity.elapsedTime.toLong() * 1000L).toInt()
                val distance = resumeActivity.distance
                val watts = resumeActivity.watts
                val resumeTime = resumeActivity.resumeTime
                if (!manager.isResumed) {
                    log.n("PlayManager")
                    log.k("setResume activityID:$id elapsedTime:$elapsedTime distance:$distance watts:$watts resumeTime:$resumeTime")
                    manager.isResumed = true
                    manager.resumeActivityId = id
                    // Elapsed time is restored only for solo sessions. Distance, resume time and
                    // watts are restored in both cases.
                    if (!manager.isMultiplayer) {
                        manager.stats().elapsedMs = elapsedTime
                        manager.elapsedTime = elapsedTime
                        manager.resumeElapsedTime = elapsedTime
                        manager.stats().elapsedSeconds = elapsedTime / 1000
                    }
                    manager.stats().distance = distance
                    manager.resumeTime = resumeTime
                    manager.resumeWatts = watts
                }
            }
        }
        // mListener is set only when onAttach got an OnCompleteListener. Otherwise this lateinit
        // access throws.
        mListener.onComplete()
    }

    open fun setupRanking(manager: PlayManager) {
        // The rank fragment must already be in the child fragment manager; a null result fails
        // this cast.
        val fragment = childFragmentManager.findFragmentById(2131428542) as RankFragment
        fragment.stats = manager.stats()
        // In coaching mode the title is a plural string chosen by the mate count; every other mode
        // gets a fixed string.
        fragment.binding.rankTitle.text = if (fragment.playMode() == PlayMode.COACHING)
            fragment.resources.getQuantityString(2131886110, fragment.mateCount)
        else
            fragment.resources.getString(2132020386)
        if (TrainingState2.isMultiplayer) {
            zrm.a.a("recycler view multi")
            val isChallenge = fragment.playMode().key == "challenge"
            (fragment.binding.rankList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            fragment.linearLayoutManager = LinearLayoutManager(fragment.requireContext())
            // A multiplayer session must have a multiplayer event here, or the !! throws.
            val event = (fragment.requireActivity() as TrainingActivity).playManager().multiplayerEvent!!
            val audioAvailable = event.isAudioAvailable
            val isPremium = FeatureFlags.isEnabled((fragment.requireActivity() as TrainingActivity).userProfile(), null)
            val equipmentType = fragment.session().equipmentType
            val adapter = MultiplayerRankAdapter(
                audioAvailable,
                isPremium,
                equipmentType,
                isChallenge,
                MateClickListener { mate -> fragment.onMateClicked(mate) },
                AudioClickListener { mate -> fragment.onAudioToggled(mate) }
            )
            fragment.multiplayerAdapter = adapter
            fragment.binding.rankList.adapter = adapter
            fragment.binding.rankList.layoutManager = fragment.linearLayoutManager
        } else {
            zrm.a.a("recycler view solo")
            val recyclerView = fragment.binding.rankList
            recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            val mode = fragment.playMode()
            val session = fragment.session()
            val context: Context
            // Both branches yield the same context. The else branch's cast only throws if the
            // activity is not a TrainingActivity.
            if (fragment.parentFragment is PreviewFragment) {
                context = fragment.requireContext()
            } else {
                fragment.requireActivity() as TrainingActivity
                context = fragment.requireContext()
            }
            val isPremium = FeatureFlags.isEnabled((fragment.requireActivity() as TrainingActivity).userProfile(), null)
            val adapter = RankAdapter(mode, session, context, false, isPremium)
            adapter.onItemClick = fragment.onItemClick
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
        }
        // Stored so refreshRanking can reach the list. Until this runs, refreshRanking does
        // nothing.
        rankFragment = fragment
    }

    open fun close() {
        // After quit, this clears the multiplayer flag and finishes the activity without stopping
        // the manager here.
        if (isExiting) {
            TrainingState2.isMultiplayer = false
            requireActivity().finish()
            return
        }
        if (!playManager.isFinished) {
            playManager.stop(true, false, false)
        }
    }

    /**
     * Works only in camera mode. It builds the tracking fragment once and reuses it, starts an SDK
     * session for the equipment type and puts the fragment into its container.
     */
    fun setupBitGym() {
        val manager = equipmentManager
        if (manager.isCameraMode()) {
            if (bitGymFragment == null) {
                bitGymFragment = childFragmentManager.fragmentFactory
                    .instantiate(requireContext().classLoader, BitGymFragment::class.java.name) as BitGymFragment
            }
            val fragment = bitGymFragment!!
            val type = manager.equipmentType()
            val equipment = manager.equipment
            // Equipment that is not a CameraEquipment leaves this field null.
            fragment.cameraEquipment = equipment as? CameraEquipment
            val machineType = when (type) {
                Equipment.Type.BIKE -> ExerciseMachineType.BG_BIKE
                Equipment.Type.ELLIPTICAL -> ExerciseMachineType.BG_ELLIPTICAL
                Equipment.Type.TREADMILL -> ExerciseMachineType.BG_TREADMILL
                Equipment.Type.ROWER -> ExerciseMachineType.BG_ERG
                else -> ExerciseMachineType.BG_MACHINE_TYPE_UNDEFINED
            }
            BitGymCardio.BGStartSessionWithMachine(machineType)
            BitGymCardio.BGSetFeedbackStyle(FeedbackStyleType.BG_FADE_ON_LOCK)
            val transaction = androidx.fragment.app.a(childFragmentManager)
            transaction.f(2131427496, bitGymFragment!!, null)
            transaction.d()
        }
    }

    open fun updateOverlay(visible: Boolean) {}

    open fun stopTraining(flag: Boolean) {
        if (!playManager.isFinished) {
            // flag becomes the second argument of stop, which close and the demo timer pass as
            // false.
            playManager.stop(true, flag, false)
        }
    }

    open fun refreshRanking() {
        val fragment = rankFragment
        if (fragment != null) {
            // Whole seconds are computed before posting to the UI thread, so 65400 ms gives 65.
            val seconds = (playManager.elapsedTime / 1000L).toInt()
            try {
                // The refresh is skipped while the rank fragment is detached or its activity is
                // finishing. Exceptions from this check are logged instead of raised.
                if (fragment.activity != null && fragment.isAdded && !fragment.requireActivity().isFinishing) {
                    val fragmentActivity = fragment.activity
                    if (fragmentActivity != null) {
                        fragmentActivity.runOnUiThread { fragment.refreshList(seconds) }
                        return
                    }
                }
            } catch (e: Exception) {
                zrm.a.d(e, "refresh list error")
            }
        }
    }

    open fun endTraining(flag: Boolean) {
        playManager.complete(true, flag)
    }

    fun setCameraVisible(visible: Boolean, persist: Boolean) {
        // Only persisted calls record the choice on the manager. The view change is posted to the
        // UI thread, so callers on other threads may use this.
        if (persist) {
            playManager.cameraEnabled = visible
        }
        if (bitGymFragment != null) {
            activity?.runOnUiThread {
                bitGymFragment?.view?.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    open fun showLobby() {
        val current = activity
        // A missing or foreign activity opens no lobby.
        if (current != null && current is TrainingActivity) {
            playManager.lobbyManager.open(current)
        }
    }

    open fun onTrainingReady() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCompleteListener) {
            // The cast reads activity rather than context, and a failure is rethrown with a
            // clearer message.
            try {
                mListener = activity as OnCompleteListener
            } catch (e: ClassCastException) {
                throw ClassCastException("$activity must implement OnCompleteListener")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val trainingActivity = requireActivity() as TrainingActivity
        val intent = trainingActivity.intent
        isDemo = intent?.getBooleanExtra("isJalriliaDemo", false) ?: false
        // Free ride has no video, so video stays unset. onSaveInstanceState checks isInitialized
        // for that reason.
        if (trainingActivity.currentMode() != PlayMode.FREE_RIDE) {
            video = trainingActivity.video!!
        }
        if (trainingActivity.currentMode() != PlayMode.DISCOVERY) {
            // Ghosts default to enabled when the preference is absent, and a missing extra gives
            // an empty list string.
            if (!TrainingState2.isMultiplayer && PreferenceHelper.get(requireContext()).getBoolean("enableGhosts", true)) {
                dataMatesString = trainingActivity.intent?.extras?.getString("listMates") ?: ""
            }
        }
        val context = requireContext()
        // Without a connected equipment the training cannot run
        if (EquipmentManager.getInstance().equipment == null) {
            // Without equipment the activity is finished, unwrapping a LocalizedContextWrapper to
            // reach it when needed. A view is still returned afterwards.
            Toast.makeText(context, 2132017359, Toast.LENGTH_LONG).show()
            if (context is LocalizedContextWrapper) {
                (context.baseContext as Activity).finish()
            } else {
                (context as Activity).finish()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Skips release when onStart never ran.
        if (::playManager.isInitialized) {
            playManager.release()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (playMode() != PlayMode.FREE_RIDE && playMode() != PlayMode.WORKOUT && ::video.isInitialized) {
            // The parcelable is cast by mode, so a coaching mode with a non-coaching video throws
            // here.
            outState.putParcelable(
                "videoId",
                if (playMode() == PlayMode.COACHING) video as VideoCoaching else video as VideoSection
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The manager is fetched again on each start, replacing any earlier reference.
        playManager = (requireActivity() as TrainingActivity).playManager()
    }

    fun loadMatesIfNeeded() {
        if (playMode() != PlayMode.DISCOVERY) {
            if (!TrainingState2.isMultiplayer && PreferenceHelper.get(requireActivity().applicationContext).getBoolean("enableGhosts", true)) {
                val seconds = playManager.elapsedTime / 1000
                val start = ghostRangeStart
                // Request the next range one minute before the current one runs out
                if (seconds > start - 60) {
                    // With start 121 this fires once elapsed passes 61 seconds and moves the
                    // window to 241..360. The next fire comes after 181 seconds.
                    val step = ghostRangeStep
                    ghostRangeStart = start + step
                    ghostRangeEnd += step
                    // The fields advance before the launch, so a failed load does not retry this
                    // window; the scope handler only logs it.
                    scope.launch { loadMates() }
                }
            }
        }
    }

    open fun quit() {
        // The equipment is stopped and multiplayer is left before close. isExiting must be true
        // first so close finishes the activity.
        equipmentManager.equipment?.stop()
        if (playManager.isMultiplayer) {
            playManager.multiplayerSession().leave()
        }
        isExiting = true
        close()
    }
}
