package valdavio.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.DataListener;
import unnamed.ReceiveLoop;
import valdavio.sdk.TcpTreadmillStandIn;
import valdavio.sdk.common.SWDeviceData;
import valdavio.sdk.data.command.SWSpeedCommandData;

@RunWith(RobolectricTestRunner.class)
public class SWTcpClientServiceTest {
    /**
     * The list is written by listener callbacks and read by await's polling, so it must tolerate
     * both at the same time.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void treadmillIsStartedAndItsSpeedSetOverTcp() throws Exception {
        try (TcpTreadmillStandIn treadmill = new TcpTreadmillStandIn()) {
            // The host and port are static on ReceiveLoop, so they are set before create() starts
            // the service.
            ReceiveLoop.host = "127.0.0.1";
            ReceiveLoop.port = treadmill.port();
            ServiceController<SWTcpClientService> controller = Robolectric.buildService(SWTcpClientService.class);
            SWTcpClientService service = controller.get();
            // The listener is added before create() so that no callback from start-up is missed.
            service.getDataListeners().add(new RecordingListener());
            controller.create();

            await(() -> events.contains("standBy"));
            assertTrue(service.isConnected());
            service.sendStartCommand();
            await(() -> events.contains("run"));
            // The speed of 50 sent here is read back through getSpeed() once speedChanged has
            // arrived.
            service.sendMessage(new SWSpeedCommandData(50).getMessage());
            await(() -> events.contains("speedChanged"));

            assertEquals(50, service.getCurrentDeviceData().getSpeed());
            assertEquals(2, treadmill.commands().size());
            controller.destroy();
            service.disconnect();
        }
    }

    /**
     * Polls every 20 ms for up to 10 s (10,000,000,000 ns) on the monotonic nanoTime clock, and
     * fails the test with an AssertionError when time runs out.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    private final class RecordingListener implements DataListener {
        @Override public void onDataReceived(SWDeviceData deviceData) { }
        @Override public void onStandBy() { events.add("standBy"); }
        @Override public void onStarting() { events.add("starting"); }
        @Override public void onRun() { events.add("run"); }
        @Override public void onCountingDown() { events.add("countingDown"); }
        @Override public void onPause() { events.add("pause"); }
        @Override public void onPausing() { events.add("pausing"); }
        @Override public void onSWDeviceResumeFromPause() { events.add("resume"); }
        @Override public void onSWDeviceStopping() { events.add("stopping"); }
        @Override public void onError() { events.add("error"); }
        @Override public void onFinishWorkout() { events.add("finish"); }
        @Override public void onSpeedChanged() { events.add("speedChanged"); }
        @Override public void onInclineChanged() { events.add("inclineChanged"); }
    }
}
