/*
 * Shows one list from a user profile (activities, videos, badges or playlists), picked by the
 * "list_type" argument and loaded either for the signed-in user or for the user id passed in.
 * onCreateView builds the view once, reads the arguments, starts the matching request through
 * loadData, and then sets padding, item decoration, adapter and layout manager on the shared
 * RecyclerView. Each request answers through one of the callback objects held in fields. These
 * fill their adapter, clear isLoading, hide the loader and show the list or an empty-state
 * message. The page field goes into every paged request, and the callbacks compare it with 1 to
 * decide emptiness. onResume records the page for crash reports and logs a screen-view event.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.api.helper.model.PlaylistObject
import unnamed.ActivitiesCallback
import unnamed.ActivitiesRequest
import unnamed.ActivityChangeListener
import unnamed.ActivityLikeRequest
import unnamed.ActivityType
import unnamed.AnalyticsGuard
import unnamed.Badge
import unnamed.BadgeGroup
import unnamed.BadgesAdapter
import unnamed.BadgesCallback
import unnamed.BadgesRequest
import unnamed.ContextCompat
import unnamed.CrashLogger
import unnamed.CrashReporter
import unnamed.CrashlyticsBackgroundTask
import unnamed.FavoritesLinkListener
import unnamed.ItemOffsetDecoration
import unnamed.PlaylistsAdapter
import unnamed.PlaylistsCallback
import unnamed.PlaylistsRequest
import unnamed.ProfileViewModel
import unnamed.R
import unnamed.RecyclerScrollListener
import unnamed.TrainingActivity2
import unnamed.TrainingActivitiesAdapter
import unnamed.UserSettings
import unnamed.VideoDiff
import unnamed.VideoListCallback
import unnamed.VideoListRequest
import unnamed.VideoObject
import unnamed.ViewModelObserver
import unnamed.ViewModelProvider

class ProfileListsFragment : Fragment() {
    /**
     * Assigned in onCreateView by the branch matching argsListType. The same instance is given to
     * the RecyclerView and to RecyclerScrollListener, so onCreateView expects one of the keys
     * matched there.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Read from "is_personal"; when true the requests use the "me" kinds and ignore userId, and
     * the badges request takes UserSettings.userId instead.
     */
    private var isPersonal: Boolean = false
    /**
     * Read from "user_id"; used by the other-user requests and by both month and year requests.
     */
    private var userId: Int = 0
    /**
     * Read from "list_type"; one key selects both the request in loadData and the adapter and
     * layout chosen in onCreateView.
     */
    private lateinit var argsListType: String
    private lateinit var allActivitiesAdapter: TrainingActivitiesAdapter
    /**
     * Filters used only by "activities_month" and "activities_year"; month holds a two-digit
     * string such as "03".
     */
    private var sport: String? = null
    private var month: String? = null
    private var year: Int? = null
    /**
     * The video lists take this manager and the playlist lists take videosLayoutManager;
     * onCreateView always gives the two equal span counts.
     */
    private var activitiesLayoutManager: GridLayoutManager? = null
    private var videosLayoutManager: GridLayoutManager? = null
    /**
     * Offset comes from item_offset_24 on tablets and item_offset_16 otherwise; it is added for
     * video, playlist and badge lists but not for activities.
     */
    private lateinit var itemDecoration: ItemOffsetDecoration
    /**
     * Its spanCount is read by the badge span-size lookup so that view type 2 fills a whole row.
     */
    var badgesLayoutManager: GridLayoutManager? = null

    /**
     * Every success callback resets this to false; the error callbacks leave it unchanged.
     */
    var isLoading: Boolean = false

    private lateinit var viewModel: ProfileViewModel

    /**
     * Kept across view recreation: onCreateView returns it as it is when already set, so the
     * arguments are read and the first request sent only once per fragment instance.
     */
    var rootView: View? = null
    /**
     * Created lazily, filled only on the empty favorite-videos path and cleared in onDestroyView.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Uses the whole-device density and truncates, e.g. density 2.75 turns 16dp into 44px and
     * 144dp into 396px.
     */
    private fun dpToPx(dp: Int): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Sends one request for argsListType with the current page and the callback for that kind of
     * list. Every request runs setup, addHeaders and execute in that order. When the month or year
     * branch lacks a filter, no request is sent, so the loader stays visible.
     */
    private fun loadData() {
        when (argsListType) {
            "all_activities" -> {
                when (isPersonal) {
                    true -> {
                        val request = ActivitiesRequest(
                            ActivitiesRequest.Kind.ACTIVITIES_ALL_ME,
                            null,
                            page,
                            activitiesCallback
                        )
                        request.setup()
                        request.addHeaders()
                        request.execute()
                    }
                    else -> {
                        val request = ActivitiesRequest(
                            ActivitiesRequest.Kind.ACTIVITIES_ALL_USER,
                            page,
                            null,
                            userId,
                            activitiesCallback
                        )
                        request.setup()
                        request.addHeaders()
                        request.execute()
                    }
                }
            }

            "activities_month" -> {
                // Month lists need both month and sport; year is passed on even when null.
                if (month != null && sport != null) {
                    val request = ActivitiesRequest(
                        ActivitiesRequest.Kind.ACTIVITY_USER_MONTH,
                        userId,
                        month as String,
                        year,
                        sport as String,
                        page,
                        activitiesCallback
                    )
                    request.setup()
                    request.addHeaders()
                    request.execute()
                }
            }
            "activities_year" -> {
                // Year lists need sport and year; the month slot is sent as null.
                if (sport != null && year != null) {
                    val request = ActivitiesRequest(
                        ActivitiesRequest.Kind.ACTIVITY_USER_YEAR,
                        userId,
                        null,
                        year,
                        sport as String,
                        page,
                        activitiesCallback
                    )
                    request.setup()
                    request.addHeaders()
                    request.execute()
                }
            }
            "all_videos" -> {
                when (isPersonal) {
                    true -> {
                        val request = VideoListRequest(
                            VideoListRequest.VideoListType.VIDEO_ME,
                            null,
                            page,
                            videosCallback
                        )
                        request.setup()
                        request.addHeaders()
                        request.execute()
                    }
                    else -> {
                        // This constructor takes the callback before the page, and query and
                        // userId are set as properties before setup.
                        val request = VideoListRequest(
                            VideoListRequest.VideoListType.VIDEOS_USER,
                            videosCallback,
                            page
                        )
                        request.query = null
                        request.userId = userId
                        request.setup()
                        request.addHeaders()
                        request.execute()
                    }
                }

            }
            "favorite_videos" -> {
                val request = VideoListRequest(
                    VideoListRequest.VideoListType.VIDEOS_FAVORITE,
                    null,
                    page,
                    videosCallback
                )
                request.setup()
                request.addHeaders()
                request.execute()
            }
            "all_badges" -> {
                // Badges carry no page, so the whole set arrives in one response.
                val request = BadgesRequest(
                    BadgesRequest.Kind.BADGES_ALL_FOR_USER,
                    if (isPersonal) {
                        UserSettings.userId
                    } else {
                        userId
                    },
                    badgesCallback
                )
                request.setup()
                request.addHeaders()
                request.execute()
            }
            "all_playlists" -> {
                when (isPersonal) {
                    true -> {
                        val request = PlaylistsRequest(
                            PlaylistsRequest.Kind.PLAYLIST_ME,
                            null,
                            page,
                            null,
                            playlistsCallback
                        )
                        request.setup()
                        request.addHeaders()
                        request.execute()
                    }
                    else -> {
                        val request = PlaylistsRequest(
                            PlaylistsRequest.Kind.PLAYLIST_USER,
                            null,
                            page,
                            userId,
                            playlistsCallback
                        )
                        request.setup()
                        request.addHeaders()
                        request.execute()
                    }
                }

            }
            "favorite_playlists" -> {
                // The short constructor takes no page, so page and query are set as properties
                // before setup.
                val request = PlaylistsRequest(
                    PlaylistsRequest.Kind.PLAYLIST_FAVORITE,
                    playlistsCallback
                )
                request.query = null
                request.page = page
                request.setup()
                request.addHeaders()
                request.execute()
            }
        }
    }

    /**
     * Starts at 1 and is read by every paged request. The callbacks treat an empty result as the
     * empty state only when page is 1.
     */
    private var page = 1

    /**
     * Created with the fragment and, like rootView, outlives a destroyed view.
     */
    private val videosAdapter = VideoDiff(
        VideoDiff.Kind.PROFILE_ALL_VIDEOS,
        false, null, false, true
    )

    private val playlistsAdapter = PlaylistsAdapter(
        false,
        true,
        PlaylistsAdapter.Kind.PROFILE_ALL_PLAYLISTS
    )

    private val badgesAdapter = BadgesAdapter(true)

    /**
     * Appends each page to the adapter's items instead of replacing them.
     */
    private var videosCallback = object : VideoListCallback {
        override fun onVideoClicked(videoObject: VideoObject) {}
        override fun onVideosLoaded(videoObject: List<VideoObject>) {
            val root = rootView!!
            isLoading = false
            videosAdapter.items.addAll(videoObject)
            // An empty later page is not an empty list; e.g. page 2 returning nothing leaves
            // isEmpty false.
            videosAdapter.isEmpty = videoObject.isEmpty() && page == 1
            // An empty list replaces the multi-column grid with a one-column grid.
            if (videosAdapter.isEmpty) {
                root.findViewById<RecyclerView>(R.id.profileListsRecyclerView).layoutManager =
                    GridLayoutManager(root.context, 1)
            }
            // Favorite videos show their own message instead of the list. The loader and
            // RecyclerView are hidden, and the adapter is not notified on this path.
            if (argsListType == "favorite_videos"
                && videosAdapter.isEmpty
            ) {
                val recyclerView = root.findViewById<View>(R.id.profileListsLoader)
                recyclerView.isVisible = false
                val messageToTrainings =
                    root.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                messageToTrainings.isVisible = false
                root.findViewById<View>(R.id.messageNoFavoritesVideos).isVisible = true
                // Look the link up in the fragment's view cache, filling it on a miss
                val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
                // Looks the link up in the cache first and falls back to findViewById on rootView,
                // storing the result for the next call.
                var noFavoritesVideosLink = cache[R.id.textViewNoFavoritesVideosLink]
                if (noFavoritesVideosLink == null) {
                    val fragmentView: View? = root
                    if (fragmentView != null) {
                        noFavoritesVideosLink =
                            fragmentView.findViewById(R.id.textViewNoFavoritesVideosLink)
                        cache[R.id.textViewNoFavoritesVideosLink] = noFavoritesVideosLink
                    }
                }
                (noFavoritesVideosLink as TextView).setOnClickListener(FavoritesLinkListener(this@ProfileListsFragment))

            } else {
                // Any other list type, or a non-empty result, redraws the adapter and swaps the
                // loader for the list.
                videosAdapter.notifyDataSetChanged()
                root.findViewById<View>(R.id.profileListsLoader).isVisible = false
                val messageToTrainings =
                    root.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                messageToTrainings.isVisible = true
            }
        }

        override fun onVideosError() {}

    }

    private var playlistsCallback = object : PlaylistsCallback {
        // Each result goes through setItems, unlike the video callback, which appends.
        override fun onPlaylistsLoaded(playlistObject: List<PlaylistObject>) {
            val root = rootView!!
            isLoading = false
            playlistsAdapter.setItems(playlistObject)
            // Empty only when the first page returns nothing; an empty list then gets a one-column
            // grid, as for videos.
            playlistsAdapter.isEmpty = playlistObject.isEmpty() && page == 1
            if (playlistsAdapter.isEmpty) {
                root.findViewById<RecyclerView>(R.id.profileListsRecyclerView).layoutManager =
                    GridLayoutManager(root.context, 1)
            }
            root.findViewById<View>(R.id.profileListsLoader).isVisible = false
            val messageToTrainings =
                root.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
            messageToTrainings.isVisible = true
        }

        override fun onPlaylistsError() {}

    }

    /**
     * Appends the received groups, then shows the "unlocked" label and a styled count above the
     * list.
     */
    private var badgesCallback = object : BadgesCallback {
        override fun onBadgesLoaded(badgeObject: List<BadgeGroup>) {
            isLoading = false
            badgesAdapter.badgeGroups.addAll(badgeObject)
            badgesAdapter.notifyDataSetChanged()
            rootView!!.findViewById<View>(R.id.profileListsLoader).isVisible = false
            val messageToTrainings =
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
            messageToTrainings.isVisible = true
            rootView!!.findViewById<TextView>(R.id.labelCategoryProfile).apply {
                isVisible = true
                text = context?.getString(R.string.user_badges_unlocked)
            }
            rootView!!.findViewById<TextView>(R.id.totalForCategoryProfile).apply {
                isVisible = true
                val builder = SpannableStringBuilder().apply {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // Both start indexes are taken from the builder's length before the number is
                    // appended, so the bold and color spans cover exactly the digits.
                    val boldStart: Int = length
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.textTitle
                        )
                    )
                    val colorStart: Int = length
                    // When grouped, counts only badges whose unlockedAt is set. E.g. groups of 3
                    // and 2 badges with one locked in each give 3. Otherwise the flat badges list
                    // is counted.
                    val badgeCount: Int =
                        if (badgesAdapter.isGrouped) {
                            badgesAdapter.badgeGroups.flatMap { groups -> groups.badges.filterNot { it.unlockedAt == null } }.size
                        } else {
                            badgesAdapter.badges.size
                        }
                    append(badgeCount.toString())
                    // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later outside the span, so the
                    // plural word after the number stays plain. E.g. a count of 5 gives a bold,
                    // colored "5" and then the unstyled word.
                    setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The plural form is chosen from the same badgeCount that was printed.
                    append(" ${context?.resources?.getQuantityString(R.plurals.badgesCount, badgeCount)}")
                }
                // The text view receives an immutable SpannedString built from the builder.
                text = SpannedString(builder)
            }
        }

        override fun onBadgesError() {}
        override fun onBadgesChanged(badgeObject: List<Badge>) {}

    }

    /**
     * Flips the button icon at once from the item's current state (a liked item shows ic_like, an
     * unliked one ic_liked). It then sends the negated like state with the row position so the
     * response can find the row.
     */
    private val likeClickListener = object : TrainingActivitiesAdapter.LikeClickListener {
        override fun onLikeClick(
            buttonLike: Button,
            position: Int,
            trainingsListItem: TrainingActivity2
        ) {
            buttonLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (trainingsListItem.isLiked) {
                    R.drawable.ic_like
                } else {
                    R.drawable.ic_liked
                }, 0, 0, 0
            )
            // Reports through activityChangeListener, which is read only when a click happens, so
            // its declaration further down does not matter.
            val request = ActivityLikeRequest(
                ActivityType.ACTIVITY_COMPLETED,
                !trainingsListItem.isLiked,
                position,
                activityChangeListener,
                trainingsListItem.activityId,
                trainingsListItem.ownerId
            )
            request.setup()
            request.addHeaders()
            request.execute()
        }

        override fun onLikeRejected(activityCompleted: TrainingActivity2) {}

    }

    private var activityChangeListener: ActivityChangeListener = object : ActivityChangeListener {
        // Toggles isLiked and stores the server's like count only when position is inside the item
        // list; notifyItemChanged runs either way.
        override fun onActivityUpdated(position: Int, likes: Int) {
            if (allActivitiesAdapter.items.size > position) {
                allActivitiesAdapter.items[position].isLiked =
                    !allActivitiesAdapter.items[position].isLiked
                allActivitiesAdapter.items[position].likesCount = likes
            }
            allActivitiesAdapter.notifyItemChanged(position)
        }

        override fun onActivityChanged(position: Int) {
            // Redraws every row rather than one position.
            allActivitiesAdapter.notifyDataSetChanged()
        }
    }

    private var activitiesCallback = object : ActivitiesCallback {

        override fun onError() {
            // Shows the toast only while a context exists, its activity is not finishing and the
            // fragment is added; the context is cast to Activity.
            if (context != null && !(context as Activity).isFinishing && isAdded) {
                Toast.makeText(context, R.string.an_error_occured, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onActivitiesLoaded(activityCompleted: List<TrainingActivity2>) {
            isLoading = false
            // The first page replaces the items and later pages append, so a reload from page 1
            // does not duplicate rows.
            if (page == 1) {
                allActivitiesAdapter.setItems(activityCompleted)
            } else {
                allActivitiesAdapter.items.addAll(activityCompleted)
            }
            allActivitiesAdapter.isEmpty = activityCompleted.isEmpty() && page == 1
            allActivitiesAdapter.notifyDataSetChanged()
            rootView!!.findViewById<View>(R.id.profileListsLoader).isVisible = false
            val messageToTrainings =
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
            messageToTrainings.isVisible = true
        }
    }

    /**
     * Returns the stored view when present, so the rest runs only on the first call. The view
     * model is scoped to the activity, so it is shared with whatever else uses that activity's
     * ProfileViewModel.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView != null) return rootView
        rootView = inflater.inflate(R.layout.fragment_profile_lists, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        allActivitiesAdapter = TrainingActivitiesAdapter(false, likeClickListener)
        // The !! calls need an arguments bundle. Bundle.getInt and getBoolean give 0 and false
        // when a key is absent.
        userId = arguments?.getInt("user_id")!!
        argsListType = arguments?.getString("list_type")!!
        isPersonal = arguments?.getBoolean("is_personal")!!

        if (argsListType == "activities_year") {
            year = arguments?.getInt("year")
            sport = arguments?.getString("sport")
        }
        if (argsListType == "activities_month") {
            // Pads single digits with a zero, e.g. 3 becomes "03" and 11 stays "11"; an absent key
            // reads as 0 and gives "00".
            arguments?.getInt("month")?.let {
                month = if (it < 10) "0$it" else it.toString()
            }
            year = arguments?.getInt("year")
            sport = arguments?.getString("sport")
        }

        // Runs before the RecyclerView is configured; the callbacks reach views through rootView,
        // which is already assigned.
        loadData()

        rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).setHasFixedSize(true)
        // Tablets get 3, 3 and 4 spans and phones 2, 2 and 3; landscape then sets all three to 4,
        // e.g. a phone in landscape shows 4 badge columns.
        val tabletSize = resources.getBoolean(R.bool.isTablet)
        if (tabletSize) {
            activitiesLayoutManager = GridLayoutManager(context, 3)
            videosLayoutManager = GridLayoutManager(context, 3)
            badgesLayoutManager = GridLayoutManager(context, 4)
        } else {
            activitiesLayoutManager = GridLayoutManager(context, 2)
            videosLayoutManager = GridLayoutManager(context, 2)
            badgesLayoutManager = GridLayoutManager(context, 3)
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activitiesLayoutManager = GridLayoutManager(context, 4)
            videosLayoutManager = GridLayoutManager(context, 4)
            badgesLayoutManager = GridLayoutManager(context, 4)
        }
        // A second read of isTablet picks the offset size for the item decoration.
        itemDecoration = when (resources.getBoolean(R.bool.isTablet)) {
            true -> ItemOffsetDecoration(context!!, R.dimen.item_offset_24)
            false -> ItemOffsetDecoration(context!!, R.dimen.item_offset_16)
        }

        when (argsListType) {
            "all_videos",
            "favorite_videos" -> {
                // Tablet landscape pads 144dp on the sides and 24dp top and bottom, tablet
                // portrait pads 24dp on every side, and phones pad 16dp except 0dp on the right.
                if (resources.getBoolean(R.bool.isTablet)) { //If Tablet device
                    val isLandscape: Boolean =
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    if (isLandscape) rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                        .setPadding(
                            dpToPx(144),
                            dpToPx(24),
                            dpToPx(144),
                            dpToPx(24)
                        ) else if (!isLandscape) rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                        .setPadding(
                            dpToPx(24),
                            dpToPx(24),
                            dpToPx(24),
                            dpToPx(24)
                        )
                } else {
                    rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                        .setPadding(dpToPx(16), dpToPx(16), dpToPx(0), dpToPx(16))
                }
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                    .addItemDecoration(itemDecoration)
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).adapter =
                    videosAdapter
                layoutManager = activitiesLayoutManager!!
            }

            "all_playlists",
            "favorite_playlists" -> {
                // Same padding rules as the video lists.
                if (resources.getBoolean(R.bool.isTablet)) { //If Tablet device
                    val isLandscape: Boolean =
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    if (isLandscape) rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                        .setPadding(
                            dpToPx(144),
                            dpToPx(24),
                            dpToPx(144),
                            dpToPx(24)
                        ) else if (!isLandscape) rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                        .setPadding(
                            dpToPx(24),
                            dpToPx(24),
                            dpToPx(24),
                            dpToPx(24)
                        )
                } else {
                    rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                        .setPadding(dpToPx(16), dpToPx(16), dpToPx(0), dpToPx(16))
                }
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                    .addItemDecoration(itemDecoration)
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).adapter =
                    playlistsAdapter
                layoutManager = videosLayoutManager!!
            }

            "all_badges" -> {
                // Same padding rules as the video and playlist lists, written as a when.
                if (resources.getBoolean(R.bool.isTablet)) { //If Tablet device
                    val isLandscape: Boolean =
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    when {
                        isLandscape -> rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).setPadding(
                            dpToPx(144),
                            dpToPx(24),
                            dpToPx(144),
                            dpToPx(24)
                        )
                        !isLandscape -> rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).setPadding(
                            dpToPx(24),
                            dpToPx(24),
                            dpToPx(24),
                            dpToPx(24)
                        )
                    }
                } else rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                    .setPadding(dpToPx(16), dpToPx(16), dpToPx(0), dpToPx(16))
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView)
                    .addItemDecoration(itemDecoration)
                // View type 0 takes one column, type 2 takes the full spanCount (3 or 4 here), and
                // any other type gets 0.
                badgesLayoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (badgesAdapter.getItemViewType(position)) {
                            0 -> 1
                            2 -> badgesLayoutManager!!.spanCount
                            else -> 0
                        }
                    }
                }
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).adapter =
                    badgesAdapter
                layoutManager = badgesLayoutManager!!
            }
            "activities_year",
            "activities_month",
            "all_activities" -> {
                // Activities get no padding or decoration here. Tablets use a fresh 2-column grid
                // and phones a linear list, so activitiesLayoutManager is not used in this branch.
                rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).adapter =
                    allActivitiesAdapter
                val linearLayoutManager = LinearLayoutManager(context)
                val gridLayoutManager = GridLayoutManager(context, 2)
                if (resources.getBoolean(R.bool.isTablet)) {
                    layoutManager = gridLayoutManager
                } else {
                    layoutManager = linearLayoutManager
                }
            }
        }
        // The scroll listener receives the same manager instance that lays out the list.
        rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).layoutManager =
            layoutManager
        rootView!!.findViewById<RecyclerView>(R.id.profileListsRecyclerView).addOnScrollListener(
            RecyclerScrollListener(
                this@ProfileListsFragment,
                layoutManager
            )
        )
        return rootView
    }

    /**
     * Empties the view cache so the link view is looked up again next time; rootView itself is
     * kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    /**
     * Runs only while attached to an activity, which also lets requireContext succeed below.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            val pageName = "Profile list of $argsListType"
            // Record the current page as a custom key for crash reports
            val controller = CrashReporter.getInstance().core.controller
            // Sets the custom key "Current page " (with its trailing space). An
            // IllegalArgumentException is rethrown in debuggable builds; in other builds it is
            // logged and the key is skipped.
            val keySet = try {
                controller.userMetadata.setCustomKey("Current page ", pageName)
                true
            } catch (e: IllegalArgumentException) {
                val appContext = controller.context
                if (appContext != null && (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    throw e
                }
                CrashLogger.instance.log("Attempting to set custom attribute with null key, ignoring.")
                false
            }
            // Only after a successful set are the current custom keys handed to the background
            // worker.
            if (keySet) {
                val customKeys = controller.userMetadata.customKeys
                controller.backgroundWorker.submit(CrashlyticsBackgroundTask(controller, customKeys))
            }
            val fragmentContext = requireContext()
            val screenName = "Profile list fragment"
            // Logs a screen_view event with the same name as screen name and class unless
            // AnalyticsGuard blocks that name.
            if (!AnalyticsGuard.isBlocked(screenName)) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
                FirebaseAnalytics.getInstance(fragmentContext)
                    .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the observer stops when this view is destroyed; the
        // registration happens before the super call.
        viewModel.profileData.observe(
            viewLifecycleOwner, ViewModelObserver(this)
        )

        super.onViewCreated(view, savedInstanceState)
    }
}
