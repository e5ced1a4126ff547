/*
 * Shows a training feed in a RecyclerView, merging the results of several independent network
 * requests into one list. loadAllFeeds counts each request it starts in expectedRequests. Each
 * callback (timeline, ads, quick resume and the quick-multi coroutine) stores its result in a
 * field and then calls refreshFeedUi, which builds the first page only when completedRequests
 * reaches that count. Later timeline pages are inserted before the trailing loading item. On
 * tablets the fragment also fills a profile card and a recommended-users list, and clicks switch
 * tabs of BottomNavigationActivity or navigate to other destinations.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.jalrilia.api.helper.model.UserObject
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import com.jalrilia.trainingapps.helper.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.pow
import kotlin.math.sqrt

import com.jalrilia.trainingapps.helper.fragment.AdsCallback
import unnamed.AdsRequest
import unnamed.AdsResponseMapper
import unnamed.AnalyticsHelper
import unnamed.AppServices
import unnamed.CoachingItemDecoration
import unnamed.ColorResolver
import unnamed.DeepLinkHelper
import unnamed.DelayedAction
import unnamed.FeedActions
import unnamed.FeedAdapter
import com.jalrilia.trainingapps.helper.fragment.FeedCallback
import unnamed.FeedItem
import unnamed.FeedScrollListener
import unnamed.FollowersClick
import unnamed.FollowingsClick
import unnamed.ImageRequestOptions
import unnamed.ItemDecorationWrapper
import com.jalrilia.trainingapps.helper.fragment.LikeCallback
import unnamed.LikeRequest
import unnamed.LikesAdapter
import unnamed.LikesCallback
import unnamed.LikesRequest
import unnamed.LoadMoreTrigger
import unnamed.Playlist
import unnamed.PlaylistTypeResolver
import unnamed.PreferencesHelper
import com.jalrilia.trainingapps.helper.fragment.ProfileCallback
import unnamed.ProfileRequest
import unnamed.QuickMultiCallback
import unnamed.QuickMultiLoader
import com.jalrilia.trainingapps.helper.fragment.QuickResumeCallback
import unnamed.QuickResumeRequest
import unnamed.RequestHandler
import unnamed.ScreenType
import unnamed.SubscriptionObserver
import unnamed.SubscriptionStatusObserver
import unnamed.TimelineRequest
import unnamed.TimelineResponseMapper
import unnamed.UnitsHelper

class FeedFragment : Hilt_FeedFragment(), FeedActions, View.OnClickListener {
    /**
     * Scoped to the activity, so the subscription state is shared with it; refreshFeedUi reads
     * isSubscribed and onViewCreated observes both of its live values.
     */
    private val viewModelDelegate by activityViewModels<SubscriptionViewModel>()
    /**
     * Set once from the "is_personal" argument in onCreateView. It picks the personal timeline
     * path, skips the ads, quick-multi and quick-resume requests, and chooses which profile layout
     * is shown.
     */
    private var isPersonal = false

    /**
     * loadAllFeeds sets this to 0 and fetchFeedPage increments it before building the request, so
     * a full load asks for page 1, which refreshFeedUi treats as a full rebuild.
     */
    private var pageNumber = 1
    private val feedAdapter = FeedAdapter(ArrayList(), this)
    /**
     * Replaced by a two-column staggered grid in onCreateView when the screen is large.
     */
    private var feedLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)

    private val recommendedUsersAdapter = LikesAdapter(ArrayList(), 3, 3)
    private val usersLayoutManager = LinearLayoutManager(context)

    /**
     * Cleared by refreshCallback when a timeline page arrives.
     */
    private var loadingPosts = false
    private var isLargeScreen = false
    /**
     * Inflated once and kept; onCreateView returns it unchanged when it already exists, so the
     * list and profile views survive view recreation.
     */
    private var rootView: View? = null

    /**
     * Counts the callbacks that have reached refreshFeedUi. Example: a non-personal feed with both
     * preferences on starts timeline, ads, quick multi and quick resume, so expectedRequests is 4
     * and the first page is built on the fourth callback, in whatever order they arrive.
     */
    private var completedRequests = 0
    private var expectedRequests = 0
    /**
     * These three rows and feedPosts hold request results until the first page can be assembled; a
     * null value means the row is left out.
     */
    private var adItem: FeedItem? = null
    private var quickResumeItem: FeedItem? = null
    private var quickMultiItem: FeedItem? = null
    private var feedPosts: ArrayList<FeedItem>? = null
    /**
     * Becomes false when a timeline page returns no items, which tells refreshFeedUi to drop the
     * loading row.
     */
    private var hasMorePosts = true
    /**
     * Keeps the subscribe prompt to a single insertion per fragment instance, across refreshes as
     * well.
     */
    private var subscribePromptAdded = false

    /**
     * Every callback calls this on success and on error alike, so the counter advances even when a
     * request fails; without that the first page would never appear. All fields are read through
     * the passed-in fragment.
     */
    private fun refreshFeedUi(feedFragment: FeedFragment) {
        feedFragment.completedRequests++

        if (feedFragment.pageNumber == 1) {
            if (feedFragment.completedRequests == feedFragment.expectedRequests) {

                val postsList = feedFragment.feedAdapter.items

                // Only an explicit false adds the prompt; a null subscription value adds nothing.
                // The prompt row, type 13, always goes to the top.
                if (!feedFragment.subscribePromptAdded && feedFragment.viewModelDelegate.isSubscribed.value == false) {
                    feedFragment.subscribePromptAdded = true
                    postsList.add(0, FeedItem(type = 13))
                }

                // Fixed row order: ad, quick multi, quick resume, the timeline posts, and finally
                // the loading row with id -1 and type 12.
                feedFragment.adItem?.let { postsList.add(it) }
                feedFragment.quickMultiItem?.let { postsList.add(it) }
                feedFragment.quickResumeItem?.let { postsList.add(it) }
                feedFragment.feedPosts?.let { postsList.addAll(it) }
                postsList.add(FeedItem(id = -1, type = 12))

                // The whole list was rebuilt, so a full data-set change is signalled instead of
                // item ranges.
                feedFragment.feedAdapter.notifyDataSetChanged()

                feedFragment.rootView?.apply {
                    findViewById<SwipeRefreshLayout>(R.id.feedRefresh)?.isRefreshing = false
                    findViewById<ProgressBar>(R.id.feedLoader)?.visibility = View.GONE
                    findViewById<RecyclerView>(R.id.feedRecyclerView).visibility = View.VISIBLE
                }
            }
        } else if (feedFragment.feedAdapter.items.size != 0 && feedFragment.feedPosts != null) {
            val postsList = feedFragment.feedAdapter.items

            // The loading view is the last item in the posts list - add the new ones before it
            postsList.addAll(postsList.size - 1, feedFragment.feedPosts!!)

            if (!feedFragment.hasMorePosts) {
                // The loading row is found by its id of -1 rather than assumed to be last; if it
                // is not found, nothing is removed.
                val loadingViewIndex =
                    postsList.indexOfFirst { feedItem: FeedItem -> feedItem.id == -1 }

                if (loadingViewIndex != -1) {
                    // No more posts to load, delete the loading view
                    postsList.removeAt(loadingViewIndex)
                }
            }
            feedFragment.feedAdapter.notifyDataSetChanged()

            feedFragment.rootView?.apply {
                findViewById<SwipeRefreshLayout>(R.id.feedRefresh)?.isRefreshing = false
                findViewById<ProgressBar>(R.id.feedLoader)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.feedRecyclerView).visibility = View.VISIBLE
            }
        }
    }

    private val adsCallback = object : AdsCallback {
        // A previously dismissed ad is one whose "ad_id_<id>" key exists in the preferences file
        // named by PreferencesHelper. For example, ad 42 is dropped when "ad_id_42" is stored. If
        // no ad remains, adItem becomes null and no ad row is shown. Without a context the
        // previous adItem is kept as it is.
        override fun onSuccess(adItem: FeedItem) {
            val currentContext = context

            if (currentContext != null) {
                val adIds = PreferencesHelper.getPreferencesName(currentContext)
                val sharedPreferences = currentContext.getSharedPreferences(adIds, Context.MODE_PRIVATE)

                for (i in 0 until adItem.ads.size) {
                    if (sharedPreferences.contains("ad_id_" + adItem.ads[i].id))
                        adItem.ads[i].isDismissed = true
                }

                // This also drops ads that already arrived with isDismissed set.
                adItem.ads.removeAll { adObject -> adObject.isDismissed }
                this@FeedFragment.adItem = if (adItem.ads.isNotEmpty()) adItem else null
            }

            refreshFeedUi(this@FeedFragment)
        }

        override fun onError() {
            refreshFeedUi(this@FeedFragment)
        }
    }

    private val refreshCallback = object : FeedCallback {
        // Stores one timeline page. On page 1 it clears the adapter first, so a pull-to-refresh
        // rebuilds the list instead of appending to it.
        override fun onSuccess(items: ArrayList<FeedItem>) {
            // The root view must exist once the timeline arrives
            rootView!!
            // The empty view is shown only when the first page is empty; an empty later page just
            // ends paging through hasMorePosts.
            this@FeedFragment.feedAdapter.showEmptyView = items.size == 0 && pageNumber == 1
            hasMorePosts = items.size > 0

            if (pageNumber == 1)
                feedAdapter.items.clear()

            loadingPosts = false

            // Keeps its own copy of the received items for refreshFeedUi to insert.
            val feedPostsList: ArrayList<FeedItem> = ArrayList()
            feedPostsList.addAll(items)
            feedPosts = feedPostsList

            refreshFeedUi(this@FeedFragment)
        }

        override fun onError() {
            // A failed timeline still counts as a completed request, so on page 1 the list is
            // cleared and then rebuilt from the other results, with the empty view shown.
            feedAdapter.showEmptyView = true

            if (pageNumber == 1)
                feedAdapter.items.clear()

            refreshFeedUi(this@FeedFragment)
        }
    }

    private val likeCallback = object : LikeCallback {
        // Flips the stored liked state and takes the like count from the response. The size check
        // skips the update if the list has shrunk below the clicked position, but the row is still
        // notified.
        override fun onLikeChanged(position: Int, likes: Int) {
            if (feedAdapter.items.size > position) {
                feedAdapter.items[position].isLiked = !feedAdapter.items[position].isLiked
                feedAdapter.items[position].likesCount = likes
            }
            feedAdapter.notifyItemChanged(position)
        }

        override fun onError() {
            // The item's state was not changed, so every row is rebound from the stored items.
            feedAdapter.notifyDataSetChanged()
        }
    }

    private val quickResumeCallback = object : QuickResumeCallback {
        // Only the first playlist is used. It is hidden when its id equals the stored
        // "quick_resume_id_skipped" value or is -1; when nothing is stored, the default of -1
        // hides only id -1. Example: skipped id 57 and playlist 57 give a null row; playlist 58
        // gives a type-10 row.
        override fun onSuccess(playlists: ArrayList<Playlist>) {
            if (context != null && playlists.isNotEmpty()) {
                val p = playlists[0]
                val quickResumeSkippedPlaylistId = PreferencesHelper.getPreferences(requireContext())
                    .getInt("quick_resume_id_skipped", -1)

                quickResumeItem =
                    if (p.id !in arrayOf(quickResumeSkippedPlaylistId, -1))
                        FeedItem(id = p.id, type = 10, playlist = p)
                    else
                        null
            }

            refreshFeedUi(this@FeedFragment)
        }

        override fun onError() {
            refreshFeedUi(this@FeedFragment)
        }
    }

    private val profileCallback = object : ProfileCallback {
        // A failed profile request is only logged; it is not counted by refreshFeedUi, so it does
        // not hold back the feed.
        override fun onError() {
            Log.e("FEED_GET_PROFILE", "onError")
        }

        override fun onSuccess(userObject: UserObject) {
            // Returns early when the fragment is detached, so no views or resources are touched.
            if (context == null || !isAdded) {
                return
            }

            rootView!!.apply {
                val userName = findViewById<TextView>(R.id.timelineProfileName)
                val userImage = findViewById<ImageView>(R.id.timelineProfileImage)
                userName.text = userObject.username

                Glide.with(rootView.context)
                    .load(userObject.avatarUrl)
                    .apply(ImageRequestOptions().circleCrop())
                    .apply(ImageRequestOptions.placeholderOf(R.drawable.ic_profile_placeholder))
                    .into(userImage)

                // The personal feed shows activity count, distance and duration formatted by
                // UnitsHelper; other feeds show follower and following counts instead.
                if (isPersonal) {
                    findViewById<View>(R.id.timelineProfileActivitiesLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.activitiesCountTextView).text = userObject.activitySessionsCount.toString()
                    findViewById<TextView>(R.id.distanceTextView).text = UnitsHelper.getInstance().formatDistance(userObject.trainingDistance, true)
                    findViewById<TextView>(R.id.distanceUnitTextView).text = UnitsHelper.getInstance().getDistanceUnit()
                    findViewById<TextView>(R.id.durationTextView).text = UnitsHelper.getInstance().formatDuration(userObject.trainingDuration)
                    findViewById<TextView>(R.id.durationUnitTextView).text = UnitsHelper.getInstance().getDurationUnit(userObject.trainingDuration)
                } else {
                    findViewById<View>(R.id.timelineProfileStatisticsLayout).visibility = View.VISIBLE

                    // Builds the text as "<count> " in bold and the title colour, followed by the
                    // plural label for that count; for example, 12 becomes a bold "12 " and then
                    // the quantity string chosen for 12. Looked up through the fragment's view
                    // rather than rootView.
                    view?.findViewById<TextView>(R.id.followersCountButton)?.apply {
                        val sb = SpannableStringBuilder()
                        val boldSpannable = StyleSpan(Typeface.BOLD)
                        val start = sb.length

                        sb.append("${userObject.followersCount} ", ForegroundColorSpan(ColorResolver.getColor(rootView.context, R.color.textTitle)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        // The bold span covers from start (0) to the end of the number and its
                        // trailing space, so the label appended after it stays plain.
                        sb.setSpan(boldSpannable, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        sb.append(context?.resources?.getQuantityString(R.plurals.followersCount, userObject.followersCount))
                        text = SpannedString(sb)
                        setOnClickListener(FollowersClick(9, this@FeedFragment, userObject))
                    }

                    view?.findViewById<TextView>(R.id.followingsCountButton)?.apply {
                        val sb = SpannableStringBuilder()
                        val boldSpannable = StyleSpan(Typeface.BOLD)
                        val start = sb.length

                        sb.append("${userObject.followingsCount} ", ForegroundColorSpan(ColorResolver.getColor(rootView.context, R.color.textTitle)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        sb.setSpan(boldSpannable, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        sb.append(context?.resources?.getQuantityString(R.plurals.followingsCount, userObject.followingsCount))
                        text = SpannedString(sb)
                        setOnClickListener(FollowingsClick(7, this@FeedFragment, userObject))
                    }
                }
            }
        }
    }

    private val usersCallback = object : LikesCallback {
        // Appends the users instead of replacing them, then shows the button and the list and
        // hides the loader. On error the loader simply stays visible.
        override fun onSuccess(users: ArrayList<UserObject?>) {
            recommendedUsersAdapter.items.addAll(users)
            recommendedUsersAdapter.notifyDataSetChanged()
            rootView!!.apply {
                findViewById<Button>(R.id.btnFindMore)?.visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.browseProfilesLoader)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.recommendedUsersRecyclerView)?.visibility = View.VISIBLE
            }
        }

        override fun onError() {}
    }

    override fun onSubscribeClick(isFromHome: Boolean) {
        // Only the home path routes navigation through runAction; the other path navigates at
        // once.
        if (isFromHome) {
            runAction {
                findNavController().navigate(R.id.action_plus_dest_to_subscriptionFragment, null)
            }
        } else {
            findNavController().navigate(R.id.action_plus_dest_to_subscriptionFragment, null)
        }
    }

    override fun onSearchClick() {
        (activity as BottomNavigationActivity).selectTab(BottomNavigationActivity.Tab.SEARCH)
    }

    override fun onBrowseClick() {
        (activity as BottomNavigationActivity).selectTab(BottomNavigationActivity.Tab.BROWSE)
    }

    override fun onLikeClick(button: Button, position: Int, feedItem: FeedItem) {
        // The icon is set to the opposite of the current state before the request runs, while the
        // request sends !isLiked. The stored state only flips later, in likeCallback.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (feedItem.isLiked)
                R.drawable.ic_like
            else
                R.drawable.ic_liked, 0, 0, 0
        )

        // The request arguments depend on the type ordinal: 0 sends the playlist's session and
        // playlist ids, 3 and 4 send the training id, and 5 sends the quick-multi id. Any other
        // ordinal sends no request.
        when (PlaylistTypeResolver.ordinalOf(feedItem.type)) {
            0 -> {
                LikeRequest(
                    feedItem.type,
                    !feedItem.isLiked,
                    position,
                    likeCallback,
                    feedItem.playlist.sessionId,
                    feedItem.playlist.id
                ).apply {
                    prepare()
                    configure()
                    execute()
                }
            }
            3, 4 -> {
                LikeRequest(
                    feedItem.type,
                    !feedItem.isLiked,
                    position,
                    likeCallback,
                    feedItem.training.id
                ).apply {
                    prepare()
                    configure()
                    execute()
                }
            }
            5 -> {
                LikeRequest(
                    feedItem.type,
                    !feedItem.isLiked,
                    position,
                    likeCallback,
                    feedItem.quickMulti.id
                ).apply {
                    prepare()
                    configure()
                    execute()
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Clicks are matched by comparing the view with those in rootView, which must already
        // exist.
        if (view == rootView!!.findViewById<Button>(R.id.btnFindMore)) {
            val activity = activity as BottomNavigationActivity
            activity.selectTab(BottomNavigationActivity.Tab.SEARCH)
        } else if (view == rootView!!.findViewById<View>(R.id.feedProfileCard)) {
            val activity = activity as BottomNavigationActivity
            activity.selectTab(BottomNavigationActivity.Tab.PROFILE)
            // Switches to the profile tab first, then posts DelayedAction to run after 500 ms on
            // the current thread's looper.
            Handler().postDelayed(DelayedAction(24, this), 500)
        }
    }

    fun fetchFeedPage() {
        // Each call counts one more expected response and moves to the next page before the
        // request is built; the path depends on the personal flag.
        expectedRequests++
        pageNumber++

        // Initiate feed call.
        TimelineRequest(pageNumber, isPersonal, refreshCallback).apply {
            path = if (personal) "me/timeline/personal" else "me/timeline"
            handler = RequestHandler(TimelineResponseMapper(3, this))
            setUp()
            configure()
        }
    }

    /**
     * Runs on creation and on pull-to-refresh. Resetting to page 0 makes fetchFeedPage ask for
     * page 1, so refreshFeedUi takes its full-rebuild branch.
     */
    fun loadAllFeeds() {
        pageNumber = 0
        fetchFeedPage()

        if (!isPersonal) {
            // Ads request
            expectedRequests++
            AdsRequest(adsCallback).apply {
                path = "ads"
                handler = RequestHandler(AdsResponseMapper(this, 0))
                prepare()
                execute()
            }

            // Quick multi request
            if (context != null && PreferencesHelper.getPreferences(requireContext()).getBoolean("quick_multi", true)) {
                // The quick-multi row is loaded in a main-thread coroutine; the "quick_multi"
                // preference defaults to true when unset.
                expectedRequests++

                CoroutineScope(Dispatchers.Main + Job() + QuickMultiCallback(this@FeedFragment))
                    .launch(block = QuickMultiLoader(this@FeedFragment, null))
            }

            // Quick resume request
            if (context != null && PreferencesHelper.getPreferences(requireContext()).getBoolean("quick_resume", true)) {
                // As with quick multi, the "quick_resume" preference defaults to true, and the
                // counter is raised before the request is set up.
                expectedRequests++

                QuickResumeRequest(8, 1, 1, quickResumeCallback).apply {
                    userId = AppServices.getInstance().getUserId()
                    configure()
                    setUp()
                    prepare()
                }
            }
        }
    }

    override fun getScreenConfig() = ScreenType.FEED

    override fun onDestroyView() {
        // Removing the views from the parent container detaches the cached rootView, so
        // onCreateView can return it again; Android throws an IllegalStateException when a view
        // that already has a parent is added.
        view?.parent.apply {
            (this as ViewGroup?)?.removeAllViews()
        }

        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView != null)
            return rootView
        // The "is_personal" argument is required; the !! throws if it is absent.
        isPersonal = arguments?.getBoolean("is_personal")!!
        rootView = inflater.inflate(R.layout.fragment_feed, container, false)

        // Determine the screen size
        val metrics = context?.resources?.displayMetrics

        // Computes the screen diagonal in inches from the pixel sizes and densities. Example:
        // 1600x2560 pixels at 320 dpi gives 5 and 8 inches, sqrt(25 + 64) ≈ 9.43, which is below
        // the 12-inch threshold, so the screen is not large.
        metrics?.apply {
            val x = (widthPixels / xdpi).toDouble().pow(2.0)
            val y = (heightPixels / ydpi).toDouble().pow(2.0)
            isLargeScreen = sqrt(x + y).toString().toFloat() >= 12
        }

        if (isLargeScreen)
            feedLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // A resource flag that is separate from isLargeScreen; it controls the profile card and
        // the recommended users.
        val isTablet = resources.getBoolean(R.bool.isTablet)

        rootView?.findViewById<SwipeRefreshLayout>(R.id.feedRefresh)?.apply {
            setOnRefreshListener { loadAllFeeds() }
        }

        // Requests start before the RecyclerView is configured; their results arrive later through
        // the callbacks.
        loadAllFeeds()

        if (isTablet) {
            rootView?.findViewById<FrameLayout>(R.id.browseUsersCard)?.visibility = View.VISIBLE
            rootView?.findViewById<RecyclerView>(R.id.recommendedUsersRecyclerView)?.apply {
                setHasFixedSize(true)
                layoutManager = usersLayoutManager
                adapter = recommendedUsersAdapter
            }

            rootView?.findViewById<Button>(R.id.btnFindMore)?.setOnClickListener(this)
            rootView?.findViewById<View>(R.id.feedProfileCard)?.setOnClickListener(this)

            // Initiate profile call
            ProfileRequest(1, profileCallback, null).apply {
                prepare()
                configure()
                execute()
            }

            // The two orientations send the same request, differing only in the second argument.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LikesRequest(7, 2, usersCallback).apply {
                    configure()
                    setUp()
                    prepare()
                }
            } else {
                LikesRequest(7, 5, usersCallback).apply {
                    configure()
                    setUp()
                    prepare()
                }
            }
        }

        rootView?.findViewById<RecyclerView>(R.id.feedRecyclerView)?.apply {
            setHasFixedSize(true)
            layoutManager = feedLayoutManager
            adapter = feedAdapter

            // Large screens get an item decoration and a LoadMoreTrigger scroll listener; other
            // screens use FeedScrollListener with the current layout manager.
            if (isLargeScreen) {
                addItemDecoration(CoachingItemDecoration(10))
                addOnScrollListener(ItemDecorationWrapper(LoadMoreTrigger(15, this@FeedFragment)))
            } else {
                addOnScrollListener(FeedScrollListener(this@FeedFragment, feedLayoutManager))
            }
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModelDelegate.subscriptionStatus.observe(viewLifecycleOwner, SubscriptionStatusObserver(16, this))
        viewModelDelegate.isSubscribed.observe(viewLifecycleOwner, SubscriptionObserver(17, this))

        // On a launch from a notification, the link comes from the notification extra or else from
        // the ACTION_VIEW extra; when there is none, only super is called.
        if (activity != null && requireActivity().intent != null && requireActivity().intent.getBooleanExtra("extra_from_notification", false)) {
            val urlScheme = requireActivity().intent.getStringExtra("extra_notification_url_scheme") ?: requireActivity().intent.getStringExtra(Intent.ACTION_VIEW)

            if (urlScheme == null) {
                super.onViewCreated(view, savedInstanceState)

                return
            }

            val sanitizedAction = DeepLinkHelper.resolve(urlScheme)

            // Links that the helper resolves, or that do not start with "http", are navigated
            // inside the app; other http links are opened externally.
            if (sanitizedAction != null || !urlScheme.startsWith("http")) {
                DeepLinkHelper.navigate(view, urlScheme)
            } else {
                (activity as BottomNavigationActivity).openExternalLink(AnalyticsHelper.KEY_OTHER_URL, urlScheme)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Opens the follows screen for a user, on the given tab, always marked as not personal.
         */
        @JvmStatic
        fun openFollows(
            feedFragment: FeedFragment,
            selectedFollowsTabIndex: Int,
            userId: Int
        ) {
            val fragmentBundle = Bundle().apply {
                putBoolean("is_personal", false)
                putInt("user_id", userId)
                putInt("followers_activity_tabs", selectedFollowsTabIndex)
            }
            feedFragment.findNavController().navigate(
                R.id.action_home_dest_to_follows_Fragment,
                fragmentBundle,
                null
            )
        }
    }

}
