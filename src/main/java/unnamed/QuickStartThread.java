/*
 * Runs a start sequence against a ConnectionManager on its own thread named TquickStart. Both
 * paths zero the stored distance and calories, set phase 2 and send the start command built from
 * the constructor's mode, reset flag, intensity and duration, with sendCommand(600L, "#$#")
 * between steps. The manager's status, checked at the start, picks the path. Only the status 0 or
 * 1 path moves phase to 3, stamps the start time and refreshes the listeners.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class QuickStartThread extends Thread {
    public final ConnectionManager device;
    public final int startMode;
    public final boolean resetFlag;
    public final int intensity;
    public final int duration;

    /**
     * The integer and boolean arguments map, in order, to startMode, resetFlag, intensity and
     * duration.
     */
    public QuickStartThread(ConnectionManager connectionManager, int i, boolean z, int i2, int i3) {
        super("TquickStart");
        this.device = connectionManager;
        this.startMode = i;
        this.resetFlag = z;
        this.intensity = i2;
        this.duration = i3;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        ConnectionManager connectionManager = this.device;
        // Status 0 or 1 takes the shorter sequence; any other status also sets speed 1.0 and adds
        // sendCommand(0L, "") and sendCommand(3000L, "#$#") before the reset.
        if (connectionManager.status == 0 || connectionManager.status == 1) {
            byte[] bArr = new byte[0];
            connectionManager.sendRaw(bArr);
            connectionManager.phase = 2;
            connectionManager.quickStartState.distance = 0.0;
            connectionManager.quickStartState.calories = 0.0;
            connectionManager.sendCommand(600L, "#$#");
            // startMode is narrowed to a byte, so values outside -128..127 wrap; for example, 300
            // becomes 44.
            connectionManager.sendStartCommand((byte) this.startMode, this.resetFlag, this.intensity, this.duration);
            connectionManager.sendCommand(600L, "#$#");
            connectionManager.sendRaw(new byte[0]);
            connectionManager.sendCommand(600L, "#$#");
            connectionManager.sendMode((byte) 1);
            connectionManager.sendCommand(600L, "#$#");
            connectionManager.sendReset();
            connectionManager.sendCommand(600L, "#$#");
            connectionManager.sendRaw(new byte[0]);
            // Phase 3 and the start time are set only after the last send, so the listeners
            // notified below see both.
            connectionManager.phase = 3;
            connectionManager.quickStartState.startTime = System.currentTimeMillis();
            ConcurrentLinkedQueue concurrentLinkedQueue = connectionManager.listeners;
            // With no listener queue, the sequence ends without any notification.
            if (concurrentLinkedQueue != null) {
                Iterator it = concurrentLinkedQueue.iterator();
                while (it.hasNext()) {
                    WorkoutListener workoutListener = (WorkoutListener) it.next();
                    workoutListener.onRefresh();
                }
                return;
            }
            return;
        }
        byte[] bArr2 = new byte[0];
        connectionManager.sendRaw(bArr2);
        connectionManager.phase = 2;
        connectionManager.quickStartState.distance = 0.0;
        connectionManager.quickStartState.calories = 0.0;
        connectionManager.sendCommand(600L, "#$#");
        connectionManager.sendStartCommand((byte) this.startMode, this.resetFlag, this.intensity, this.duration);
        connectionManager.sendCommand(600L, "#$#");
        connectionManager.sendRaw(new byte[0]);
        connectionManager.sendCommand(600L, "#$#");
        // This path sets speed to 1.0 before switching mode, a step the status 0 or 1 path does
        // not take.
        connectionManager.setSpeed(1.0d);
        connectionManager.sendCommand(600L, "#$#");
        connectionManager.sendMode((byte) 1);
        connectionManager.sendCommand(600L, "#$#");
        connectionManager.sendRaw(new byte[0]);
        connectionManager.sendCommand(0L, "");
        connectionManager.sendCommand(3000L, "#$#");
        connectionManager.sendReset();
        connectionManager.sendCommand(600L, "#$#");
        connectionManager.sendRaw(new byte[0]);
        // This path ends with phase still at 2 and refreshes no listener.
        connectionManager.sendCommand(600L, "#$#");
    }
}
