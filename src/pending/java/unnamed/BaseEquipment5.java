/*
 * Drives equipment over a byte-stream transport. The constructor builds a TreadmillState with
 * fixed framing values and registers this object as its stream listener. Slope targets that arrive
 * through receive become a clamped resistance level, which is encoded and written as a frame, or
 * queued while another write is running. Stream callbacks send a connect command, report status to
 * the Equipment2 base and, while the session is started and reconnecting is allowed, schedule a
 * reconnect five seconds later on a one-thread scheduler.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BaseEquipment5 extends Equipment2 implements BinaryStreamListener {
    /**
     * Command templates keyed by type; receive, stop and onStreamReset read the
     * SEND_SET_RESISTANCE, NULL, SEND_STOP and connect entries from this map.
     */
    public final HashMap<Command2.CommandType, Command2> commands = new HashMap<>();
    public final HashMap<Command2.CommandType, Command2> responses = new HashMap<>();
    public final HashMap<Command2.CommandType, Command2> pendingCommands = new HashMap<>();
    public MachineDataFrame lastMeasurement = null;
    public TreadmillState transport = null;
    /**
     * Upper bound of the resistance level; receive clamps every level into 1..maxLevel.
     */
    public int maxLevel = 5;
    public boolean connecting = false;
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * The pending reconnect, kept so that disconnect and a later schedule can cancel it.
     */
    public ScheduledFuture reconnectTask;

    public BaseEquipment5(Context context, String address) {
        TreadmillState treadmillState = new TreadmillState(context, address);
        treadmillState.address = address;
        treadmillState.serviceUuid = "00001101-0000-1000-8000-00805f9b34fb";
        // These three framing values are passed to Command2.encode for every resistance frame.
        treadmillState.framePrefix = -16;
        treadmillState.frameFlags = 0;
        treadmillState.frameSuffix = 0;
        treadmillState.streamEnabled = true;
        transport = treadmillState;
        treadmillState.listener = this;
        // While mIsStarted is false, scheduleReconnect schedules nothing.
        mIsStarted = false;
        mCanStaleData = true;
    }

    @Override
    public void connect() {
        transport.connect();
    }

    @Override
    public final void disconnect() {
        mIsStarted = false;
        if (reconnectTask != null) {
            // cancel(false) lets a reconnect that is already running finish; the handle is cleared
            // so it cannot be cancelled twice.
            reconnectTask.cancel(false);
            reconnectTask = null;
        }
        transport.disconnect();
    }

    @Override
    public void receive(Equipment2.FeatureType type, float value) {
        super.receive(type, value);
        if (type == Equipment2.FeatureType.FEATURE_SLOPE) {
            // Acts only when the target slope differs from the last one, so repeated equal slopes
            // send nothing.
            if (mLastTargetSlope != mTargetSlope) {
                int level = slopeToLevel(mTargetSlope, 1, maxLevel);
                // The level from slopeToLevel is clamped again: with maxLevel 5, a result of 7
                // becomes 5 and 0 becomes 1.
                if (level < 1) {
                    level = 1;
                } else if (level > maxLevel) {
                    level = maxLevel;
                }
                Command2 cmd = commands.get(Command2.CommandType.SEND_SET_RESISTANCE);
                TreadmillState transport = this.transport;
                // The payload byte is level + 2, so levels 1..5 are sent as 3..7.
                cmd.payload[0] = (byte) ((byte) (level + 1) + 1);
                byte[] frame = cmd.encode(transport.framePrefix, transport.frameFlags, transport.frameSuffix);
                // queue the frame while another write is still in progress
                if (transport.currentWrite != null) {
                    transport.writeQueue.add(frame);
                    return;
                }
                // The frame is written at once only when no write is current.
                transport.write(frame);
            }
        }
    }

    @Override
    public void startTraining() {
    }

    @Override
    public final void stop() {
        // The idle command is set to the NULL template before the stop command is sent.
        transport.setIdleCommand(commands.get(Command2.CommandType.NULL));
        transport.send(commands.get(Command2.CommandType.SEND_STOP));
        mIsStarted = false;
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void onStreamReset() {
        // DKN_SEND_CONNECT is preferred whenever the map holds it; otherwise SEND_CONNECT is sent.
        if (commands.containsKey(Command2.CommandType.DKN_SEND_CONNECT)) {
            transport.send(commands.get(Command2.CommandType.DKN_SEND_CONNECT));
        } else {
            transport.send(commands.get(Command2.CommandType.SEND_CONNECT));
        }
    }

    @Override
    public final void onStreamStarted() {
        super.onEquipmentDisconnected();
        // When a previous measurement exists, the base gets its speed cast to int, with every
        // other field set to -1.
        if (lastMeasurement != null) {
            super.onEquipmentUpdate(
                    (short) -1,
                    (int) lastMeasurement.getSpeed(),
                    -1.f,
                    -1,
                    -1,
                    -1.f,
                    (short) -1);
        }
        scheduleReconnect();
    }

    @Override
    public final void onStreamEnded() {
        super.onEquipmentConnectFailed();
        scheduleReconnect();
    }

    public final void scheduleReconnect() {
        // Both flags must hold; a pending task is cancelled with interruption first, so at most
        // one reconnect is ever pending.
        if (mShouldTryReconnect && mIsStarted) {
            if (reconnectTask != null) {
                reconnectTask.cancel(true);
                reconnectTask = null;
            }
            final ScheduledFuture future = scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            }, 5L, TimeUnit.SECONDS);
            reconnectTask = future;
        }
    }
}
