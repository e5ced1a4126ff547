package unnamed

import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.usecase.CreateProfileUseCase
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Through the SDK started as the app does: one user creates their profile and posts in a topic on
 * the server and comments on it; another opens the community from the app's way in, reads the post
 * in the home feed, taps it and reads its details with the comment, and the SDK's navigation opens
 * the first user's summary with the nickname and bio on screen.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkScreensTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() {
        server = startCommunity(topics = mapOf("rowing" to "Rowing"))
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(emptySet()))
    }

    @After
    fun tearDown() {
        closeScreens()
        stopCommunity(server)
    }

    @Test
    fun homeShowsTheServersPostsAndOpensAProfileSummary() {
        val userId = runBlocking {
            val connected = (OctopusSdk.connect(ClientUser("app-user-40", null)) { "signed-for-40" }
                as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
            val koin = OctopusSdk.koin()
            koin.get<CreateProfileUseCase>()(
                connected.profile.copy(nickname = "Sculler", bio = "Lake at dawn", hasAcceptedCgu = true, hasConfirmedNickname = true)
            )
            koin.get<TopicRepository>().fetchTopics()
            val topic = koin.get<TopicRepository>().topicsFlow.first()!!.single()
            val post = (koin.get<SendPostUseCase>()(Post.Draft(topic = topic, text = "Eight kilometres before the wind rose"))
                as OctopusResult.Success).data.post
            koin.get<SendCommentUseCase>()(Comment.Draft(post = post, text = "Which lake?"))
            OctopusSdk.connect(null) { null }
            OctopusSdk.connect(ClientUser("app-user-41", null)) { "signed-for-41" }
            connected.profile.userId
        }

        val activity = openCommunityHome()
        var texts = awaitText(activity, "Eight kilometres before the wind rose")
        assertTrue(texts.toString(), "Rowing" in texts && "Sculler" in texts)

        // A tap on the post opens its details through the feed's navigation, with its comment.
        click(activity, "Eight kilometres before the wind rose")
        texts = awaitText(activity, "Which lake?")
        assertTrue(texts.toString(), "Eight kilometres before the wind rose" in texts)

        runBlocking {
            OctopusSdk.koin().get<UiEventChannel>()
                .sendNavigation(NavigationCommand.NavigateToDestination(OctopusDestination.ProfileSummary(userId)) {})
        }
        texts = awaitText(activity, "Lake at dawn")
        assertTrue(texts.toString(), "Sculler" in texts)
    }
}
