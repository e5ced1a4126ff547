/*
 * Drives a BLE treadmill through a byte-coded request and response exchange. The constructor fills
 * three tables keyed by packet type: send templates, response codes matched against byte 1 of each
 * incoming value, and one error code. Service discovery sends CONNECT. onCharacteristicWrite then
 * dispatches each reply: it resyncs the two sequence bytes, sends reset and setup bursts, and once
 * loading reports ready starts a one-second GET_DATA poll whose replies are decoded into steps,
 * distance and speed. The sequence bytes are shared state built into every outgoing packet.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalrilia.equipment.Equipment2.EquipmentType;
import com.jalrilia.equipment.Equipment2.FeatureType;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TreadmillEquipment2 extends BleEquipmentController {
    public final static UUID SERVICE_UUID_PRIMARY = UUID.fromString("");
    public final static UUID WRITE_UUID_PRIMARY = UUID.fromString("");
    public final static UUID NOTIFY_UUID_PRIMARY = UUID.fromString("");

    public final static UUID SERVICE_UUID_ALT = UUID.fromString("");
    public final static UUID WRITE_UUID_ALT = UUID.fromString("");
    public final static UUID NOTIFY_UUID_ALT = UUID.fromString("");

    /**
     * Send templates keyed by type; each outgoing packet is built from one of these together with
     * the current sequence bytes.
     */
    public final HashMap<BluetoothPacket.PacketType, BluetoothPacket> sendCommands = new HashMap<>();
    /**
     * Incoming replies are matched against these codes, and the matching entry's type ordinal
     * selects the branch in onCharacteristicWrite.
     */
    public final HashMap<BluetoothPacket.PacketType, BluetoothPacket> responseCommands = new HashMap<>();
    /**
     * Holds one entry, whose code is compared with byte 4 of a reply in the ordinal-17 branch.
     */
    public final HashMap<BluetoothPacket.PacketType, BluetoothPacket> errorCommands = new HashMap<>();
    /**
     * Single-thread scheduler that runs the GET_DATA poll away from the calling thread.
     */
    public final ScheduledExecutorService scheduler8;

    /**
     * Passed to every build call. Both start at 0x02 and are replaced by bytes 2 and 3 of a reply
     * during the handshake.
     */
    public byte sequenceFirst;
    public byte sequenceSecond;
    /**
     * Handle of the repeating GET_DATA poll; while it is non-null, a further ready report returns
     * without scheduling a second poll.
     */
    public ScheduledFuture scheduledDataTask;

    /**
     * Running sum of speed/3.6 over data replies. Example: speeds 10.8 then 7.2 add 3.0 then 2.0.
     */
    public float totalDistance;

    public TreadmillEquipment2(Context context, String type) {
        super(context, type);
        scheduler8 = Executors.newScheduledThreadPool(1);

        BluetoothPacket.PacketType key = BluetoothPacket.PacketType.NULL;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0x00, (byte) 0x00));
        key = BluetoothPacket.PacketType.SEND_CONNECT;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xa0, (byte) 0x00));
        key = BluetoothPacket.PacketType.SEND_RESET;
        // RESET and START share code 0xa5 and differ only in their argument byte, 0x04 versus
        // 0x02.
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xa5, (byte) 0x04));
        key = BluetoothPacket.PacketType.SEND_GET_MAX_LOAD;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xa1, (byte) 0x00));
        key = BluetoothPacket.PacketType.SEND_SPORT_MODE;
        // SPORT_MODE and IROUTE_INFO carry empty payloads.
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xa3, new byte[]{}));
        key = BluetoothPacket.PacketType.SEND_IROUTE_INFO;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xac, new byte[]{}));
        key = BluetoothPacket.PacketType.SEND_SPORT_SET_DATA;
        // SPORT_SET_DATA and SET_RESISTANCE share code 0xa4 with eleven-byte payloads that differ
        // only in the ninth byte.
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xa4, new byte[]{
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x0b,
                0x01,
                0x01
        }));
        key = BluetoothPacket.PacketType.SEND_LOADING_STATUS;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xaf, (byte) 0x02));
        key = BluetoothPacket.PacketType.SEND_LOADING_STATUS_STOP;
        // LOADING_STATUS_STOP and STOP are built identically (0xaf with 0x03), while
        // LOADING_STATUS uses 0x02.
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xaf, (byte) 0x03));
        key = BluetoothPacket.PacketType.SEND_STOP;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xaf, (byte) 0x03));
        key = BluetoothPacket.PacketType.SEND_GET_DATA;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xa2, (byte) 0x00));
        key = BluetoothPacket.PacketType.SEND_START;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xa5, (byte) 0x02));
        key = BluetoothPacket.PacketType.SEND_SET_RESISTANCE;
        sendCommands.put(key, new BluetoothPacket(key, (byte) 0xa4, new byte[]{
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01
        }));

        // Each response code is its request's code with the high nibble raised from 0xa to 0xb;
        // for example, CONNECT 0xa0 is answered as 0xb0. All seven codes are distinct.
        key = BluetoothPacket.PacketType.RESPONSE_CONNECT;
        responseCommands.put(key, new BluetoothPacket(key, (byte) 0xb0));
        key = BluetoothPacket.PacketType.RESPONSE_RESET;
        responseCommands.put(key, new BluetoothPacket(key, (byte) 0xb5));
        key = BluetoothPacket.PacketType.RESPONSE_GET_MAX_LOAD;
        responseCommands.put(key, new BluetoothPacket(key, (byte) 0xb1));
        key = BluetoothPacket.PacketType.RESPONSE_LOADING_STATUS;
        responseCommands.put(key, new BluetoothPacket(key, (byte) 0xbf));
        key = BluetoothPacket.PacketType.RESPONSE_GET_DATA;
        responseCommands.put(key, new BluetoothPacket(key, (byte) 0xb2));
        key = BluetoothPacket.PacketType.RESPONSE_SPORT_MODE;
        responseCommands.put(key, new BluetoothPacket(key, (byte) 0xb3));
        key = BluetoothPacket.PacketType.RESPONSE_SPORT_SET_DATA;
        responseCommands.put(key, new BluetoothPacket(key, (byte) 0xb4));

        key = BluetoothPacket.PacketType.ERROR_ID;
        errorCommands.put(key, new BluetoothPacket(key, (byte) 0x04));

        sequenceFirst = 0x02;
        sequenceSecond = 0x02;

        // The sender map lists speed, distance, power and heart rate, and the receiver map lists
        // slope and speed, though receive handles only slope itself.
        mCanStaleData = true;
        mSender.put(FeatureType.FEATURE_SPEED, true);
        mSender.put(FeatureType.FEATURE_DISTANCE, true);
        mSender.put(FeatureType.FEATURE_POWER, true);
        mSender.put(FeatureType.FEATURE_HEART_RATE, true);

        mType = EquipmentType.TYPE_TREADMILL;
        mReceiver.put(FeatureType.FEATURE_SLOPE, true);
        mReceiver.put(FeatureType.FEATURE_SPEED, true);

        mNeedUserActionToStart = true;
    }

    /**
     * Cancels the poll with interruption before the base class handles the lost link.
     */
    @Override
    public final void onConnectionLost() {
        if (scheduledDataTask != null) {
            scheduledDataTask.cancel(true);
        }
        super.onConnectionLost();
    }

    /**
     * Cancels and clears the poll so that a later ready report can schedule a fresh one, then runs
     * the base disconnect 500 ms later on the main looper.
     */
    @Override
    public final void disconnect() {
        if (scheduledDataTask != null) {
            scheduledDataTask.cancel(true);
            scheduledDataTask = null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                TreadmillEquipment2.super.disconnect();
            }
        }, 500);
    }

    /**
     * Uses the alternate service when the discovered list has it, otherwise the primary one,
     * selects that service's notify and write characteristics, then opens the handshake with
     * CONNECT.
     */
    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> services) {
        if (bleHelper.hasService(services, SERVICE_UUID_ALT)) {
            bleHelper.enableNotifications(SERVICE_UUID_ALT, true);
            bleHelper.selectReadCharacteristic(NOTIFY_UUID_ALT);
            bleHelper.selectWriteCharacteristic(WRITE_UUID_ALT);
        } else {
            bleHelper.enableNotifications(SERVICE_UUID_PRIMARY, true);
            bleHelper.selectReadCharacteristic(NOTIFY_UUID_PRIMARY);
            bleHelper.selectWriteCharacteristic(WRITE_UUID_PRIMARY);
        }

        bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_CONNECT).build(sequenceFirst, sequenceSecond));
    }

    /**
     * Zeroes the distance sum and marks training as started, so the data branch can report the
     * first movement.
     */
    @Override
    public final void onStartTraining() {
        super.onStartTraining();
        totalDistance = 0;
        mIsStarted = true;
    }

    /**
     * Disconnects, then after 3 s runs DelayedStopTask on a Handler bound to the calling thread's
     * looper, so the caller needs one.
     */
    @Override
    public final void onTrainingStopped() {
        super.onTrainingStopped();
        disconnect();

        new Handler().postDelayed(new DelayedStopTask(this), 3000);
    }

    /**
     * Sends RESET and clears the started flag; the ordinal-26 branch calls this just before
     * starting the poll.
     */
    @Override
    public final void readyToStart() {
        byte[] packet = sendCommands.get(BluetoothPacket.PacketType.SEND_RESET).build(sequenceFirst, sequenceSecond);
        bleHelper.writePacket(packet);
        mIsStarted = false;
    }

    /**
     * Only slope gets special handling. Negative values clamp to 0 and the value is rounded, so
     * 2.6 becomes 3. If the stored last slope equals the clamped value, the method returns and
     * skips super.receive; otherwise it sends an empty IROUTE_INFO packet, stores the rounded
     * slope and continues to the base.
     */
    @Override
    public final void receive(FeatureType valueType, float value) {
        if (valueType == FeatureType.FEATURE_SLOPE) {
            int slope;
            if (value < 0) {
                value = 0;
            }
            slope = Math.round(value);
            if (mLastTargetSlope == value) {
                return;
            }
            byte[] packet = new BluetoothPacket(BluetoothPacket.PacketType.SEND_IROUTE_INFO, (byte) 0xac, new byte[]{}).build(sequenceFirst, sequenceSecond);
            bleHelper.writePacket(packet);
            mLastTargetSlope = slope;
        }
        super.receive(valueType, value);
    }

    @Override
    public final void onCharacteristicWrite(UUID uuid, byte[] value) {
        // The response code sits at index 1, so shorter values are ignored.
        if (value.length < 2) {
            return;
        }

        for (BluetoothPacket packet : responseCommands.values()) {
            // Only response-table entries are candidates and their codes are distinct, so at most
            // one branch runs per value, although the loop keeps scanning after a match.
            if (packet.code == value[1]) {
                // dispatch on the ordinal of the response's packet type
                switch (packet.type.ordinal()) {
                    // Handshake reply. If bytes 2 and 3 differ from the stored sequence, the code
                    // adopts them and resends CONNECT. Otherwise it marks the link connected,
                    // sends RESET now and at 500 and 1000 ms, then GET_MAX_LOAD at 2000 ms.
                    case 16: {
                        if (sequenceFirst != value[2] || sequenceSecond != value[3]) {
                            sequenceFirst = value[2];
                            sequenceSecond = value[3];
                            bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_CONNECT).build(sequenceFirst, sequenceSecond));
                            break;
                        }

                        setIsConnected();

                        // These handlers bind to the calling thread's looper. Each delayed
                        // runnable reads the sequence bytes when it runs, not when it is posted.
                        Handler handler = new Handler();
                        Handler handler2 = new Handler();
                        Handler handler3 = new Handler();

                        bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_RESET).build(sequenceFirst, sequenceSecond));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_RESET).build(sequenceFirst, sequenceSecond));
                            }
                        }, 500);
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_RESET).build(sequenceFirst, sequenceSecond));
                            }
                        }, 1000);
                        handler3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_GET_MAX_LOAD).build(sequenceFirst, sequenceSecond));
                            }
                        }, 2000);
                        break;
                    }
                    // If byte 4 equals the error code, the code adopts the device's sequence bytes
                    // and restarts the handshake; any other value is ignored.
                    case 17: {
                        if (value[4] == errorCommands.get(BluetoothPacket.PacketType.ERROR_ID).code) {
                            sequenceFirst = value[2];
                            sequenceSecond = value[3];
                            bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_CONNECT).build(sequenceFirst, sequenceSecond));
                        }
                        break;
                    }
                    // Sends IROUTE_INFO now and at 500 and 1000 ms, then SPORT_SET_DATA at 2000
                    // ms, with the same timing as the handshake burst.
                    case 25: {
                        Handler handler = new Handler();
                        Handler handler2 = new Handler();
                        Handler handler3 = new Handler();

                        bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_IROUTE_INFO).build(sequenceFirst, sequenceSecond));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_IROUTE_INFO).build(sequenceFirst, sequenceSecond));
                            }
                        }, 500);
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_IROUTE_INFO).build(sequenceFirst, sequenceSecond));
                            }
                        }, 1000);
                        handler3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_SPORT_SET_DATA).build(sequenceFirst, sequenceSecond));
                            }
                        }, 2000);
                        break;
                    }
                    // Answers with a SPORT_MODE packet built from the current sequence bytes.
                    case 19: {
                        int mode = 0;
                        if (value.length >= 9) {
                            mode = value[8];
                        }
                        bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_SPORT_MODE).build(sequenceFirst, sequenceSecond));
                        break;
                    }
                    // Data reply, decoded only when at least 18 bytes arrive. Each field byte has
                    // one subtracted and is masked to 0..255, so a zero byte wraps to 255.
                    case 18: {
                        if (value.length > 17) {
                            byte statusCode = (byte) (value[15] - 1);
                            byte sportModel = (byte) (value[16] - 1);
                            byte district = (byte) (value[17] - 1);
                            int spm = value[8] - 1 & 0xFF;
                            int stepNum = value[9] - 1 & 0xFF;
                            int distanceNum = value[10] - 1 & 0xFF;
                            int distanceDec = value[11] - 1 & 0xFF;
                            int speedNum = (value[12] - 1 & 0xFF) * 10;
                            int speedDec = value[13] - 1 & 0xFF;

                            // Example: bytes 12 and 13 of 0x06 and 0x04 give (5*10) + 3/10 = 50.3.
                            float speed = speedNum + speedDec / 10f;

                            // Example: bytes 3 and 46 give 2*100 + 45 = 245 steps; distance
                            // combines bytes 10 and 11 the same way.
                            float stepAllSum = spm * 100 + stepNum;
                            float distanceSum = distanceNum * 100 + distanceDec;

                            totalDistance += speed / 3.6;

                            // The first nonzero speed after start calls the base onStartTraining
                            // directly, bypassing this class's override. It then restarts the
                            // distance sum and sets stopped, so this fires only once until a pause
                            // clears it.
                            if (speed > 0 && !this.stopped && mIsStarted) {
                                super.onStartTraining();
                                this.totalDistance = 0;
                                this.stopped = true;
                            }

                            // The step count is narrowed to short; the accumulated sum and the
                            // device's own distance are both passed.
                            super.onTreadmillUpdate((short) stepAllSum, totalDistance, -1, (int) distanceSum, speed, -1);

                            // Decoded status 2 with sportModel 1 and district 1 sends START and
                            // marks training started. Status 3 pauses. Status 1 with district 1
                            // while started pauses, disconnects and after 3 s runs
                            // DelayedStopTask, as onTrainingStopped does.
                            if (statusCode == 2 && sportModel == 1 && district == 1) {
                                bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_START).build(sequenceFirst, sequenceSecond));
                                mIsStarted = true;
                            } else if (statusCode == 3) {
                                mIsStarted = false;
                                this.stopped = false;
                                super.onEquipmentPaused();
                            } else if (statusCode == 1 && district == 1 && mIsStarted) {
                                mIsStarted = false;
                                this.stopped = false;
                                super.onEquipmentPaused();
                                disconnect();

                                new Handler().postDelayed(new DelayedStopTask(this), 3000);
                            }
                        }
                        break;
                    }
                    // If decoded byte 4 is 1, this reports the connection, resets, and starts a
                    // poll that runs at once and then every second; if a poll already exists, the
                    // whole method returns instead. Any other decoded value except 2 asks for
                    // loading status again.
                    case 26: {
                        if (value.length >= 5 && value[4] - 1 == 1) {
                            if (scheduledDataTask != null) {
                                return;
                            }
                            super.onEquipmentConnected();
                            readyToStart();

                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on the scheduler thread and skips writes while
                                    // disconnected instead of cancelling itself.
                                    if (bleHelper != null && connected) {
                                        bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_GET_DATA).build(sequenceFirst, sequenceSecond));
                                    }
                                }
                            };

                            scheduledDataTask = scheduler8.scheduleAtFixedRate(task, 0, 1, TimeUnit.SECONDS);
                        } else if (value.length >= 5 && value[4] - 1 != 2) {
                            bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_LOADING_STATUS).build(sequenceFirst, sequenceSecond));
                        }
                        break;
                    }
                    // Replies by requesting loading status again.
                    case 28: {
                        bleHelper.writePacket(sendCommands.get(BluetoothPacket.PacketType.SEND_LOADING_STATUS).build(sequenceFirst, sequenceSecond));
                        break;
                    }
                }
            }
        }
    }
}
