/*
 * Follows the content path of a connected user. It lists root feeds and topics, sends a text post
 * with a poll and a post with an uploaded image, reads them back through the topic feed and the
 * local item store, and deletes one. Before each test, setUp starts a server with one topic,
 * initializes the SDK and connects one user; tearDown stops the server. Assertions compare what
 * the SDK returns or stores with what the server holds, looked up by the ids the send use case
 * returns. GraphicsMode NATIVE lets Bitmap.compress write real PNG data for the upload.
 */
package unnamed

import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.usecase.DeletePostUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import android.graphics.Bitmap
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.model.Media
import java.io.File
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
import org.robolectric.annotation.GraphicsMode

/**
 * Through the SDK started and connected as the app does: the community's topics and root feeds, a post (with
 * a poll) and one with an image created in a topic, the topic's feed page and the post's details, and the post deleted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OctopusSdkPostsTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() = runBlocking {
        server = startCommunity(topics = mapOf("running" to "Running"))
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(setOf(ProfileField.NICKNAME)))
        OctopusSdk.connect(ClientUser("app-user-7", ClientUser.Profile(nickname = "Trailrunner"))) { "signed-by-the-app" }
        // Without this Unit, runBlocking would return connect's result, and JUnit needs setUp to
        // return void.
        Unit
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    @Test
    fun postsInATopicFeedAndDeletesThem() = runBlocking {
        val koin = OctopusSdk.koin()
        // The root feed's id is topic-feed- followed by the topic id, and its name is the topic's
        // name.
        val rootFeeds = (koin.get<RootFeedRepository>().fetchRootFeeds() as OctopusResult.Success).data!!
        assertEquals(listOf(RootFeed("topic-feed-running", "Running")), rootFeeds)

        val topics = koin.get<TopicRepository>()
        assertTrue(topics.fetchTopics() is OctopusResult.Success)
        // single() holds because setUp gave the server exactly one topic.
        val topic = topics.topicsFlow.first()!!.single()
        assertEquals("running" to "Running", topic.id to topic.name)
        val draft = Post.Draft(
            topic = topic,
            text = "Ten kilometres along the river",
            poll = Post.Draft.Poll(listOf(Post.Draft.Poll.Answer(text = "Again"), Post.Draft.Poll.Answer(text = "Never"))),
        )
        val sent = (koin.get<SendPostUseCase>()(draft) as OctopusResult.Success).data.post
        // Reads the server's stored object to check that the text reached the server, not only the
        // copy the SDK returned.
        assertEquals("Ten kilometres along the river", server.octoObject(sent.id)!!.content.post.text)

        val posts = koin.get<PostRepository>()
        val feed = (posts.fetchItems(rootFeeds.single().id) as OctopusResult.Success<*>).data as Feed<*>
        // The feed's items flow first emits a list holding just this post.
        val listed = feed.items.first().single() as Post
        assertEquals(sent.id, listed.id)
        // Poll answers keep draft order, and each answer's text is read through
        // text.original.text.
        assertEquals(listOf("Again", "Never"), listed.poll!!.answers.map { it.text.original.text })

        // fetchItem stores the post's details locally, so getLocalItemFlow then returns it with
        // its author.
        posts.fetchItem(sent.id)
        assertEquals("Trailrunner", posts.getLocalItemFlow(sent.id).first()!!.author!!.nickname)

        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "river.png").apply {
            // A 16x9 ARGB bitmap written as PNG gives the upload a real image file in the app's
            // cache dir.
            outputStream().use { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val withMedia = Post.Draft(
            topic = topic,
            text = "The view at 5k",
            media = Media(Image.Local(picture.toURI().toString()), name = "river.png", contentType = "image/png"),
        )
        val mediaPost = (koin.get<SendPostUseCase>()(withMedia) as OctopusResult.Success).data.post
        posts.fetchItem(mediaPost.id)
        // After the refetch, the cast to Image.Remote fails if the SDK still holds the Local file
        // URI.
        val image = posts.getLocalItemFlow(mediaPost.id).first()!!.medias!!.images.single().image as Image.Remote
        // The stored URL must match the server's record, and the server must hold non-empty bytes
        // at that URL.
        assertEquals(image.url, server.octoObject(mediaPost.id)!!.content.post.media.imagesList.single().url)
        assertTrue(server.media(image.url)!!.isNotEmpty())

        // The delete result is not checked. The two nulls below show the post is gone from both
        // the server and the local store.
        koin.get<DeletePostUseCase>()(sent)
        assertNull(server.octoObject(sent.id))
        assertNull(posts.getLocalItemFlow(sent.id).first())
    }
}
