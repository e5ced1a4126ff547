/*
 * Feeds frames to the resolver's ConnectionManager handler as if they were read from the socket.
 * Once the machine reports its type, the resolver builds the equipment, passes it to its listener,
 * installs it on the handler and leaves the manager's listeners. After that, data frames reach the
 * treadmill and update the shared sample.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrilia.equipment.Equipment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquipmentTypeResolverTest {

    @Test
    public void aMachineOfType2BecomesATreadmillThatTakesReadingsAndSlopeTargets() {
        EquipmentTypeResolver resolver = new EquipmentTypeResolver("00:11:22:33:44:06");
        // One-element arrays let the lambda keep what the listener receives, since a Java lambda
        // captures only effectively final locals.
        Equipment2[] built = new Equipment2[1];
        int[] code = new int[1];
        resolver.resolverListener = (equipment, typeCode) -> {
            built[0] = equipment;
            code[0] = typeCode;
        };
        ConnectionManager manager = resolver.manager;
        // The link opens and the machine tells its type, 2, counting in kilometres.
        receive(manager.handler.obtainMessage(SocketService.MESSAGE_STATE, SocketService.STATE_CONNECTED, -1));
        receive(manager.handler.obtainMessage(SocketService.MESSAGE_READ,
                ConnectionManager.frame(ConnectionManager.COMMAND_INFO, (byte) 2, (byte) 0)));

        Treadmill treadmill = (Treadmill) built[0];
        assertEquals(9, code[0]);
        assertSame(treadmill, manager.handler.equipment);
        assertFalse(manager.listeners.contains(resolver));

        // A reading at 3 % with heart rate 120 (a treadmill sends neither cadence nor power).
        byte[] reading = {0, 85, 3, 0, 0, 0, 120, 0, 0, 0, 42, 0, 0};
        receive(manager.handler.obtainMessage(SocketService.MESSAGE_READ,
                ConnectionManager.frame(ConnectionManager.COMMAND_DATA, reading)));
        assertEquals(120, ProfileStatistic.obtain().pulse);
        assertEquals(3f, ProfileStatistic.obtain().slope, 0f);

        // A slope target goes to the machine as its incline.
        treadmill.receive(Equipment2.FeatureType.FEATURE_SLOPE, 4.6f);
        // A target of 4.6 becomes an incline of 4, so the fraction is dropped, not rounded.
        assertEquals(4, manager.incline);
    }

    private static void receive(android.os.Message message) {
        // sendToTarget queues the message on the handler's main looper, and idle runs it before
        // the next assertion.
        message.sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
