/*
 * Drives the community SDK end to end against the server started in setUp, after the SDK is
 * initialized in SSO mode and a user is connected. The test sends a post, a comment on it and a
 * reply through the SDK's use cases, lists them through the repositories' feeds, then deletes
 * them. Each step checks both what the SDK returns and what the server stored, and tearDown stops
 * the server after each test.
 */
package unnamed

import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.usecase.DeleteCommentUseCase
import com.dalnoren.sdk.domain.usecase.DeleteReplyUseCase
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Through the SDK started and connected as the app does: a comment on a post and a reply to it,
 * read back from the post's comment feed and the comment's reply feed, then both deleted.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkCommentsTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() = runBlocking {
        server = startCommunity(topics = mapOf("running" to "Running"))
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(setOf(ProfileField.NICKNAME)))
        OctopusSdk.connect(ClientUser("app-user-8", ClientUser.Profile(nickname = "Hillclimber"))) { "signed-by-the-app" }
        // runBlocking returns its block's last value, so this Unit makes setUp return nothing, as
        // JUnit requires of a @Before method.
        Unit
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    @Test
    fun commentsAndRepliesOnAPost() = runBlocking {
        val koin = OctopusSdk.koin()
        // The topic's id matches the one the server was started with in setUp.
        val topic = Topic("running", "", Date(), Date(), Status.Published, "Running", "")
        // Casting to Success makes any failed send throw and fail the test. The returned post
        // carries the comment feed ids read below.
        val post = (koin.get<SendPostUseCase>()(Post.Draft(topic = topic, text = "Hill repeats today")) as OctopusResult.Success).data.post

        val comment = (koin.get<SendCommentUseCase>()(Comment.Draft(post = post, text = "How many?")) as OctopusResult.Success).data.comment
        // The server's stored object links the comment to its post through parentId, and the reply
        // below is linked to the comment the same way.
        assertEquals(post.id, server.octoObject(comment.id)!!.parentId)
        assertEquals("How many?", comment.text.original.text)

        val reply = (koin.get<SendReplyUseCase>()(Comment.Reply.Draft(comment = comment, text = "Eight")) as OctopusResult.Success).data.reply
        assertEquals(comment.id, server.octoObject(reply.id)!!.parentId)

        val comments = koin.get<CommentRepository>()
        val commentFeed = (comments.fetchItems(post.commentsFeeds.descendingId!!) as OctopusResult.Success<*>).data as Feed<*>
        // The feed's items are a flow of lists, and the first emitted list must hold exactly this
        // one comment.
        val listed = commentFeed.items.first().single() as Comment
        assertEquals(comment.id, listed.id)
        // This counts the reply sent above. The author's nickname is the one given at connect in
        // setUp.
        assertEquals(1, listed.replyCount)
        assertEquals("Hillclimber", listed.author!!.nickname)

        val replies = koin.get<ReplyRepository>()
        val replyFeed = (replies.fetchItems(listed.repliesFeeds.descendingId!!) as OctopusResult.Success<*>).data as Feed<*>
        assertEquals(listOf("Eight"), replyFeed.items.first().map { (it as Comment.Reply).text.original.text })

        assertTrue(koin.get<DeleteReplyUseCase>()(reply) is OctopusResult.Success)
        assertNull(server.octoObject(reply.id))
        // Deleting removes the reply from the server and from the SDK's local store, whose item
        // flow then emits null.
        assertNull(replies.getLocalItemFlow(reply.id).first())

        assertTrue(koin.get<DeleteCommentUseCase>()(comment) is OctopusResult.Success)
        assertNull(server.octoObject(comment.id))
        // The comment is deleted after its reply, with the same two checks.
        assertNull(comments.getLocalItemFlow(comment.id).first())
    }
}
