/*
 * Shows the comment thread and like bar for one timeline item, whose kind comes from the
 * itemViewType argument and decides which ids every request carries: activity plus session, video,
 * or playlist. onCreateView reads the arguments once, fills the header and then calls
 * loadComments, which also copies the ids from the arguments into fields. openLikesSheet,
 * sendComment and the like handler rely on those fields being set first. Results come back through
 * three callback objects: loads fill the adapter, posts and deletes reload from page 1, and like
 * results either set the count or roll back the toggle made on click. updateLikeButton redraws the
 * button and mirrors its state into VideoSelectionStore.
 */
package com.jalrilia.trainingapps.helper

import com.jalrilia.training.R
import android.content.Context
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
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.api.helper.JalriliaApi
import unnamed.ActivityChangeListener
import unnamed.ActivityLikeRequest
import unnamed.ActivityType
import unnamed.ColorIds
import unnamed.CommentActionListener
import unnamed.CommentItem
import unnamed.CommentPostRequest
import unnamed.CommentUpdateCallback
import unnamed.CommentsAdapter
import unnamed.CommentsCallback
import unnamed.CommentsLoadRequest
import unnamed.LikeIconIds
import unnamed.PaginationScrollListener
import unnamed.StringIds
import unnamed.VideoSelectionStore
import unnamed.WorkoutModes
import unnamed.dd0
import unnamed.formatRelativeTime
import unnamed.w40
import unnamed.xc

/**
 * Listens to its own buttons through onClick and to row actions from CommentsAdapter (profile tap,
 * delete) through CommentActionListener.
 */
class CommentsFragment : Fragment(), View.OnClickListener, CommentActionListener{
    /**
     * Kept after the first inflate so that onCreateView returns the same view tree. The callbacks
     * also reach views through it with !!, so they assume it is set.
     */
    private var rootView: View? = null
    private var isRefreshing = false
    /**
     * Returned by the scroll listener's isLoading.
     */
    private var isLoadingMore = false
    /**
     * These four ids are filled from the arguments in loadComments, not in onCreateView. A missing
     * key reads as 0 because getInt is given 0 as its default.
     */
    private var activityId: Int? = null
    private var sessionId: Int? = null
    private var videoId: Int? = null
    private var playlistId: Int? = null
    /**
     * Compared against ActivityType values to pick the request type in every branching method.
     */
    private var itemViewType: String? = null
    private var contentTitle: String? = null
    /**
     * Changed at once on a like tap, then overwritten by the server count or rolled back by
     * likeCallback.
     */
    private var likesCount = 0
    private var profileImage: String? = null
    private var profileName: String? = null
    /**
     * Multiplied by 1000 before formatting, so it holds seconds.
     */
    private var publicationTime: Long? = null
    private var activityMode: String? = null
    private var playlistTitle: String? = null
    private var liked = false
    /**
     * Passed unchanged into ActivityLikeRequest, which hands it back in the like callbacks; they
     * do not use it here.
     */
    private var position = 0

    /**
     * Runs after a post or delete succeeds. It resets to page 1 so that onCommentsLoaded replaces
     * the list rather than appending to it.
     */
    private var updateCommentCallback = object : CommentUpdateCallback{
        override fun onCommentUpdated(){
            page = 1
            loadComments()
            // Uses the safe-call view lookup, so clearing the input is skipped when the view is
            // already gone.
            this@CommentsFragment.view?.findViewById<EditText>(R.id.writeCommentEditText)?.text?.clear()
        }

        override fun onCommentUpdateFailed(){
            // The toast is shown only while a context is still attached.
            if (context != null) {
                Toast.makeText(context, getString(StringIds.an_error_occured), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The fragment is the row listener, so profile taps and delete taps land in onProfileClick and
     * onDeleteComment.
     */
    private val commentsAdapter = CommentsAdapter(mutableListOf(), this)
    /**
     * Page number sent with each CommentsLoadRequest; 1 also means "replace the list" in
     * onCommentsLoaded.
     */
    private var page: Int = 1
    /**
     * Shared by the RecyclerView and the pagination scroll listener.
     */
    private val layoutManager = LinearLayoutManager(context)

    private var commentsCallback = object : CommentsCallback {
        override fun onCommentsLoaded(commentsObjectList: List<CommentItem>) {
            // With page 1, a reload after posting clears the old rows first. Any later page is
            // appended to the rows already shown.
            if (page == 1) {
                commentsAdapter.items.clear()
            }
            commentsAdapter.items.addAll(commentsObjectList)
            commentsAdapter.notifyDataSetChanged()
            // The loader is hidden only on success, so after a failed load it stays visible with
            // only a toast shown.
            val loader = rootView!!.findViewById<ProgressBar>(R.id.commentsLoader)
            loader.visibility = View.GONE
            val commentsRecyclerView = rootView!!.findViewById<RecyclerView>(R.id.commentsRecyclerView)
            commentsRecyclerView.visibility = View.VISIBLE
        }

        override fun onCommentsLoadFailed() {
            if (context != null) {
                Toast.makeText(context, getString(StringIds.an_error_occured), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private var likeCallback = object : ActivityChangeListener {
        override fun onLikeFailed(position: Int) {
            // Undoes the tap made in onClick. For example, liked false with 5 likes becomes true
            // with 6 on the tap, and returns to false with 5 here.
            liked = !liked
            likesCount = if (liked) likesCount + 1 else likesCount - 1
            updateLikeButton()
            if (context != null) {
                Toast.makeText(context, getString(StringIds.an_error_occured), Toast.LENGTH_SHORT).show()
            }
        }

        // The server count replaces the local guess. The parameter shadows the field, hence the
        // qualified this.
        override fun onLikeUpdated(position: Int, likesCount: Int) {
            this@CommentsFragment.likesCount = likesCount
            // The button that opens the likes sheet is hidden when nobody has liked the item.
            if (likesCount == 0) {
                rootView!!.findViewById<Button>(R.id.moreLikesButton).visibility = View.GONE
            } else {
                rootView!!.findViewById<Button>(R.id.moreLikesButton).visibility = View.VISIBLE
            }
            updateLikeButton()
        }
    }

    /**
     * Builds one CommentsLoadRequest for the current type and page. Activity-completed items need
     * both activityId and sessionId; the others need one id. An itemViewType that matches no
     * branch sends nothing.
     */
    private fun loadComments(){
        when (itemViewType) {
            ActivityType.ACTIVITY_COMPLETED.value -> {
                // The !! only fails when arguments is null, because getInt with a default never
                // returns null.
                activityId = arguments?.getInt("activityId", 0)!!
                sessionId = arguments?.getInt("sessionId", 0)!!
                rootView!!.findViewById<TextView>(R.id.contentTitle).text = contentTitle

                val actionRequest = CommentsLoadRequest(
                    CommentsLoadRequest.Type.ACTIVITY_COMPLETED,
                    page,
                    activityId!!,
                    sessionId!!,
                    commentsCallback,
                )
                // Every branch calls prepare, then setup, then execute.
                actionRequest.prepare()
                actionRequest.setup()
                actionRequest.execute()
            }

            ActivityType.VIDEO_ADDED.value -> {
                videoId = arguments?.getInt("videoId", 0)!!
                rootView!!.findViewById<TextView>(R.id.contentTitle).text = contentTitle

                val actionRequest = CommentsLoadRequest(
                    CommentsLoadRequest.Type.VIDEO_ADDED,
                    page,
                    videoId!!,
                    commentsCallback,
                )
                actionRequest.prepare()
                actionRequest.setup()
                actionRequest.execute()
            }

            ActivityType.PLAYLIST_UNLOCKED.value -> {
                playlistId = arguments?.getInt("playlistId", 0)!!
                // Playlist items show playlistTitle in the header instead of contentTitle.
                rootView!!.findViewById<TextView>(R.id.contentTitle).text = playlistTitle

                val actionRequest = CommentsLoadRequest(
                    CommentsLoadRequest.Type.PLAYLIST_UNLOCKED,
                    page,
                    playlistId!!,
                    commentsCallback,
                )
                actionRequest.prepare()
                actionRequest.setup()
                actionRequest.execute()
            }

            ActivityType.VIDEO_COACHING_ADDED.value -> {
                videoId = arguments?.getInt("videoId", 0)!!
                rootView!!.findViewById<TextView>(R.id.contentTitle).text = contentTitle

                val actionRequest = CommentsLoadRequest(
                    CommentsLoadRequest.Type.VIDEO_COACHING_ADDED,
                    page,
                    videoId!!,
                    commentsCallback,
                )
                actionRequest.prepare()
                actionRequest.setup()
                actionRequest.execute()
            }

            ActivityType.WORKOUT.value -> {
                videoId = arguments?.getInt("videoId", 0)!!
                rootView!!.findViewById<TextView>(R.id.contentTitle).text = contentTitle

                val actionRequest = CommentsLoadRequest(
                    CommentsLoadRequest.Type.WORKOUT,
                    page,
                    videoId!!,
                    commentsCallback,
                )
                actionRequest.prepare()
                actionRequest.setup()
                actionRequest.execute()
            }
        }
    }

    /**
     * Redraws the icon and the count text from liked and likesCount. It is called from
     * onCreateView, from onClick and from both like callbacks.
     */
    private fun updateLikeButton() {
        // A like callback can arrive after the fragment is detached; the isAdded check skips the
        // redraw then.
        if (isAdded) {
            val likeButton = rootView!!.findViewById<Button>(R.id.likeButton)
            val textTitle = ColorIds.textTitle
            if (liked) {
                likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(LikeIconIds.ic_liked, 0, 0, 0)
            } else {
                likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(LikeIconIds.ic_like, 0, 0, 0)
            }

            // Bold like count in the title colour
            val builder = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The builder is still empty, so both starts are 0 and both spans cover the whole
            // text. For example, likesCount 6 gives "6 " with spans over 0 to 2.
            val boldStart = builder.length
            val color = xc.c(likeButton.context, textTitle)
            val colorStart = builder.length
            builder.append("$likesCount ")
            builder.setSpan(ForegroundColorSpan(color), colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(boldSpan, boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Assigns an immutable SpannedString copy, so later edits to the builder would not
            // touch the button.
            likeButton.text = SpannedString(builder)

            // Copies the like state into the shared current-video record only when that record
            // holds a video, meaning a videoId other than 0.
            if (VideoSelectionStore.currentVideo.videoId != 0){
                VideoSelectionStore.currentVideo.liked = liked
                VideoSelectionStore.currentVideo.likesTotal = likesCount
            }
        }
    }

    /**
     * Passes the type, the count and the matching ids to the likes bottom sheet. The !! reads need
     * loadComments to have run first.
     */
    private fun openLikesSheet() {
        findNavController().navigate(R.id.action_commentsFragment_to_likesBottomSheetFragment, Bundle().apply {
            putString("itemViewType", itemViewType)
            putInt("likesCount", likesCount)
            when (itemViewType) {
                ActivityType.ACTIVITY_COMPLETED.value -> {
                    putInt("activityId", activityId!!)
                    putInt("sessionId", sessionId!!)
                }

                ActivityType.VIDEO_ADDED.value,
                ActivityType.VIDEO_COACHING_ADDED.value,
                ActivityType.WORKOUT.value -> {
                    putInt("videoId", videoId!!)
                }

                ActivityType.PLAYLIST_UNLOCKED.value -> {
                    putInt("playlistId", playlistId!!)
                }
            }
        })
    }

    /**
     * Posts the text from the input when deleteOrPost is false. When it is true, it sends a DELETE
     * for commentId with a null comment.
     */
    private fun sendComment(deleteOrPost: Boolean, commentId: Int?) {
        val method = JalriliaApi.RequestMethod.POST

        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard before sending, whether the request posts or deletes.
        inputMethodManager.hideSoftInputFromWindow(rootView!!.windowToken, 0)

        val comment = if (deleteOrPost) null else requireView().findViewById<EditText>(R.id.writeCommentEditText).text.toString()

        // A delete always passes this check. A post is sent only for non-blank text, so "   "
        // sends nothing and leaves the input as it is.
        if ((deleteOrPost && comment == null) || (comment != null && !comment.isBlank())){

            val actionRequest = when (itemViewType) {

                ActivityType.VIDEO_ADDED.value -> CommentPostRequest(
                    CommentPostRequest.Type.VIDEO_ADDED,
                    videoId!!,
                    comment,
                    updateCommentCallback,
                )

                ActivityType.PLAYLIST_UNLOCKED.value -> CommentPostRequest(
                    CommentPostRequest.Type.PLAYLIST_UNLOCKED,
                    playlistId!!,
                    comment,
                    updateCommentCallback,
                )

                ActivityType.ACTIVITY_COMPLETED.value -> {
                    // This type is built with an explicit POST method, and its activity and
                    // session ids are assigned after construction.
                    CommentPostRequest(CommentPostRequest.Type.ACTIVITY_COMPLETED, comment, method, updateCommentCallback).apply {
                        this.activityId = this@CommentsFragment.activityId!!
                        this.sessionId = this@CommentsFragment.sessionId!!
                    }
                }

                ActivityType.VIDEO_COACHING_ADDED.value -> CommentPostRequest(
                    CommentPostRequest.Type.VIDEO_COACHING_ADDED,
                    videoId!!,
                    comment,
                    updateCommentCallback,
                )

                ActivityType.WORKOUT.value -> CommentPostRequest(
                    CommentPostRequest.Type.WORKOUT,
                    videoId!!,
                    comment,
                    updateCommentCallback,
                )

                else -> {
                    // Any other type falls back to an activity-completed request.
                    CommentPostRequest(CommentPostRequest.Type.ACTIVITY_COMPLETED, comment, method, updateCommentCallback).apply {
                        this.activityId = this@CommentsFragment.activityId!!
                        this.sessionId = this@CommentsFragment.sessionId!!
                    }
                }
            }
            // Switches the request to DELETE and sets the comment id after the type-specific
            // construction.
            if (deleteOrPost) {
                actionRequest.commentId = commentId!!
                actionRequest.requestMethod = JalriliaApi.RequestMethod.DELETE
            }
            actionRequest.prepare()
            actionRequest.setup()
            actionRequest.execute()
        }
    }

    /**
     * Opens the tapped commenter's profile and flags the navigation with from_search set to true.
     */
    override fun onProfileClick(id: Int) {
        findNavController().navigate(
            R.id.action_comments_fragment_to_profile_fragment,
            Bundle().apply {
                putInt("profile_user_id", id)
                putBoolean("from_search", true)
            },
        )
    }

    /**
     * A row delete reuses sendComment's DELETE path. On success, updateCommentCallback reloads the
     * list from page 1.
     */
    override fun onDeleteComment(id: Int) {
        sendComment(true, id)
    }

    /**
     * Sorts clicks by button. View.findViewById returns the view itself when its id matches, so
     * each branch matches only the clicked button.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view) {
                view.findViewById<Button>(R.id.moreLikesButton) -> {
                    openLikesSheet()
                }
                view.findViewById<Button>(R.id.likeButton) -> {
                    // Toggles the like and redraws before the request runs. likeCallback later
                    // confirms the count or reverses the toggle.
                    liked = !liked
                    likesCount = if (liked) likesCount + 1 else likesCount - 1
                    updateLikeButton()

                    // Any type not listed here returns without sending a request.
                    val actionRequest = when (itemViewType) {
                        ActivityType.VIDEO_ADDED.value -> ActivityLikeRequest(
                            ActivityType.VIDEO_ADDED,
                            liked,
                            position,
                            likeCallback,
                            videoId!!,
                        )

                        ActivityType.PLAYLIST_UNLOCKED.value -> ActivityLikeRequest(
                            ActivityType.PLAYLIST_UNLOCKED,
                            liked,
                            position,
                            likeCallback,
                            playlistId!!,
                        )

                        ActivityType.ACTIVITY_COMPLETED.value -> ActivityLikeRequest(
                            ActivityType.ACTIVITY_COMPLETED,
                            liked,
                            position,
                            likeCallback,
                            activityId!!,
                            sessionId!!,
                        )

                        ActivityType.VIDEO_COACHING_ADDED.value -> ActivityLikeRequest(
                            ActivityType.VIDEO_COACHING_ADDED,
                            liked,
                            position,
                            likeCallback,
                            videoId!!,
                        )

                        ActivityType.WORKOUT.value -> ActivityLikeRequest(
                            ActivityType.WORKOUT,
                            liked,
                            position,
                            likeCallback,
                            videoId!!,
                        )

                        else -> return
                    }
                    // This request calls setup before prepare, which is the reverse of the order
                    // used in the comment requests.
                    actionRequest.setup()
                    actionRequest.prepare()
                    actionRequest.execute()

                }
                view.findViewById<ImageButton>(R.id.sendCommentButton) -> {
                    sendComment(false, null)
                }
            }
        } else {
            // A null view throws a NullPointerException instead of being ignored.
            throw NullPointerException()
        }

    }

    /**
     * Inflates and wires the view on the first call only. Later calls return the cached rootView
     * without reading the arguments again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView != null) return rootView!!
        rootView = inflater.inflate(R.layout.fragment_comments, container, false)

        // itemViewType and liked use !!, so a missing arguments bundle throws here.
        itemViewType = arguments?.getString("itemViewType")!!
        arguments?.getInt("comments")!!
        contentTitle = arguments?.getString("contentTitle")
        likesCount = arguments?.getInt("likesCount", 0)!!
        liked = arguments?.getBoolean("liked")!!
        activityMode = arguments?.getString("activityMode")
        profileImage = arguments?.getString("profileImage")
        profileName = arguments?.getString("profileName")
        publicationTime = arguments?.getLong("publicationTime")
        playlistTitle = arguments?.getString("playlistTitle")
        arguments?.getString("videoTitle")
        if (arguments != null) {
            // position keeps its default of 0 when no arguments were given.
            position = arguments?.getInt("position")!!
        }

        // The initial visibility follows the passed count; onLikeUpdated keeps it in sync
        // afterwards.
        if (likesCount == 0) {
            rootView!!.findViewById<Button>(R.id.moreLikesButton).visibility = View.GONE
        } else {
            rootView!!.findViewById<Button>(R.id.moreLikesButton).visibility = View.VISIBLE
        }

        rootView!!.findViewById<Button>(R.id.moreLikesButton).setOnClickListener(this)
        rootView!!.findViewById<ImageButton>(R.id.sendCommentButton).setOnClickListener(this)
        rootView!!.findViewById<Button>(R.id.likeButton).setOnClickListener(this)

        rootView!!.findViewById<TextView>(R.id.timelineProfileName).text = profileName

        // A time of 0 hides the timestamp. Any other value is turned from seconds into
        // milliseconds before formatting.
        if (publicationTime!!.toInt() == 0){
            rootView!!.findViewById<TextView>(R.id.timelineProfileTime).visibility = View.GONE
        } else {
            rootView!!.findViewById<TextView>(R.id.timelineProfileTime).text =
                context.formatRelativeTime(publicationTime!! * 1000)
        }

        w40.f(this)
            .f(profileImage)
            .J_2(dd0().e())
            .J_2(dd0.J(R.drawable.ic_profile_placeholder))
            .O(rootView!!.findViewById<ImageView>(R.id.timelineProfileImage))

        // A mode that matches none of these four values leaves the mode text and icon as the
        // layout defines them.
        when (activityMode) {
            WorkoutModes.Mode.MODE_CHALLENGE.value -> {
                rootView!!.findViewById<TextView>(R.id.modeText).text = activityMode
                rootView!!.findViewById<ImageView>(R.id.modeIcon).setImageResource(R.drawable.ic_challenge)
            }
            WorkoutModes.Mode.MODE_INTERVAL.value -> {
                rootView!!.findViewById<TextView>(R.id.modeText).text = activityMode
                rootView!!.findViewById<ImageView>(R.id.modeIcon).setImageResource(R.drawable.ic_interval)
            }
            WorkoutModes.Mode.MODE_MULTIPLAYER.value -> {
                rootView!!.findViewById<TextView>(R.id.modeText).text = activityMode
                rootView!!.findViewById<ImageView>(R.id.modeIcon).setImageResource(R.drawable.ic_multiplayer_jalrilia)
            }
            WorkoutModes.Mode.MODE_DISCOVERY.value -> {
                rootView!!.findViewById<TextView>(R.id.modeText).text = activityMode
                rootView!!.findViewById<ImageView>(R.id.modeIcon).setImageResource(R.drawable.ic_discovery)
            }
        }

        // loadComments fills the id fields, so it has to run before updateLikeButton and before
        // any openLikesSheet call below.
        loadComments()
        updateLikeButton()

        // The auto_open_comments flag opens the likes sheet straight away.
        if (arguments != null && requireArguments().getBoolean("auto_open_comments", false)) {
            openLikesSheet()
        }

        rootView!!.findViewById<RecyclerView>(R.id.commentsRecyclerView).layoutManager = layoutManager
        rootView!!.findViewById<RecyclerView>(R.id.commentsRecyclerView).adapter = commentsAdapter

        // Loading more depends on the listener's isLastPage and isLoading answers.
        rootView!!.findViewById<RecyclerView>(R.id.commentsRecyclerView).addOnScrollListener(object : PaginationScrollListener(layoutManager) {

            // Every list is reported as the last page.
            override fun isLastPage(): Boolean = true

            override fun isLoading(): Boolean = isLoadingMore

            override fun loadMoreItems() {

                // The flag is set and then cleared again at once when page is 1 or lower. page is
                // not advanced here.
                isLoadingMore = true
                if (page <= 1) {
                    isLoadingMore = false
                }

            }

        })

        return rootView
    }

    /**
     * rootView is not cleared here, so returning to the fragment reuses the old view tree through
     * the early return in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Logs a Firebase screen_view event with a fixed screen name and class before calling
     * super.onResume. The local page shadows the pagination field only inside this method.
     */
    override fun onResume() {
        val context = requireContext()
        val page = "Comments fragment"
        if (!page.isBlank()) {
            FirebaseAnalytics.getInstance(context).logEvent("screen_view", Bundle().apply {
                putString("screen_name", page)
                putString("screen_class", page)
            })
        }
        super.onResume()
    }
}
