/*
 * Drives the SDK's UI under Robolectric through helpers that open the community home, wait for
 * on-screen nodes, and click or type into them by text or content description. Each test first
 * seeds data inside runBlocking by connecting users and calling use cases, then opens the screens,
 * then checks what the server recorded. setUp starts a server with one topic and initializes the
 * SDK with no SSO profile fields. tearDown closes the screens before stopping the server. The last
 * test skips the screens and drives the create-post view model directly, waiting on the UI event
 * channel for its navigation.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.usecase.CreateProfileUseCase
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The SDK's screens as the app opens them (its home destination), against the community stand-in:
 * the current user's profile summary, edit and avatar screens, reporting a post and a user, the
 * media viewer of posts and replies (a reply's from its comment's details), and writing a post.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OctopusSdkUserScreensTest {
    /**
     * Read after UI actions to check what the screens sent.
     */
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() {
        server = startCommunity(topics = mapOf("rowing" to "Rowing"))
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(emptySet()))
    }

    @After
    fun tearDown() {
        // Screens close first, while the server is still running.
        closeScreens()
        stopCommunity(server)
    }

    /** Connects [clientId] and gives them a profile; their user id. */
    private suspend fun signIn(clientId: String, nickname: String, bio: String): String {
        val connected = (OctopusSdk.connect(ClientUser(clientId, null)) { "signed-for-$clientId" }
            as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
        // The profile is completed with both flags set, and the create result is not checked.
        OctopusSdk.koin().get<CreateProfileUseCase>()(
            connected.profile.copy(nickname = nickname, bio = bio, hasAcceptedCgu = true, hasConfirmedNickname = true)
        )
        return connected.profile.userId
    }

    /**
     * Sends a post, as whoever is connected, in the server's only topic. Topics are fetched first
     * so topicsFlow has a value, and single() requires exactly one topic.
     */
    private suspend fun post(text: String, media: Media? = null): Post {
        val koin = OctopusSdk.koin()
        koin.get<TopicRepository>().fetchTopics()
        val topic = koin.get<TopicRepository>().topicsFlow.first()!!.single()
        return (koin.get<SendPostUseCase>()(Post.Draft(topic = topic, text = text, media = media)) as OctopusResult.Success).data.post
    }

    /**
     * Writes a width by height ARGB PNG to the cache dir and returns the file, to use as post,
     * reply or avatar media.
     */
    private fun picture(name: String, width: Int, height: Int): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    @Test
    fun theCurrentUserEditsTheirProfileFromTheirSummary() {
        val userId = runBlocking {
            // also keeps signIn's user id as the block's result while the post is sent as that
            // user.
            signIn("app-user-50", "Sculler", "Lake at dawn").also { post("Eight kilometres before the wind rose") }
        }
        val activity = openCommunityHome()
        awaitText(activity, "Eight kilometres before the wind rose")
        click(activity, "Eight kilometres before the wind rose")
        // The details screen is recognised by the missing Create a post button from home and the
        // author's nickname on screen.
        awaitScreen(activity, "the post's details") { nodes ->
            nodes.none { "Create a post" in texts(it) } && nodes.any { "Sculler" in texts(it) }
        }

        // The author's name on their own post opens their summary.
        click(activity, "Sculler")
        var texts = awaitText(activity, "Edit profile")
        assertTrue(texts.toString(), "Sculler" in texts && "Lake at dawn" in texts)

        click(activity, "Edit profile")
        awaitText(activity, "Nickname")
        // An empty nickname brings up the length rule and disables Save.
        typeIn(activity, "Nickname", "")
        awaitText(activity, "Between 3 and 20 characters")
        assertTrue(isDisabled(activity, "Save"))

        typeIn(activity, "Nickname", "Oarsman")
        typeIn(activity, "Bio", "River at dusk")
        click(activity, "Change picture")
        val picked = picture("portrait.png", 40, 40)
        val shadow = shadowOf(activity)
        // Change picture starts a GET_CONTENT activity for result. The shadow hands back the PNG's
        // file Uri as if the user had picked it.
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Waits until the picked picture is shown with the Profile picture description, then
        // expects Save to be enabled.
        awaitScreen(activity, "the picked picture") { nodes -> nodes.any { "Profile picture" in descriptions(it) } }
        assertFalse(isDisabled(activity, "Save"))
        click(activity, "Save")

        // Saved, the edit screen goes back to the summary, which shows the profile as the server keeps it.
        texts = awaitText(activity, "River at dusk")
        assertTrue(texts.toString(), "Oarsman" in texts && "Edit profile" in texts)
        // The server kept the new nickname and bio, and holds non-empty bytes at the new picture
        // URL.
        val kept = server.profile(userId)!!
        assertEquals("Oarsman" to "River at dusk", kept.nickname to kept.bio)
        assertTrue(server.media(kept.pictureUrl)!!.isNotEmpty())
        awaitScreen(activity, "the avatar on the summary") { nodes -> nodes.any { "Profile picture" in descriptions(it) } }

        // The picture opens the avatar screen.
        click(activity, "Profile picture")
        // The avatar screen shows the picture but not the summary's Edit profile button.
        awaitScreen(activity, "the avatar screen") { nodes ->
            nodes.none { "Edit profile" in texts(it) } && nodes.any { "Profile picture" in descriptions(it) }
        }
    }

    @Test
    fun theEditScreenShowsTheServersRefusalOfANicknameAnotherUserHas() {
        // userId is the second user's, since signIn is the block's last expression. The first user
        // keeps Sculler.
        val userId = runBlocking {
            signIn("app-user-55", "Sculler", "Lake at dawn")
            OctopusSdk.connect(null) { null }
            signIn("app-user-56", "Cox", "Steering")
        }
        val activity = openCommunityHome()
        awaitText(activity, "Create a post")
        // The current user's summary is opened by sending a navigation command on the UI event
        // channel, not by clicks.
        runBlocking {
            OctopusSdk.koin().get<UiEventChannel>()
                .sendNavigation(NavigationCommand.NavigateToDestination(OctopusDestination.CurrentUserProfileSummary()) {})
        }
        awaitText(activity, "Edit profile")
        click(activity, "Edit profile")
        awaitText(activity, "Nickname")
        typeIn(activity, "Nickname", "Sculler")
        // Waits until Save is enabled and the typed name is shown before clicking.
        awaitScreen(activity, "the nickname typed") { nodes -> !isDisabled(activity, "Save") && nodes.any { "Sculler" in texts(it) } }
        click(activity, "Save")
        // The refusal message appears, and the server still holds Cox for this user.
        val texts = awaitText(activity, "This nickname is already used")
        assertTrue(texts.toString(), "Sculler" in texts)
        assertEquals("Cox", server.profile(userId)!!.nickname)
    }

    @Test
    fun reportsAPostAndItsAuthorWithAReason() {
        // The Triple's order matches the destructuring: author, reader, post. The reader signs in
        // last, so the screens act as the reader.
        val (authorId, readerId, postId) = runBlocking {
            val authorId = signIn("app-user-60", "Sculler", "Lake at dawn")
            val postId = post("Buy cheap oars here").id
            OctopusSdk.connect(null) { null }
            Triple(authorId, signIn("app-user-61", "Cox", "Steering"), postId)
        }
        val activity = openCommunityHome()
        awaitText(activity, "Buy cheap oars here")
        click(activity, "Buy cheap oars here")
        awaitText(activity, "Report")
        click(activity, "Report")
        awaitText(activity, "Spam or scams")
        click(activity, "Spam or scams")
        click(activity, "Send")
        awaitText(activity, "Your report was sent to the moderators.")
        // So far there is only one report: the reader's REPORT_SPM on the post, with empty text.
        assertEquals(
            listOf(CommunityServerStandIn.Report(readerId, postId, listOf(ReportReason.REPORT_SPM), "")),
            server.reports,
        )

        // Dismissing the message leaves the report screen for the post, whose author is reported next.
        click(activity, "Your report was sent to the moderators.")
        awaitText(activity, "Buy cheap oars here")
        // Clicking the author's nickname on the post opens their summary, which is recognised by
        // the bio.
        click(activity, "Sculler")
        awaitText(activity, "Lake at dawn")
        click(activity, "Report")
        awaitText(activity, "Fake profile or impersonation")
        click(activity, "Fake profile or impersonation")
        click(activity, "Send")
        awaitText(activity, "Your report was sent to the moderators.")
        // last() is used because the post's report is still first in the list.
        assertEquals(CommunityServerStandIn.Report(readerId, authorId, listOf(ReportReason.REPORT_IMP), ""), server.reports.last())
    }

    @Test
    fun showsAPostsAndAReplysImagesInTheViewer() {
        // The post carries a 16x9 image and the reply to its comment a 9x16 one. Each is found on
        // screen by its file name used as content description.
        runBlocking {
            signIn("app-user-70", "Sculler", "Lake at dawn")
            val river = picture("river.png", 16, 9)
            val post = post("The view at 5k", Media(Image.Local(river.toURI().toString()), name = "river.png", contentType = "image/png"))
            val koin = OctopusSdk.koin()
            val comment = (koin.get<SendCommentUseCase>()(Comment.Draft(post = post, text = "Which river?")) as OctopusResult.Success).data.comment
            val bank = picture("bank.png", 9, 16)
            koin.get<SendReplyUseCase>()(Comment.Reply.Draft(comment = comment, text = "This one", media = Media(Image.Local(bank.toURI().toString()), name = "bank.png", contentType = "image/png")))
        }
        val activity = openCommunityHome()
        awaitText(activity, "The view at 5k")
        click(activity, "The view at 5k")

        // The post's image in its details opens the viewer on it.
        awaitScreen(activity, "the post's image") { nodes -> nodes.any { "river.png" in descriptions(it) } }
        click(activity, "river.png")
        // The viewer is recognised by the image without the post's text.
        awaitScreen(activity, "the viewer on the post's image") { nodes ->
            nodes.none { "The view at 5k" in texts(it) } && nodes.any { "river.png" in descriptions(it) }
        }

        // Back in the post, its comment opens with the reply, whose image opens the viewer on it.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back press returns from the viewer to the post's details.
        awaitText(activity, "Which river?")
        // Clicking the comment opens its details, which show the reply.
        click(activity, "Which river?")
        awaitScreen(activity, "the reply's image") { nodes -> nodes.any { "bank.png" in descriptions(it) } }
        click(activity, "bank.png")
        awaitScreen(activity, "the viewer on the reply's image") { nodes ->
            nodes.none { "This one" in texts(it) } && nodes.any { "bank.png" in descriptions(it) }
        }
    }

    @Test
    fun writesAPostFromHomeInATopicItAsksFor() {
        runBlocking { signIn("app-user-80", "Sculler", "Lake at dawn") }
        val activity = openCommunityHome()
        awaitText(activity, "Create a post")
        click(activity, "Create a post")
        awaitText(activity, "What do you want to share?")
        // Typing replaces the field's contents: the server later holds only the second text.
        typeIn(activity, "What do you want to share?", "Too short")
        typeIn(activity, "What do you want to share?", "Twelve kilometres on flat water")

        // Sent without a topic, the post asks for one; sent again, it goes in it and the screen closes.
        click(activity, "Publish")
        // Publishing without a topic brings up the topic choice, and Rowing is the server's only
        // topic.
        awaitText(activity, "Rowing")
        click(activity, "Rowing")
        click(activity, "Publish")
        awaitText(activity, "Twelve kilometres on flat water")
        // Home is back once no Publish button is left.
        awaitScreen(activity, "home") { nodes -> nodes.none { "Publish" in texts(it) } }
        // The topic feed holds exactly one object, and its parentId is the topic id.
        val kept = server.octoObject(server.feed("topic-feed-rowing").single())!!
        assertEquals("rowing" to "Twelve kilometres on flat water", kept.parentId to kept.content.post.text)
    }

    @Test
    fun aPostOfAUserWithAnUnconfirmedNicknameAsksForItInsteadOfGoingOut() = runBlocking {
        // No CreateProfileUseCase call follows, so this user's nickname is never confirmed.
        OctopusSdk.connect(ClientUser("app-user-90", null)) { "signed-for-app-user-90" }
        // Loads the feature and UI modules into the SDK's Koin app, so the view model and UI event
        // channel resolve without opening a screen.
        val koin = OctopusSdk.koinApp.modules(FeatureModuleRegistry.module, UiModuleRegistry.module).koin
        koin.get<TopicRepository>().fetchTopics()
        val topic = koin.get<TopicRepository>().topicsFlow.first()!!.single()
        // The view model is built for a TEXT draft, and its state is then set directly with the
        // topic and text.
        val model = koin.get<CreatePostViewModel> { parametersOf(Post.Draft.Type.TEXT) }
        model._uiState.update { it.copy(post = it.post.copy(topic = topic, text = "Twelve kilometres on flat water")) }
        val navigation = koin.get<UiEventChannel>().navigationCommands
        // Collects the first navigation command on IO with a 30 s timeout. It starts before the
        // send, so it is already waiting when the command comes.
        val next = async(Dispatchers.IO) { withTimeout(30_000) { navigation.first() } }
        model.onSendClicked()
        // runBlocking holds this thread, so the main looper is advanced here in 50 ms steps to let
        // work the view model posted to it run.
        while (!next.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The safe cast gives null for any other command type, so the assertion fails unless the
        // command navigates to ValidateNickname.
        assertEquals(OctopusDestination.ValidateNickname, (next.await() as? NavigationCommand.NavigateToDestination)?.destination)
        // The topic feed stays empty, so nothing was published.
        assertEquals(emptyList<String>(), server.feed("topic-feed-rowing"))
        // Cancelling the view model's scope stops its coroutines once the test is done.
        model.viewModelScope.cancel()
    }
}
