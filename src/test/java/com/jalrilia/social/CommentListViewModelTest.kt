/*
 * Builds a CommentListViewModel by hand from the app component's providers and a
 * CommentsRepository assembled from them. It then checks what the view model publishes in its
 * state after two loads: the comments of activity 7's session 3, and the replies to comment 11.
 * Both loads are asynchronous, so each step waits with until for a SuccessState in the relevant
 * part of state before asserting.
 */
package com.jalrilia.social

import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.comment.CommentsObject
import com.jalrilia.testing.until
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommentListViewModel
import unnamed.CommentsRepository
import unnamed.JalriliaAppComponent
import unnamed.ResourcePaginated

/**
 * The comments view model over a CommentsRepository made of the component's services (scenic 24,
 * coaching 41, map mode 42, workout 43, JalriliaApi 37, events 46): the comments on an activity's
 * session are shown, and a comment's replies are loaded under it.
 */
@RunWith(RobolectricTestRunner::class)
class CommentListViewModelTest {
    /**
     * One backend for the class, kept up by the class rule.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    /**
     * A fresh view model on each call, built without ViewModelProvider, so it is tied to no
     * activity.
     */
    private fun viewModel(component: JalriliaAppComponent) = CommentListViewModel(
        component.settingsProvider.get(), component.applicationStateHandlerProvider.get(),
        CommentsRepository(component.clientConfigProvider.get(), component.settingsProvider.get(), component.authPreferencesProvider.get(),
            component.scenicVideoServiceProvider.get(), component.eventDaoProvider.get(), component.mapModeServiceProvider.get(),
            component.playlistRepoProvider.get(), component.videoOfflineProvider.get(), component.badgeRepoProvider.get()))

    @Test
    fun theCommentsOnASessionAndTheirRepliesAreShown() {
        val viewModel = viewModel(SocialBackend.component())

        // Activity 7, its session 3.
        viewModel.loadComments(ContentType.SESSION, 7, false, 3, null)
        // as? gives null until the comments list is a SuccessState. until keeps polling until the
        // value is non-null and returns the page.
        val comments = until("the comments") {
            (viewModel.state.value.commentsList as? AsyncState.SuccessState<ResourcePaginated<CommentsObject>>)?.data
        }
        assertEquals(listOf("Nice climb!", "Same route tomorrow?"), comments.data.map { it.body })
        assertEquals(listOf(1, 0), comments.data.map { it.replyCount })
        assertEquals(57, comments.data[0].user!!.id)

        var loaded: List<CommentsObject>? = null
        // The replies of comment 11 are kept under key 11 in mapListReplies. The callback receives
        // the loaded list as well.
        viewModel.loadReplies(ContentType.SESSION, 7, false, 11, 3) { loaded = it }
        val replies = until("the replies") {
            (viewModel.state.value.mapListReplies[11] as? AsyncState.SuccessState<ResourcePaginated<CommentsObject>>)?.data
        }
        assertEquals(listOf(12), replies.data.map { it.id })
        // The callback gets the same list that the state publishes.
        assertEquals(replies.data, loaded)
    }
}
