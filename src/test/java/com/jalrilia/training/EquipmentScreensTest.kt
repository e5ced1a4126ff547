package com.jalrilia.training

import android.content.Intent
import android.net.Uri
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.FtmsBike
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DeviceManager2
import unnamed.JalriliaProfile
import unnamed.awaitText
import unnamed.click

/**
 * The equipment screens from the home: sam (signed in as HomeTest starts him) opens the app with its
 * equipment link; the management screen lists the machines he saved (his FTMS bike stand-in, saved as an
 * equipment profile and connected by the equipment manager), and a tap opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class EquipmentScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private val home = HomeTest()

    @Before
    fun signedIn() = home.setUp()

    @After
    fun stop() {
        DeviceManager2.getInstance().disconnectAll()
        DeviceManager2.instance = null
        home.tearDown()
    }

    @Test
    fun theEquipmentLinkListsTheSavedBikeAndOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/equipment"), app, MainActivity::class.java)
        val activity = home.start(link)
        awaitText(activity, "No equipment saved yet")

        FtmsBike(app).connect(JalriliaProfile().apply { name = "Home bike"; manufacturerName = "Elite"; modelId = 44; modelName = "Suito" }, activity)
        val list = awaitText(activity, "Home bike")
        assertTrue(list.toString(), list.containsAll(listOf("My equipment", "Elite Suito", "In use")))

        click(activity, "Home bike")
        val details = awaitText(activity, "Equipment details")
        assertTrue(details.toString(), details.containsAll(listOf("Home bike", "Model : Suito", "Brand : Elite", "Machine : FTMS bike", "Connected")))
    }
}
