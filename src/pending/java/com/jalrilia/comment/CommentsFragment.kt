/*
 * Shows one feed item's header, like button and comment thread, and sends the like, comment, reply
 * and delete requests for it. onCreateView reads the item's fields from the arguments, then
 * loadComments reads the content id for the current itemViewType and asks for a page of comments,
 * which commentsCallback puts into the adapter. Like and comment state is changed in the fragment
 * and in CoachingIntervalStore.currentUser before a request goes out, and the listener objects
 * undo that change on failure. Reply state lives in replyCommentId and replyPrefix between
 * onReplyComment and the send button. selectedItem and selectedPosition carry the row picked for
 * options to onCommentDeleted.
 */
package com.jalrilia.comment

import com.jalrilia.training.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.bumptech.glide.a
import com.google.android.material.bottomsheet.BottomSheetBehavior

import unnamed.CoachingIntervalStore
import unnamed.ColorIds
import unnamed.CommentActionListener
import unnamed.CommentClickListener
import unnamed.CommentItem
import unnamed.CommentOption
import unnamed.CommentOptionsBottomSheet
import unnamed.CommentRequest
import unnamed.CommentsAdapter
import unnamed.CommentsListener
import unnamed.CommentsScrollListener
import unnamed.EmailHelper
import unnamed.EmailStringIds
import unnamed.FragmentCommentsBinding
import unnamed.GetCommentsRequest
import unnamed.ImageOptions
import unnamed.LikeListener
import unnamed.LikeRequest
import unnamed.Logger
import unnamed.MathUtils
import unnamed.ScreenType
import unnamed.StringIds
import unnamed.StringUtils
import unnamed.UiUtils
import unnamed.UserSession

/**
 * The fragment is its own click listener for the header and input buttons. It is also the
 * CommentClickListener handed to the adapter and to the options sheet, so row actions come back to
 * the overrides below.
 */
class CommentsFragment : Hilt_CommentsFragment(), View.OnClickListener, CommentClickListener {

    private val viewModel: CommentsViewModel by viewModels()
    lateinit var binding: FragmentCommentsBinding
    /**
     * Picks the branch in getScreenConfig, loadComments, onClick, openLikesSheet and
     * submitComment. A value none of them knows makes loadComments and the like button do nothing.
     */
    var itemViewType: String? = null
    var activityId: Int? = null
    var sessionId: Int? = null
    var videoId: Int? = null
    var playlistId: Int? = null
    var contentTitle: String? = null
    /**
     * Read from the arguments and forwarded with each LikeRequest.
     */
    var position = 0
    var likesCount: Int = 0
    var liked: Boolean = false
    var activityMode: String? = null
    var profileImage: String? = null
    var profileName: String? = null
    var publicationTime: Long? = null
    var playlistTitle: String? = null
    var videoHashId: String? = null
    /**
     * Maps view ids to views found by findCachedView. It is cleared in onDestroyView, so no entry
     * outlives the view hierarchy it came from.
     */
    val viewCache = mutableMapOf<Int, View>()
    val adapter = CommentsAdapter(ArrayList(), this)
    var loading = false
    /**
     * Page 1 means the next result replaces the list, and any other page appends to it. Posting or
     * deleting a parent comment resets it to 1.
     */
    var page = 1
    /**
     * Holds the id of the parent comment that a new reply attaches to. It is set by onReplyComment
     * and onShowReplies and nulled by clearReply.
     */
    var replyCommentId: Int? = null
    /**
     * A non-null value means a reply is being written. The send button checks it to decide whether
     * to pass replyCommentId.
     */
    var replyPrefix: String? = null
    var selectedItem: CommentItem? = null
    var selectedPosition = 0
    /**
     * This is the adapter index where the replies observer inserts the next batch. It is set to
     * one past the expanded parent.
     */
    var commentPosition = 0

    val commentActionListener = object : CommentActionListener {

        override fun onCommentDeleted() {
            // selectedPosition and selectedItem come from onCommentOptions, so this relies on the
            // options sheet having been opened for the deleted row.
            adapter.items.removeAt(selectedPosition)

            // Deleting a parent reloads from page 1 rather than patching rows, since its replies
            // may be shown beneath it.
            if (selectedItem!!.isParent) {
                page = 1
                loadComments()
            } else {
                adapter.notifyItemRemoved(selectedPosition)
                // When the last reply goes, the row above must be updated. For rows [P, R1, R2],
                // deleting R2 at index 2 marks R1 at index 1 as the last reply. For [P, R1],
                // deleting R1 collapses P and sets its repliesCount to 0.
                if (selectedItem!!.isLastReply) {
                    if (adapter.items[selectedPosition - 1].isParent) {
                        adapter.items[selectedPosition - 1].repliesDisplayed = false
                        adapter.items[selectedPosition - 1].repliesCount = 0
                        adapter.notifyItemChanged(selectedPosition - 1)
                    } else {
                        adapter.items[selectedPosition - 1].isLastReply = true
                        adapter.notifyItemChanged(selectedPosition - 1)
                    }
                }
            }
        }

        override fun onCommentPosted() {
            // The posted comment is not added locally. The thread is fetched again from page 1 so
            // it shows the server's order.
            page = 1
            loadComments()
            findCachedView(R.id.writeCommentEditText).let {
                val editText = it as EditText
                editText.text.clear()
            }
        }

        // Undoes the toggle that submitComment made before sending. With hasCommented true and a
        // count of 3, this gives false and 2.
        override fun onCommentError() {
            if (CoachingIntervalStore.currentUser.id != 0) {
                CoachingIntervalStore.currentUser.hasCommented =
                    CoachingIntervalStore.currentUser.hasCommented.not()
                CoachingIntervalStore.currentUser.commentsCount =
                    if (CoachingIntervalStore.currentUser.hasCommented) {
                        CoachingIntervalStore.currentUser.commentsCount + 1
                    } else {
                        CoachingIntervalStore.currentUser.commentsCount - 1
                    }
            }

            // The toast is skipped when the fragment is no longer attached.
            context?.let {
                Toast.makeText(context, getString(StringIds.an_error_occured), Toast.LENGTH_SHORT).show()
            }
        }
    }

    val likesCallback = object : LikeListener {

        override fun onLikeSuccess(updatedPosition: Int, updatedLikesCount: Int) {
            // The server's count replaces the one set optimistically in onClick, and it alone
            // decides whether the more-likes button shows.
            likesCount = updatedLikesCount

            if (updatedLikesCount == 0) {
                binding.includeLike!!.moreLikesButton.visibility = View.GONE
            } else {
                binding.includeLike!!.moreLikesButton.visibility = View.VISIBLE
            }

            updateLikeState()
        }

        // Reverses the optimistic toggle. If onClick moved false/4 to true/5, a failure brings it
        // back to false/4.
        override fun onLikeFailure() {
            liked = liked.not()
            likesCount = if (liked) {
                likesCount + 1
            } else {
                likesCount - 1
            }

            updateLikeState()
            context?.let {
                Toast.makeText(it, it.getString(StringIds.an_error_occured), Toast.LENGTH_SHORT).show()
            }
        }
    }

    val commentsCallback = object : CommentsListener {

        override fun onCommentsLoaded(comments: ArrayList<CommentItem>) {

            // Page 1 clears the old rows first, so a reload replaces the thread instead of
            // appending a copy.
            if (page == 1) {
                adapter.items.clear()
            }

            loading = false
            adapter.items.addAll(comments)
            adapter.notifyDataSetChanged()
            binding.commentsLoader.visibility = View.GONE
            binding.commentsRecyclerView.visibility = View.VISIBLE
        }

        override fun onCommentsError() {
            context?.let {
                Toast.makeText(context, getString(StringIds.an_error_occured), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getScreenConfig(): ScreenType {

        // Maps the feed item type string to a screen type. Any other value, including null, gives
        // ScreenType.Undefined.
        return when (itemViewType) {
            "activity_session_completed" -> ScreenType.ACTIVITY_SESSION
            "video_added" -> ScreenType.VIDEO
            "playlist_unlocked" -> ScreenType.PLAYLIST
            "video_coaching_added" -> ScreenType.VIDEO_COACHING
            "workout" -> ScreenType.WORKOUT
            "gps_only" -> ScreenType.GPS_ONLY
            else -> ScreenType.Undefined
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_comments, null, false)
        binding = FragmentCommentsBinding.bind(root)

        arguments?.let {
            // itemViewType must be in the arguments, because the !! throws when it is absent.
            itemViewType = it.getString("itemViewType")!!
            it.getInt("comments")
            contentTitle = it.getString("contentTitle")
            likesCount = it.getInt("likesCount", 0)
            liked = it.getBoolean("liked")
            activityMode = it.getString("activityMode")
            profileImage = it.getString("profileImage")
            profileName = it.getString("profileName")
            // getLong gives 0 when the key is missing, which the check below treats as no time to
            // show.
            publicationTime = it.getLong("publicationTime")
            playlistTitle = it.getString("playlistTitle")
            it.getString("videoTitle")
            videoHashId = it.getString("videoHashId")

            it.getInt("position")
            this.position = it.getInt("position")
        }

        // With no likes there is no list to open, so the more-likes button is hidden.
        if (likesCount == 0) {
            binding.includeLike!!.moreLikesButton.visibility = View.GONE
        } else {
            binding.includeLike!!.moreLikesButton.visibility = View.VISIBLE
        }

        binding.includeLike!!.likeButton.setOnClickListener(this)
        binding.include7.sendCommentButton.setOnClickListener(this)
        binding.includeLike!!.moreLikesButton.setOnClickListener(this)
        binding.include7.replyCancel.setOnClickListener(this)

        binding.includeProfile!!.timelineProfileName.text = profileName

        // A value of 0 hides the time. Otherwise the value is taken as seconds and multiplied by
        // 1000 for the formatter, so 1500 becomes 1,500,000 ms.
        if (publicationTime!!.toInt() == 0) {
            binding.includeProfile!!.timelineProfileTime.visibility = View.GONE
        } else {
            binding.includeProfile!!.timelineProfileTime.text =
                MathUtils.convertTimestampToString(context, publicationTime!! * 1000)
        }

        // ImageOptions give the profileImage request a circular crop and the profile placeholder
        // drawable.
        a.c(context).get(this).load(profileImage)
            .apply(ImageOptions().circleCrop())
            .apply(ImageOptions.placeholderOf(R.drawable.ic_profile_placeholder))
            .into(binding.includeProfile!!.timelineProfileImage)

        // Only these four modes set the label, which is the raw mode string, and an icon. Any
        // other mode leaves both views untouched.
        when (activityMode) {
            "challenge" -> {
                binding.includeActivityMode!!.modeText.text = activityMode
                binding.includeActivityMode!!.modeIcon.setImageResource(R.drawable.ic_challenge)
            }
            "interval_training" -> {
                binding.includeActivityMode!!.modeText.text = activityMode
                binding.includeActivityMode!!.modeIcon.setImageResource(R.drawable.ic_interval)
            }
            "multiplayer" -> {
                binding.includeActivityMode!!.modeText.text = activityMode
                binding.includeActivityMode!!.modeIcon.setImageResource(R.drawable.ic_multiplayer_jalrilia)
            }
            "discovery" -> {
                binding.includeActivityMode!!.modeText.text = activityMode
                binding.includeActivityMode!!.modeIcon.setImageResource(R.drawable.ic_discovery)
            }
        }

        // loadComments is also where activityId, sessionId, videoId and playlistId are read. The
        // like button, openLikesSheet and submitComment use those with !!, so it must run before
        // them.
        loadComments()
        updateLikeState()

        // When the arguments carry auto_open_comments as true, the likes sheet is opened at once.
        if (arguments != null && requireArguments().getBoolean("auto_open_comments", false)) {
            openLikesSheet()
        }

        binding.commentsRecyclerView.adapter = adapter
        // The scroll listener gets the fragment and the list's layout manager.
        binding.commentsRecyclerView.addOnScrollListener(
            CommentsScrollListener(this, binding.commentsRecyclerView.layoutManager)
        )

        // Replies of the expanded comment are inserted right below it
        viewModel.comments.observe(viewLifecycleOwner) { replies ->
            adapter.items.addAll(commentPosition, replies)
            // For a parent at index 2, commentPosition is 3, so three replies take rows 3 to 5 and
            // the rows after them shift down.
            adapter.notifyItemRangeInserted(commentPosition, replies.size)
        }

        return binding.root
    }

    override fun onCommentOptions(position: Int, comment: CommentItem) {
        selectedItem = comment
        selectedPosition = position

        val optionsArray: List<CommentOption> = CommentOption.values().toList()
        val filteredOptions = optionsArray.filter {
            // DELETE is kept only when the comment's author id equals UserSession.userId. Every
            // other option is always offered.
            it != CommentOption.DELETE || comment.user.id == UserSession.userId
        }.toTypedArray()

        val bottomSheetDialog = CommentOptionsBottomSheet(
            requireContext(),
            comment,
            filteredOptions,
            this
        ).apply {
            // Configurar para expansión y sin colapso
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

        bottomSheetDialog.show()
    }

    override fun onShowReplies(comment: CommentItem, position: Int) {
        // Returning early for an expanded comment keeps its replies from being inserted a second
        // time.
        if (comment.repliesDisplayed) {
            return
        }
        replyCommentId = comment.id
        adapter.items[position].repliesDisplayed = true
        adapter.notifyItemChanged(position)
        viewModel.loadReplies(comment.id)
        // Replies go in right after the parent row. The observer in onCreateView reads this value
        // when the loaded replies arrive.
        commentPosition = position + 1
    }

    override fun onReplyComment(comment: CommentItem) {
        // A reply to a reply is attached to that reply's parent, so threads stay one level deep.
        replyCommentId =
            if (comment.isReply.not()) comment.id else comment.parentId
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open so the user can type into the focused input.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        setReplyViewsVisible(true)
        binding.include7.writeCommentEditText.requestFocus()
        // The tagged name is stored, and submitComment puts it in front of the typed text with a
        // space between them.
        replyPrefix = "[[tag]]@${comment.user.displayName()}[[/tag]]"
        binding.include7.replyUsername.setText(comment.user.displayName())
    }

    override fun onReportComment(comment: CommentItem) {
        // The report email carries the user name, comment id, content with its author's name,
        // formatted time, and a watch page reference built from videoHashId.
        try {
            val emailIntent = EmailHelper.createIntent(requireContext(),
                EmailHelper.EmailType.REPORT_COMMENT, EmailHelper.EmailData(UserSession.userName, comment.id.toString(), comment.content + " from " + comment.user
                    .displayName(), MathUtils.convertTimestampToString(
                    requireContext(),
                    comment.timestamp
                ), String.format("https://videos.example/en/watch/%1\$s", videoHashId)))
            startActivity(Intent.createChooser(emailIntent, getString(EmailStringIds.email_client_chooser)))
        } catch (exception: ActivityNotFoundException) {
            Logger.error("No client email available", exception)
            Toast.makeText(requireContext(), getString(EmailStringIds.email_client_missing), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDeleteComment(comment: CommentItem) {
        // Passing true with the id takes the delete path in submitComment, where no text is read.
        submitComment(true, comment.id)
    }

    override fun onProfileClick(id: Int) {
        val navController = UiUtils.navController(this)
        val action: Int = R.id.action_comments_fragment_to_profile_fragment
        // Opens the tapped user's profile, with from_search set to true.
        val args = bundleOf("profile_user_id" to id, "from_search" to true)
        navController.navigate(action, args, null)
    }

    fun clearReply() {
        // Resets everything a reply uses: target id, prefix, typed text and the reply-to views.
        replyCommentId = null
        replyPrefix = null
        binding.include7.writeCommentEditText.text.clear()
        setReplyViewsVisible(false)
    }

    fun loadComments() {
        // Each branch reads its content id from the arguments, defaulting to 0, sets the header
        // title and sends a request for the current page. Playlists use playlistTitle, and the
        // other types use contentTitle.
        when (itemViewType) {
            "activity_session_completed" -> {
                activityId = arguments?.getInt("activityId", 0)!!
                sessionId = arguments?.getInt("sessionId", 0)!!
                binding.contentTitle.text = contentTitle
                // Session comments carry both activityId and sessionId on the request instead of a
                // single content id.
                val request = GetCommentsRequest(1, page, commentsCallback)
                request.activityId = activityId!!
                request.sessionId = sessionId!!
                request.buildUrl()
                request.buildBody()
                request.send()
            }
            "video_added" -> {
                videoId = arguments?.getInt("videoId", 0)!!
                binding.contentTitle.text = contentTitle
                val request = GetCommentsRequest(3, page, videoId!!, commentsCallback)
                request.buildUrl()
                request.buildBody()
                request.send()
            }
            "playlist_unlocked" -> {
                playlistId = arguments?.getInt("playlistId", 0)!!
                binding.contentTitle.text = playlistTitle
                val request = GetCommentsRequest(2, page, playlistId!!, commentsCallback)
                request.buildUrl()
                request.buildBody()
                request.send()
            }
            "video_coaching_added" -> {
                videoId = arguments?.getInt("videoId", 0)!!
                binding.contentTitle.text = contentTitle
                val request = GetCommentsRequest(4, page, videoId!!, commentsCallback)
                request.buildUrl()
                request.buildBody()
                request.send()
            }
            "workout" -> {
                videoId = arguments?.getInt("videoId", 0)!!
                binding.contentTitle.text = contentTitle
                val request = GetCommentsRequest(5, page, videoId!!, commentsCallback)
                request.buildUrl()
                request.buildBody()
                request.send()
            }
            "gps_only" -> {
                videoId = arguments?.getInt("videoId", 0)!!
                binding.contentTitle.text = contentTitle
                val request = GetCommentsRequest(6, page, videoId!!, commentsCallback)
                request.buildUrl()
                request.buildBody()
                request.send()
            }
        }
    }

    fun updateLikeState() {
        // Fragment resources need an attached fragment, so late callbacks that arrive after
        // detaching are ignored.
        if (isAdded) {
            resources.getBoolean(R.bool.isTablet)
            UiUtils.setLikeButtonState(
                binding.includeLike!!.likeButton, liked, likesCount,
                resources, ColorIds.textTitle
            )

            // The new state is copied into the shared current user only when that user has a
            // nonzero id.
            if (CoachingIntervalStore.currentUser.id != 0) {
                CoachingIntervalStore.currentUser.hasLiked = liked
                CoachingIntervalStore.currentUser.likesCount = likesCount
            }
        }
    }

    override fun onClick(view: View) {

        // Clicks are routed by comparing the view to the bound buttons.
        when (view) {
            binding.includeLike!!.moreLikesButton -> {
                openLikesSheet()
            }
            binding.includeLike!!.likeButton -> {
                // Likes are toggled and counted locally before the request, so the button reacts
                // at once. likesCallback then keeps the server count or reverts the change.
                liked = liked.not()
                likesCount = if (liked) {
                    likesCount + 1
                } else {
                    likesCount - 1
                }

                updateLikeState()

                when (itemViewType) {
                    "activity_session_completed" -> {
                        val request = LikeRequest(1, liked, position, likesCallback, activityId!!, sessionId!!)
                        request.buildUrl()
                        request.buildBody()
                        request.send()
                    }
                    "video_added" -> {
                        val request = LikeRequest(4, liked, position, likesCallback, videoId!!)
                        request.buildUrl()
                        request.buildBody()
                        request.send()
                    }
                    "playlist_unlocked" -> {
                        val request = LikeRequest(6, liked, position, likesCallback, playlistId!!)
                        request.buildUrl()
                        request.buildBody()
                        request.send()
                    }
                    "video_coaching_added" -> {
                        val request = LikeRequest(5, liked, position, likesCallback, videoId!!)
                        request.buildUrl()
                        request.buildBody()
                        request.send()
                    }
                    "workout" -> {
                        val request = LikeRequest(7, liked, position, likesCallback, videoId!!)
                        request.buildUrl()
                        request.buildBody()
                        request.send()
                    }
                    "gps_only" -> {
                        val request = LikeRequest(8, liked, position, likesCallback, videoId!!)
                        request.buildUrl()
                        request.buildBody()
                        request.send()
                    }
                }
            }
            binding.include7.sendCommentButton -> {
                // submitComment reads replyPrefix, replyCommentId and the typed text, so it must
                // run before clearReply wipes them. Without a prefix the comment is posted at top
                // level.
                submitComment(false, if (replyPrefix != null) replyCommentId else null)
                clearReply()
            }
            binding.include7.replyCancel -> {
                clearReply()
            }
        }
    }

    fun openLikesSheet() {
        val navController = UiUtils.navController(this)
        val action: Int = R.id.action_commentsFragment_to_likesBottomSheetFragment
        // The likes sheet gets the item type, the current count, and the id field or fields that
        // match the type.
        val args = Bundle().apply {
            putString("itemViewType", itemViewType)
            putInt("likesCount", likesCount)
        }

        when (itemViewType) {
            "activity_session_completed" -> {
                args.putInt("activityId", activityId!!)
                args.putInt("sessionId", sessionId!!)
            }
            "video_added", "workout", "video_coaching_added", "gps_only" -> {
                args.putInt("videoId", videoId!!)
            }
            "playlist_unlocked" -> {
                args.putInt("playlistId", playlistId!!)
            }
        }

        navController.navigate(action, args, null)
    }

    fun setReplyViewsVisible(visible: Boolean) {
        // The three reply views always show or hide together.
        binding.include7.replyTo.visibility = if (visible) View.VISIBLE else View.GONE
        binding.include7.replyCancel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.include7.replyUsername.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun submitComment(is_reply: Boolean, commentId: Int?) {
        context
        val currentFocusedView = binding.root
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden using the root view's window token before the text is read.
        imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)

        // For a post, the text is the reply prefix, a space and the typed text, or just the typed
        // text. On the delete path (is_reply true) it is null.
        val comment = if (is_reply.not()) {
            if (replyPrefix != null) {
                replyPrefix + " " + (findCachedView(R.id.writeCommentEditText) as EditText).text
            } else {
                (findCachedView(R.id.writeCommentEditText) as EditText).text.toString()
            }
        } else {
            null
        }
        // A request is sent for a delete, or for a post whose text is not blank. Blank posts are
        // dropped silently.
        if ((is_reply && comment == null) || (comment != null && StringUtils.isBlank(comment).not())) {

            // The shared current user's commented flag and count are toggled before sending.
            // onCommentError reverses the toggle, so false/2 becomes true/3 and goes back to
            // false/2 on error.
            if (CoachingIntervalStore.currentUser.id != 0) {
                CoachingIntervalStore.currentUser.hasCommented = CoachingIntervalStore.currentUser.hasCommented.not()

                CoachingIntervalStore.currentUser.commentsCount =
                    if (CoachingIntervalStore.currentUser.hasCommented) {
                        CoachingIntervalStore.currentUser.commentsCount + 1
                    } else {
                        CoachingIntervalStore.currentUser.commentsCount - 1
                    }
            }

            // For a post, commentId is null at top level or the parent id for a reply. Session
            // items and unknown types use the activityId and sessionId pair.
            val request = when (itemViewType) {
                "video_added" -> {
                    CommentRequest(1, videoId!!, comment, commentActionListener, commentId)
                }
                "playlist_unlocked" -> {
                    CommentRequest(3, playlistId!!, comment, commentActionListener, commentId)
                }
                "activity_session_completed" -> {
                    CommentRequest(activityId!!, sessionId!!, comment, commentActionListener, commentId)
                }
                "video_coaching_added" -> {
                    CommentRequest(2, videoId!!, comment, commentActionListener, commentId)
                }
                "workout" -> {
                    CommentRequest(5, videoId!!, comment, commentActionListener, commentId)
                }
                "gps_only" -> {
                    CommentRequest(6, videoId!!, comment, commentActionListener, commentId)
                }
                else -> {
                    CommentRequest(activityId!!, sessionId!!, comment, commentActionListener, commentId)
                }
            }
            // On the delete path the target comment id and mode 4 are set after construction, and
            // both must be set before buildUrl and buildBody.
            if (is_reply) {
                request.commentId = commentId!!
                request.mode = 4
            }
            // Each request here is prepared with buildUrl and then buildBody before send is
            // called.
            request.buildUrl()
            request.buildBody()
            request.send()
        }
    }

    fun findCachedView(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        // On a miss the view is looked up in the current hierarchy. Only found views are cached,
        // so a null result is retried on the next call.
        if (cachedView == null) {
            cachedView = view?.findViewById(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, and clearing them makes the next
        // view lookups fresh.
        viewCache.clear()
    }
}
