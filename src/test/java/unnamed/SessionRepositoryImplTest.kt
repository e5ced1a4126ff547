/*
 * Runs SessionRepositoryImpl over a real SessionDataSource on the test Application to check that a
 * start after a stop opens a new session. That session has a fresh id, no stop time and is not the
 * first session, and it is the one getOctopusSession returns.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionRepositoryImplTest {

    @Test
    fun startingAfterAStopStartsANewOctopusSession(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val factory = ApiChannelFactory(app, "test-api-key", lazyOf(Unit), lazyOf(Unit), lazyOf(Unit))
        val repository = SessionRepositoryImpl(SessionDataSource(app), ConnectionPolicy(factory), SessionMapper2())

        val first = repository.startOctopusSession()
        repository.stopOctopusSession(first.startTime + 1000)
        val second = repository.startOctopusSession()

        assertNotEquals(first.id, second.id)
        assertNull(second.stopTime)
        assertFalse(second.isFirstSession)
        assertEquals(second.id, repository.getOctopusSession()?.id)
        // Shuts the factory's channel down, since the test ends here and nothing else closes it.
        factory.channel.shutdownNow()
    }
}
