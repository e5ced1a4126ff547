/*
 * Builds an ExoPlayer with a fixed buffering policy, optionally links it to a media session, and
 * inflates one of three layouts picked by the player type. onCreate creates the player and
 * session. onCreateView needs the type from the secondary constructor and a TrainingActivity host.
 * configure, called later, stores the session key, quality and display options, and adds a
 * playback preparer only if onCreate made a session. onStart tells playInterface once that the
 * player is ready, onDestroy stops and releases the player, and the open no-op methods are hooks
 * for subclasses.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.jalrilia.media.mediasession.MediaSessionDelegateImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountManager
import com.jalrilia.content.VideoQuality
import unnamed.ActivityPlaybackPreparer
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import unnamed.Feature
import unnamed.FeatureRepository
import unnamed.MediaSessionConnector
import unnamed.PlayInterface
import android.preference.PreferenceManager as Preferences
import unnamed.UserSession
import com.jalrilia.training.user.UserRole
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.offline.Download
import com.jalrilia.JalriliaVideoContentObject
import unnamed.AppPreferences
import unnamed.DownloadQuality
import unnamed.VideoQualityMapper

@AndroidEntryPoint
open class PlayerFragmentGeneric() : Hilt_PlayerFragmentGeneric() {

    /**
     * Only the secondary constructor sets this, and onCreateView reads it; reading it before it is
     * set throws UninitializedPropertyAccessException.
     */
    private lateinit var type: PlayerType

    @Inject
    lateinit var featureRepository: FeatureRepository

    protected lateinit var rootView: View
    protected lateinit var videoFrameView: RelativeLayout

    protected var displayMode: Int = 0
    @JvmField
    var isReady = false
    protected var retryCount = 0
    var videoQuality: VideoQuality? = null
    /**
     * Holds the sessionKey passed to configure.
     */
    protected var videoPathDefaultQuality = ""
    protected var useFullscreen = false
    lateinit var exoPlayer: ExoPlayer
    var playInterface: PlayInterface? = null
    /**
     * Stays true once set, so onPlayerReady fires on the first onStart that finds a non-null
     * playInterface and never again for this instance.
     */
    private var playStarted = false
    var keepVideoRatio = true
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    private var cache: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>()

    private val mediaSessionDelegate = MediaSessionDelegateImpl()

    /**
     * Read once when the fragment is constructed, so role changes afterwards are not seen here.
     */
    private val isAdmin = UserSession.roles.contains(UserRole.ROLE_ADMIN)

    constructor(type: PlayerType) : this() {
        this.type = type
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mediaSourceFactory = DefaultMediaSourceFactory(requireContext())
        // Values are in milliseconds: 30 000 is the minimum buffer and also the amount needed
        // before playback starts or resumes after a rebuffer, and 120 000 is the maximum.
        val bufferSize = 1000 * 30
        val maxBufferSize = 1000 * 120
        val loadControl: DefaultLoadControl = DefaultLoadControl.Builder().setBufferDurationsMs(bufferSize, maxBufferSize, bufferSize, bufferSize).build()
        exoPlayer = ExoPlayer.Builder(requireContext())
           .setMediaSourceFactory(mediaSourceFactory)
           .setLoadControl(loadControl)
           .build()

        // preparation du mediaSession
        val context = requireContext()
        // Requires both the feature flag and the preference, which counts as on when never set.
        // The feature check receives whether the user is admin or premium as its second argument.
        val useMediaSession = featureRepository.isEnabled(Feature.MEDIA_SESSION, isAdmin || AccountManager.getInstance().isPremium()) && Preferences.getDefaultSharedPreferences(requireContext()).getBoolean("enable_google_voice_assistant", true)
        val callback = mediaSessionCallback
        // Set even when false, so the delegate always knows whether a session exists.
        mediaSessionDelegate.active = useMediaSession
        if (useMediaSession) {
            // The delegate is added as a lifecycle observer only when a session is created.
            lifecycle.addObserver(mediaSessionDelegate)
            val mediaSession = MediaSessionCompat(context, "PlayerFragmentGeneric")
            val connector = MediaSessionConnector(mediaSession)
            // stop, pause, play and play/pause
            connector.setEnabledPlaybackActions(519L)
            // The connector keeps the session's playback state in step with exoPlayer.
            connector.setPlayer(exoPlayer)
            mediaSessionDelegate.stateHolder = connector
            // mediaSessionCallback was read once before this step, so a subclass must supply it by
            // the time onCreate runs; setting it later does not reach the session.
            if (callback != null) {
                mediaSession.setCallback(callback, null)
            }
            // configure checks that both mediaSession and stateHolder are set, so with the session
            // off it adds no playback preparer.
            mediaSessionDelegate.mediaSession = mediaSession
        }
    }

    // ------------------------------------------------------------- TOOL TIME -------------------------------------------------------------

    open fun clearCache() {
        cache.clear()
    }

    // ------------------------------------------------------------- OVERRIDES -------------------------------------------------------------

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // the host activity must be a TrainingActivity
        requireActivity() as TrainingActivity

        // Inflates with the fragment's own context rather than the inflater's.
        val layoutInflater = inflater.cloneInContext(context)
        // The when covers every PlayerType, so no else branch is needed.
        val viewId: Int = when(type) {
            PlayerType.NATIVE -> R.layout.fragment_player
            PlayerType.EXOPLAYER -> R.layout.fragment_player_exo
            PlayerType.EXOPLAYER_SPHERE -> R.layout.fragment_player_exo_sphere
        }

        rootView = layoutInflater.inflate(viewId, container, false)
        // Every layout must contain videoFrame, otherwise the !! throws a NullPointerException.
        videoFrameView = rootView.findViewById<RelativeLayout>(R.id.videoFrame)!!

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after the view is gone; the fragment and its player stay alive
        // until onDestroy.
        clearCache()
    }

    final override fun onDestroy() {
        // The player is created in onCreate and released here, so it must not be used after
        // onDestroy.
        exoPlayer.stop()
        exoPlayer.release()

        super.onDestroy()
    }

    final override fun onStart() {
        super.onStart()

        if(playInterface != null && !playStarted) {
            playInterface!!.onPlayerReady()
            playStarted = true
        }
    }

    // ------------------------------------------------------------- API -------------------------------------------------------------

    open fun setPlaybackSpeed(speed: Float) {}

    /**
     * Override me
     *
     * @return current position of the video
     */
    open fun getCurrentPosition2(): Long {
        // The base class has no playback position and always returns 0.
        return 0
    }

    /*
     * Listener method. Override me
     */
    open fun onPlayStateChanged(playInProgress: Boolean) {
    }




    // ------------------------------------------------------------- HELPER -------------------------------------------------------------


    open fun configure(
        context: Context,
        activityDetails: JalriliaVideoContentObject,
        sessionKey: String,
        payload: VideoQuality?,
        targetSpeed: Float,
        useFullscreen: Boolean,
        displayMode: Int,
        ratio: Int
    ) {
        this.displayMode = displayMode
        this.videoPathDefaultQuality = sessionKey
        this.videoQuality = payload
        this.useFullscreen = useFullscreen
        // Opens the default preferences file by name; when the key is missing, ratio keeping
        // defaults to true.
        this.keepVideoRatio = context.getSharedPreferences(Preferences.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).getBoolean("play_settings_video_ratio_key", true)

        // configuration du mediaSession
        val activityPlayMediaSessionDelegate = mediaSessionDelegate
        if (activityPlayMediaSessionDelegate.mediaSession != null && activityPlayMediaSessionDelegate.stateHolder != null) {
            // The preparer receives the session and the content object passed to this call, so it
            // follows the most recent configure.
            val playbackPreparer = ActivityPlaybackPreparer(activityPlayMediaSessionDelegate.mediaSession!!, activityDetails)
            activityPlayMediaSessionDelegate.stateHolder?.setPlaybackPreparer(playbackPreparer)
        }
    }

    // ------------------------------------------------------------- LISTENERS -------------------------------------------------------------

    open fun setVideoQuality(newVideoQuality: VideoQuality, videoUrl: String) {
       // The base class only records the quality and ignores videoUrl; subclasses that actually
       // switch the stream override this.
       videoQuality = newVideoQuality
    }

    /** Whether the video is shown mirrored (the settings panel's mirror switch). */
    private var mirrored = false

    fun isMirrored(): Boolean = mirrored

    /** Mirrors the video horizontally, or shows it as it is again. */
    fun setMirrored(mirrored: Boolean) {
        this.mirrored = mirrored
        // Flipping scaleX on the root view mirrors everything in it. When the view does not exist
        // yet, only the flag is stored.
        view?.scaleX = if (mirrored) -1f else 1f
    }

    /**
     * Whether the machine follows the content's resistance (the settings panel's resistance switch shows
     * it): unless the rider changes it by hand (enable_resistance_change, as the play loop reads it).
     */
    val resistanceEnabled: Boolean
        get() = context?.let { !AppPreferences.getPreferences(it).getBoolean("enable_resistance_change", false) } ?: false

    /**
     * Plays the video at the quality the settings panel's download choice gives: its file at that quality
     * (media), or what mediaSource makes of it and of the video's download, from the current position.
     */
    fun applyMedia(
        mediaSource: (Download?, String) -> String,
        quality: DownloadQuality,
        download: Download?,
        media: String,
        video: JalriliaVideoContentObject,
    ) {
        // If the mapper has no key for this quality, the method returns without changing anything.
        val key = VideoQualityMapper.toUrlKey(quality) ?: return
        // mediaSource turns the download and the media string into the URL passed to
        // setVideoQuality.
        setVideoQuality(key, mediaSource(download, media))
    }

    open fun onPlaybackStateChanged(playbackState: Int) {

    }

    open fun onPlayingChanged(isPlaying: Boolean) {

    }

    /*
     * Listener method, called on every second of the training (the play screen's tick). Override me
     */
    open fun onProgressTick() {
    }

    /**
     * Read once in onCreate, when the media session is built.
     */
    open var mediaSessionCallback: MediaSessionCompat.Callback? = null

    /**
     * Selects the layout inflated in onCreateView: fragment_player, fragment_player_exo or
     * fragment_player_exo_sphere.
     */
    enum class PlayerType { NATIVE, EXOPLAYER, EXOPLAYER_SPHERE}
}
