/*
 * Checks the onboarding settings store in two ways. The first drives the serializer directly
 * through in-memory streams. The second writes a truncated file at the path the file producer
 * gives, then opens a DataStore over it.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The onboarding's settings store, as the app component builds it (case 60): where the user stands
 * in the onboarding comes back as it was written, and an unreadable file gives the defaults.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSettingsStoreTest {
    /**
     * Shared by both tests; it is the only serializer either one uses.
     */
    private val serializer = OnboardingSettingsSerializer(Dispatchers.IO)

    @Test
    fun writtenSettingsReadBack() = runBlocking {
        // Each named field is given a value, so a field that the serializer drops or misreads
        // makes the equality below fail.
        val settings = OnboardingSettings(
            onboardingCurrentStep = BackStackEntry(2, 3),
            onboardingSelectedMachineType = BannerStatus.TREADMILL,
            onboardingSavedBackStack = listOf(BackStackEntry(1, 3), BackStackEntry(2, 3)),
            welcomeState = LoadingState(true),
            profileIsCompleted = true,
        )
        val out = ByteArrayOutputStream()
        serializer.writeTo(settings, out)

        // Relies on OnboardingSettings' equals, so every field is compared.
        assertEquals(settings, serializer.readFrom(ByteArrayInputStream(out.toByteArray())))
    }

    @Test
    fun unreadableFileGivesDefaults() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val producer = OnboardingSettingsFileProducer(app)
        // The parent directories are made first, because writeText cannot create a file in a
        // directory that does not exist yet.
        producer().apply { parentFile?.mkdirs() }.writeText("{\"isOnboardingCompleted\": tru")

        // The store is built after the file is written, so its first read meets the truncated
        // content.
        val store = DataStoreCreator.create(serializer, producer)

        // The first emitted value equals a default instance: the unreadable file yields defaults
        // rather than an exception.
        assertEquals(OnboardingSettings(), store.data.first())
    }
}
