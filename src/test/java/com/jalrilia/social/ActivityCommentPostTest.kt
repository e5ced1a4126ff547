package com.jalrilia.social

import com.jalrilia.ContentType
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.RemoteRepositoryException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommentsRepository
import unnamed.FetchCommentVideoCoroutine
import unnamed.FlowBuilder
import unnamed.JalriliaAppComponent

/**
 * A comment added to an activity's session, and an answer to one of its comments, as the comment
 * screen's send action posts them (FetchCommentVideoCoroutine over a CommentsRepository made of the
 * component's services); a blank comment is refused and the refusal reaches the sender.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCommentPostTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    private fun repository(component: JalriliaAppComponent) = CommentsRepository(
        component.clientConfigProvider.get(), component.settingsProvider.get(), component.authPreferencesProvider.get(),
        component.scenicVideoServiceProvider.get(), component.eventDaoProvider.get(), component.mapModeServiceProvider.get(),
        component.playlistRepoProvider.get(), component.videoOfflineProvider.get(), component.badgeRepoProvider.get())

    @Test
    fun aCommentIsAddedToAnActivitySession() {
        val repository = repository(SocialBackend.component())
        // Activity 7, session 3 (its page index); the root comment, if any, goes where the post takes it.
        fun post(text: String, root: Int?) = runBlocking {
            FlowBuilder<Any?> { FetchCommentVideoCoroutine(repository, ContentType.SESSION.key, 7, root, text, 3, null).invoke(this) }.toList()
        }

        assertEquals(1, post("Great ride!", null).size)
        val added = backend.comments().last()
        assertEquals(42, added.getAsJsonObject("user").get("id").asInt)
        assertEquals("Great ride!", added.get("body").asString)
        assertEquals(7, added.get("activity_id").asInt)
        assertEquals(3, added.get("session_id").asInt)
        assertEquals(true, added.get("rootCommentId").isJsonNull)

        post("Thanks!", 11)
        assertEquals(11, backend.comments().last().get("rootCommentId").asInt)

        val before = backend.comments().size
        try {
            post(" ", null)
            fail("the blank comment was posted")
        } catch (e: RemoteRepositoryException) {
            assertEquals(422, e.statusCode)
        }
        assertEquals(before, backend.comments().size)
    }
}
