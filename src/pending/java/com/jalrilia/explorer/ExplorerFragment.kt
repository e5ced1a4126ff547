/*
 * Shows an explorer screen with a featured video, a swipeable carousel of the week's videos, a
 * vertical list of sections, and counters for downloads and favorites. ExplorerViewModel holds the
 * data as LiveData that the observers set up in onViewCreated push into the views. Every list and
 * carousel click goes through one listener, which routes on ItemClickPath to a navigation
 * destination, a dialog or a view-model call. onCreateView must build the binding before
 * onViewCreated and bindExplorerItem use it. bindExplorerItem sets previewVideo, which onPause and
 * onResume then pause and resume.
 */
package com.jalrilia.explorer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.c
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.api.helper.retrofit.repositories.EventTimeLine
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import com.jalrilia.trainingapps.helper.fragment.PreviewVideo
import com.jalrilia.trainingapps.helper.fragment.videodetails.VideoDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTags
import unnamed.AppDialog
import unnamed.ButtonTint
import unnamed.ClickDebouncer
import unnamed.CommonExtensions
import unnamed.CounterButtonBinding
import unnamed.CrossFadeFactory
import unnamed.CrossFadeTransitionOptions
import unnamed.DateFormatter
import unnamed.DetailsClickListener
import unnamed.DialogButton
import unnamed.DownloadsClick
import unnamed.EventArgs
import unnamed.EventDialogAction
import unnamed.EventItem
import unnamed.ExplorerItem
import unnamed.ExplorerPageChangeCallback
import unnamed.ExplorerPageTransformer
import unnamed.ExplorerSectionsAdapter
import unnamed.FavoritesButtonBinding
import unnamed.FragmentExplorerBinding
import unnamed.ItemClickPath
import unnamed.Logger
import unnamed.NavActionDirections
import unnamed.NavHelper
import unnamed.NavUtils
import unnamed.OnExplorerItemClickListener
import unnamed.PreferencesHelper
import unnamed.R
import unnamed.RegionHelper
import unnamed.ScheduledSessionHolder
import unnamed.ScreenTracker
import unnamed.ScreenType
import unnamed.SessionDialogAction
import unnamed.SessionItem
import unnamed.SessionSyncHelper
import unnamed.TextResource
import unnamed.TextResources
import unnamed.TimeFormatter
import unnamed.TimelineDirections
import unnamed.VideoOfTheWeekAdapter
import unnamed.ViewExtensions
import java.io.IOException

/**
 * Hilt needs this annotation together with the Hilt_ExplorerFragment superclass so that members
 * such as the view model can be supplied through injection.
 */
@AndroidEntryPoint
class ExplorerFragment : Hilt_ExplorerFragment() {
    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentExplorerBinding

    val viewModel by viewModels<ExplorerViewModel>()
    /**
     * Its regionForLanguages result is what onCreateView passes to loadSections.
     */
    val regionHelper = RegionHelper(14)

    private var viewCache = LinkedHashMap<Int, View>()

    /**
     * Assigned only in bindExplorerItem, and only while the preference read there is false, so
     * every reader checks isInitialized first.
     */
    lateinit var previewVideo: PreviewVideo
    lateinit var currentPreviewVideo: ExplorerItem.Featured

    /**
     * Used by the featured-video observer, which registers seven views with a 1000 ms window on
     * each emission.
     */
    val clickDebouncer = ClickDebouncer()
    val debounceDelay = 500L

    var lastSelectedIndex = 0

    /**
     * Shared by the sections adapter and every carousel adapter, so each click source resolves
     * through the same path table.
     */
    private val itemClickListener = object : OnExplorerItemClickListener {
        override fun onItemClick(item: ExplorerItem?, path: ItemClickPath) {
            // A null item does not match the ExplorerItem branch, so it falls through to the
            // warning below.
            when (item) {
                is ExplorerItem -> {
                    when (path) {
                        ItemClickPath.Playlist -> {
                            // An id of 0 is skipped, so such a playlist item does nothing on
                            // click.
                            if (item.id != 0) {
                                try {
                                    // The lookup and navigate sit inside the try, so a missing
                                    // action is only logged and the user stays on this screen.
                                    val navController = NavUtils.findNavController(this@ExplorerFragment)
                                    val action = R.id.action_browseVideoFragment_to_playlist
                                    val bundle = Bundle().apply {
                                        putInt("playlistId", item.id)
                                    }
                                    navController.navigate(action, bundle, null)
                                } catch (ex: IllegalArgumentException) {
                                    Logger.exception(ex, "Can't find navigation to playlsit with button", ex)
                                }
                            }
                        }

                        ItemClickPath.RecommendedVideo -> {
                            // Items on this path are treated as SessionItem; any other type makes
                            // this cast throw.
                            val sessionItem = item as SessionItem
                            if (sessionItem is SessionItem.Session) {
                                val multiplayerEvent = sessionItem.event
                                // Any status other than these two (scheduled, finished or unknown)
                                // only shows a dialog with the start time and a solo-training
                                // option, without opening the session.
                                if (multiplayerEvent.status != "in_lobby" && multiplayerEvent.status != "in_progress") {
                                    context?.run {
                                        // startTime is scaled by 1000 before formatting, so a
                                        // value of 90 is passed as 90000.
                                        val messageDateTime = getString(R.string.session_message_when_schedule).format(
                                            DateFormatter.format(
                                                context,
                                                multiplayerEvent.startTime * 1000,
                                            ),
                                        )
                                        val textMessage = TextResource(null, messageDateTime, 1)

                                        val itemText = TextResources.fromRes(R.string.train_solo)
                                        val navListener = SessionDialogAction(0, this@ExplorerFragment, multiplayerEvent)
                                        val listItems = DialogButton(itemText, navListener)

                                        val closeButton = CommonExtensions.textButton(R.string.general_close)

                                        AppDialog.Builder(
                                            ctx = this,
                                            children = listItems,
                                            dialogMessage = textMessage,
                                            buttonPositiveText = closeButton,
                                        ).show()
                                    }
                                } else {
                                    context?.run {
                                        // The lookup uses the clicked session's event id.
                                        val entity = JalriliaDatabase.getInstance(this).sessionDao()
                                            .findById(multiplayerEvent.id)
                                        // Only whether a stored row exists is passed on. When the
                                        // helper asks for a warning, the dialog's continue button
                                        // hands the event to EventDialogAction. Otherwise the
                                        // details screen opens at once.
                                        if (SessionSyncHelper.shouldWarnUnsynced(requireContext(), entity != null)) {
                                            val messageDateTime = TextResources.fromRes(R.string.unsync_session_message)
                                            val itemText = TextResources.fromRes(R.string.playVideo_continue)
                                            val navListener = EventDialogAction(1, this@ExplorerFragment, multiplayerEvent)
                                            val listItems = DialogButton(itemText, navListener)
                                            val closeButton = CommonExtensions.textButton(R.string.general_cancel)
                                            AppDialog.Builder(
                                                ctx = this,
                                                children = listItems,
                                                dialogMessage = messageDateTime,
                                                buttonPositiveText = closeButton,
                                            ).show()
                                        } else {
                                            navigateToVideoDetails(VideoDetailsFragment.createBundle(multiplayerEvent))
                                        }
                                    }
                                }
                            } else {
                                // Session items that are not SessionItem.Session open the same
                                // details screen, keyed by their own id with the type "section".
                                val data = Bundle().apply {
                                    putString("videoType", "section")
                                    putInt("videoId", sessionItem.id)
                                }
                                navigateToVideoDetails(data)
                            }
                        }

                        // Only participants and authors carry a user id here; any other item
                        // yields null, so the let block is skipped and nothing happens.
                        ItemClickPath.Profile ->
                            (
                                    when (item) {
                                        is SessionItem.Participant -> item.userId
                                        is ExplorerItem.Author -> item.userId
                                        else -> null
                                    }
                                    )?.let {
                                    // The id goes through toInt() before being stored under
                                    // profile_user_id.
                                    val userId = it.toInt()
                                    NavUtils.findNavController(this@ExplorerFragment).navigate(
                                        R.id.action_browse_video_to_profile,
                                        Bundle().apply { putInt("profile_user_id", userId) },
                                        null,
                                    )
                                }

                        // Only SessionItem.Session reacts; the holder is written before navigating
                        // so that the event is in place when the schedule screen opens.
                        ItemClickPath.ButtonStart -> {
                            if (item is SessionItem.Session) {
                                val navController = NavUtils.findNavController(this@ExplorerFragment)
                                // The event is handed over through a shared holder; the bundle only opens the editor
                                ScheduledSessionHolder.multiplayerEvent = item.event
                                val bundle = Bundle().apply {
                                    putBoolean("editable_mode", true)
                                }
                                navController.navigate(
                                    R.id.action_browseVideoFragment_to_scheduleSessionFragment,
                                    bundle,
                                    null,
                                )
                            }
                        }

                        // Navigation to map search runs after the logging attempt whether logging
                        // succeeded, was skipped because the tag name was empty, or failed with
                        // IOException. Other exception types are not caught here.
                        ItemClickPath.PeerAvatarMap -> {
                            if (item is ExplorerItem.MapEntry) {
                                val context = requireContext()
                                val analyticsTag = AnalyticsTags.mapSearch
                                try {
                                    if (analyticsTag.name.isNotEmpty()) {
                                        // Logs the analytics event
                                        FirebaseAnalytics.getInstance(context)
                                            .a(CommonExtensions.toBundle(analyticsTag.params), analyticsTag.name)
                                    } else {
                                        Logger.warn("Event tag is empty")
                                    }
                                } catch (e: IOException) {
                                    Logger.warn("FirebaseManager::setEvent throw an exception", e)
                                }
                                NavUtils.findNavController(this@ExplorerFragment).navigate(
                                    R.id.action_browseVideoFragment_to_mapSearchFragment,
                                    null,
                                    null,
                                )
                            }
                        }

                        // Only the event id is passed; what joining does and how the UI reflects
                        // it is left to the view model.
                        ItemClickPath.ParticipateSession -> {
                            if (item is SessionItem.Session) {
                                viewModel.joinSession(item.event.id)
                            }
                        }

                        // TYPE_LIST_VALUE is chosen by item type: a Theme gives 0 plus its id as
                        // THEME_TAG_VALUE, a ListType gives 1 only when listType is 3 (listType 2
                        // gives 0), and AllVideos gives 5. Any other item navigates with an empty
                        // bundle.
                        ItemClickPath.Coach -> {
                            val navController = NavUtils.findNavController(this@ExplorerFragment)
                            val action = R.id.action_browseVideoFragment_to_browseAllVideosFragment
                            val data = Bundle()
                            if (item is ExplorerItem.Theme) {
                                data.putInt("TYPE_LIST_VALUE", 0)
                                data.putString("THEME_TAG_VALUE", item.id.toString())
                            } else if (item is ExplorerItem.ListType) {
                                data.putInt("TYPE_LIST_VALUE", if (item.listType != 3) 0 else 1)
                            } else if (item is ExplorerItem.AllVideos) {
                                data.putInt("TYPE_LIST_VALUE", 5)
                            }
                            navController.navigate(action, data, null)
                        }

                        // Only EventItem.Event navigates, passing its id and details as EventArgs
                        // with the ACTIF timeline.
                        ItemClickPath.LiveChallenge -> {
                            if (item is EventItem.Event) {
                                val navController = NavUtils.findNavController(this@ExplorerFragment)
                                val eventTimeLine = EventTimeLine.ACTIF
                                NavHelper.navigate(
                                    navController,
                                    TimelineDirections(40, eventTimeLine),
                                    EventArgs(item.id, item.details).toBundle(),
                                )
                            }
                        }

                        else -> {
                            // Reached by any ItemClickPath value not handled above.
                            Logger.error("Unknown path")
                        }
                    }
                }

                else -> {
                    Logger.warn("Item is null")
                }
            }
        }
    }

    /**
     * Property initializers run in declaration order, so itemClickListener must stay declared
     * above this line; otherwise the adapter would receive null.
     */
    val adapter = ExplorerSectionsAdapter(itemClickListener)

    /**
     * Both session branches of the click listener end here. An IllegalArgumentException from the
     * navigation lookup is logged, not rethrown, so a missing action leaves the screen unchanged.
     */
    fun navigateToVideoDetails(data: Bundle) {
        try {
            val navController = NavUtils.findNavController(this)
            navController.run {
                NavHelper.navigate(
                    navController,
                    NavActionDirections(R.id.action_explorerSectionFragment_to_videoDetailsSectionFragment),
                    data,
                )
            }
        } catch (exception: IllegalArgumentException) {
            Logger.exception(exception, "Can't navigate")
        }
    }

    // Same failure as a generated view binding when a required child view is absent
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Inflates the layout without a parent and resolves each child by id. Any absent child,
     * including several that are checked but never stored, throws through missingView before the
     * binding exists. Because missingView returns Nothing, each elvis expression keeps a non-null
     * type.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_explorer, null, false)
        val buttonStart = ViewExtensions.findChildViewById(R.id.buttonStart, view) as MaterialButton?
            ?: missingView(view, R.id.buttonStart)
        // Presence check only; the result is discarded.
        ViewExtensions.findChildViewById(R.id.constraintLayout20, view) as ConstraintLayout?
            ?: missingView(view, R.id.constraintLayout20)

        val downloadInclude = ViewExtensions.findChildViewById(R.id.downloadButtonInclude, view)
            ?: missingView(view, R.id.downloadButtonInclude)
        val downloadCounterTextView =
            ViewExtensions.findChildViewById(R.id.downloadCounterTextView, downloadInclude) as TextView?
                ?: missingView(downloadInclude, R.id.downloadCounterTextView)
        val downloadImageView =
            ViewExtensions.findChildViewById(R.id.downloadImageView, downloadInclude) as ImageView?
                ?: missingView(downloadInclude, R.id.downloadImageView)
        val downloadTextView =
            ViewExtensions.findChildViewById(R.id.downloadTextView, downloadInclude) as TextView?
                ?: missingView(downloadInclude, R.id.downloadTextView)
        val downloadButtonInclude =
            CounterButtonBinding(
                downloadInclude as ConstraintLayout,
                downloadCounterTextView,
                downloadImageView,
                downloadTextView,
                1,
            )

        val favoritesInclude = ViewExtensions.findChildViewById(R.id.favoritesButtonInclude, view)
            ?: missingView(view, R.id.favoritesButtonInclude)
        val favoritesCounterTextView =
            ViewExtensions.findChildViewById(R.id.favoritesCounterTextView, favoritesInclude) as TextView?
                ?: missingView(favoritesInclude, R.id.favoritesCounterTextView)
        val favoritesImageView =
            ViewExtensions.findChildViewById(R.id.favoritesImageView, favoritesInclude) as ImageView?
                ?: missingView(favoritesInclude, R.id.favoritesImageView)
        // The favorites label is required to exist but is not handed to FavoritesButtonBinding.
        ViewExtensions.findChildViewById(R.id.favoritesTextView, favoritesInclude) as TextView?
            ?: missingView(favoritesInclude, R.id.favoritesTextView)
        val favoritesButtonInclude =
            FavoritesButtonBinding(
                favoritesInclude as ConstraintLayout,
                favoritesCounterTextView,
                favoritesImageView,
            )

        val imageView = ViewExtensions.findChildViewById(R.id.imageView, view) as ImageView?
            ?: missingView(view, R.id.imageView)
        val imageViewCountry = ViewExtensions.findChildViewById(R.id.imageViewCountry, view) as ImageView?
            ?: missingView(view, R.id.imageViewCountry)
        val imageViewPreview = ViewExtensions.findChildViewById(R.id.imageViewPreview, view) as ImageView?
            ?: missingView(view, R.id.imageViewPreview)
        val imageViewSport = ViewExtensions.findChildViewById(R.id.imageViewSport, view) as ImageView?
            ?: missingView(view, R.id.imageViewSport)
        val recyclerView = ViewExtensions.findChildViewById(R.id.recyclerView, view) as RecyclerView?
            ?: missingView(view, R.id.recyclerView)
        val textViewTime = ViewExtensions.findChildViewById(R.id.textViewTime, view) as TextView?
            ?: missingView(view, R.id.textViewTime)
        val textViewTimeUnit = ViewExtensions.findChildViewById(R.id.textViewTimeUnit, view) as TextView?
            ?: missingView(view, R.id.textViewTimeUnit)
        val textViewTitle = ViewExtensions.findChildViewById(R.id.textViewTitle, view) as TextView?
            ?: missingView(view, R.id.textViewTitle)
        val videoContainer = ViewExtensions.findChildViewById(R.id.videoContainer, view) as LinearLayout?
            ?: missingView(view, R.id.videoContainer)
        // view26 and view27 are likewise only required to exist.
        ViewExtensions.findChildViewById(R.id.view26, view)
            ?: missingView(view, R.id.view26)
        ViewExtensions.findChildViewById(R.id.view27, view)
            ?: missingView(view, R.id.view27)
        val viewPager = ViewExtensions.findChildViewById(R.id.viewPagerExplorer, view) as ViewPager2?
            ?: missingView(view, R.id.viewPagerExplorer)
        binding =
            FragmentExplorerBinding(
                view as NestedScrollView,
                buttonStart,
                downloadButtonInclude,
                favoritesButtonInclude,
                imageView,
                imageViewCountry,
                imageViewPreview,
                imageViewSport,
                recyclerView,
                textViewTime,
                textViewTimeUnit,
                textViewTitle,
                videoContainer,
                viewPager,
            )

        // A false or null flag starts no load here, so sections already in the view model are
        // shown as they are.
        if (viewModel.shouldLoadSections.value == true) {
            viewModel.loadSections(regionHelper.regionForLanguages(requireContext()))
        }
        return binding.root
    }

    /**
     * Runs before super.onPause. It calls B(false) on the preview's player and removes its pending
     * runnable, so no queued preview callback fires while the fragment is paused.
     */
    override fun onPause() {
        if (::previewVideo.isInitialized) {
            previewVideo.run {
                exoPlayer.B(false)
                handler.removeCallbacks(runnable)
            }
        }

        // Only a BottomNavigationActivity host is told about the pause; any other host is left
        // alone.
        val activity = activity
        if (activity is BottomNavigationActivity) {
            activity.onChildFragmentPaused()
        }
        super.onPause()
    }

    /**
     * Unlike onPause, the host activity is notified after super.onResume, once the fragment is
     * resumed.
     */
    override fun onResume() {
        if (::previewVideo.isInitialized) {
            previewVideo.run {
                exoPlayer.B(true) // Continue playing the video when returning back
            }
        }

        viewModel.refresh()
        // The downloads count is the size of the database's downloaded-video list. postValue
        // delivers it to the downloadsCount observer registered in onViewCreated.
        viewModel.downloadsCount.postValue(
            viewModel.repository.database.getDownloadedVideos().size,
        )

        ScreenTracker.trackScreen(requireContext(), ScreenType.EXPLORER)

        super.onResume()
        val activity = activity
        if (activity is BottomNavigationActivity) {
            activity.onChildFragmentResumed()
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and registered again for the next view.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@ExplorerFragment.adapter
            }

            // An empty list is ignored, so the adapter keeps its previous items instead of going
            // blank.
            viewModel.sections.observe(viewLifecycleOwner) { list ->
                if (list.isNotEmpty()) {
                    adapter.items = list
                }
            }

            // Only change and removal notifications are sent; the adapter's items list is not
            // updated here.
            viewModel.changedItemPosition.observe(viewLifecycleOwner) {
                recyclerView.adapter?.notifyItemChanged(it)
            }

            viewModel.removedItemPosition.observe(viewLifecycleOwner) {
                recyclerView.adapter?.notifyItemRemoved(it)
            }

            // Update Featured Current Video View Binding
            viewModel.featuredVideo.observe(viewLifecycleOwner) { item ->
                item?.let { featured ->
                    clickDebouncer.debounce(buttonStart, 1000L)
                    // Re-registered on every featured emission, each with the same 1000 ms window.
                    clickDebouncer.debounce(imageView, 1000L)
                    clickDebouncer.debounce(textViewTimeUnit, 1000L)
                    clickDebouncer.debounce(textViewTime, 1000L)
                    clickDebouncer.debounce(textViewTitle, 1000L)
                    clickDebouncer.debounce(imageViewCountry, 1000L)
                    clickDebouncer.debounce(imageViewSport, 1000L)

                    // bindExplorerItem already sets currentPreviewVideo, so the next line assigns
                    // the same value again.
                    bindExplorerItem(this@ExplorerFragment, featured)
                    currentPreviewVideo = featured
                    buttonStart.setOnClickListener(
                        ButtonTint(5, this@ExplorerFragment),
                    )
                }
            }

            // Update Carousel View binding
            var carouselConfigured = false
            // carouselConfigured is a local captured by this lambda, so it starts false again
            // every time onViewCreated runs.
            viewModel.videosOfTheWeek.observe(viewLifecycleOwner) { data ->

                this@ExplorerFragment.run {
                    // A fresh adapter is set on every emission, and the emitted list must be an
                    // ArrayList at runtime for this cast to succeed.
                    viewPagerExplorer.adapter = VideoOfTheWeekAdapter(data as ArrayList<Any>, itemClickListener)
                    viewPagerExplorer.clipToPadding = false
                    viewPagerExplorer.clipChildren = false
                    viewPagerExplorer.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    // Child 0 of a ViewPager2 is its internal RecyclerView; disabling overscroll
                    // removes the edge glow at the first and last page.
                    viewPagerExplorer.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

                    // Divides a value of the pager's inner RecyclerView by 8 through reflection
                    val pagerField = ViewPager2::class.java.getDeclaredField("j").apply { isAccessible = true }
                    // These lookups depend on private fields with exactly these names existing in
                    // the ViewPager2 and RecyclerView classes on the classpath.
                    val pagerDragRv = pagerField.get(viewPagerExplorer) as RecyclerView
                    var touchSlopField =
                        RecyclerView::class.java.getDeclaredField("n0").apply {
                            isAccessible = true
                        }
                    // The value is read on every emission, but the write below happens once per
                    // view.
                    var touchSlopNew = touchSlopField[pagerDragRv] as Int
                    // Integer division, so 16 becomes 2 and anything below 8 becomes 0. The
                    // value is divided only on the first emission for this view.
                    if (!carouselConfigured) {
                        touchSlopField[pagerDragRv] = touchSlopNew / 8
                    }

                    // With side padding and clipToPadding false, the neighbouring pages draw into
                    // the padding and show at the edges; keeping one offscreen page on each side
                    // keeps them laid out.
                    viewPagerExplorer.offscreenPageLimit = 1
                    val recyclerView = viewPagerExplorer.getChildAt(0) as RecyclerView
                    val padding =
                        recyclerView.resources
                            .getDimension(R.dimen.explorer_padding_view_pager)
                            .toInt()
                    recyclerView.setPadding(padding, 0, padding, 0)
                    recyclerView.clipToPadding = false

                    // CompositePageTransformer applies its transformers in the order added, so c()
                    // runs before ExplorerPageTransformer on each page.
                    val pageTransformer = CompositePageTransformer()
                    pageTransformer.addTransformer(c())
                    pageTransformer.addTransformer(ExplorerPageTransformer())
                    viewPagerExplorer.setPageTransformer(pageTransformer)

                    // The callback is registered once per view, on the first emission.
                    if (!carouselConfigured) {
                        viewPagerExplorer.registerOnPageChangeCallback(ExplorerPageChangeCallback(this@ExplorerFragment))
                        carouselConfigured = true
                    }
                }
            }

            // Each emission writes the count as text, makes the counter visible and sets the click
            // listener again.
            viewModel.downloadsCount.observe(viewLifecycleOwner) {
                downloadButtonInclude.counterTextView.run {
                    (this as TextView).text = "$it"
                    visibility = View.VISIBLE
                }
                downloadButtonInclude.root.setOnClickListener(
                    DetailsClickListener(3, this@ExplorerFragment),
                )
            }

            // Same pattern as downloads, but with DownloadsClick(4, …) as the listener on the
            // favorites root.
            viewModel.favoritesCount.observe(viewLifecycleOwner) {
                favoritesButtonInclude.favoritesCounterTextView.run {
                    text = "$it"
                    visibility = View.VISIBLE
                }
                favoritesButtonInclude.root.setOnClickListener(
                    DownloadsClick(4, this@ExplorerFragment),
                )
            }
        }
    }

    /**
     * Takes the fragment explicitly and writes its binding and preview state. It loads the
     * featured image with a 300 ms cross-fade and fills the flag, sport, duration and title views.
     * It then replaces any existing preview player.
     */
    fun bindExplorerItem(
        fragment: ExplorerFragment,
        featured: ExplorerItem.Featured,
    ) {
        fragment.currentPreviewVideo = featured
        val imageOptions = CrossFadeFactory(300, true)
        val transitionOptions = CrossFadeTransitionOptions()
        transitionOptions.transitionFactory = imageOptions
        val imageRequest =
            Glide
                .with(fragment.requireContext())
                .load(featured.imageUrl).transition(transitionOptions)
                .c()
        imageRequest.into(fragment.binding.imageViewPreview)

        ViewExtensions.setCountryFlag(fragment.binding.imageViewCountry, featured.country)
        ViewExtensions.setSportIcon(fragment.binding.imageViewSport, featured.sport)
        // The same duration is split into a formatted value and its unit, shown in two separate
        // views.
        fragment.binding.textViewTime.text = TimeFormatter.getInstance().formatTime(featured.duration)
        fragment.binding.textViewTimeUnit.text = TimeFormatter.getInstance().formatTimeUnit(featured.duration)
        fragment.binding.textViewTitle.text = featured.title

        val previewPath = featured.previewUrl
        val oldPreviewPath = featured.videoId
        // The previous preview is released before any replacement is built, even when the
        // preference below prevents a new one.
        if (fragment::previewVideo.isInitialized) {
            fragment.previewVideo.release()
        }
        val context = fragment.binding.videoContainer.context
        val isEnabledPreviews =
            PreferencesHelper.getDefaultPreferences(context)
                .getBoolean("play_settings_disable_preview_video", false)

        // A preview is built only while "play_settings_disable_preview_video" is false, which is
        // the default when the key is unset.
        if (!isEnabledPreviews) {
            // Clearing the container first keeps exactly one preview view in it.
            fragment.binding.videoContainer.removeAllViews()
            fragment.binding.videoContainer.addView(
                PreviewVideo(fragment.binding.videoContainer.context, oldPreviewPath, previewPath).also {
                    fragment.previewVideo = it
                },
            )
            // setResizeMode(4) and A(2) are applied only to the newly created preview.
            fragment.previewVideo.setResizeMode(4)
            fragment.previewVideo.player?.A(2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass has torn down the view; binding keeps its last value until the
        // next onCreateView.
        viewCache.clear()
    }
}
