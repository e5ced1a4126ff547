package unnamed

import android.content.Context
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.equipment.Equipment2
import com.jalrilia.training.JalriliaSport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The equipment manager as the app drives it: the saved equipment of the current profile read from
 * the database, and the slope it hands on to the demo bike: a rise by at most the resistance change
 * rate per step, a fall at once, and no change under one degree.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceManager2Test {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val manager = DeviceManager2().apply { init(app) }

    @After
    fun tearDown() {
        manager.disconnectAll()
    }

    @Test
    fun currentProfilesPrimaryEquipmentIsBuiltFromItsRow() {
        val database = JalriliaDatabase.getInstance(app)
        val profileId = database.getActivityDao().insert(JalriliaProfile().apply { name = "Home" })
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO JalriliaEquipment (name, connectionString, jalriliaEquipmentId, uniqueId, profileId, " +
                "isPrimaryForAProfile, activityType, isRegistered, isRegisteredV3, equipmentType, interactivity) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>("Treadmill demo", "", 106, "119", profileId, 1, 2, 0, 0, "TYPE_TREADMILL", "interactive"),
        )

        manager.setCurrentProfile(AppPreferences.getPreferences(app), profileId)

        val equipment = manager.primaryEquipment!!
        assertTrue(equipment is TreadmillEquipmentProfile)
        assertEquals(106, equipment.jalriliaId)
        assertEquals(Equipment2.InteractivityType.INTERACTIVE, equipment.interactivityType)
        assertEquals("Treadmill demo", manager.currentProfileName)
        assertEquals("Treadmill demo", manager.currentEntry!!.name)
        assertEquals("running", manager.getActivityType())
    }

    @Test
    fun slopeRisesByTheChangeRateFallsAtOnceAndIgnoresJitter() {
        manager.startMockEquipment(JalriliaSport.CYCLING)
        val bike = manager.primaryEquipment!!

        manager.setSlope(5f)
        assertEquals(2f, bike.mTargetSlope)
        manager.setSlope(5f)
        assertEquals(4f, bike.mTargetSlope)
        manager.setSlope(5f)
        assertEquals(5f, bike.mTargetSlope)
        manager.setSlope(0.5f)
        assertEquals(0.5f, bike.mTargetSlope)
        manager.setSlope(1f)
        assertEquals(0.5f, bike.mTargetSlope)
    }
}
