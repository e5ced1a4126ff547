/*
 * Loading screen shown before a training starts: it checks that a video or session exists, builds
 * the splash views, registers videoCallback with TrainingState2 and starts loading according to
 * intent extras, multiplayer state and training mode. TrainingState2 reports back through the
 * callback: progress fills the bar and percentage, per-stage reports load the thumbnail or save a
 * download quality, and failures become a toast before the screen closes. onCancel leads to
 * startTrainingFlow, in multiplayer with audio possibly after an audio permission request, and
 * startTrainingFlow checks the required data and then posts DelayedStart after 750 ms. The
 * callback is cleared again in onDestroy.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.jalrilia.training.BaseActivity
import com.jalrilia.JalriliaApplication
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag
import kotlin.math.roundToInt
import unnamed.ActiveMultiplayerHolder
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.ConfirmDialogBuilder
import unnamed.DelayedStart
import unnamed.DialogDismissClickListener
import unnamed.DialogInteraction
import unnamed.DownloadQuality
import unnamed.ErrorMessage
import unnamed.ErrorTypes
import unnamed.EquipmentManager
import unnamed.FeatureFlags
import unnamed.FirebaseAnalyticsTracker
import unnamed.Permission2
import unnamed.PermissionGrantAction
import unnamed.PreferenceKeys
import unnamed.SplashBinding
import unnamed.TextResource
import unnamed.TrainingMode
import unnamed.Unreachable
import unnamed.ViewFinder

class TrainingSplashscreenActivity : BaseActivity() {

    /**
     * Handed to TrainingState2 in onCreate only after binding is set, because its progress and
     * thumbnail code reads binding.
     */
    val videoCallback: PlayView = object : PlayView {
        override fun onProgressUpdate(progress: Int, max: Int) {
            AppLogger.setTag("FlowVideo")
            AppLogger.verbose("onProgress: $progress/$max")
            val progressBar = binding.progressBar

            // The max is changed only when it differs from what the bar already holds.
            if (progressBar.max != max) progressBar.setMax(max)
            progressBar.setProgress(progress)
            // Converts to a whole percentage, for example progress 30 of max 120 gives 0.25 * 100
            // = 25, displayed as "25 %".
            val currentDownload = ((progress.toFloat() / max.toFloat()) * 100).roundToInt()
            binding.progressText.text = String.format("%1s %%", currentDownload)
        }

        override fun onMessage(message: String) {
            AppLogger.setTag("FlowVideo")
            AppLogger.error("Error in api... Why ? \nBecause : $message")
            // A null error makes finishWithError show the generic training_loading_error string.
            finishWithError(null)
        }

        override fun onStateChanged(stage: PlaySession.PlayEvent) {
            AppLogger.setTag("FlowVideo")
            AppLogger.error("/!\\ $stage ERROR /!\\")
            // Each failing stage maps to its own error message, with VIDEO_PREPARATION and
            // MAIN_VIDEO sharing one. Any other stage goes to Unreachable.fail and returns without
            // closing the screen.
            val error = when (stage) {
                PlaySession.PlayEvent.VIDEO_DATA -> ErrorTypes.videoDataError
                PlaySession.PlayEvent.VIDEO_URL -> ErrorTypes.videoUrlError
                PlaySession.PlayEvent.VIDEO_PREPARATION, PlaySession.PlayEvent.MAIN_VIDEO -> ErrorTypes.videoPreparationError
                PlaySession.PlayEvent.COORDINATE -> ErrorTypes.coordinateError
                PlaySession.PlayEvent.TREASURE -> ErrorTypes.treasureError
                PlaySession.PlayEvent.MATE -> ErrorTypes.mateError
                PlaySession.PlayEvent.VIDEO_OFFLINE -> ErrorTypes.videoOfflineError
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            finishWithError(error)
        }


        override fun onCancel() {
            // The audio permission path is taken only when the training is multiplayer, the event
            // has audio and the AUDIO feature flag is on; otherwise the training flow starts
            // straight away.
            if (TrainingState2.isMultiplayer && ActiveMultiplayerHolder.event?.isAudioAvailable() == true) {
                val application = application as JalriliaApplication
                val appConfig = application.getAppConfig()
                val audioAllowed = FeatureFlags.AUDIO.isEnabled(appConfig, null)
                if (audioAllowed) {
                    // Ask for the audio permissions before the multiplayer training starts
                    val requester = permissionManager
                    val permissions = Permission2.audioGroup.map { it.permissionName }
                    requester.permissions = permissions
                    val requesterActivity = requester.activity
                    // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED
                    // (-1), so the sum stays 0 only when every audio permission is granted; for
                    // example two permissions with one denied sum to -1.
                    var deniedCount = 0
                    for (permission in permissions) {
                        deniedCount += ContextCompat.checkSelfPermission(requesterActivity, permission)
                    }
                    if (deniedCount != 0) {
                        val deniedPermission = requester.permissions.firstOrNull {
                            ContextCompat.checkSelfPermission(requesterActivity, it) == PackageManager.PERMISSION_DENIED
                        } ?: ""
                        // When Android asks for a rationale, a dialog explains the first denied
                        // permission, and its allow and cancel buttons are handled by the
                        // requester's listeners; the training is not started from this method on
                        // that path.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(requesterActivity, deniedPermission)) {
                            val permission = Permission2.values().firstOrNull {
                                it.permissionName.contentEquals(deniedPermission)
                            } ?: Permission2.UNKNOWN
                            requester.dialogShown = true
                            ConfirmDialogBuilder(
                                requester.activity,
                                TextResource.StringResource(R.string.permission_dialog_title),
                                TextResource.StringResource(permission.rationaleResId),
                                true,
                                DialogInteraction(TextResource.StringResource(R.string.permission_dialog_allow), PermissionGrantAction(requester)),
                                DialogInteraction(TextResource.StringResource(R.string.permission_dialog_cancel), DialogDismissClickListener(requester))
                            ).show()
                            return
                        }
                        // Without a rationale the system is asked directly with the requester's
                        // request code; onPermissionsResult below starts the flow once the
                        // reported permissions include RECORD_AUDIO.
                        ActivityCompat.requestPermissions(
                            requesterActivity,
                            requester.permissions.toTypedArray(),
                            requester.requestCode
                        )
                        return
                    }
                    // With every audio permission already granted, control reaches onDenied on the
                    // requester's fallback activity; this activity's onDenied starts the training
                    // flow.
                    requester.fallbackActivity.onDenied()
                    return
                }
            }
            startTrainingFlow()
        }

        // Called for each stage with an "OK" log: VIDEO_DATA reloads the thumbnail now that the
        // current video's data is known, and VIDEO_URL may store a download quality.
        override fun onError(stage: PlaySession.PlayEvent) {
            AppLogger.setTag("FlowVideo")
            AppLogger.verbose("$stage OK")
            if (stage == PlaySession.PlayEvent.VIDEO_DATA) {
                loadThumbnail()
            }
            if (stage == PlaySession.PlayEvent.VIDEO_URL) {
                if (intent.getBooleanExtra("getBestQuality", false)) {
                    val preferences = AppPreferences.getPreferences(baseContext)
                    val video = TrainingState2.currentVideo
                    val preferredQuality = DownloadQuality.HD
                    video.hasFhdQuality()
                    // Saves HD when the current video has HD quality and SD otherwise; for example
                    // a video offering only SD stores the SD value under DOWNLOAD_QUALITY. apply
                    // writes the preference asynchronously.
                    val quality = if (!video.hasHdQuality() ||
                        !arrayOf(preferredQuality, DownloadQuality.FHD).contains(preferredQuality)
                    ) {
                        DownloadQuality.SD
                    } else {
                        preferredQuality
                    }
                    val editor = preferences.edit()
                    editor.putString(PreferenceKeys.DOWNLOAD_QUALITY, quality.value)
                    editor.apply()
                }
            }
        }

    }

    /**
     * Resets the shared TrainingState2 before closing so a failed load leaves no partial session
     * behind; in demo mode it also disconnects all equipment, including the mock equipment started
     * in onCreate.
     */
    fun finishWithError(error: ErrorMessage?) {
        TrainingState2.reset()
        val errorMsg = if (error != null) error.getMessage(this) else getString(R.string.training_loading_error)
        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
        if (intent.getBooleanExtra("isDemoMode", false)) {
            val equipmentManager = EquipmentManager.getInstance()
            equipmentManager.disconnectAll()
        }
        finish()
    }

    /**
     * Discovery and Challenge need coordinates, mates and treasures all non-empty, and any empty
     * list ends the screen with missingTrainingData; other modes skip this check.
     */
    fun startTrainingFlow() {
        val needCoordinates = arrayOf(
            TrainingMode.DISCOVERY, TrainingMode.CHALLENGE
        )
        if (arrayListOf(*needCoordinates).contains(TrainingState2.trainingMode)) {
            if (TrainingState2.coordinates.isEmpty() || TrainingState2.mates.isEmpty() || TrainingState2.treasures.isEmpty()) {
                finishWithError(ErrorMessage.missingTrainingData)
                return
            }
        }
        try {
            val preferences = AppPreferences.getPreferences(this)
            // Nothing is posted once the activity is finishing; DelayedStart then runs on the main
            // thread 750 ms later with this activity and its preferences.
            if (!isFinishing) {
                Handler().postDelayed(
                    DelayedStart(1, this, preferences), 750
                )
            }
        } catch (ise: IllegalStateException) {
            AppLogger.exception(ise, "startTraining: ")
            finishWithError(ErrorMessage.trainingStartFailed)
        }
    }

    /**
     * Called from onCreate and again after the VIDEO_DATA stage; the title is set at once, while
     * the image load is skipped for a destroyed activity because Glide refuses to start loads for
     * one.
     */
    fun loadThumbnail() {
        val title = TrainingState2.currentVideo.name
        binding.videoTitle.text = title
        val thumbnailUrl = TrainingState2.currentVideo.bestThumbnail

        if (isDestroyed) return
        val requestManager = Glide.with(this)
        val request = requestManager.`as`(
            Drawable::class.java
        ).load(thumbnailUrl)
        val transitionOptions = DrawableTransitionOptions()
        transitionOptions.transition(DrawableCrossFadeFactory.Builder().build())
        // Cross-fades the loaded thumbnail in and crops it to fill the view.
        val qb: RequestBuilder<Drawable> = request.transition(transitionOptions)
            .centerCrop()
        qb.into(binding.thumbnail)
        binding.thumbnail.visibility = View.VISIBLE
    }

    /**
     * Reached from the permission path, so the training flow starts here regardless of the audio
     * permission outcome.
     */
    override fun onDenied() {
        startTrainingFlow()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen closes before any view is built when the current video id is 0 and no session
        // is set (session id -1).
        if (TrainingState2.currentVideo.id == 0 && TrainingState2.sessionId == -1) {
            finishWithError(ErrorMessage.videoNotFound)
            return
        }
        val view = LayoutInflater.from(this).inflate(R.layout.activity_training_splashscreen, null, false)
        // Id of the view looked up last, reported when it is missing
        var missingId = R.id.splash_progress
        // Same pattern as the view lookups elsewhere: missingId is updated before each lookup so a
        // null result names the first missing view; the three guidelines are only checked for
        // presence.
        val splashBinding = run {
            val progressBar = ViewFinder.findView(R.id.splash_progress, view) as ProgressBar? ?: return@run null
            missingId = R.id.splash_guideline_end
            ViewFinder.findView(R.id.splash_guideline_end, view) as Guideline? ?: return@run null
            missingId = R.id.splash_guideline_middle
            ViewFinder.findView(R.id.splash_guideline_middle, view) as Guideline? ?: return@run null
            missingId = R.id.splash_guideline_start
            ViewFinder.findView(R.id.splash_guideline_start, view) as Guideline? ?: return@run null
            missingId = R.id.splash_progress_text
            val progressText = ViewFinder.findView(R.id.splash_progress_text, view) as TextView? ?: return@run null
            missingId = R.id.splash_thumbnail
            val thumbnail = ViewFinder.findView(R.id.splash_thumbnail, view) as ImageView? ?: return@run null
            // The root must be a ConstraintLayout; it is passed to SplashBinding both as root view
            // and as splash layout.
            val layout = view as ConstraintLayout
            missingId = R.id.splash_video_title
            val videoTitle = ViewFinder.findView(R.id.splash_video_title, view) as TextView? ?: return@run null
            missingId = R.id.splash_shade_bottom
            val firstView = ViewFinder.findView(R.id.splash_shade_bottom, view) ?: return@run null
            missingId = R.id.splash_shade_top
            val secondView = ViewFinder.findView(R.id.splash_shade_top, view) ?: return@run null
            SplashBinding(layout, progressBar, progressText, thumbnail, layout, videoTitle, firstView, secondView)
        }
        if (splashBinding == null) {
            // A missing view throws here, so onCreate stops before any content is shown.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return
        }
        binding = splashBinding
        setContentView(view)
        val padding = TrainingState2.padding

        val root = binding.rootView
        val placeholderPadding = padding.vertical
        // padding.vertical is applied to left and right, padding.horizontal to top and bottom.
        root.setPadding(placeholderPadding, padding.horizontal, placeholderPadding, padding.horizontal)
        if (intent.getBooleanExtra("isDemoMode", false)) {
            val sport = TrainingState2.currentVideo.sport
            // Demo mode starts mock equipment matching the current video's sport, which
            // finishWithError disconnects again on failure.
            EquipmentManager.getInstance()
                .startMockEquipment(JalriliaSport.fromApiName(sport))
        }
        // Registered before any loading call below, since those calls report back through this
        // callback.
        TrainingState2.videoCallback = videoCallback
        val loadingPlaceholder: ConstraintLayout = binding.splashLayout
        enableFulScreen(loadingPlaceholder)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        loadThumbnail()
        // needAllData fetches everything and proceeds, nextVideo only proceeds, and otherwise the
        // stages to load depend on multiplayer state and training mode.
        when {
            intent.getBooleanExtra("needAllData", false) -> {
                TrainingState2.fetchAll(this)
                TrainingState2.proceed()
            }
            intent.getBooleanExtra("nextVideo", false) -> {
                TrainingState2.proceed()
            }
            else -> {
                if (TrainingState2.isMultiplayer) {
                    if (TrainingState2.trainingMode != TrainingMode.COACHING) {
                        // Multiplayer outside coaching loads only the COORDINATE stage.
                        TrainingState2.loadStages(PlaySession.PlayEvent.COORDINATE)
                    } else {
                        // Multiplayer coaching loads no stages and goes straight to the completion
                        // path, which may ask for audio permissions.
                        TrainingState2.videoCallback?.onCancel()
                    }
                } else {
                    when (TrainingState2.trainingMode) {
                        TrainingMode.DISCOVERY -> {
                            TrainingState2.fetchAll(this)
                            TrainingState2.loadStages(
                                PlaySession.PlayEvent.TREASURE,
                                PlaySession.PlayEvent.COORDINATE
                            )
                        }
                        TrainingMode.CHALLENGE -> {
                            TrainingState2.fetchAll(this)
                            TrainingState2.loadStages(
                                PlaySession.PlayEvent.MATE,
                                PlaySession.PlayEvent.TREASURE,
                                PlaySession.PlayEvent.COORDINATE
                            )
                        }
                        TrainingMode.COACHING -> {
                            TrainingState2.loadStages(PlaySession.PlayEvent.MATE)
                        }
                        else -> TrainingState2.videoCallback?.onMessage("Unknown Training mode")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleared before the activity is destroyed so TrainingState2 does not call back into it
        // afterwards.
        TrainingState2.videoCallback = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsTracker.instance.logScreenView(this, ScreenTag.VIDEOS_TRAINING_LOADING)
    }

    override fun onPermissionsResult(permissions: Array<String>) {
        super.onPermissionsResult(permissions)
        // Only a result that includes RECORD_AUDIO starts the training flow from here.
        if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
            startTrainingFlow()
        }
    }

    /**
     * Assigned in onCreate before setContentView; the callback methods and loadThumbnail read it,
     * so they must not run before onCreate sets it.
     */
    lateinit var binding: SplashBinding
}
