/*
 * Shows the settings panel that comes before playing a training video. onCreateView inflates the
 * layout by hand, checks that each required view exists and builds the PlaySettingsBinding that
 * every later step reads through getBinding. onCreateView must finish before onViewCreated or any
 * listener runs, because getBinding throws while binding is unset. onViewCreated restores switch
 * states from shared preferences and hides the controls that do not apply to the sport, training
 * mode, equipment, multiplayer session or remote display. Clicks and switch changes go to separate
 * listener classes that are each given this fragment.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.commit
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.JalriliaApplication
import com.jalrilia.core.BaseFragment
import com.jalrilia.training.R
import com.jalrilia.training.JalriliaSport
import com.jalrilia.equipment.Equipment2
import com.jalrilia.trainingapps.helper.PlayerFragmentExo
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import androidx.media3.exoplayer.offline.Download

/**
 * A null settingsHolder puts the panel in solo mode. initialDownload seeds both initialState and
 * the download-state binder.
 */
class PlaySettingsFragment(
    val settingsHolder: PlayerFragmentExo?,
    val video: JalriliaVideoContentObject,
    var initialDownload: DownloadQuality,
    val playManager: TrainingPlayManager,
    val startCallback: String,
) : BaseFragment() {

    /**
     * Removes this fragment through the hosting [TrainingActivity], or directly when that fails
     */
    fun closeActivity() {
        // An exception from the cast or from removeSettingsFragment leads to the fallback, which
        // commits the removal itself and logs the error. With no activity attached, the fallback
        // only logs.
        try {
            (activity as TrainingActivity).removeSettingsFragment()
        } catch (e: Exception) {
            activity?.supportFragmentManager?.commit { remove(this@PlaySettingsFragment) }
            AppLogger.error(e)
        }
    }

    /**
     * Stays null until onCreateView builds it, so read it only through getBinding.
     */
    private var binding: PlaySettingsBinding? = null
    /**
     * Copied from initialDownload when the fragment is constructed, so later assignments to
     * initialDownload do not change it.
     */
    val initialState = initialDownload
    /**
     * Must be assigned before onViewCreated runs outside solo mode, where getDownload is called on
     * it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var downloadRepository: CookieDataSourceFactory

    /**
     * The address the player is to read a video file at: the file's own (a finished download is read
     * from the download cache under the same address).
     */
    val getMediaSourceForMedia: (Download?, String) -> String = { download, media ->
        download?.takeIf { it.state == Download.STATE_COMPLETED }?.request?.uri?.toString() ?: media
    }

    /**
     * Created with the fragment but attached to actionButton only when the remote group is shown.
     */
    private val onClickListener = TrainingClickListener(this)


    /**
     * Throws before onCreateView has built the binding, and also after onCreateView returned early
     * because a view was missing.
     */
    fun getBinding(): PlaySettingsBinding {
        return binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    /**
     * Set in onCreateView to true when no settingsHolder was given. It hides the download controls
     * and the video-ratio switch.
     */
    var isSoloMode = false

    /**
     * Taken from playManager.speechAnnouncer in onCreateView and may stay null.
     */
    var controller: ResistanceSpeaker? = null

    // Reports a view that the inflated layout lacks
    private fun missingView(view: View, id: Int): View? {
        // CastGuard.fail receives the resource name of the missing ID. If it returns, this null
        // becomes onCreateView's result and binding stays unset.
        CastGuard.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun getScreenConfig(): ScreenType = ScreenType.TRAINING_SETTINGS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        val inflater2: View = inflater.inflate(R.layout.play_settings, container, false)
        // Each lookup below ends onCreateView at the first missing view, so the order of the
        // lookups decides which ID is reported.
        val button = ViewFinder.findChildViewById(R.id.play_button, inflater2) as Button?
            ?: return missingView(inflater2, R.id.play_button)
        val include: View = ViewFinder.findChildViewById(R.id.layout, inflater2)
            ?: return missingView(inflater2, R.id.layout)
        // download_state and the lookups on include that follow search inside the included layout,
        // not the root.
        val downloadState: View = ViewFinder.findChildViewById(R.id.download_state, include)
            ?: return missingView(include, R.id.download_state)
        val bindings = ButtonToggleGroupBinding.bind(downloadState)
        // These three lookups only check that the views exist and their results are dropped; the
        // resistance switches are found again by ID later.
        ViewFinder.findChildViewById(R.id.resistanceSoundSwitch, include) as SwitchMaterial?
            ?: return missingView(include, R.id.resistanceSoundSwitch)
        ViewFinder.findChildViewById(R.id.resistanceSwitch, include) as SwitchMaterial?
            ?: return missingView(include, R.id.resistanceSwitch)
        ViewFinder.findChildViewById(R.id.player_play_title, include) as TextView?
            ?: return missingView(include, R.id.player_play_title)
        val description = ViewFinder.findChildViewById(R.id.player_play_description, include) as TextView?
            ?: return missingView(include, R.id.player_play_description)
        // The cast requires the included layout's root to be a ConstraintLayout, otherwise
        // ClassCastException. This object is read later as layout.bindings and layout.textView.
        val quality = LayoutBinding(include as ConstraintLayout, bindings, description)
        ViewFinder.findChildViewById(R.id.button1, inflater2) as TextView?
            ?: return missingView(inflater2, R.id.button1)
        val actionButton = ViewFinder.findChildViewById(R.id.action_button, inflater2) as ImageButton?
            ?: return missingView(inflater2, R.id.action_button)
        val uncastGuard = ViewFinder.findChildViewById(R.id.remote_group, inflater2) as Group?
            ?: return missingView(inflater2, R.id.remote_group)
        val avatarSwitch = ViewFinder.findChildViewById(R.id.avatarSwitch, inflater2) as SwitchMaterial?
            ?: return missingView(inflater2, R.id.avatarSwitch)
        val switchMaterial = ViewFinder.findChildViewById(R.id.bitgym, inflater2) as SwitchMaterial?
            ?: return missingView(inflater2, R.id.bitgym)
        val immersionSwitch = ViewFinder.findChildViewById(R.id.immersionSwitch, inflater2) as SwitchMaterial?
            ?: return missingView(inflater2, R.id.immersionSwitch)
        val muteAllSwitch = ViewFinder.findChildViewById(R.id.mute_all, inflater2) as SwitchMaterial?
            ?: return missingView(inflater2, R.id.mute_all)
        val muteMeSwitch = ViewFinder.findChildViewById(R.id.mute_me, inflater2) as SwitchMaterial?
            ?: return missingView(inflater2, R.id.mute_me)
        val signageSwitch = ViewFinder.findChildViewById(R.id.signageSwitch, inflater2) as SwitchMaterial?
            ?: return missingView(inflater2, R.id.signageSwitch)
        val videoRatioSwitch = ViewFinder.findChildViewById(R.id.videoRatio, inflater2) as SwitchMaterial?
            ?: return missingView(inflater2, R.id.videoRatio)
        // The root is cast to ConstraintLayout in the same way, so a layout with another root type
        // throws here.
        binding = PlaySettingsBinding(
            inflater2 as ConstraintLayout,
            button,
            quality,
            actionButton,
            uncastGuard,
            avatarSwitch,
            switchMaterial,
            immersionSwitch,
            muteAllSwitch,
            muteMeSwitch,
            signageSwitch,
            videoRatioSwitch,
        )

        controller = playManager.speechAnnouncer
        isSoloMode = settingsHolder == null

        val disp = getBinding().root

        // This block runs only for the JALRILIA_TV flavor. Every switch gets a focus listener, and
        // the play button gets focus styling and colors.
        if ((context?.applicationContext as? JalriliaApplication)?.getAppConfig()?.flavor == AppFlavor.JALRILIA_TV) {
            getBinding().videoRatioSwitch.onFocusChangeListener = FocusListener()
            getBinding().bitgymSwitch.onFocusChangeListener = FocusListener()
            getBinding().muteAllSwitch.onFocusChangeListener = FocusListener()
            getBinding().muteMeSwitch.onFocusChangeListener = FocusListener()
            getBinding().immersionSwitch.onFocusChangeListener = FocusListener()
            getBinding().signageSwitch.onFocusChangeListener = FocusListener()
            getBinding().avatarSwitch.onFocusChangeListener = FocusListener()

            // The resistance switches are not fields of the binding, so they are found by ID under
            // the root.
            val hashArgs = disp.findViewById<View>(R.id.resistanceSwitch)!!
            hashArgs.onFocusChangeListener = FocusListener()
            val pullNewResistance: View = disp.findViewById<View>(R.id.resistanceSoundSwitch)!!
            pullNewResistance.onFocusChangeListener = FocusListener()


            // The tint and text colour come from resources, and applyButtonFocus then adds the
            // focus styling.
            val button = getBinding().playButton
            button.backgroundTintList =
                ResourcesCompat.getColorStateList(button.resources, R.color.progressBarColor, null)
            button.setTextColor(button.resources.getColor(R.color.textColorPrimary, null))
            ButtonFocusStyles.applyButtonFocus(button)

            // Key events on the root go to BackKeyListener, which is given this fragment.
            disp.setOnKeyListener(BackKeyListener(this))
        }

        return disp
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context attached, this whole setup is skipped, but the click and check listeners
        // below are still set.
        context?.let { ctx ->
            // Initiate the settings container
            val settings: SharedPreferences = AppPreferences.getPreferences(ctx)

            // Looked up once and used for both the rowing check and restoring the stored mute
            // state.
            val resistanceSoundSwitch = getBinding().root.findViewById<SwitchMaterial>(R.id.resistanceSoundSwitch)!!

            // hidden for rowing
            if (JalriliaSport.ROWING == video.jalriliaSport) {
                getBinding().signageSwitch.visibility = View.GONE
                resistanceSoundSwitch.visibility = View.GONE
            }

            // hidden in coaching mode
            if (TrainingMode.COACHING == playManager.trainingType) {
                getBinding().avatarSwitch.visibility = View.GONE
            }

            val immersionMode1: SwitchCompat = getBinding().root.findViewById<SwitchCompat>(R.id.resistanceSwitch)!!
            // The resistance switch copies the player's current setting, not a stored preference.
            // In solo mode there is no player, so it starts unchecked.
            immersionMode1.isChecked = settingsHolder?.resistanceEnabled ?: false
            resistanceSoundSwitch.isChecked = settings.getBoolean("play_settings_mute_resistance_sound", false)

            // INVISIBLE instead of GONE keeps the space these views take, so the surrounding
            // layout does not move.
            if (isSoloMode) {
                getBinding().layout.bindings.root.visibility = View.INVISIBLE
                getBinding().layout.textView.visibility = View.INVISIBLE
            } else {
                // Load the different layout states
                val bindings = getBinding().layout.bindings
                val initialState1 = initialDownload
                val context1 = requireContext()
                val download = downloadRepository.getDownload(video.id)
                // The binder gets initialState1 (the current initialDownload) and this video's
                // download from downloadRepository.
                DownloadStateBinder(context1, bindings, this, video, initialState1, download)
            }

            getBinding().videoRatioSwitch
                .run {
                    // A key that was never saved gives true here, and also for avatar and signage.
                    // The immersion, bitgym, mute and resistance-sound switches default to false.
                    isChecked = settings.getBoolean("play_settings_video_ratio_key", true)
                    if (isSoloMode) {
                        visibility = View.INVISIBLE
                    }
                }

            getBinding().immersionSwitch.apply {
                // On a remote display the immersion switch is hidden and its stored state is not
                // restored.
                if (playManager.isRemoteDisplay) {
                    visibility = View.GONE
                } else {
                    isChecked = settings.getBoolean("play_settings_mode_immersion", false)
                }
            }

            getBinding().avatarSwitch
                .run {
                    isChecked = settings.getBoolean("play_settings_avatar_on_screen", true)
                }

            // The !! throws when no primary equipment is set. Interactive equipment hides the
            // signage switch, yet its checked state is still restored just below.
            if (EquipmentManager.getInstance().primaryEquipment!!.interactivityType == Equipment2.InteractivityType.INTERACTIVE) {
                getBinding().signageSwitch.visibility = View.GONE
            }

            getBinding().signageSwitch
                .run {
                    isChecked = settings.getBoolean("play_settings_signage", true)
                }
            // The bitgym switch shows only on fixed-slope devices, and its state comes from the
            // hide_bitgym key.
            if (EquipmentManager.getInstance().isFixedSlopeDevice) {
                getBinding().bitgymSwitch
                    .run {
                        isChecked = settings.getBoolean("hide_bitgym", false)
                    }
            } else {
                getBinding().bitgymSwitch.visibility = View.GONE
            }

            // Display and initiate the multiplayer settings, for when we are in a multi session only
            val event = ActiveMultiplayerHolder.event
            // The mute switches need a multiplayer session, a current event and audio on that
            // event; if any of these is missing, both switches are hidden.
            if (PlaySession.isMultiplayer && event != null && event.isAudioAvailable()) {
                getBinding().muteAllSwitch.apply {
                    isChecked = settings.getBoolean("mute_all", false)
                }
                getBinding().muteMeSwitch.apply {
                    isChecked = settings.getBoolean("mute_me", false)
                }
            } else {
                getBinding().muteAllSwitch.visibility = View.GONE
                getBinding().muteMeSwitch.visibility = View.GONE
            }

            // The remote group is shown, and the action button gets its listener, only when this
            // screen is not itself the remote display and a RemoteDisplayManager instance exists.
            if (!playManager.isRemoteDisplay && RemoteDisplayManager.instance != null) {
                getBinding().remoteGroup.visibility = View.VISIBLE
                getBinding().actionButton.setOnClickListener(onClickListener)
            }

            // For rowing, an open settings panel mutes the speech announcer, if there is one.
            if (playManager.isSettingsOpen && JalriliaSport.ROWING == video.jalriliaSport) {
                playManager.speechAnnouncer?.setMuted(true)
            }
        }

        // The play button's listener is given this fragment and is set even when context was
        // missing above.
        getBinding().playButton.setOnClickListener(
            SettingsSaveClickListener(this),
        )


        // Only the bitgym, mute-all, mute-me and immersion switches get change listeners here,
        // each of a separate class.
        getBinding().bitgymSwitch.setOnCheckedChangeListener(TrainingCheckedListener(this))
        getBinding().muteAllSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this))
        getBinding().muteMeSwitch.setOnCheckedChangeListener(MuteCheckedListener(this))
        getBinding().immersionSwitch.setOnCheckedChangeListener(PlayCheckListener(this))

        // default focus
        getBinding().root.findViewById<SwitchMaterial>(R.id.resistanceSwitch)!!.requestFocus()
    }
}
