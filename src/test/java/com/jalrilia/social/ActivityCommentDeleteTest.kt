package com.jalrilia.social

import com.jalrilia.ContentType
import com.jalrilia.api.BackendStandInRule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommentVideoLoader
import unnamed.CommentsRepository
import unnamed.FlowBuilder

/**
 * A comment on an activity's session deleted by its author through CommentVideoLoader over a
 * CommentsRepository made of the component's services; another user's comment stays (the refusal
 * leaves the flow empty).
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCommentDeleteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    @Test
    fun theAuthorDeletesTheirComment() {
        val component = SocialBackend.component()
        val repository = CommentsRepository(component.clientConfigProvider.get(), component.settingsProvider.get(), component.authPreferencesProvider.get(),
            component.scenicVideoServiceProvider.get(), component.eventDaoProvider.get(), component.mapModeServiceProvider.get(),
            component.playlistRepoProvider.get(), component.videoOfflineProvider.get(), component.badgeRepoProvider.get())
        // The activity, the comment and the session, in the places the loader takes them.
        fun delete(activity: Int, comment: Int, session: Int) = runBlocking {
            FlowBuilder<Any?> { CommentVideoLoader(repository, ContentType.SESSION, activity, comment, session, null).load(this) }.toList()
        }
        fun ids() = backend.comments().map { it.get("id").asInt }

        // Comment 14 is the signed-in user's (42), on activity 8's session 4.
        assertEquals(1, delete(8, 14, 4).size)
        assertFalse(14 in ids())

        // Comment 13 is another user's: refused, and it stays.
        assertTrue(delete(7, 13, 3).isEmpty())
        assertTrue(13 in ids())
    }
}
