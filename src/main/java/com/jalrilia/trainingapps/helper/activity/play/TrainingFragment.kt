/*
 * Base fragment for a training play screen, whose methods mostly pass user and activity events on
 * to the TrainingPlayManager that onStart takes from the host TrainingActivity. onCreateView reads
 * the launch intent and preferences, and closes the activity when no primary equipment is
 * registered. In demo mode a 15 second countdown, pauseTimer, pauses and then finishes the
 * training when it runs out. setupRankFragment fits the child RankFragment with a multiplayer or a
 * solo adapter. onDestroy releases the manager's equipment, speech, audio channel and socket
 * unless skipRelease is set. Because playManager is lateinit, any method that uses it must run
 * after onStart.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.MapsInitializer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.jalrilia.api.helper.model.VideoCoaching
import com.jalrilia.api.helper.model.VideoSection
import com.jalrilia.trainingapps.equipment.helper.bitgym.fragment.BitGymPreviewFragment

import dagger.hilt.android.internal.managers.ViewComponentManager

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import com.jalrilia.content.VideoObject
import unnamed.ScaleListener
import unnamed.DeviceManager2
import com.jalrilia.equipment.Equipment2
import unnamed.Logger
import unnamed.MultiplayerRankAdapter
import unnamed.TrainingMode
import unnamed.Player
import unnamed.RtcParticipantRegistry
import unnamed.BleSlopeEquipment
import unnamed.RankingAdapter
import unnamed.TrainingActivityListener
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper.PlayMessage

/**
 * Open so that subclasses can override the empty hooks and the event handlers; the base keeps only
 * shared state and the calls into the manager.
 */
open class TrainingFragment : Fragment() {
    /**
     * Set only by stopPlayback, so that finishOrContinue finishes the whole activity instead of
     * just finishing the training.
     */
    private var leaving = false
    /**
     * Tracks whether pauseTimer is counting; toggleCountdown reads it so that a second start or
     * cancel in the same direction has no effect.
     */
    var timerRunning = false

    /**
     * Assigned in onStart from the host activity; onDestroy checks isInitialized because a
     * fragment destroyed before onStart never gets it.
     */
    lateinit var playManager: TrainingPlayManager

    /**
     * Created once by showBitGymPreview and then reused; updateLayout hides or shows it, and does
     * nothing while it is null.
     */
    private var bitGymPreview: BitGymPreviewFragment? = null

    lateinit var video: VideoObject
    /**
     * Filled in onCreateView from the "listMates" extra only outside discovery mode, outside
     * multiplayer and with ghosts enabled; otherwise it stays null.
     */
    private var mateList: String? = null
    private var riderList: List<Player>? = null

    /**
     * Assigned at the end of setupRankFragment; refreshRankList does nothing while it is null.
     */
    var rankFragment: RankFragment? = null

    private lateinit var listener: TrainingActivityListener
    var isDemo = false
    /** Set by the manager when the summary is shown for a finished training. */
    var isFinished = false

    /**
     * Whole seconds: 121 for checkpoint, 240 for endCheckpoint, and a step of 120 that
     * extendGhostWindow adds to both each time it moves the window.
     */
    private var checkpoint: Int = 4 * 30 + 1
    private var endCheckpoint: Int = 8 * 30
    private val timeDiff: Int = 4 * 30
    /**
     * Raw state; getEffectiveState maps it before it is reported in free ride and workout modes.
     */
    var trainingState: PlayMessage = PlayMessage.BUFFERING

    val deviceManager: DeviceManager2 = DeviceManager2.getInstance()

    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines, Main runs them on
     * the UI thread, and ErrorLogger handles uncaught failures.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() +
                Dispatchers.Main +
                ErrorLogger()
    )

    /**
     * Pushes the current elapsed time to the rank list on the UI thread; any exception thrown on
     * the way is logged instead of propagated.
     */
    open fun refreshRankList() {
        Log.e("rankrefresh", "$rankFragment")
        rankFragment?.let {
            // Truncates to whole seconds, e.g. 125400 ms gives 125.
            val currentElapsedTime = (playManager.elapsedMillis.toLong() / 1000).toInt()
            try {
                // Skips the update once the rank fragment is detached or its activity is
                // finishing.
                if (it.activity != null && it.isAdded && !it.requireActivity().isFinishing) {
                    it.activity?.runOnUiThread {
                        it.forceUpdateMateList(currentElapsedTime)
                    }
                }
            } catch (e: Exception) {
                Logger.error(e, "refresh list error")
            }
        }
    }


    /**
     * Counts 15 seconds in 1 second ticks; each tick sets timerRunning so the flag stays true
     * while the countdown runs.
     */
    val pauseTimer = object : CountDownTimer(15 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            timerRunning = true
            val seconds = millisUntilFinished / 1000
        }

        // The guard stops a countdown that ends after the fragment is detached from touching the
        // manager or the activity.
        override fun onFinish() {
            if (!isAdded)
                return

            timerRunning = false
            val player = playManager
            // Pauses first only when the training is still playing, then always finishes it; the
            // second argument false is the value finishIfStopped passes as discard.
            if (player.isPlaying) {
                player.pauseTraining(isByUser = true, suppressDelay = true, fromEquipment = false)
            }

            player.finishTraining(true, false)
        }
    }

    // Moves the ghost window forward once the elapsed time gets within a minute of the checkpoint
    fun extendGhostWindow() {
        // Skipped in discovery mode, while PlaySession.isMultiplayer, or when ghosts are turned
        // off. The preference defaults to on.
        if (playMode == TrainingMode.DISCOVERY || PlaySession.isMultiplayer || !PreferenceManager.getDefaultSharedPreferences(
                requireActivity().applicationContext
            )
                .getBoolean("enableGhosts", true)
        ) return

        // Integer division, so 61999 ms counts as 61 seconds.
        val currentSeconds = playManager.elapsedMillis / 1000
        // With checkpoint at 121 the window moves once more than 61 seconds have passed: at 62 s
        // checkpoint becomes 241 and endCheckpoint 360, and the next move comes after 181 s.
        if (currentSeconds > checkpoint - 60) {
            checkpoint += timeDiff
            endCheckpoint += timeDiff
            scope.launch {
            }
        }
    }

    /**
     * The listener is set only when the context implements TrainingActivityListener; restoreResume
     * calls it at the end, so it needs this to have happened.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is TrainingActivityListener) {
            try {
                listener = activity as TrainingActivityListener
            } catch (e: ClassCastException) {
                throw ClassCastException("$activity must implement OnCompleteListener")
            }

        }
    }

    /**
     * Resets closeRequested, reads the demo flag, takes the video in every mode but free ride (the
     * !! throws if the activity has none), and reads the mate list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val trainingActivity = requireActivity() as TrainingActivity
        trainingActivity.closeRequested = false
        isDemo = trainingActivity.intent?.getBooleanExtra("isJalriliaDemo", false) ?: false
        if (trainingActivity.trainingMode != TrainingMode.FREE_RIDE) video = trainingActivity.video!!

        if (trainingActivity.trainingMode != TrainingMode.DISCOVERY) {
            if (!PlaySession.isMultiplayer && PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("enableGhosts", true)) {
                mateList = trainingActivity.intent?.extras?.getString("listMates") ?: ""
            }
        }

        val context = requireContext()

        // Without primary equipment the user is told to add some and the host activity is
        // finished.
        if (DeviceManager2.getInstance().primaryEquipment == null) {
            Toast.makeText(
                context,
                R.string.add_equipment_message,
                Toast.LENGTH_LONG
            ).show()

            // Under Hilt the fragment's context is a FragmentContextWrapper, so the activity is
            // its base context instead of the context itself.
            if (context is ViewComponentManager.FragmentContextWrapper) {
                (context.baseContext as Activity).finish()
            } else {
                (context as Activity).finish()
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Release runs only when skipRelease is false; skipRelease is then reset either way, so only
     * one destruction is skipped.
     */
    override fun onDestroy() {
        if (::playManager.isInitialized) {
            val player = playManager
            if (!player.skipRelease) {
                // For slope equipment a fixed FEATURE_SLOPE value is sent to the primary
                // equipment; the !! throws if none is registered at this point.
                if (player.trainingTypeMapper is BleSlopeEquipment) {
                    player.deviceManager.primaryEquipment!!.receive(Equipment2.FeatureType.FEATURE_SLOPE, 5.0f)
                }
                RtcParticipantRegistry.participants.clear()
                RtcParticipantRegistry.remoteParticipants.clear()
                player.speechAnnouncer?.textToSpeech?.shutdown()
                player.isTimerRunning = false
                player.pauseTimer.cancel()
                // isLeaving is set before the handler is removed and the channel is left, so the
                // channel is already marked as leaving when its callbacks stop.
                player.audioChannel?.let {
                    it.isLeaving = true
                    val engine = it.engine
                    engine.removeHandler(it.handler)
                    engine.leaveChannel()
                    it.engine.disableAudio()
                }
                if (player.isMultiplayer)
                    player.serviceSocket.disconnect()
                // Clears the shared session on the singleton so a later training starts without
                // it.
                DeviceManager2.getInstance().session = null
            }
            player.skipRelease = false
        }

        super.onDestroy()
    }

    /**
     * Saves the video as a parcelable under "videoId"; free ride and workout have no video, and
     * the isInitialized check covers a fragment saved before onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (playMode == TrainingMode.FREE_RIDE || playMode == TrainingMode.WORKOUT) return
        if (::video.isInitialized.not()) return

        // In coaching mode the video must be a VideoCoaching and in every other mode a
        // VideoSection; a different subtype throws ClassCastException.
        val videoId = if (playMode == TrainingMode.COACHING)
            video as VideoCoaching
        else
            video as VideoSection

        outState.putParcelable("videoId", videoId)
    }

    /**
     * Removes the manager's pending timeout runnable from its main handler.
     */
    open fun stopRecording() {
        playManager.mainHandler.removeCallbacks(playManager.timeoutRunnable)
    }

    /**
     * Taken again on every start, so the field always holds the activity's current manager.
     */
    override fun onStart() {
        super.onStart()

        val trainingActivity = requireActivity() as TrainingActivity
        playManager = trainingActivity.playManager
    }

    /** Readies the Google Maps SDK before the play screen's map panel starts. */
    fun onStartGoogleMaps() {
        MapsInitializer.initialize(requireContext())
    }

    open fun onPlayPaused(cancel: Boolean) {}
    open fun onPlayFinished() {}
    // Hooks of the training's progress; the base does nothing, the play fragment reacts.
    open fun onMapReady() {}
    open fun setActivityActive(active: Boolean) {}
    open fun onExtendedModeEnabled(shouldEnableTransition: Boolean) {}
    open fun onSplitTimeUpdate(enabled: Boolean) {}
    open fun onMediaProgressUpdate() {}
    open fun onTrackSpeedChanged(enabled: Boolean) {}
    open fun onNewProgressData() {}
    open fun on_interpolationFinished() {}
    open fun onTrainingTick() {}
    open fun onEffortToStart() {}
    open fun onResistanceChange(level: Int) {}
    // The host activity's events, passed on to the fragment.
    open fun onSettingsClosed() {}
    open fun onActivityPostResume() {}
    open fun onWindowFocusChanged(hasFocus: Boolean) {}
    /** The activity's D-pad and back keys act only while this is set. */
    var controlsEnabled = true
    /** A fragment that keeps playing in the background is not paused when the activity pauses. */
    open val keepPlayingInBackground: Boolean = false
    /**
     * Acts only in demo mode: pausing cancels a running countdown, resuming starts one only when
     * none is running, so resuming twice does not restart the 15 seconds.
     */
    fun toggleCountdown(isPausing: Boolean) {
        if (!isDemo) return

        if (isPausing && timerRunning) {
            pauseTimer.cancel()
            timerRunning = false
        } else if (!isPausing && !timerRunning) {
            pauseTimer.start()
            timerRunning = true
        }
    }

    /** Stops the pause countdown; the manager calls it when the user pauses without delay. */
    fun resetTimer() {
        pauseTimer.cancel()
        timerRunning = false
    }

    /** Back with no settings shown pauses a running training (the activity's back key quits on its second press). */
    open fun handleBackPressed() {
        if (playManager.isPlaying) playManager.pauseTraining(true, false, false)
    }

    /**
     * Stops the equipment and, in multiplayer, the socket, then marks the fragment as leaving so
     * finishOrContinue finishes the activity.
     */
    open fun stopPlayback() {
        deviceManager.primaryEquipment?.stop()
        if (playManager.isMultiplayer)
            playManager.serviceSocket.disconnect()

        leaving = true
        finishOrContinue()
    }

    /**
     * Leaving clears the multiplayer flag and finishes the activity; otherwise the training is
     * finished only when it is not playing, and nothing happens while it plays.
     */
    open fun finishOrContinue() {
        if (leaving) {
            PlaySession.isMultiplayer = false
            requireActivity().finish()
        } else if (!playManager.isPlaying)
            playManager.finishTraining(true, false)
    }
    /**
     * In free ride and workout modes BUFFERING is reported as EFFORT_TO_START; every other state,
     * and every state in the other modes, passes through unchanged.
     */
    fun getEffectiveState(): PlayMessage
            = if (playMode == TrainingMode.FREE_RIDE || playMode == TrainingMode.WORKOUT) {
        when (trainingState) {
            PlayMessage.BUFFERING -> PlayMessage.EFFORT_TO_START
            else -> trainingState
        }
    } else
        trainingState
    /**
     * Falls back to UNKNOWN when the fragment is detached or its host is not a TrainingActivity.
     */
    val playMode: TrainingMode
        get() = (activity as? TrainingActivity)?.trainingMode ?: TrainingMode.UNKNOWN

    open fun restartPlay() {
        playManager.resumeTraining(true, false)
    }

    open fun finishIfStopped(discard: Boolean) {
        if (!playManager.isPlaying)
            playManager.finishTraining(true, discard)
    }

    /**
     * The second flag decides whether the manager's isPaused is written; the preview is hidden
     * while paused and shown otherwise, in a transaction posted to the UI thread.
     */
    fun updateLayout(isPaused: Boolean, bool: Boolean) {
        if (bool)
            playManager.isPaused = isPaused

        bitGymPreview?.let {
            activity?.runOnUiThread(
                Runnable {
                    val transaction = childFragmentManager.beginTransaction()
                    if (isPaused)
                        transaction.hide(it)
                    else
                        transaction.show(it)

                    transaction.commit()
                }
            )
        }
    }

    /**
     * Without the "is_resumable" extra the state is reset to IN_LOBBY in multiplayer and to
     * BUFFERING otherwise; with it the current state is kept.
     */
    open fun restoreResume() {
        val player = playManager
        val resume = activity?.intent?.getBooleanExtra("is_resumable", false) ?: false

        if (player.isMultiplayer && !resume)
            player.setAndUpdateState(PlayMessage.IN_LOBBY)
        else if (!resume)
            player.setAndUpdateState(PlayMessage.BUFFERING)

        if (activity != null && activity!!.intent != null) {
            PlaySession.resumeActivity?.let {
                Logger.debug("resume activity:" + PlaySession.resumeActivity)
                val activityIid = it.getId()
                // The resumed elapsed time is multiplied by 1000, so 90 becomes 90000 and is then
                // stored as milliseconds.
                val elapsedTime = (it.elapsedTime.toLong() * 1000).toInt()
                val distance = it.distance
                val watts = it.getAveragePower()
                val resumeTime = it.currentDuration.toInt()

                // The resumed flag makes the copy happen only once, even if restoreResume runs
                // again.
                if (!player.resumed) {
                    Logger.tag("PlayManager")
                    Logger.info(
                        "setResume activityID:$activityIid elapsedTime:$elapsedTime distance:$distance watts:$watts resumeTime:$resumeTime"
                    )
                    player.resumed = true
                    player.resumeActivityId = activityIid
                    // Multiplayer keeps its own clock, so only solo play takes over the elapsed
                    // time; distance, resume time and watts are copied in both cases.
                    if (!player.isMultiplayer) {
                        player.getTrainingStats().elapsedTime = elapsedTime
                        player.elapsedMillis = elapsedTime
                        player.startElapsedTime = elapsedTime
                        player.getTrainingStats().elapsedSeconds = elapsedTime / 1000
                    }
                    player.getTrainingStats().distance = distance
                    player.resumeTime = resumeTime
                    player.resumeWatts = watts
                }
            }
        }

        // Called on every path, even when nothing is resumed, so the activity always learns that
        // the training is ready.
        listener.onTrainingReady()
    }

    /**
     * The cast throws if rankFragmentLayout does not hold a RankFragment; the title shows a
     * pluralised attendee count in coaching mode and the leaderboard label in other modes.
     */
    open fun setupRankFragment(player: TrainingPlayManager) {
        val fragment = childFragmentManager.findFragmentById(R.id.rankFragmentLayout) as RankFragment
        fragment.stats = player.getTrainingStats()
        val fragmentView = fragment.binding

        val countAttendesTextView =
            fragmentView.titleView

        val countAttendesTextText  = if (fragment.trainingMode == TrainingMode.COACHING) {
            fragment.resources.getQuantityString(
                R.plurals.training_attendes,
                fragment.attendeeCount
            )
        } else {
            fragment.resources.getString(R.string.training_leaderboard)
        }
        countAttendesTextView.text = countAttendesTextText

        // While PlaySession.isMultiplayer the multiplayer adapter is used, otherwise the solo
        // one.
        if (PlaySession.isMultiplayer) {
            Logger.debug("recycler view multi")
            val trainingMode = fragment.trainingMode
            // Challenge is detected by the mode's string value, and MultiplayerRankAdapter
            // receives it as a flag.
            val isChallenge = trainingMode.value == "challenge"

            fragment.apply {
                val recyclerViewRank =
                    binding.messagesView
                (recyclerViewRank.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                linearLayoutManager = requireContext().let { context ->
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }

                val trainingActivity = requireActivity() as TrainingActivity
                // multiplayerEvent must be set before a multiplayer rank list is built; the !!
                // throws otherwise.
                val isAudioAvailable = trainingActivity.playManager.multiplayerEvent!!.isAudioAvailable()
                val equipmentKind = deviceManager.equipmentType

                // Row clicks go to the rank fragment's onMateClick with the row position, and the
                // click on the player's own row goes to onSelfClick.
                adapter = MultiplayerRankAdapter(
                    isAudioAvailable,
                    equipmentKind,
                    isChallenge,
                    { position: Int -> onMateClick(position) },
                    { onSelfClick() }
                )

                recyclerViewRank.adapter = adapter

                recyclerViewRank.layoutManager = linearLayoutManager

            }
        } else {
            Logger.debug("recycler view solo")
            val layoutManager = fragment.requireContext().let {
                LinearLayoutManager(it)
            }
            val recyclerViewRank = fragment.binding.messagesView
            recyclerViewRank.layoutManager = layoutManager

            // The solo list shows the fragment's playData, with rankListener as the adapter's
            // placeholder panel.
            val rankAdapter = RankingAdapter(
                fragment.trainingMode,
                fragment.playData,
                fragment.requireContext(),
                false, false,
            )
            rankAdapter.placeholderPanel = fragment.rankListener
            recyclerViewRank.adapter = rankAdapter
            recyclerViewRank.setHasFixedSize(true)
        }

        // Stored only after the list is wired, so refreshRankList never works on a half-configured
        // fragment.
        this@TrainingFragment.rankFragment = fragment
    }

    /**
     * Acts only when BitGym is present; the preview is created once through the fragment factory,
     * restarted on every call and placed into bitgymFragmentFrame.
     */
    fun showBitGymPreview() {
        if (deviceManager.hasBitGym()) {
            if (bitGymPreview == null)
            {
                bitGymPreview = childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader,
                    BitGymPreviewFragment::class.java.name) as BitGymPreviewFragment
            }

            // The primary equipment is passed only when it is a ScaleListener; otherwise the
            // preview gets null.
            bitGymPreview!!.startSession(
                deviceManager.equipmentType,
                deviceManager.primaryEquipment as? ScaleListener
            )

            childFragmentManager.beginTransaction().apply {
                replace(
                    R.id.bitgymFragmentFrame,
                    bitGymPreview!!,
                    null
                )
                commit()
            }
        }
    }

    /**
     * Logs the failure's message, or a fixed text when it has none, then rethrows the same
     * throwable.
     */
    private class ErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            Log.e("SAMDEBUG", e.message ?: "Unknown error")
            throw e
        }
    }
}
