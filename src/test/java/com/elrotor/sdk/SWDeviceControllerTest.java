package com.elrotor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SWDeviceControllerTest {
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void treadmillIsConnectedStartedSpedUpAndStopped() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Bluetooth LE is declared as a device feature and the adapter is enabled before the
        // service starts.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        BleTreadmillStandIn treadmill = new BleTreadmillStandIn();
        SWBLEDeviceManager manager = SWBLEDeviceManager.getInstance();
        SWDeviceController controller = SWDeviceController.getInstance();
        controller.addDeviceCallback(new RecordingEvents());

        // The service is created and started through Robolectric before connectDevice is called.
        SWBLEService service = Robolectric.buildService(SWBLEService.class).create().startCommand(0, 1).get();
        assertTrue(manager.connectDevice(new SWDevice("00:11:22:33:44:77", "SW-T1")));
        BluetoothGatt gatt = shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()
                .getRemoteDevice("00:11:22:33:44:77")).getBluetoothGatts().get(0);
        treadmill.attach(gatt, shadowOf(gatt).getGattCallback());
        // The service is added before the connection is reported, so it is already in place when
        // the connection is handled.
        shadowOf(gatt).addDiscoverableService(treadmill.service);
        shadowOf(gatt).notifyConnection("00:11:22:33:44:77");

        await("ready");
        controller.startQuickMode();
        await("running");
        controller.setSpeed(60);
        await("speed 6.0");
        controller.stopMachine();
        await("finished");

        // distinct() folds repeated entries, such as "running" added on each display update, into
        // one per event while keeping first-seen order.
        assertEquals(List.of("ready", "start", "countingDown", "running", "speed 6.0", "stopped", "finished"),
                events.stream().distinct().toList());
        assertEquals(SWDeviceController.SWDeviceStatus.Standby, controller.getCurStatus());
        manager.stopService();
        service.onDestroy();
    }

    /**
     * Polls every 20 ms for up to 15 seconds; on timeout the error lists the events seen so far.
     */
    private void await(String event) throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        while (!events.contains(event)) {
            if (System.nanoTime() > end) {
                throw new AssertionError("no " + event + " in " + events);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private final class RecordingEvents implements ISWDeviceRunningEvent {
        @Override public void onCurrentModeNotSupport() { events.add("notSupported"); }
        @Override public void onLostConnectionWithSWDevice() { events.add("lost"); }
        @Override public void onSWDeviceCountingDown(long seconds) { events.add("countingDown"); }
        /**
         * Records only while running. A speed above 0.8 is recorded with its value, so after
         * setSpeed(60) the awaited string is "speed 6.0". Lower speeds record "running".
         */
        @Override public void onSWDeviceDisplayerUpdate() {
            SWDeviceController controller = SWDeviceController.getInstance();
            if (controller.isRunning()) {
                events.add(controller.getSpeed() > 0.8f ? "speed " + controller.getSpeed() : "running");
            }
        }
        @Override public void onSWDeviceError(SWDeviceError error) { events.add("error " + error); }
        @Override public void onSWDeviceFinishRunning(long time, long distance, long calorie) { events.add("finished"); }
        @Override public void onSWDeviceLostSafeLock() { events.add("safeLock"); }
        @Override public void onSWDevicePasue() { events.add("pause"); }
        @Override public void onSWDeviceReady() { events.add("ready"); }
        @Override public void onSWDeviceResumeFromPause() { events.add("resume"); }
        @Override public void onSWDeviceStart() { events.add("start"); }
        @Override public void onSWDeviceStartManually() { events.add("startManually"); }
        @Override public void onSWDeviceStopped() { events.add("stopped"); }
        @Override public void onSWDeviceStopping() { events.add("stopping"); }
    }
}
