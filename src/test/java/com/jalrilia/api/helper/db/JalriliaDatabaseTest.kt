package com.jalrilia.api.helper.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

        val id = dao.getSessionKey(session)
        val read = dao.findSession(id)!!

        assertEquals(id, read.sessionId)
        assertEquals(1_700_003_600, read.endTimeSeconds)
        assertEquals("outdoor", read.trainingMode)
        assertEquals(12, read.gpsOnly)
        assertEquals("HD", read.userIdText)
        assertFalse(read.isSent)
        assertEquals(1, dao.countSessions())

        dao.setActiveSessionId(id)
        assertTrue(dao.findSession(id)!!.isSent)
    }
}
