package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding's ScreenManager over the onboarding store: Next walks a screen's steps and then the
 * next screen's, Back returns to the previous screen's last step, and while it retains the current
 * step the store holds where the user stands.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val config = BaseContext(
        "com.jalrilia.training", "1.0", 1,
        JalriliaCredentials("", "", "", "", "", "", "", "", "", ""),
        emptySet<Any>(), "release", false, false, false, AppFlavor.JALRILIA_MOBILE,
    )
    private val store = DataStoreCreator.create(OnboardingSettingsSerializer(Dispatchers.IO), OnboardingSettingsFileProducer(app))

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun stored() = runBlocking { store.data.first().onboardingCurrentStep }

    @Test
    fun nextAndBackMoveAcrossScreensAndTheStepIsStored() {
        val manager = ScreenManager(config, store, ApplicationStateHandler(FirebaseAnalyticsTracker.INSTANCE), null)
        manager.shouldAdvance = true
        // Screen 1 has two steps, screen 2 one.
        manager._state.value = manager._state.value.copy(contents = linkedMapOf(1 to 2, 2 to 1))

        manager.onNextClicked(null)
        settle { stored() == BackStackEntry(2, 1) }
        assertEquals(BackStackEntry(2, 1), manager.screenState.activeContent)

        manager.onNextClicked(ConnexionVariant.EQUIPMENT_MOCK_ADDING)
        val second = BackStackEntry(1, 2, ConnexionVariant.EQUIPMENT_MOCK_ADDING)
        settle { stored() == second }
        assertEquals(second, stored())
        assertTrue(manager.canGoBackFlow.value)

        // On the last step of the last screen Next leaves the user where they are.
        manager.onNextClicked(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(second, manager.screenState.activeContent)

        manager.onPrevClicked()
        settle { manager.screenState.activeContent == BackStackEntry(2, 1) }
        assertEquals(BackStackEntry(2, 1), manager.screenState.activeContent)
        manager.onPrevClicked()
        settle { !manager.canGoBackFlow.value }
        assertEquals(BackStackEntry(1, 1), manager.screenState.activeContent)
        assertFalse(manager.canGoBackFlow.value)
        manager.viewModelScope.cancel()
    }
}
