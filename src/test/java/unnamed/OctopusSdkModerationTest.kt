/*
 * Runs one moderation scenario end to end through the SDK. setUp starts a server with one topic
 * and initializes the SDK in SSO mode, and tearDown stops the server. The test connects two users
 * in turn and takes repositories and use cases from the SDK's Koin container. The only shared
 * state is the server field; the test reads its recorded reports and block lists to check what the
 * SDK sent. The author's post and comment must exist before the switch, because the reader reports
 * and blocks them by the ids they produced.
 */
package unnamed

import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ModerationRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Through the SDK started as the app does: one user posts and comments; another, connected after
 * them, reports the post, the comment and their author, then blocks the author, whose post the
 * SDK then hides.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkModerationTest {
    /**
     * setUp sets this again before each test. The test checks the reports and blocks it records.
     */
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() {
        server = startCommunity(topics = mapOf("swimming" to "Swimming"))
        // The field set names only NICKNAME, and each ClientUser in the test carries a nickname to
        // match.
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(setOf(ProfileField.NICKNAME)))
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    @Test
    fun reportsContentAndUsersAndBlocksAUser() = runBlocking {
        val koin = OctopusSdk.koin()
        // The lambda gives the token for this user. The two casts throw ClassCastException if
        // connect returns anything other than a successful Connected state.
        val author = (OctopusSdk.connect(ClientUser("app-user-20", ClientUser.Profile(nickname = "Butterfly"))) { "signed-for-20" }
            as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
        val topic = Topic("swimming", "", Date(), Date(), Status.Published, "Swimming", "")
        // The post and comment are created while the author is connected. Their ids are used again
        // after the switch to the reader.
        val post = (koin.get<SendPostUseCase>()(Post.Draft(topic = topic, text = "Cheap goggles here")) as OctopusResult.Success).data.post
        val comment = (koin.get<SendCommentUseCase>()(Comment.Draft(post = post, text = "Click my link")) as OctopusResult.Success).data.comment
        // A null user with a null token is passed between the two sign-ins, so the reader's
        // connection follows the author's.
        OctopusSdk.connect(null) { null }

        val reader = (OctopusSdk.connect(ClientUser("app-user-21", ClientUser.Profile(nickname = "Breaststroke"))) { "signed-for-21" }
            as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
        // The author's id comes from the Connected state captured earlier, not from the reader's
        // current one.
        val authorId = author.profile.userId
        val moderation = koin.get<ModerationRepository>()
        // The reason list must end with Other, the only reason that carries free text.
        assertTrue(moderation.moderationReportReasons.last() is Moderation.ReportReason.Other)
        assertTrue(moderation.reportContent(post.id, listOf(Moderation.ReportReason.SpamAndScams)) is OctopusResult.Success)
        assertTrue(moderation.reportContent(comment.id, listOf(Moderation.ReportReason.Other("spam link"))) is OctopusResult.Success)
        assertTrue(moderation.reportUser(authorId, listOf(Moderation.ReportReason.FakeProfilesAndImpersonation)) is OctopusResult.Success)
        // Reports are expected in call order, each with the reader as reporter. SpamAndScams
        // becomes REPORT_SPM with empty text, Other("spam link") becomes REPORT_OTH with its text
        // kept, and FakeProfilesAndImpersonation becomes REPORT_IMP.
        assertEquals(
            listOf(
                CommunityServerStandIn.Report(reader.profile.userId, post.id, listOf(ReportReason.REPORT_SPM), ""),
                CommunityServerStandIn.Report(reader.profile.userId, comment.id, listOf(ReportReason.REPORT_OTH), "spam link"),
                CommunityServerStandIn.Report(reader.profile.userId, authorId, listOf(ReportReason.REPORT_IMP), ""),
            ),
            server.reports,
        )

        val posts = koin.get<PostRepository>()
        // The post is fetched and shown to be stored first. The later null then proves the block
        // removed it, not that it was never stored.
        posts.fetchItem(post.id)
        assertNotNull(posts.getLocalItemFlow(post.id).first())

        // Blocking goes through ProfileRepository, not through ModerationRepository.
        assertTrue(koin.get<ProfileRepository>().blockProfile(authorId) is OctopusResult.Success)
        assertEquals(listOf(authorId), server.blockedBy(reader.profile.userId))
        // Right after the block, with no further fetch, the author's post is gone from the local
        // store.
        assertNull(posts.getLocalItemFlow(post.id).first())
        // A fresh fetch of the topic's feed, whose id is built from the topic id, lists nothing,
        // because its only post was by the blocked author.
        val feed = (posts.fetchItems("topic-feed-swimming") as OctopusResult.Success<*>).data as Feed<*>
        assertEquals(emptyList<Any>(), feed.items.first())
    }
}
