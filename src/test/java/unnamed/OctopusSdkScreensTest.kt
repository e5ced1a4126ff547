package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.usecase.CreateProfileUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Through the SDK started as the app does: one user creates their profile on the server; another
 * opens its summary in the SDK's navigation graph and reads the nickname and bio on screen.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkScreensTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() {
        server = startCommunity()
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(emptySet()))
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    @Test
    fun profileSummaryShowsTheServersProfile() {
        val userId = runBlocking {
            val connected = (OctopusSdk.connect(ClientUser("app-user-40", null)) { "signed-for-40" }
                as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
            OctopusSdk.koin().get<CreateProfileUseCase>()(
                connected.profile.copy(nickname = "Sculler", bio = "Lake at dawn", hasAcceptedCgu = true, hasConfirmedNickname = true)
            )
            OctopusSdk.connect(null) { null }
            OctopusSdk.connect(ClientUser("app-user-41", null)) { "signed-for-41" }
            connected.profile.userId
        }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, OctopusDestination.ProfileSummary(userId), builder = HomeGraphContent(navController))
        }

        var texts = emptyList<String>()
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = texts(activity.window.decorView)
            if ("Lake at dawn" in texts) break
            Thread.sleep(20)
        }
        assertTrue(texts.toString(), "Sculler" in texts && "Lake at dawn" in texts)
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
