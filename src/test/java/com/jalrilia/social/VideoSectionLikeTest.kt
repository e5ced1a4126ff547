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
import unnamed.videoSectionLike

/**
 * A scenic video's like given and taken back through the component's like repository (case 76, its
 * JalriliaApi of case 37), as the app's like mechanism runs it for a scenic content.
 */
@RunWith(RobolectricTestRunner::class)
class VideoSectionLikeTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    @Test
    fun aLikeIsGivenAndTakenBack() {
        val repository = SocialBackend.component().sharingProvider.get()
        fun like(liked: Boolean) = runBlocking { FlowBuilder<Unit> { videoSectionLike(repository, liked, 301) }.toList() }

        assertEquals(listOf(Unit), like(true))
        val given = backend.likes().single()
        assertEquals(42, given.get("user_id").asInt)
        assertEquals(301, given.get("content_id").asInt)

        assertEquals(listOf(Unit), like(false))
        assertTrue(backend.likes().isEmpty())

        // Taking back a like not given is refused, and the refusal reaches the caller (which puts the like back).
        try {
            like(false)
            fail("the refused request emitted")
        } catch (e: RemoteRepositoryException) {
            assertEquals(404, e.statusCode)
        }
    }
}
