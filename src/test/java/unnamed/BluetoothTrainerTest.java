/*
 * Checks two failures of BikeEquipmentDevice's connection. In the first, the socket reaches
 * STATE_CONNECTED and the authentication step in authTask gets no answer, so the device ends up
 * unauthenticated and not connected. In the second, the stream ends and a reconnect is scheduled
 * in reconnectTask, which disconnect must cancel.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTrainerTest {

    @Test
    public void anUnansweredAuthenticationMarksTheConnectFailed() throws Exception {
        BikeEquipmentDevice bike = new BikeEquipmentDevice(RuntimeEnvironment.getApplication(), "00:11:22:33:44:55");
        bike.setEnabled(true);
        bike.setIsConnected();
        bike.connect();
        // The link opens: the trainer asks for authentication, which no code lets it send.
        bike.connection.service.setState(SocketService.STATE_CONNECTED);
        // Idling the main looper runs what the state change posted, including the start of the
        // authentication task.
        shadowOf(Looper.getMainLooper()).idle();
        // get waits up to 5 seconds for authTask to finish and throws TimeoutException if it
        // doesn't.
        bike.authTask.get(5, TimeUnit.SECONDS);
        assertFalse(bike.connection.authenticated);
        assertFalse(bike.isConnected());
    }

    @Test
    public void aDisconnectCancelsThePendingReconnect() {
        BikeEquipmentDevice bike = new BikeEquipmentDevice(RuntimeEnvironment.getApplication(), "00:11:22:33:44:55");
        bike.setEnabled(true);
        bike.connect();
        // The link drops: a reconnect is queued 5 seconds out, then the app disconnects.
        bike.onStreamEnded();
        // The future is read before disconnect is called, in case disconnect clears the field.
        ScheduledFuture reconnect = bike.reconnectTask;
        bike.disconnect();
        assertTrue(reconnect.isCancelled());
    }
}
