package unnamed

import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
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
 * Through the SDK started and connected as the app does: a reaction on a post, changed and taken
 * back, and a vote in the post's poll, each read back from the server's counts.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkReactionsTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() = runBlocking {
        server = startCommunity(topics = mapOf("cycling" to "Cycling"))
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(setOf(ProfileField.NICKNAME)))
        OctopusSdk.connect(ClientUser("app-user-9", ClientUser.Profile(nickname = "Spinner"))) { "signed-by-the-app" }
        Unit
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    @Test
    fun reactsToAPostAndVotesInItsPoll() = runBlocking {
        val koin = OctopusSdk.koin()
        val topic = Topic("cycling", "", Date(), Date(), Status.Published, "Cycling", "")
        val draft = Post.Draft(
            topic = topic,
            text = "Best climb?",
            poll = Post.Draft.Poll(listOf(Post.Draft.Poll.Answer(text = "Alpe"), Post.Draft.Poll.Answer(text = "Ventoux"))),
        )
        val postId = (koin.get<SendPostUseCase>()(draft) as OctopusResult.Success).data.post.id
        val posts = koin.get<PostRepository>()

        // The post as the SDK stores it after fetching it again from the server.
        suspend fun stored(): Post {
            posts.fetchItem(postId)
            return posts.getLocalItemFlow(postId).first()!!
        }

        val react = koin.get<SetReactionUseCase>()
        val post = stored()
        assertTrue(react(post, OctopusItem.Reaction.Kind.Heart) is OctopusResult.Success)
        val hearted = stored()
        assertEquals(OctopusItem.Reaction.Kind.Heart, hearted.userReaction!!.kind)
        assertEquals(listOf(OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Heart, 1)), hearted.reactions)

        assertTrue(react(hearted, OctopusItem.Reaction.Kind.Clap) is OctopusResult.Success)
        val clapped = stored()
        assertEquals(listOf(OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Clap, 1)), clapped.reactions)

        assertTrue(react(clapped, null) is OctopusResult.Success)
        val cleared = stored()
        assertNull(cleared.userReaction)
        assertEquals(emptyList<OctopusItem.ReactionCount>(), cleared.reactions)

        val ventoux = cleared.poll!!.answers.single { it.text.original.text == "Ventoux" }
        assertTrue(koin.get<PollVoteUseCase>()(cleared, ventoux) is OctopusResult.Success)
        val voted = stored()
        assertEquals(ventoux.id, voted.pollVoteId)
        assertEquals(1, voted.poll!!.voteCount)
        assertEquals(1, voted.poll!!.results.single { it.answerId == ventoux.id }.voteCount)
    }
}
