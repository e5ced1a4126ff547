package com.jalrilia.social

import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.RemoteRepositoryException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FlowBuilder
import unnamed.LikeActivityFlow

/**
 * A like on a followed user's activity session (a feed entry) given and taken back through the
 * component's like repository (case 76, its ActivityApi), as the app's like mechanism runs it for an
 * activity.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLikeTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    @Test
    fun aLikeOnAnActivitySessionIsGivenAndTakenBack() {
        val repository = SocialBackend.component().sharingProvider.get()
        fun like(liked: Boolean) = runBlocking { FlowBuilder<Unit> { LikeActivityFlow(liked, repository, 7, 3).invoke(this) }.toList() }

        assertEquals(listOf(Unit), like(true))
        val given = backend.likes().single()
        assertEquals(42, given.get("user_id").asInt)
        assertEquals("activity 7 session", given.get("content").asString)
        assertEquals(3, given.get("content_id").asInt)

        // A second like of the same session is refused, and the refusal reaches the caller.
        try {
            like(true)
            fail("the refused like emitted")
        } catch (e: RemoteRepositoryException) {
            assertEquals(409, e.statusCode)
        }

        assertEquals(listOf(Unit), like(false))
        assertTrue(backend.likes().isEmpty())
    }
}
