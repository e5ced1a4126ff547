/*
 * Builds the overlay placed over the training screen. onCreateView picks one of two layouts
 * depending on whether the host activity's current fragment is a demo, checks that each required
 * child view exists, then fills the titles, progress, stats and background thumbnail from the
 * public fields, which must be set before the view is created. In the non-demo layout it wires the
 * comment, stop, help, continue or next, favorite and like buttons, and it may take the head item
 * off the shared PlaySession queue. In the demo layout it starts a 30-second countdown whose end
 * calls notifyPlayState. The pendingItemTaken flag survives recreation through the saved instance
 * state, onDestroyView cancels the countdown, and onDestroy dismisses any snackbar that is
 * showing.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.jalrilia.content.MapModeObject
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.JalriliaApplication
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager

/**
 * Overlay shown on top of the training screen once a session ends (or in demo mode),
 * with the session stats, the content thumbnail and the follow-up actions.
 */
class TrainingOverlayFragment : Fragment() {

    /**
     * Selects the first or upcoming title strings, chooses between the Continue button and the
     * pending-queue Next logic, and gates the playListener call in notifyPlayState; when false,
     * onCreateView also forces progress to 100.
     */
    var isReady = true
    /**
     * Percentage written to both the progress bar and its label, so a value of 42 shows a bar at
     * 42 and the text "42%"; overwritten with 100 when isReady is false.
     */
    var progress = 0
    /**
     * Written as-is into textView86 during onCreateView; later changes are not shown until the
     * view is created again.
     */
    var subtitle = ""
    lateinit var viewModel: ContentInteractionViewModel

    /** Training mode controlling which post-training content and actions to display. */
    var trainingMode = TrainingMode.DISCOVERY
    /**
     * Rank shown only in CHALLENGE, MULTIPLAYER and MAP modes, where it also picks the cup tint.
     */
    var position: Int? = null
    /**
     * Passed to MetricFormatter.formatDistance and distanceUnit to fill the primary stat and its
     * unit.
     */
    var valueIndex = 0
    /**
     * Passed to MetricFormatter.formatStat and formatStatUnit to fill the secondary stat and its
     * unit.
     */
    var statIndex = 0
    /**
     * Value shown in the pace field; any negative value is shown as "--" instead of being
     * formatted.
     */
    var currentValue: Float = 0f
    /**
     * Shown as a plain integer with no formatting or unit conversion.
     */
    var heartRate = 0
    /**
     * Its ordinal decides whether currentValue is shown as a running pace, a rowing value or a
     * plain speed; null falls through to plain speed.
     */
    var equipmentType: EquipmentType2? = null
    var lastValue: Int? = null
    /**
     * Thumbnail loaded into the background for every non-free-ride mode that has no dedicated
     * source, that is, every ordinal other than 5 and 6.
     */
    var defaultThumbnail = ""

    /** Receives the finish call made by [notifyPlayState]. */
    var playListener: TrainingPlayManager? = null
    /**
     * Checked in onDestroy, which dismisses its snackbar only while the controller reports it is
     * showing.
     */
    @JvmField var snackbarController: SnackbarHelper? = null
    /**
     * Held so onDestroyView can cancel the demo countdown; otherwise onFinish could still call
     * notifyPlayState after the views it updates are gone.
     */
    private var activeDemoTimer: CountDownTimer? = null
    /**
     * Makes sure the head of PlaySession.pendingItems is removed at most once for this fragment,
     * including after recreation, because the value is saved and restored.
     */
    private var pendingItemTaken = false

    val clickHandler = DispatchingCallback(this, 1)
    val focusListener = FocusListener()
    val dismissListener = UnitResultFunction(1)
    val touchHandler = UnitResultFunction(1)

    // ── Lifecycle ──────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the flag starts false; after recreation it is
        // restored under the same key that onSaveInstanceState writes.
        pendingItemTaken = savedInstanceState?.getBoolean("pending_item_taken") ?: false
        val activity = requireActivity()
        val factory = activity.defaultViewModelProviderFactory
        val store = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        // Built from the activity's store, factory and creation extras, so the ViewModel is scoped
        // to the activity, outlives this fragment and is shared with anything else that uses that
        // store.
        val provider = ViewModelProvider(store, factory, extras)
        val qualifiedName = ContentInteractionViewModel::class.qualifiedName
        requireNotNull(qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        // Uses the same key format that ViewModelProvider.get(Class) builds from the canonical
        // name, so this returns the same instance a plain
        // provider.get(ContentInteractionViewModel::class.java) would return.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
        viewModel = provider[key, ContentInteractionViewModel::class.java]
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists whether this fragment has already consumed a queue item, so a recreated
        // instance does not remove a second one.
        outState.putBoolean("pending_item_taken", pendingItemTaken)
    }
    /**
     * Returns null after calling CastGuard.fail when any required view is missing, and otherwise
     * returns the inflated root. The host must be a TrainingActivity with a non-null
     * currentFragment, because both the cast and the !! below throw otherwise.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val trainingActivity = context as TrainingActivity
        // The demo flag picks the layout and later decides which wiring branch runs; the non-demo
        // branches cast binding to FragmentTrainingBinding, which holds only because the flag is
        // false there.
        val evaluated = trainingActivity.currentFragment!!.isDemo
        val context3 = context
        val applicationContext = context3?.applicationContext
        val application = applicationContext as? JalriliaApplication
        // False when the application is not a JalriliaApplication, because the safe cast then
        // yields null.
        val isJalriliaTv = (if (application != null) application.appConfig.flavor else null) == AppFlavor.JALRILIA_TV

        val binding: ViewBinding
        if (evaluated) {
            // Inflated without a parent, so the root's layout params are not generated from
            // container; the fragment manager attaches the returned root.
            val view = inflater.inflate(R.layout.fragment_demo_post_training, null, false)
            // Required views of the layout, checked in order
            val missingId = run {
                if ((ViewFinder.findChildViewById(R.id.close_1, view) as ImageButton?) == null) return@run R.id.close_1
                if ((ViewFinder.findChildViewById(R.id.textView38, view) as TextView?) == null) return@run R.id.textView38
                if ((ViewFinder.findChildViewById(R.id.posttraining_top, view) as ConstraintLayout?) == null) return@run R.id.posttraining_top
                if ((ViewFinder.findChildViewById(R.id.posttraining_buttons, view) as ConstraintLayout?) == null) return@run R.id.posttraining_buttons
                if ((ViewFinder.findChildViewById(R.id.posttraining_container, view) as ConstraintLayout?) == null) return@run R.id.posttraining_container
                if ((ViewFinder.findChildViewById(R.id.posttraining_label, view) as TextView?) == null) return@run R.id.posttraining_label
                if ((ViewFinder.findChildViewById(R.id.background, view) as ImageView?) == null) return@run R.id.background
                if ((ViewFinder.findChildViewById(R.id.progressbar_txt, view) as TextView?) == null) return@run R.id.progressbar_txt
                if ((ViewFinder.findChildViewById(R.id.progress, view) as ProgressBar?) == null) return@run R.id.progress
                if ((ViewFinder.findChildViewById(R.id.guideline_top, view) as Guideline?) == null) return@run R.id.guideline_top
                if ((ViewFinder.findChildViewById(R.id.guideline_middle, view) as Guideline?) == null) return@run R.id.guideline_middle
                if ((ViewFinder.findChildViewById(R.id.guideline_bottom, view) as Guideline?) == null) return@run R.id.guideline_bottom
                if ((ViewFinder.findChildViewById(R.id.demo_logo, view) as ImageView?) == null) return@run R.id.demo_logo
                if ((ViewFinder.findChildViewById(R.id.textView48, view) as TextView?) == null) return@run R.id.textView48
                if ((ViewFinder.findChildViewById(R.id.textView49, view) as TextView?) == null) return@run R.id.textView49
                // A missing stats layout stops the checks and reports R.id.stats_layout; the
                // checks after it are never reached.
                val statsView = ViewFinder.findChildViewById<View>(R.id.stats_layout, view) ?: return@run R.id.stats_layout
                // The bind result is not kept; the stat text views are found again by id from the
                // root further down.
                PostTrainingStatsBinding.bind(statsView)
                if ((ViewFinder.findChildViewById(R.id.textView86, view) as TextView?) == null) return@run R.id.textView86
                // 0 means every check passed; Android resource ids are never 0, so it cannot be
                // confused with a missing id.
                0
            }
            if (missingId != 0) {
                // getResourceName gives the full package:type/name form, so the failure message
                // names the exact missing view.
                CastGuard.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                return null
            }
            // The demo binding keeps only the root; every view in this branch is looked up by id
            // afterwards.
            binding = FragmentDemoPostTrainingBinding(view as ConstraintLayout)
        } else {
            val view = inflater.inflate(R.layout.fragment_post_training, null, false)
            // Assigned only on the path that ends with 0 inside run, and it is read only after
            // missingId is checked against 0.
            lateinit var trainingBinding: FragmentTrainingBinding
            // Required views of the layout, checked in order
            val missingId = run {
                if ((ViewFinder.findChildViewById(R.id.posttraining_container, view) as ConstraintLayout?) == null) return@run R.id.posttraining_container
                if ((ViewFinder.findChildViewById(R.id.background, view) as ImageView?) == null) return@run R.id.background
                if ((ViewFinder.findChildViewById(R.id.progressbar_txt, view) as TextView?) == null) return@run R.id.progressbar_txt
                if ((ViewFinder.findChildViewById(R.id.progress, view) as ProgressBar?) == null) return@run R.id.progress
                if ((ViewFinder.findChildViewById(R.id.imageView28, view) as ImageView?) == null) return@run R.id.imageView28
                if ((ViewFinder.findChildViewById(R.id.imageView54, view) as ImageView?) == null) return@run R.id.imageView54
                val commentView = ViewFinder.findChildViewById<View>(R.id.background_btn, view) ?: return@run R.id.background_btn
                // Views nested in the comment section fail directly with return null, which leaves
                // onCreateView because run is inline. Their names are resolved through the nested
                // view rather than through missingId.
                if ((ViewFinder.findChildViewById(R.id.guideline_comment, commentView) as Guideline?) == null) {
                    CastGuard.fail("Missing required view with ID: " + commentView.resources.getResourceName(R.id.guideline_comment))
                    return null
                }
                val inputView = ViewFinder.findChildViewById<View>(R.id.comment_input_layout, commentView)
                if (inputView == null) {
                    CastGuard.fail("Missing required view with ID: " + commentView.resources.getResourceName(R.id.comment_input_layout))
                    return null
                }
                if ((ViewFinder.findChildViewById(R.id.comment_avatar, inputView) as ImageView?) == null) {
                    CastGuard.fail("Missing required view with ID: " + inputView.resources.getResourceName(R.id.comment_avatar))
                    return null
                }
                if ((ViewFinder.findChildViewById(R.id.send_comment, inputView) as ImageButton?) == null) {
                    CastGuard.fail("Missing required view with ID: " + inputView.resources.getResourceName(R.id.send_comment))
                    return null
                }
                val commentInput = ViewFinder.findChildViewById(R.id.comment_input, inputView) as EditText?
                if (commentInput == null) {
                    CastGuard.fail("Missing required view with ID: " + inputView.resources.getResourceName(R.id.comment_input))
                    return null
                }
                // Nested bindings are built from the inside out: the input row first, then the
                // comment section that holds it, then the whole layout.
                val inputBinding = CommentInputBinding(inputView as ConstraintLayout, commentInput)
                val commentBinding = CommentSectionBinding(commentView as ConstraintLayout, inputBinding)
                val stopButton = ViewFinder.findChildViewById(R.id.stop_button, view) as Button? ?: return@run R.id.stop_button
                val helpButton = ViewFinder.findChildViewById(R.id.help_button, view) as ImageButton? ?: return@run R.id.help_button
                val nextButton = ViewFinder.findChildViewById(R.id.next_button, view) as Button? ?: return@run R.id.next_button
                if ((ViewFinder.findChildViewById(R.id.textView46, view) as TextView?) == null) return@run R.id.textView46
                if ((ViewFinder.findChildViewById(R.id.textView47, view) as TextView?) == null) return@run R.id.textView47
                if ((ViewFinder.findChildViewById(R.id.textView48, view) as TextView?) == null) return@run R.id.textView48
                if ((ViewFinder.findChildViewById(R.id.textView49, view) as TextView?) == null) return@run R.id.textView49
                val statsView = ViewFinder.findChildViewById<View>(R.id.stats_layout, view) ?: return@run R.id.stats_layout
                PostTrainingStatsBinding.bind(statsView)
                val favoriteButton = ViewFinder.findChildViewById(R.id.favorite_button, view) as MaterialButton? ?: return@run R.id.favorite_button
                val likeButton = ViewFinder.findChildViewById(R.id.like_button, view) as MaterialButton? ?: return@run R.id.like_button
                if ((ViewFinder.findChildViewById(R.id.textView86, view) as TextView?) == null) return@run R.id.textView86
                // Only views that are later reached through the binding are passed in; the others
                // were only checked for presence.
                trainingBinding = FragmentTrainingBinding(
                    view as ConstraintLayout,
                    commentBinding,
                    stopButton,
                    helpButton,
                    nextButton,
                    favoriteButton,
                    likeButton
                )
                0
            }
            if (missingId != 0) {
                CastGuard.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                return null
            }
            binding = trainingBinding
        }
        val activity = context as TrainingActivity
        // Runs on the host's current fragment before the overlay root is raised above its
        // siblings.
        activity.currentFragment!!.updateLayout(false, false)
        // Bring overlay on top
        binding.root.bringToFront()
        binding.root.setOnTouchListener(ClickOnTouchListener())
        val applicationContext2 = context?.applicationContext
        // Unlike the safe cast above, this cast throws ClassCastException when the application is
        // not a JalriliaApplication.
        val config = (applicationContext2 as JalriliaApplication).appConfig
        val flavor = config.flavor
        val isJalriliaFlavor = flavor == AppFlavor.JALRILIA
        val ctx = context
        // With no context, as when the fragment is detached, none of the text, stats, thumbnail or
        // button wiring below runs, and the bare layout is returned.
        if (ctx != null) {
            val title = binding.root.findViewById<TextView>(R.id.textView49)
            // isReady true gives the first-title and second-title strings; false gives the two
            // upcoming strings.
            val subtitleRes = if (isReady) R.string.post_training_first_title else R.string.post_training_upcoming_title
            title.text = ctx.resources.getString(subtitleRes)

            val caption = binding.root.findViewById<TextView>(R.id.textView48)
            val captionRes = if (isReady) R.string.post_training_second_title else R.string.post_training_upcoming_subtitle
            caption.text = ctx.resources.getString(captionRes)

            val subtitle = binding.root.findViewById<TextView>(R.id.textView86)
            subtitle.text = this.subtitle
            // Mutates the field itself rather than only the displayed value, so a non-ready
            // overlay keeps progress at 100 afterwards.
            if (!isReady) this.progress = 100
            val progress = binding.root.findViewById<ProgressBar>(R.id.progress)
            progress.progress = this.progress
            val countdown = binding.root.findViewById<TextView>(R.id.progressbar_txt)
            countdown.text = "${this.progress}%"

            // Stats in posttraining
            val statsPrimary = binding.root.findViewById<TextView>(R.id.stats_primary)
            with(MetricFormatter.getInstance()) { statsPrimary.text = MetricFormatter.formatDistance(valueIndex, true) }
            val statsPrimaryUnit = binding.root.findViewById<TextView>(R.id.stats_primary_unit)
            with(MetricFormatter.getInstance()) { statsPrimaryUnit.text = MetricFormatter.distanceUnit(valueIndex) }
            val statsSecondary = binding.root.findViewById<TextView>(R.id.stats_secondary)
            with(MetricFormatter.getInstance()) { statsSecondary.text = MetricFormatter.formatStat(statIndex) }
            val statsSecondaryUnit = binding.root.findViewById<TextView>(R.id.stats_secondary_unit)
            with(MetricFormatter.getInstance()) { statsSecondaryUnit.text = MetricFormatter.formatStatUnit(statIndex) }
            val statsRunningPace = binding.root.findViewById<TextView>(R.id.stats_running_pace)
            val speed = currentValue
            // Maps equipment ordinals to codes: 5 gives 1, 3 gives 2, 6 gives 3, 4 gives 4, and
            // null or any other ordinal gives -1.
            val runningEquipmentType = when (equipmentType?.ordinal) {
                5 -> 1
                3 -> 2
                6 -> 3
                4 -> 4
                else -> -1
            }
            // Codes 1 to 3 select "treadmill" and code 4 selects "rowing"; for example, ordinal 4
            // becomes code 4, then "rowing", so the rowing format and the SPEED_ROWING label are
            // used.
            val mapStatisticsService = when (runningEquipmentType) {
                1, 2, 3 -> "treadmill"
                4 -> "rowing"
                else -> ""
            }
            // Only strictly negative values become "--"; zero is still formatted. Pace formatting
            // also needs isTpkMode to return true, otherwise a treadmill value is shown as plain
            // speed.
            val speedFormatted = if (speed < 0f) "--" else {
            if (isRunningSport(mapStatisticsService) && isTpkMode()) MetricFormatter.formatPace(speed)
                else if (isRowing(mapStatisticsService)) MetricFormatter.formatRowing(speed)
                else MetricFormatter.formatSpeed(speed, true)
            }
            statsRunningPace.text = speedFormatted
            val statsRunningPaceUnit = binding.root.findViewById<TextView>(R.id.stats_running_pace_unit)
            // The unit label follows the same three-way choice as the value above; in the pace
            // case it uses the speed label when the running unit mode is KMH, and otherwise a
            // label built from the distance label and "/".
            statsRunningPaceUnit.text = if (isRunningSport(mapStatisticsService) && isTpkMode()) {
                val mode = MetricFormatter.runningUnitMode
                val mode2 = UnitModeRunning.KMH
                if (mode == mode2) {
                    with(MetricFormatter.getInstance()) { MetricFormatter.getLabel(MetricFormatter.Metric.SPEED) }
                } else {
                    with(MetricFormatter.getInstance()) { StringConcat.prefixed(MetricFormatter.getLabel(MetricFormatter.Metric.DISTANCE_K), "/") }
                }
            } else if (isRowing(mapStatisticsService)) {
                with(MetricFormatter.getInstance()) { MetricFormatter.getLabel(MetricFormatter.Metric.SPEED_ROWING) }
            } else {
                MetricFormatter.getLabel(MetricFormatter.Metric.SPEED)
            }
            val statsHeartrate = binding.root.findViewById<TextView>(R.id.stats_heartrate)
            statsHeartrate.text = heartRate.toString()
            // Starts as an empty string and can become null from a map object or a workout; a null
            // value skips the Glide load and leaves the layout's own background image in place.
            var thumbnails: String? = ""
            if (trainingMode != TrainingMode.FREE_RIDE) {
                val activity2 = requireActivity()
                // The map thumbnail is read for every non-free-ride mode, but only ordinal 5 keeps
                // it; ordinals 6 and above or below overwrite it.
                if ((activity2 as TrainingActivity).mainVideo is MapModeObject) {
                    val activity3 = requireActivity()
                    thumbnails = ((activity3 as TrainingActivity).mainVideo as MapModeObject).thumbnails
                }
                when (trainingMode.ordinal) {
                    5 -> {
                        // keeps the thumbnail read above
                    }

                    6 -> {
                        val activity5 = requireActivity()
                        // Throws if the activity has no workout while the mode ordinal is 6.
                        thumbnails = (activity5 as TrainingActivity).workout!!.thumbnails
                    }

                    else -> thumbnails = defaultThumbnail
                }
                val background = binding.root
                    .findViewById<ImageView>(R.id.background)
                if (thumbnails != null) {
                    // Glide loads asynchronously and replaces the ImageView drawable when the
                    // image arrives; the request is tied to the lifecycle of the view's context.
                    val requestCreator = Glide.with(background.context)
                        .`as`(Drawable::class.java)
                        .load(thumbnails)
                    requestCreator.into(background)
                }
            } else {
                // Free ride has no progress to show, so both the bar and its text are hidden.
                val progress = binding.root.findViewById<ProgressBar>(R.id.progress)
                progress.visibility = View.GONE
                val countdown = binding.root.findViewById<TextView>(R.id.progressbar_txt)
                countdown.visibility = View.GONE
                // The favorite, like and comment views exist only in the non-demo layout, so they
                // are hidden only when not in demo.
                if (!evaluated) {
                    val previousButton = binding.root.findViewById<MaterialButton>(R.id.favorite_button)
                    previousButton.visibility = View.GONE
                    val nextButton = binding.root.findViewById<MaterialButton>(R.id.like_button)
                    nextButton.visibility = View.GONE
                    val buttonContainer = binding.root.findViewById<ConstraintLayout>(R.id.background_btn)
                    buttonContainer.visibility = View.GONE
                    val container = binding.root.findViewById<ConstraintLayout>(R.id.posttraining_container)
                    container.background = (context as TrainingActivity).getDrawable(R.drawable.posttraining_bg2)
                }
            }
            if (!evaluated) {
                // On JalriliaTV the comment section is hidden.
                if (isJalriliaTv) {
                    val backgroundButtonContainer = binding.root
                        .findViewById<ConstraintLayout>(R.id.background_btn)
                    backgroundButtonContainer.visibility = View.GONE
                }
                // Only these three modes show the level text, the level icon, the level info and
                // the cup icon.
                if (trainingMode == TrainingMode.CHALLENGE || trainingMode == TrainingMode.MULTIPLAYER || trainingMode == TrainingMode.MAP) {
                    val level = binding.root.findViewById<TextView>(R.id.textView47)
                    level.setVisibility(View.VISIBLE)
                    level.setText(position.toString())
                    val iconLevel = binding.root.findViewById<ImageView>(R.id.imageView28)
                    iconLevel.setVisibility(View.VISIBLE)
                    val levelInfo = binding.root.findViewById<TextView>(R.id.textView46)
                    levelInfo.setVisibility(View.VISIBLE)
                    val iconRewards = binding.root.findViewById<ImageView>(R.id.imageView54)
                    iconRewards.setVisibility(View.VISIBLE)
                    // This is the same view as iconRewards. The nested checks tint position 1
                    // gold, 2 silver and 3 orange, and anything else, including null, gray.
                    val cupIcon = binding.root.findViewById<ImageView>(R.id.imageView54)
                    if (position == null || position != 1) {
                        if (position == null || position != 2) {
                            if (position == null || position != 3) {
                                cupIcon.setColorFilter(requireContext().getColor(R.color.gray))
                            } else {
                                cupIcon.setColorFilter(requireContext().getColor(R.color.orange))
                            }
                        } else {
                            cupIcon.setColorFilter(requireContext().getColor(R.color.silver))
                        }
                    } else {
                        cupIcon.setColorFilter(requireContext().getColor(R.color.gold))
                    }
                }
                // ==========================================
                // MARK: Comment, Stop & Help Buttons
                // ==========================================
                val commentSubmitBtn = binding.root.findViewById<AppCompatImageButton>(R.id.send_comment)
                // The cast holds because this branch runs only for the non-demo layout, which
                // produced a FragmentTrainingBinding.
                commentSubmitBtn.setOnClickListener(CommentSubmitClickListener(this, binding as FragmentTrainingBinding))
                val stopButton = binding.root.findViewById<Button>(R.id.stop_button)
                stopButton.setOnClickListener(StopClickListener(this))
                val helpButton = binding.root.findViewById<ImageButton>(R.id.help_button)
                helpButton.setOnClickListener(ShowHintClickListener(isJalriliaTv, this))

                // ==========================================
                // MARK: Favorite + Like
                // ==========================================
                val binding = (binding as FragmentTrainingBinding)
                val favoriteButton = binding.favoriteButton
                favoriteButton.setOnClickListener(FavoriteClickListener(this, binding))
                // Reads the shared session's current item once, so the favorite and like buttons
                // start in the state stored on it.
                val currentItem = PlaySession.currentVideo
                updateFavoriteButton(binding, currentItem.isFavorite)
                val likeButton = binding.likeButton
                likeButton.setOnClickListener(LikeClickListener(this, binding))
                updateLikeButton(binding, currentItem.hasLiked)
                if (isReady) {
                    val continueBtn = binding.root.findViewById<Button>(R.id.next_button)
                    // Focus goes to Continue so that D-pad or keyboard users land on it first.
                    continueBtn.requestFocus()
                    continueBtn.setOnClickListener(ContinueClickListener(this))
                } else {
                    val help = binding.root.findViewById<ImageButton>(R.id.help_button)
                    help.visibility = View.GONE
                    val nextBtn = binding.root.findViewById<Button>(R.id.next_button)
                    // This is the shared PlaySession list, and it is modified below; it is not a
                    // copy.
                    val queue = PlaySession.pendingItems
                    // A locked session is treated like an empty queue, so the stop button is
                    // centred even when items are waiting.
                    val hasPending = !queue.isEmpty() && !PlaySession.locked
                    if (hasPending) {
                        // This mutates the shared PlaySession queue, dropping the head item once
                        // for this fragment. With 2 pending items, 1 remains and Next is
                        // shown; with 1 pending item, none remain and stop is centred instead.
                        if (!pendingItemTaken) {
                            queue.removeAt(0)
                            pendingItemTaken = true
                        }
                        if (!queue.isEmpty()) {
                            nextBtn.setOnClickListener(NextClickListener(this))
                            val nextText = nextBtn.resources.getString(R.string.play_next)
                            nextBtn.text = nextText
                            nextBtn.visibility = View.VISIBLE
                        } else {
                            // No further items: center stop_button in the button bar
                            val stopBtn = binding.root.findViewById<Button>(R.id.stop_button)
                            stopBtn.requestFocus()
                            val context = stopBtn.context
                            val color = context.getColor(R.color.golden)
                            stopBtn.background.setTint(color)
                            val context2 = stopBtn.context
                            val color2 = context2.getColor(R.color.text_dark)
                            stopBtn.setTextColor(color2)
                            val idToModify = R.id.posttraining_buttons
                            // The null check covers a layout without the button bar, in which case
                            // only the tint and focus changes apply.
                            val constrainLay = binding.root.findViewById<ConstraintLayout>(idToModify)
                            if (constrainLay != null) {
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(constrainLay)
                                // In ConstraintSet, 7 is END and 6 is START, so tying both ends of
                                // the stop button to the bar's ends centres it horizontally.
                                constraintSet.connect(stopBtn.id, 7, constrainLay.id, 7)
                                constraintSet.connect(stopBtn.id, 6, constrainLay.id, 6)
                                constraintSet.applyTo(constrainLay)
                            }
                            nextBtn.visibility = View.GONE
                        }
                    } else {
                        // No further items: center stop_button in the button bar
                        val stopBtn = binding.root.findViewById<Button>(R.id.stop_button)
                        // Same centring as in the branch above, reached when the queue is empty or
                        // the session is locked; no queue item is removed here.
                        stopBtn.requestFocus()
                        val context = stopBtn.context
                        val color = context.getColor(R.color.golden)
                        stopBtn.background.setTint(color)
                        val context2 = stopBtn.context
                        val color2 = context2.getColor(R.color.text_dark)
                        stopBtn.setTextColor(color2)
                        val idToModify = R.id.posttraining_buttons
                        val constrainLay = binding.root.findViewById<ConstraintLayout>(idToModify)
                        if (constrainLay != null) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(constrainLay)
                            constraintSet.connect(stopBtn.id, 7, constrainLay.id, 7)
                            constraintSet.connect(stopBtn.id, 6, constrainLay.id, 6)
                            constraintSet.applyTo(constrainLay)
                        }
                        nextBtn.visibility = View.GONE
                    }
                }
                // This runs after the visibility set above, so in the JALRILIA flavor the next
                // button is always hidden. INVISIBLE keeps its space in the layout, unlike GONE.
                if (isJalriliaFlavor) {
                    binding.nextButton.setVisibility(View.INVISIBLE)
                }
            } else {
                // Runs for 30 seconds with a tick every second; each tick shows whole seconds
                // left, so 29400 ms remaining shows 29.
                val demoTimer = object : CountDownTimer(30000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The view is looked up again on every tick rather than cached, so the
                        // timer must not outlive the view, which onDestroyView ensures.
                        val tvProgress = binding.root.findViewById<TextView>(R.id.textView38)
                        val format = String.format("dans %s secondes", (millisUntilFinished / 1000).toInt())
                        tvProgress.text = format
                    }
                    // Called with withAd left at its default of true, so the end of the demo
                    // countdown also stops playback on the host's current fragment.
                    override fun onFinish() = notifyPlayState(true)
                }
                demoTimer.start()
                // Stored so onDestroyView can cancel the timer; the local reference alone would be
                // lost when this method returns.
                activeDemoTimer = demoTimer
                val primaryEquipment = EquipmentManager.getInstance().primaryEquipment
                // Throws if no primary equipment is registered, because of the !!.
                primaryEquipment!!.stop()
                val title2 = binding.root.findViewById<TextView>(R.id.textView49)
                // The TV flavor uses its own first-title string in demo mode; every other flavor
                // uses the upcoming title.
                val title2Text = if (isJalriliaTv) {
                    resources.getString(R.string.post_training_first_title_dg)
                } else {
                    getString(R.string.post_training_upcoming_title)
                }
                title2.text = title2Text
                val caption2 = binding.root.findViewById<TextView>(R.id.textView48)
                caption2.setText(getString(R.string.post_training_upcoming_subtitle))
                val backClose = binding.root.findViewById<ImageButton>(R.id.close_1)
                // The close button receives the running timer, so it acts on the same countdown
                // that is stored in activeDemoTimer.
                backClose.setOnClickListener(CountDownClickListener(demoTimer))
            }
        }
        // JalriliaTV: button tints and D-pad focus styling
        if (isJalriliaTv && !evaluated) {
            // ==========================================
            // MARK: JalriliaTV Focus Setup
            // ==========================================
            val binding2 = (binding as FragmentTrainingBinding)
            // Reached only when not in demo, so the cast above matches the layout that was
            // inflated.
            val buttonNext = binding2.nextButton
            val tintNext = ResourcesCompat.getColorStateList(buttonNext.resources, R.color.gray2, null)
            buttonNext.backgroundTintList = tintNext
            val textColorNext = ResourcesCompat.getColorStateList(buttonNext.resources, R.color.tv_text, null)
            buttonNext.setTextColor(textColorNext)
            ButtonFocusStyles.applyButtonFocus(buttonNext)

            val buttonClear = binding2.dismissButton
            val tintClear = ResourcesCompat.getColorStateList(buttonClear.resources, R.color.gray2, null)
            buttonClear.backgroundTintList = tintClear
            val textColorClear = ResourcesCompat.getColorStateList(buttonClear.resources, R.color.tv_text, null)
            buttonClear.setTextColor(textColorClear)
            ButtonFocusStyles.applyButtonFocus(buttonClear)

            val buttonShare = binding2.shareButton
            val tintShare = ResourcesCompat.getColorStateList(buttonShare.resources, R.color.golden2, null)
            buttonShare.backgroundTintList = tintShare
            val tintShareIcon = ResourcesCompat.getColorStateList(buttonShare.resources, R.color.tv_text, null)
            buttonShare.imageTintList = tintShareIcon

            // Focus listener of the share button, given its current tints
            val originalIconTint = buttonShare.imageTintList
            val originalBackgroundTint = buttonShare.backgroundTintList
            // The tints are read only after they have been set just above, so the focus listener
            // is given the TV colours to restore, not the layout defaults.
            buttonShare.onFocusChangeListener = FocusTintListener(buttonShare, originalBackgroundTint, originalIconTint)
            ButtonFocusStyles.applyMaterialButtonFocus(binding2.favoriteButton)
            ButtonFocusStyles.applyMaterialButtonFocus(binding2.likeButton)
        }
        // In the demo layout this root has the countdown running; in the other layout it has every
        // listener attached.
        return binding.root
    }

    // ── Cleanup ────────────────────────────────────────────────────

    override fun onDestroyView() {
        // Cancelled before the view goes away, so onTick cannot look up views of a destroyed
        // layout and onFinish cannot finish the training afterwards.
        activeDemoTimer?.cancel()
        // Cleared so that a later call finds nothing to cancel.
        activeDemoTimer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The snackbar is dismissed only when a controller exists, reports it is showing and still
        // holds a non-null snackbar; otherwise nothing happens.
        val controller = snackbarController
        if (controller != null) {
            if (controller.isShowing) {
                val snackbar = controller.snackbar
                if (snackbar != null) {
                    snackbar.dismiss()
                }
            }
        }
        super.onDestroy()
    }

    // ── Public Actions ──────────────────────────────────────────────

    /** Finishes training through [playListener] and, with [withAd], stops the current session of the host activity. */
    fun notifyPlayState(success: Boolean?, withAd: Boolean = true) {
        // playListener is called only when isReady is true; success, which may be null, is passed
        // through unchanged, and the second argument is always false.
        if (isReady) {
            playListener?.finishTraining(success, false)
        }
        if (withAd) {
            // When the activity is not a TrainingActivity or has no current fragment, the safe
            // calls skip stopping playback without error.
            val activity = activity as? TrainingActivity
            val fragment = activity?.currentFragment
            fragment?.stopPlayback()
        }
    }

    // ── Favorite / Like Helpers ──────────────────────────

    /**
     * Apply the favorite-button visual state for [isFavorite].
     */
    fun updateFavoriteButton(binding: FragmentTrainingBinding, isFavorite: Boolean) {
        if (!isAdded) return // safe-guard: do nothing if detached
        // When set, the button gets the filled icon, the favorite text and a golden tint;
        // otherwise it gets the outline icon, the profile-favorite text and a gray tint.
        if (isFavorite) {
            val button = binding.favoriteButton
            val context = requireContext()
            button.setIconResource(R.drawable.ic_favorite_filled)
            button.setText(resources.getString(R.string.favorite))
            val colorTint = ContextCompat.getColorStateList(context, R.color.golden)
            button.iconTint = colorTint
        } else {
            val button = binding.favoriteButton
            val context = requireContext()
            button.setIconResource(R.drawable.ic_favorite_outline)
            button.setText(resources.getString(R.string.profil_favorite))
            val colorId = R.color.gray
            val colorTint = ContextCompat.getColorStateList(context, colorId)
            button.iconTint = colorTint
        }
    }

    /** Like equivalent of [updateFavoriteButton]. Same defensive `isAdded` guard. */
    fun updateLikeButton(binding: FragmentTrainingBinding, hasLiked: Boolean) {
        if (!isAdded) return
        // When liked, the button gets the filled thumb icon and a golden tint; otherwise it gets
        // the outline icon with gray, and its text depends on the training mode.
        if (hasLiked) {
            val button = binding.likeButton
            val context = requireContext()
            button.setIconResource(R.drawable.ic_thumb_up_filled)
            button.setText(resources.getString(R.string.transition_inte))
            val colorTint = ContextCompat.getColorStateList(context, R.color.golden)
            button.iconTint = colorTint
        } else {
            val colorId = R.drawable.thumbs_up_line
            val button = binding.likeButton
            val context = requireContext()
            button.setIconResource(colorId)
            // WORKOUT mode uses its own unliked text; every other mode uses the generic like text.
            val textRes = if (trainingMode == TrainingMode.WORKOUT) {
                R.string.region_me_2513
            } else {
                R.string.feedback_like
            }
            button.setText(resources.getString(textRes))
            val colorTint = ContextCompat.getColorStateList(context, R.color.gray)
            button.iconTint = colorTint
        }
    }

}
