package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The staleness of the app's cached data, kept in its preferences data store: the first check
 * starts the clock, the period steps 7, 14, 30 days then never, a stored period runs out, and a
 * collected cache never goes stale.
 */
@RunWith(RobolectricTestRunner::class)
class CacheExpiryTest {
    @Test
    fun cacheGoesStaleWhenItsPeriodRunsOut() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val checker = DataStoreCacheChecker()
        val day = 24 * 3600 * 1000L
        suspend fun period(): Long? = context.dataStore.data.first()[PreferenceKeys2.periodMillis]

        assertFalse(checker.isCacheStale(context))
        assertEquals(7 * day, period())
        assertFalse(checker.isCacheStale(context))
        checker.saveTimestamp(context, null)
        assertEquals(14 * day, period())
        checker.saveTimestamp(context, null)
        checker.saveTimestamp(context, null)
        assertEquals(-1L, period())

        checker.saveTimestamp(context, 1L)
        Thread.sleep(10)
        assertTrue(checker.isCacheStale(context))
        checker.collectData(context)
        assertFalse(checker.isCacheStale(context))
    }
}
