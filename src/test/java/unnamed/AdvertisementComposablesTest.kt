/*
 * Checks that AdvertisementLayout, given a SuccessState, renders its content slot: only Section
 * appears, and the success slot's Placeholder does not. The screen is composed in a plain
 * ComponentActivity, and the main looper is idled so composition runs. closeScreens tears the
 * screen down after each test.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import com.jalrilia.AsyncState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvertisementComposablesTest {
    @After
    fun tearDown() = closeScreens()

    @Test
    fun aLoadedSectionShowsItsContent() {
        // The layout takes this BaseContext as uiState, built with the JALRILIA_MOBILE flavor.
        val config = BaseContext(
            "com.jalrilia.training", "1.0", 1,
            JalriliaCredentials("", "", "", "", "", "", "", "", "", ""),
            emptySet<Any>(), "release", false, false, false, AppFlavor.JALRILIA_MOBILE,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AdvertisementLayout(
                uiState = config,
                state = AsyncState.SuccessState(listOf("workout")),
                content = { Text("Section") },
                loading = {},
                empty = {},
                success = { Text("Placeholder") },
                error = {},
            )
        }
        // setContent only schedules composition; idling the main looper runs it before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // A list holding exactly Section shows that no other slot rendered any text.
        assertEquals(listOf("Section"), nodes(activity.window.decorView).flatMap { texts(it) })
    }
}
