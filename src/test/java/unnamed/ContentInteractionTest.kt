package unnamed

import androidx.lifecycle.ViewModelProvider
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The post-training overlay's reactions, through ContentInteractionViewModel as Hilt's factory builds
 * it, against the backend stand-in: a like of the scenic trained on reaches the backend, and a
 * favourite the backend refuses reaches the overlay's error callback, not its success one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class)
class ContentInteractionTest {
    @After
    fun tearDown() = closeScreens()

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    @Test
    fun aLikeReachesTheBackendAndARefusedFavouriteReportsItsError() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        ProgramStart.declarePlayServicesVersion(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ContentInteractionViewModel::class.java]

        var liked = false
        viewModel.sendLike(204, 0, TrainingMode.DISCOVERY, true, { liked = true }, { throw AssertionError(it) })
        until(step = 16) { liked }
        assertTrue(backend.likes().any {
            it["user_id"].asInt == 42 && it["content"].asString == "scenic" && it["content_id"].asInt == 204
        })

        // No workout 999999 on the backend: the favourite is refused.
        var failure: Throwable? = null
        viewModel.sendFavorite(999_999, TrainingMode.WORKOUT, true, { throw AssertionError("favourite accepted") }, { failure = it })
        until(step = 16) { failure != null }
    }
}
