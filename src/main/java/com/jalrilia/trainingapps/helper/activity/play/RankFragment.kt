/*
 * Shows a collapsible ranking panel during a training ride and turns row clicks and audio toggles
 * into changes on the shared play state. onCreateView must run first, since it sets the lateinit
 * binding, height animator and user context that the panel methods and submitList read. submitList
 * takes each rider update: it marks the own row, derives speed differences, merges mute and volume
 * flags and sets the play manager's paused flag, then runs RankListUpdater on the UI thread.
 * onMateClick writes the chosen rider into playData, and rankListener mutes or unmutes a rider
 * through the RTC engine.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilia.training.R
import dagger.hilt.android.AndroidEntryPoint
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.Objects
import javax.inject.Inject
import unnamed.AppPreferences
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.CollapseFinishedListener
import unnamed.ExpandFinishedListener
import unnamed.HeightAnimationHelper
import unnamed.HiltFragment
import unnamed.Logger
import unnamed.Participant2
import unnamed.Player
import unnamed.PlayData
import unnamed.PlayerMute
import unnamed.PreferenceKeys
import unnamed.RankClickListener
import unnamed.RankListUpdater
import unnamed.RankingAdapter
import unnamed.RtcParticipantRegistry
import unnamed.SectionViewHolder
import unnamed.SlideProgressListener
import unnamed.SlideResetListener
import unnamed.TrainingMode
import unnamed.Unreachable
import unnamed.UserContext

@AndroidEntryPoint
class RankFragment : HiltFragment() {

    /**
     * Starts as the inverse of the stored RANK_PANEL preference, and only toggleExpanded and
     * onPanelStateChanged change it afterwards.
     */
    var expanded = false

    lateinit var binding: SectionViewHolder
    private lateinit var animationSlide: HeightAnimationHelper

    lateinit var playData : PlayData

    /** The training fragment's name for [playData]: it hands over the manager's record. */
    var stats: PlayData
        get() = playData
        set(value) {
            playData = value
        }

    /** The panel's root view, where the training fragment looks up its title and list. */
    val v: View
        get() = binding.itemView

    var pendingCount = 0

    @Inject
    lateinit var applicationStateHandler: ApplicationStateHandler
    private lateinit var userContext: UserContext

    /**
     * Holds the latest list from submitList; onMateClick reads it with one-based positions, so
     * position p is riders[p - 1].
     */
    var riders: List<Player> = emptyList()
    private val ownRiders: ArrayList<Player> = arrayListOf()

    /**
     * Holds one PlayerMute per user id. Entries are only added, and each one's isMute is computed
     * once, when that user is first seen.
     */
    private val speakerStates = arrayListOf<PlayerMute>()
    /**
     * User ids whose rows submitList marks as followed.
     */
    val mutedIds = arrayListOf<Int>()

    var adapter: RecyclerView.Adapter<*>? = null

    var linearLayoutManager : LinearLayoutManager? = null

    private val spanCount = 2

    /**
     * The height animation runs only while the anchor view is enabled, but the 180 to 360 degree
     * rotation always runs. The final rotation property is set to 90 so the view keeps a fixed
     * angle once the animation ends.
     */
    fun expandPanel() {
        if (animationSlide.anchorView.isEnabled) {
            val valueAnimator = animationSlide.createHeightAnimator(animationSlide.contentView.height, 1)
            valueAnimator.addListener(ExpandFinishedListener(animationSlide))
            valueAnimator.duration = 250
            valueAnimator.start()
        }

        // Both pivots are at 0.5 of the view's own size, so the view turns about its centre.
        val rotate: Animation = RotateAnimation(
            180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 250
        binding.avatarView.startAnimation(rotate)
        binding.avatarView.rotation = 90.0f
    }

    fun collapsePanel() {
        if (animationSlide.anchorView.isEnabled) {
            val valueAnimator = animationSlide.createHeightAnimator(1, animationSlide.targetHeight)
            valueAnimator.addListener(CollapseFinishedListener(animationSlide))
            valueAnimator.duration = 250
            valueAnimator.start()
        }

        val rotate: Animation = RotateAnimation(
            180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 250
        binding.avatarView.startAnimation(rotate)
        binding.avatarView.rotation = 270.0f
    }

    fun toggleExpanded() {
        // The branch reads the old state; the flag flips only after the animation has started.
        if (expanded) {
            collapsePanel()
        } else {
            expandPanel()
        }
        expanded = !expanded
    }

    fun onPanelStateChanged(state: ScreenModeFragment.PanelState) {
        // Only an expanded panel receiving COLLAPSED is skipped. Any other state re-runs its
        // animation, even if the panel is already in that state.
        if (!expanded || state != ScreenModeFragment.PanelState.COLLAPSED) {
            // The first two states drive the panel, any other one is not expected here
            when (state.ordinal) {
                0 -> {
                    expandPanel()
                    expanded = true
                }
                1 -> {
                    collapsePanel()
                    expanded = false
                }
                else -> Unreachable.fail()
            }
        }
    }

    /**
     * Position 0 clears the selection; position 1 is the leader, with rank 1 and no first
     * participant. In multiplayer, position 3 sets current to riders[2], rank to riders[2].rank,
     * selectedSpeed to riders[2].speedValue and leaderSpeed to riders[0].speedValue. In solo, rank
     * is simply 3. A position past the list's end throws.
     */
    fun onMateClick(position: Int) {
        // Position 0 clears the selection
        if (position == 0) {
            playData.firstParticipant = null
            playData.currentParticipant = null
            return
        }

        if (position == 1) {
            playData.firstParticipant = null
            playData.rank = 1
            playData.currentParticipant = if (PlaySession.isMultiplayer) riders[position - 1].toModel() else RtcParticipantRegistry.participants[position - 1]
            if (PlaySession.isMultiplayer) {
                playData.selectedSpeed = riders[position - 1].speedValue
            }
            return
        }

        playData.firstParticipant = if (PlaySession.isMultiplayer) riders[0].toModel() else RtcParticipantRegistry.participants[0]
        playData.rank = if (PlaySession.isMultiplayer) riders[position - 1].rank else position
        playData.currentParticipant = if (PlaySession.isMultiplayer) riders[position - 1].toModel() else RtcParticipantRegistry.participants[position - 1]
        if (PlaySession.isMultiplayer) {
            playData.selectedSpeed = riders[position - 1].speedValue
            playData.leaderSpeed = riders[0].speedValue
        }
    }

    /** The own row clears the selection (position 0). */
    fun onSelfClick() {
        onMateClick(0)
    }

    /** The activity's name for [toggleExpanded] (its D-pad key). */
    fun toggle() {
        toggleExpanded()
    }

    /** The refresh a second after the view exists: the ranking at the time trained. */
    fun refresh() {
        // The integer division drops partial seconds, so 61500 ms becomes second 61.
        forceUpdateMateList((requireActivity() as TrainingActivity).playManager.elapsedMillis / 1000)
    }

    val trainingMode: TrainingMode get() = (requireActivity() as TrainingActivity).trainingMode

    /**
     * The solo list at the training's elapsed second (TrainingFragment's refreshRankList): its rows
     * read each mate's sample of that second. Written from that call (s13-loop).
     */
    fun forceUpdateMateList(elapsedSeconds: Int) {
        // Returns quietly when no RankingAdapter is attached yet. selectedId carries the elapsed
        // second that the rows read their samples for.
        val adapter = binding.messagesView.adapter as? RankingAdapter ?: return
        adapter.selectedId = elapsedSeconds
        // notifyDataSetChanged redraws every row, because the whole item list is replaced.
        adapter.items = RtcParticipantRegistry.remoteParticipants
        adapter.notifyDataSetChanged()
    }

    /** The mates ranked with the rider (TrainingFragment's coaching title counts them). Written from that call (s13-loop). */
    val attendeeCount: Int
        get() = RtcParticipantRegistry.remoteParticipants.size

    /**
     * Does nothing until the helper has measured. When following the leader with targetHeight 400
     * and offset 120, it animates from 400 to 280 over one second; otherwise it animates back to
     * measuredHeight.
     */
    fun animateSlide(offset: Int, followLeader: Boolean) {
        if (followLeader) {
            if (animationSlide.measured) {
                val valueAnimator = animationSlide.createHeightAnimator(animationSlide.targetHeight, animationSlide.targetHeight - offset)
                valueAnimator.addListener(SlideProgressListener(animationSlide, animationSlide.targetHeight - offset))
                valueAnimator.duration = 1000
                valueAnimator.start()
            }
        } else {
            if (animationSlide.measured) {
                val valueAnimator = animationSlide.createHeightAnimator(animationSlide.targetHeight, animationSlide.measuredHeight)
                valueAnimator.addListener(SlideResetListener(animationSlide))
                valueAnimator.duration = 1000
                valueAnimator.start()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SectionViewHolder.inflate(layoutInflater, container, false)
        // The helper receives expanded before the preference is read below, so it sees the field's
        // earlier value. requireNonNull throws if rootLayout is null.
        animationSlide = HeightAnimationHelper(binding.titleView, Objects.requireNonNull(binding.rootLayout), expanded)

        context?.let {
            val prefs: SharedPreferences = AppPreferences.getPreferences(it)
            // A stored true gives a collapsed start; a missing key defaults to false and gives an
            // expanded start.
            expanded = !prefs.getBoolean(PreferenceKeys.RANK_PANEL, false)
        }

        // Throws if the state flow's value is not an ApplicationState; submitList depends on this
        // userContext to find the own row.
        userContext = (applicationStateHandler.stateFlow.value as ApplicationState).userContext
        return binding.itemView
    }

    override fun onDetach() {
        super.onDetach()
        // Any use of the listener after detach sees null.
        rankListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleView.setOnClickListener(RankClickListener(this))

        // Handler() binds to the current thread's looper, here the main thread, and runs the task
        // one second after the view exists, if the fragment is still shown (a discovery ride removes it).
        Handler().postDelayed({ if (isAdded) refresh() }, 1000)
    }

    /**
     * Holds the latest audio volume report; submitList reads it to set speaking flags.
     */
    @JvmField var volumeInfos: Array<IRtcEngineEventHandler.AudioVolumeInfo>? = null
    var rankListener: RankingAdapter.OnItemClickListener? = object :
        RankingAdapter.OnItemClickListener {
        override fun onItemSelected(
            position: Int,
            rider: Participant2
        ) {
            Logger.info("${rider.name} has the ${position}1 position and produce ${rider.trainingData[rider.lastIndex]?.watts} watts")

            val activity = requireActivity() as TrainingActivity
            val playManager = activity.playManager

            // Nothing happens unless audio chat is on and a channel exists. A rider in MUTE state
            // is unmuted and any other state is muted, using the local stream for the logged-in
            // user and the remote stream otherwise. setAudioMode then records the new state.
            if(playManager.isAudioChatEnabled()) {
                playManager.audioChannel?.let { channel ->
                    val rtcEngine = channel.engine
                    val loggedUserId = playManager.userContext.apiLoadedUser?.id
                    val mute = rider.speakingState
                    val uid = rider.userId

                    if (mute == Participant2.SpeakingState.MUTE) {
                        if (loggedUserId != null && loggedUserId == uid) {
                            rtcEngine.muteLocalAudioStream(false)
                        } else {
                            // The id goes through toString().toInt(), which throws if it does not
                            // parse as an Int.
                            rtcEngine.muteRemoteAudioStream(uid.toString().toInt(), false)
                        }
                        TrainingPlayManager.setAudioMode(rider, false)
                    } else {
                        if (loggedUserId != null && loggedUserId == uid) {
                            rtcEngine.muteLocalAudioStream(true)
                        } else {
                            rtcEngine.muteRemoteAudioStream(uid.toString().toInt(), true)
                        }
                        TrainingPlayManager.setAudioMode(rider, true)
                    }
                }
            }
        }
    }

    private var ownPosition = 0
    private var ownIndex = 0

    /**
     * Returns true for every non-null item while a channel is active, otherwise returns the item's
     * own isMute; a null item gives false.
     */
    fun isSpeaking(item: PlayerMute?): Boolean {
        item?.let {
            val activity = requireActivity() as TrainingActivity
            val channel = activity.playManager.audioChannel
            if ((channel?.isActive == true) || item.isMute == true) {
                return true
            }
        }
        return false
    }

    /**
     * For the own row, weight is stored as distanceM, volumeInfo as speedKmH, gender as powerW and
     * age as cadenceRpm.
     */
    fun submitList(volumeInfo: Float, weight: Int, gender: Int, age: Int, list: ArrayList<Player>) {
        val mutePlayers = speakerStates

        try {
            this.riders = list
            ownRiders.clear()
            var riderInRange = false
            for ((idx, item) in riders.withIndex()) {
                val playerMute =
                    mutePlayers.firstOrNull { speakerState -> speakerState.userId == item.userId }
                if (playerMute == null) {
                    val speakerState = PlayerMute(item.userId)
                    speakerState.isMute = isSpeaking(speakerState)
                    mutePlayers.add(speakerState)
                }

                // With no loaded user, the id falls back to 0, so a rider whose userId is 0 is
                // treated as the own row.
                if (item.userId == (userContext.apiLoadedUser?.id ?: 0)) {
                    item.data?.distanceM = weight
                    item.data?.speedKmH = volumeInfo
                    item.data?.powerW = gender
                    item.data?.cadenceRpm = age
                    item.isMe = true
                    item.isMute = (isSpeaking(mutePlayers.firstOrNull { speakerState -> speakerState.userId == item.userId }))
                    ownPosition = item.rank
                    ownIndex = idx
                    ownRiders.add(item)
                } else {
                    if (mutedIds.contains(item.userId)) {
                        item.isFollowed = true
                    }

                    // Subtracts weight from the other rider's speed: a speedKmH of 30 with weight
                    // 12 gives 18. That lies within 7 to 45, so riderInRange becomes true. A null
                    // data throws, and the catch below ends the loop.
                    val speed: Float = (item.data!!.speedKmH - weight).also {
                        item.speedValue = it
                    }

                    if (speed >= 7 && speed <= 45) {
                        riderInRange = true
                    }

                    item.isMute = (isSpeaking(mutePlayers.firstOrNull { speakerState -> speakerState.userId == item.userId }))
                }

                // Speaking flags are only set true here, never cleared. Agora reports the local
                // user as uid 0, which is why uid 0 with volume above zero marks the own row.
                volumeInfos?.let { volumes ->
                    for (volume in volumes) {
                        Logger.log("volume UID: ${volume.uid}  ${volume.volume}")
                        if (volume.uid == item.userId && volume.volume > 0) {
                            item.isSpeaking = true
                        }

                        Logger.log("volume info: ${volume.uid}  ${volume.volume}")

                        if ((volume.uid == 0 && volume.volume > 0) && (item.userId == (userContext.apiLoadedUser?.id ?: 0))) {
                            item.isSpeaking = true
                        }
                    }
                }

                // In coaching mode, every row gets the same percentage from the current coaching
                // interval.
                if (trainingMode == TrainingMode.COACHING) {
                    item.targetCoachingValue = playData.currentCoachingInterval().percentage
                }
            }

            val activity = requireActivity() as TrainingActivity
            // The paused flag is true when at least one other rider's speed difference fell within
            // range.
            activity.playManager.isPaused = riderInRange

            if (riders.isNotEmpty()) {
                // Skipped when the list is empty or the fragment has no activity. runOnUiThread
                // runs at once if already on the UI thread, otherwise it posts.
                this.activity?.runOnUiThread(RankListUpdater(this))
            }
        } catch (err: Exception) {
            // Any failure is logged and swallowed, so rows updated before the failure keep their
            // changes.
            Logger.error(err, "crash submit list")
        }
    }
}
