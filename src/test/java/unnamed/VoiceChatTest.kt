package unnamed

import com.jalrilia.training.Jalrilia
import com.jalrilia.training.KeysStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Voice chat of a group training: the app component's voice manager joins the room's channel on the
 * voice SDK (its stand-in; the app id is a setting, as the native key library can't be had here), and
 * muting a mate or oneself reaches the engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class, shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class VoiceChatTest {

    @Test
    fun aRiderJoinsTheRoomsChannelAndMutesAMate() = runBlocking {
        System.setProperty(KeysStandIn.AGORA_APP_ID_SETTING, "voice-app")
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val voice = (app.generatedComponent() as JalriliaAppComponent).geoProvider.get()
        val joined = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            voice.events.first { it == VoiceEvent.JoinChannelSuccess }
        }

        voice.joinChannel(42, "room-7")
        withTimeout(5000) { joined.await() }
        val engine = voice.rtcEngine
        assertEquals("room-7", engine.channelId)
        assertEquals(42, engine.uid)
        assertTrue(engine.audioEnabled)

        voice.toggleMuteUser(8)
        assertEquals(setOf(8), voice.mutedUsers.value)
        assertEquals(setOf(8), engine.mutedRemoteUsers)
        voice.toggleMuteUser(8)
        assertTrue(engine.mutedRemoteUsers.isEmpty())

        voice.toggleMuteMe()
        assertTrue(engine.localAudioMuted)
        assertEquals(true, voice.muteMe.value)

        voice.release()
        assertNull(engine.channelId)
        assertFalse(engine.audioEnabled)
        assertNull(voice.rtcEngine)
    }
}
