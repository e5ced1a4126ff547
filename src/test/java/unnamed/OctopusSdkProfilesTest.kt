/*
 * Covers the profile path when profile fields are not supplied at connect time. SSO mode lists no
 * fields and the ClientUser has a null profile, so nickname, bio and avatar come only from the
 * create and update use cases. setUp starts the server and initializes the SDK, and tearDown stops
 * the server. The test creates the profile, edits it, posts once, then reads the profile as a
 * second user. Server records are checked alongside what the SDK returns and stores.
 */
package unnamed

import android.graphics.Bitmap
import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.usecase.CreateProfileUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Through the SDK started as the app does, with the SDK managing the profile: the connected user
 * creates their profile, edits nickname, bio and avatar; another user then reads their summary.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkProfilesTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() {
        server = startCommunity(topics = mapOf("rowing" to "Rowing"))
        // This empty field set is paired with the null ClientUser profile passed to connect below.
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(emptySet()))
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    @Test
    fun createsEditsAndReadsProfiles() = runBlocking {
        val koin = OctopusSdk.koin()
        val connected = (OctopusSdk.connect(ClientUser("app-user-30", null)) { "signed-for-30" }
            as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
        val userId = connected.profile.userId

        // Creation takes the connected profile copied with a nickname and with hasAcceptedCgu and
        // hasConfirmedNickname both set. The server record is then checked for the nickname and
        // hasAcceptedCgu.
        val created = (koin.get<CreateProfileUseCase>()(
            connected.profile.copy(nickname = "Sculler", hasAcceptedCgu = true, hasConfirmedNickname = true)
        ) as OctopusResult.Success).data.profile
        assertEquals("Sculler", created.nickname)
        assertEquals("Sculler", server.profile(userId)!!.nickname)
        assertTrue(server.profile(userId)!!.hasAcceptedCgu)

        // Writes an 8x8 PNG to the cache dir to use as the new avatar.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Update takes the edited profile and the profile it replaces. The avatar goes in as a
        // Local file URI.
        val edited = (koin.get<UpdateProfileUseCase>()(
            created.copy(nickname = "Sculler88", bio = "Lake at dawn", avatar = Image.Local(picture.toURI().toString())),
            created,
        ) as OctopusResult.Success).data.profile
        assertEquals("Lake at dawn", edited.bio)
        // The avatar comes back as Remote at the server's pictureUrl, so the local file was
        // uploaded.
        assertEquals(Image.Remote(server.profile(userId)!!.pictureUrl), edited.avatar)
        // The stored current profile already shows the new nickname.
        assertEquals("Sculler88", koin.get<ProfileRepository>().getProfileFlow().first()!!.nickname)

        val topic = Topic("rowing", "", Date(), Date(), Status.Published, "Rowing", "")
        // This one post is why the second user later reads messageCount 1.
        koin.get<SendPostUseCase>()(Post.Draft(topic = topic, text = "2k test done"))
        OctopusSdk.connect(null) { null }

        OctopusSdk.connect(ClientUser("app-user-31", null)) { "signed-for-31" }
        val profiles = koin.get<ProfileRepository>()
        // fetchProfile by id fills getProfileFlow(userId) for a user other than the connected one.
        assertTrue(profiles.fetchProfile(userId) is OctopusResult.Success)
        val summary = profiles.getProfileFlow(userId).first()!!
        assertEquals("Sculler88", summary.nickname)
        assertEquals("Lake at dawn", summary.bio)
        assertEquals(1, summary.messageCount)
        // The descending posts feed id is user-posts-desc- followed by the user id.
        assertEquals("user-posts-desc-$userId", summary.postsFeeds.descendingId)
    }
}
