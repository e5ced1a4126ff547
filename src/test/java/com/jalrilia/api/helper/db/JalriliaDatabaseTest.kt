/*
 * Exercises the app's Room database through three of its DAOs, each test writing rows and reading
 * them back. The session test uses the shared instance from JalriliaDatabase.getInstance. The
 * search and evaluation tests each build their own in-memory database with inMemoryDatabase and
 * close it at the end. They run inside runBlocking so they can take the first emission of a DAO's
 * Flow query.
 */
package com.jalrilia.api.helper.db

import androidx.room.Room
import com.jalrilia.ContentType
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaSport
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DisplayState
import unnamed.FilterEntity
import unnamed.JalriliaSessionEvaluation
import unnamed.JalriliaSessionV3

/**
 * The app's database opened as its callers open it (JalriliaDatabase.getInstance, whose schema
 * JalriliaDatabase_Impl's open delegate creates), and a session written and read back through the
 * session DAO.
 */
@RunWith(RobolectricTestRunner::class)
class JalriliaDatabaseTest {
    @Test
    fun sessionIsStoredAndReadBackThroughItsDao() {
        val dao = JalriliaDatabase.getInstance(RuntimeEnvironment.getApplication()).getVideoDao()
        val session = JalriliaSessionV3().apply {
            startTimeSeconds = 1_700_000_000
            endTimeSeconds = 1_700_003_600
            trainingMode = "outdoor"
            gpsOnly = 12
            userIdText = "HD"
        }

        // getSessionKey stores the session and returns its row id; the same id comes back as
        // sessionId when the row is read.
        val id = dao.getSessionKey(session)
        val read = dao.findSession(id)!!

        assertEquals(id, read.sessionId)
        assertEquals(1_700_003_600, read.endTimeSeconds)
        assertEquals("outdoor", read.trainingMode)
        assertEquals(12, read.gpsOnly)
        assertEquals("HD", read.userIdText)
        // A session stored this way reads back with isSent false; setActiveSessionId below turns
        // it to true for that id.
        assertFalse(read.isSent)
        assertEquals(1, dao.countSessions())

        dao.setActiveSessionId(id)
        assertTrue(dao.findSession(id)!!.isSent)
    }

    /** A search is stored with its enums by name and its filters as JSON; storing it again replaces it. */
    @Test
    fun searchIsStoredWithItsFiltersAndReplacedOnTheSameId() = runBlocking {
        val database = inMemoryDatabase()
        val dao = database.getSessionDao()
        // Id 0 is passed and the stored row gets its own id, so the comparison below copies
        // stored.id over before checking every other field, the enums and the map of option states
        // included.
        val search = FilterEntity(0, "alps", 4, JalriliaSport.ROWING, ContentType.OUT_DOOR, Date(1_000), Date(2_000),
            mapOf(12 to listOf(FilterOptionState(120, true))))

        dao.insert(search)
        val stored = dao.getAll().first().single()
        assertEquals(search.copy(id = stored.id), stored)

        // Writing the stored row again under its own id leaves one row, now named dolomites, not
        // two.
        dao.insert(stored.copy(name = "dolomites"))
        assertEquals(listOf("dolomites"), dao.getAll().first().map { it.name })
        database.close()
    }

    /** An evaluation's instants and sync status survive the table; the cutoff delete keeps newer rows. */
    @Test
    fun evaluationIsReadBackAndOldOnesAreDeleted() = runBlocking {
        val database = inMemoryDatabase()
        val dao = database.getDisclaimerDao()
        val old = JalriliaSessionEvaluation(null, 7, Instant.ofEpochMilli(1_000), Instant.ofEpochMilli(1_500), null, 70, null, 4, "hard", DisplayState.PENDING)
        dao.insertEntity(old)
        dao.insertEntity(old.copy(localSessionId = 8, dateCreation = Instant.ofEpochMilli(5_000), syncStatus = DisplayState.NOT_SHOWN))

        // requireEntityById is looked up with the local session id, 7 here, not the row id.
        val first = dao.requireEntityById(7)!!
        assertEquals(old.copy(id = first.id), first)
        assertEquals(DisplayState.NOT_SHOWN, dao.requireEntityById(8)!!.syncStatus)

        // The second row's creation instant is 5 000 ms, past the 2 000 cutoff, so only the first
        // row goes and the lookup by its row id then returns null.
        dao.fetchChildren(2_000)
        assertNull(dao.findEntityById(first.id))
        assertEquals(listOf(8L), dao.getRoot().first().map { it.localSessionId })
        database.close()
    }

    /**
     * Each call gives a new, empty database that lives until it is closed; main-thread queries are
     * allowed because the tests call the DAOs straight from the test thread.
     */
    private fun inMemoryDatabase(): JalriliaDatabase =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), JalriliaDatabase::class.java)
            .allowMainThreadQueries()
            .build()
}
