/*
 * Builds the pause or end-of-session panel shown inside a TrainingActivity and fills it with the
 * session's title, progress, distance, duration, average speed and calories. The secondary
 * constructor copies the session figures into public fields. onCreateView then picks a demo or
 * normal layout, writes those figures into it and wires its buttons to listener objects that are
 * handed this fragment. finishTraining stops the PlayManager and tells the activity's controller
 * that training ended, while updateFavoriteButton and updateLikeButton redraw the two toggle
 * buttons from a boolean. A demo run instead starts a thirty-second countdown that ends training
 * by itself, and onDestroyView cancels it.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.jalrilia.api.helper.model.activityDetails.Track
import unnamed.ActionClickListener
import unnamed.AppServices
import unnamed.ButtonTint
import unnamed.ClickListener
import unnamed.CoachingIntervalStore
import unnamed.ColorIds
import unnamed.CoroutineBuilder
import unnamed.CoroutineExceptionHandlerBase
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.Dispatchers2
import unnamed.ErrorMessages
import unnamed.Logger
import unnamed.Logger2
import unnamed.MathUtils
import unnamed.PlayDialogClickListener
import unnamed.PlayDialogPositiveClickListener
import unnamed.PlayDialogSecondaryClickListener
import unnamed.PlayManager
import unnamed.StringIds
import unnamed.TouchConsumer
import unnamed.UnitsHelper
import unnamed.c30
import unnamed.f20
import unnamed.h20
import unnamed.loadImage

/**
 * The view is built once from these fields in onCreateView, so they must be set before then; the
 * no-argument constructor leaves the defaults below in place.
 */
class PlayDialogFragment(): Fragment() {

    /**
     * True means the session is only paused: it selects the summary texts, keeps the real progress
     * value and lets finishTraining stop the PlayManager. False means the session is complete.
     */
    var isPaused = true
    var thumbnailFallback = ""
    var videoTitle = ""
    /**
     * Percentage shown in the progress bar; onCreateView overwrites it with 100 when the session
     * is not paused.
     */
    var progressPercent = 0
    var distanceMeters = 0
    var durationSeconds = 0
    var avgSpeed = 0.0f
    var kcal = 0
    /**
     * Chooses which thumbnail is loaded, whether progress and social buttons are hidden
     * (FREE_RIDE), whether the rank block appears and which like label is used.
     */
    var trainingMode = PlayManager.TrainingMode.DISCOVERY

    /**
     * Two coroutine scopes built in init, each paired with its own handler that reacts when a
     * coroutine launched in it fails.
     */
    private val errorScope: h20
    private val favoriteScope: h20
    /**
     * Stays null when the no-argument constructor is used, in which case finishTraining skips
     * stopping the training.
     */
    private var playManager: PlayManager? = null
    private var previousRank: Int? = null
    /**
     * Rank written into the rank text and used to pick the trophy colour in competitive modes.
     */
    private var myRank: Int? = null
    /**
     * Countdown started only for the demo layout, kept so onDestroyView can cancel it.
     */
    private var demoTimer: CountDownTimer? = null

    init {
        // Both scopes run on the main dispatcher and share one job
        val job = CoroutineLauncher.d()
        errorScope = CoroutineScopes.b(Dispatchers2.a.Y0(job).Y0(SaveErrorHandler()))
        favoriteScope = CoroutineScopes.b(Dispatchers2.a.Y0(job).Y0(FavoriteErrorHandler()))
    }

    /**
     * Failure handler for the save scope. It wraps the error in an Exception tagged "211", logs
     * it, and, if the fragment still has a context, shows the training error message as a short
     * toast.
     */
    private inner class SaveErrorHandler : CoroutineExceptionHandlerBase(c30.a.a), c30 {
        override fun D0(context: CoroutineBuilder, throwable: Throwable) {
            val message = ErrorMessages.trainingError
            val exception = Exception("211", throwable)
            Logger2.logError(Logger.instance, exception, exception)
            this@PlayDialogFragment.context?.let { ctx ->
                Toast.makeText(
                    ctx,
                    message.getMessage(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Failure handler for the favorite scope. Besides logging and a toast, it flips the stored
     * favorite flag and the button back, so the screen and the store agree again. For example, if
     * the store reads true after the toggle, the button is redrawn as not favorite and the store
     * is set to false.
     */
    private inner class FavoriteErrorHandler : CoroutineExceptionHandlerBase(c30.a.a), c30 {
        override fun D0(context: CoroutineBuilder, throwable: Throwable) {
            val message = ErrorMessages.favoriteError
            val exception = Exception("212", throwable)
            Logger2.logError(Logger.instance, exception, exception)
            // Revert the favorite state that was toggled before the failed request
            val isFavorite = CoachingIntervalStore.currentUser.isFavorite()
            updateFavoriteButton(!isFavorite)
            CoachingIntervalStore.currentUser.setFavorite(!isFavorite)
            this@PlayDialogFragment.context?.let { ctx ->
                Toast.makeText(
                    ctx,
                    message.getMessage(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Copies the session figures into the fields. Title, thumbnail and progress arguments that
     * arrive null keep the field defaults instead of overwriting them.
     */
    constructor(
        isPaused: Boolean,
        thumbnailFallback: String?,
        videoTitle: String?,
        progressPercent: Int?,
        distanceMeters: Int,
        durationSeconds: Int,
        avgSpeed: Float,
        kcal: Int,
        extraSpeed: Float?,
        trainingMode: PlayManager.TrainingMode,
        playManager: PlayManager,
        previousRank: Int?,
        myRank: Int? = null
    ) : this() {
        this.isPaused = isPaused
        if (thumbnailFallback != null) {
            this.thumbnailFallback = thumbnailFallback
        }
        if (videoTitle != null) {
            this.videoTitle = videoTitle
        }
        if (progressPercent != null) {
            this.progressPercent = progressPercent
        }
        this.distanceMeters = distanceMeters
        this.durationSeconds = durationSeconds
        this.avgSpeed = avgSpeed
        this.kcal = kcal
        this.trainingMode = trainingMode
        this.playManager = playManager
        this.previousRank = previousRank
        this.myRank = myRank
    }

    /**
     * Assigned in onCreateView; reading it through getRootView before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogView: View

    fun getRootView(): View {
        return this.dialogView
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {

        // The host must be a TrainingActivity, otherwise this cast throws. Its controller's demo
        // flag selects the layout and, further down, whether the normal buttons or the demo
        // countdown are set up.
        var isDemo = (context as TrainingActivity).getController().isDemo
        dialogView = inflater.inflate(
            if (isDemo){
                R.layout.demo_training_dialog
            }else{
                R.layout.training_dialog
            },
            container,
            false
        )
        (context as TrainingActivity).getController().updateControls(false, false)

        // bringToFront makes the panel draw above its sibling views in the container.
        getRootView().bringToFront()
        getRootView().setOnTouchListener(TouchConsumer())

        // All filling happens only while a context is attached; with none, the bare inflated
        // layout is returned.
        this@PlayDialogFragment.context?.let {

            // Paused shows the session summary title with the paused description; otherwise the
            // training-complete pair is shown.
            getRootView().findViewById<TextView>(R.id.trainingDialogTitle).setText(
                if (isPaused) {
                    it.resources.getString(StringIds.playVideo_session_summary)
                } else {
                    it.resources.getString(StringIds.playVideo_training_complete)
                }
            )
            getRootView().findViewById<TextView>(R.id.trainingDialogSubtitle).setText(
                if (isPaused) {
                    it.resources.getString(StringIds.playVideo_training_paused_description)
                } else {
                    it.resources.getString(StringIds.playVideo_training_complete_description)
                }
            )

            getRootView().findViewById<TextView>(R.id.videoTitleTextView).setText(videoTitle)
            // A completed session always reads 100%, so a stored 73 becomes 100 for both the bar
            // and the "100%" label; a paused session keeps its own value.
            progressPercent = if (isPaused) {
                progressPercent
            } else {
                100
            }
            getRootView().findViewById<ProgressBar>(R.id.endTrainingProgressBar)
                .setProgress(progressPercent)
            getRootView().findViewById<TextView>(R.id.endTrainingProgress).setText(
                progressPercent.toString() + "%"
            )

            val trainingInformations =
                getRootView().findViewById<View>(R.id.trainingInformations)
            // For distance and duration, the unit label is computed by UnitsHelper from the same
            // raw value as the number, so the two stay consistent.
            trainingInformations.findViewById<TextView>(R.id.distance)
                .setText(UnitsHelper.getInstance().formatDistance(distanceMeters, true))
            trainingInformations.findViewById<TextView>(R.id.distanceUnit)
                .setText(UnitsHelper.getInstance().distanceUnit(distanceMeters))
            trainingInformations.findViewById<TextView>(R.id.duration)
                .setText(UnitsHelper.getInstance().formatDuration(durationSeconds))
            trainingInformations.findViewById<TextView>(R.id.durationUnit)
                .setText(UnitsHelper.getInstance().durationUnit(durationSeconds))
            // Average speed is converted by UnitsHelper, then passed to MathUtils.round with a
            // precision argument of 1 before display.
            trainingInformations.findViewById<TextView>(R.id.avgSpeed).setText(
                MathUtils.round(
                    UnitsHelper.getInstance().convertSpeed(avgSpeed), 1
                ).toString()
            )
            trainingInformations.findViewById<TextView>(R.id.avgSpeedUnit)
                .setText(UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.SPEED))
            trainingInformations.findViewById<TextView>(R.id.kcalNumber)
                .setText(kcal.toString())

            // Only modes other than FREE_RIDE show an image. The URL comes from the Track details
            // for TRACK and from the activity's workout for WORKOUT, which must be non-null here
            // or the !! throws. Every other mode uses thumbnailFallback.
            if(trainingMode != PlayManager.TrainingMode.FREE_RIDE) {
                // Track thumbnails are read only when the activity's details are a Track;
                // otherwise an empty string is used, and that value matters only in TRACK mode.
                val thumbnails = if ((this@PlayDialogFragment.requireActivity() as TrainingActivity).activityDetails is Track) {
                    ((requireActivity() as TrainingActivity).activityDetails as Track).getThumbnails()
                } else {
                    ""
                }
                val imageUrl = when (trainingMode) {
                    PlayManager.TrainingMode.TRACK -> {
                        thumbnails
                    }
                    PlayManager.TrainingMode.WORKOUT -> {
                        (requireActivity() as TrainingActivity).workout!!.getThumbnails()
                    }
                    else -> {
                        thumbnailFallback
                    }
                }
                getRootView().findViewById<ImageView>(R.id.endTrainingImage).loadImage(
                    imageUrl,
                    null,
                    false
                )
            }else{
                // FREE_RIDE has no progress, so the bar and percentage are hidden. Outside demo
                // mode the favorite, like and comment views are hidden too, and the top container
                // gets a rounded white background.
                getRootView().findViewById<ProgressBar>(R.id.endTrainingProgressBar).visibility = View.GONE
                getRootView().findViewById<TextView>(R.id.endTrainingProgress).visibility = View.GONE
                if(!isDemo){
                    getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddFavorisButtonPause).visibility = View.GONE
                    getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause).visibility = View.GONE
                    getRootView().findViewById<View>(R.id.playDialogComments).visibility = View.GONE
                    getRootView().findViewById<ConstraintLayout>(R.id.endTrainingDialogTopContainer).background = f20.c.b(context as TrainingActivity, R.drawable.round_corner_white)
                }
            }
            // In the normal layout this branch shows the rank in competitive modes and wires the
            // buttons; the demo layout gets the countdown branch further below instead.
            if (!isDemo) {
                // Ranking is only shown for competitive modes
                if (trainingMode == PlayManager.TrainingMode.CHALLENGE || trainingMode == PlayManager.TrainingMode.MULTIPLAYER || trainingMode == PlayManager.TrainingMode.MAP) {
                    getRootView().findViewById<TextView>(R.id.textViewMyRankValue).visibility = View.VISIBLE
                    getRootView().findViewById<ImageView>(R.id.imageViewFlag).visibility = View.VISIBLE
                    getRootView().findViewById<TextView>(R.id.textViewMyRank).visibility = View.VISIBLE
                    getRootView().findViewById<ImageView>(R.id.imageViewTrophy).visibility =
                        View.VISIBLE
                    getRootView().findViewById<TextView>(R.id.textViewMyRankValue).text =
                        myRank.toString()

                    // Trophy colour by rank: 1 is gold, 2 silver, 3 bronze, and any other value,
                    // such as 4, black.
                    when (myRank) {
                        1 -> {
                            getRootView().findViewById<ImageView>(R.id.imageViewTrophy).setColorFilter(
                                f20.b( requireContext(), ColorIds.gold)
                            )
                        }
                        2 -> {
                            getRootView().findViewById<ImageView>(R.id.imageViewTrophy).setColorFilter(
                                f20.b( requireContext(), ColorIds.silver)
                            )
                        }
                        3 -> {
                            getRootView().findViewById<ImageView>(R.id.imageViewTrophy).setColorFilter(
                                f20.b( requireContext(), ColorIds.bronze)
                            )
                        }
                        else -> {
                            getRootView().findViewById<ImageView>(R.id.imageViewTrophy).setColorFilter(
                                f20.b( requireContext(), ColorIds.black)
                            )
                        }
                    }
                }

                // Each listener receives this fragment plus an int code, and one class is reused
                // with different codes for different buttons. For example, PlayDialogClickListener
                // gets 0 for the negative button and 1 for the favorite button.
                getRootView().findViewById<View>(R.id.playDialogComments)
                    .findViewById<View>(R.id.writeCommentsLayout)
                    .findViewById<ImageButton>(R.id.sendCommentButton)
                    .setOnClickListener(ClickListener(5, this))
                getRootView().findViewById<Button>(R.id.playDialogNegativeButton)
                    .setOnClickListener(PlayDialogClickListener(this, 0))
                getRootView().findViewById<ImageButton>(R.id.playDialogNoSave)
                    .setOnClickListener(PlayDialogSecondaryClickListener(this, 0))
                var favorisButton =
                    getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddFavorisButtonPause)
                // The favorite and like buttons are looked up with null checks, so a layout
                // lacking them is tolerated. When present, their look is set from the current
                // user's stored state.
                if (favorisButton != null) {
                    favorisButton.setOnClickListener(PlayDialogClickListener(this, 1))

                    updateFavoriteButton(CoachingIntervalStore.currentUser.isFavorite())
                }

                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause)
                    ?.let { likeButton ->
                        likeButton.setOnClickListener(PlayDialogSecondaryClickListener(this, 1))

                        updateLikeButton(CoachingIntervalStore.currentUser.getHasLiked())
                    }

                // While paused, the positive button only gets its listener. After completion, the
                // no-save button is hidden and the positive button either offers the next video or
                // is hidden.
                if (isPaused) {
                    getRootView().findViewById<Button>(R.id.playDialogPositiveButton)
                        .setOnClickListener(PlayDialogPositiveClickListener(this, 0))
                } else {
                    getRootView().findViewById<ImageButton>(R.id.playDialogNoSave).visibility = View.GONE
                    val positiveButton = getRootView().findViewById<Button>(R.id.playDialogPositiveButton)
                    var canLoadNextVideo = false

                    // Drop the finished video; another one may follow in the queue
                    if (!CoachingIntervalStore.pendingVideos.isEmpty() && !CoachingIntervalStore.isBusy) {
                        CoachingIntervalStore.pendingVideos.removeAt(0)
                        canLoadNextVideo = !CoachingIntervalStore.pendingVideos.isEmpty()
                    }

                    if (canLoadNextVideo) {
                        positiveButton.setOnClickListener(ActionClickListener(7, this))
                        positiveButton.text = positiveButton.resources.getString(StringIds.next_video_title)
                        positiveButton.visibility = View.VISIBLE
                    } else {
                        // With no next video, the negative button is tinted with
                        // ColorIds.kinoYellow, given the colorTextOnAccentColor text colour and
                        // centred in the container layout, so it becomes the only action shown.
                        val negativeButton = getRootView().findViewById<Button>(R.id.playDialogNegativeButton)

                        negativeButton.background.setTint(
                            f20.b( negativeButton.context, ColorIds.kinoYellow)
                        )
                        negativeButton.setTextColor(
                            f20.b( negativeButton.context, ColorIds.colorTextOnAccentColor)
                        )
                        ButtonTint.centerInLayout(negativeButton, getRootView().findViewById<ConstraintLayout>(R.id.endTrainingDialogContainerLayout))
                        positiveButton.visibility = View.GONE
                    }
                }
            }else{
                // In demo mode a 30000 ms countdown ticks every 1000 ms. Each tick writes the
                // remaining whole seconds, so an l of 29500 shows 29. On finish it calls
                // finishTraining with saving and activity reset.
                val timer = object : CountDownTimer(30000, 1000) {
                    override fun onTick(l: Long) {
                        getRootView().findViewById<TextView>(R.id.countdownText).text =
                            String.format("dans %s secondes", (l / 1000).toInt())
                    }
                    override fun onFinish() {
                        finishTraining(true,true)
                    }
                }.start()
                demoTimer = timer
                // The player is stopped and the training-complete title and description are
                // forced, whatever isPaused was; the close button's listener receives the timer
                // itself.
                AppServices.getInstance().player.stop()
                getRootView().findViewById<TextView>(R.id.trainingDialogTitle).setText(getString(StringIds.playVideo_training_complete))
                getRootView().findViewById<TextView>(R.id.trainingDialogSubtitle).setText(getString(StringIds.playVideo_training_complete_description))
                getRootView().findViewById<ImageButton>(R.id.closeTrainingImageButton).setOnClickListener(
                    ClickListener(6, timer)
                )
            }
        }
        return getRootView()
    }

    /**
     * Stops the PlayManager with the doSave choice only when the session was paused. With
     * resetActivity set, it asks the host controller to end training, but only if the activity is
     * a TrainingActivity; a detached fragment or any other host makes the chain yield null and
     * nothing happens.
     */
    fun finishTraining(doSave: Boolean?, resetActivity: Boolean){
        if (isPaused) {
            playManager?.stopTraining(doSave, false)
        }
        if (resetActivity) {
            when (val activity = activity) {
                is TrainingActivity -> activity
                else -> null
            }?.getController()?.onTrainingEnded()
        }
    }
    /**
     * The isAdded guard lets callers such as the favorite error handler run after the fragment is
     * removed without reaching resources. True shows the filled star, the remove text and a
     * kinoYellow tint; false shows the outline star, the add text and a black tint.
     */
    fun updateFavoriteButton(isFavorite: Boolean) {
        if (isAdded) {
            if (isFavorite) {
                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddFavorisButtonPause)
                    .setIconResource(R.drawable.ic_baseline_star_24)
                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddFavorisButtonPause)
                    .setText(resources.getString(StringIds.general_remove_from_favorites))

                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddFavorisButtonPause)
                    .setIconTint(f20.c( ColorIds.kinoYellow, requireContext()))
            } else {
                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddFavorisButtonPause)
                    .setIconResource(R.drawable.ic_baseline_star_border_24)
                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddFavorisButtonPause)
                    .setText(resources.getString(StringIds.general_add_to_favorites))

                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddFavorisButtonPause)
                    .setIconTint(f20.c( ColorIds.black, requireContext()))
            }
        }
    }

    /**
     * Uses the same isAdded guard. Liked shows ic_liked with the not_like label; otherwise ic_like
     * is shown with like_workout in WORKOUT mode and like_video in every other mode.
     */
    fun updateLikeButton(isLiked: Boolean) {
        if (isAdded) {
            if (isLiked) {
                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause)
                    .setIconResource(R.drawable.ic_liked)
                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause)
                    .setText(resources.getString(StringIds.not_like))

                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause)
                    .setIconTint(f20.c( ColorIds.kinoYellow, requireContext()))
            } else {
                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause)
                    .setIconResource(R.drawable.ic_like)
                if (trainingMode == PlayManager.TrainingMode.WORKOUT) {
                    getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause)
                        .setText(resources.getString(StringIds.like_workout))
                } else {
                    getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause)
                        .setText(resources.getString(StringIds.like_video))
                }

                getRootView().findViewById<MaterialButton>(R.id.videoDetailsAddLikeButtonPause)
                    .setIconTint(f20.c( ColorIds.black, requireContext()))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the demo countdown from writing to a torn-down view or ending
        // training after the panel is gone. The timer is null outside demo mode, so the call is
        // then skipped.
        demoTimer?.cancel()

    }

}
