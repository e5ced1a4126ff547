/*
 * Serial driver for an exercise bike that runs a handshake and then polls for data. A
 * RESPONSE_SPECIAL frame carrying the ERROR_ID code supplies the device id and triggers
 * SEND_CONNECT; RESPONSE_CONNECT marks the link connected and requests the maximum load;
 * RESPONSE_GET_MAX_LOAD stores maxLevel and calls readyToStart, which installs SEND_GET_DATA as
 * the poll command and sends reset, start and a resistance frame. Each RESPONSE_GET_DATA frame
 * then becomes a MachineDataFrame, updates the stale-power flag, starts training once and reports
 * an equipment update.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment;

import j$.util.Objects;

public class TrainerBikeEquipment2 extends SerialEquipment {
    /**
     * Whole seconds from System.nanoTime at the last data frame with nonzero power; -1 until such
     * a frame arrives.
     */
    public long lastPowerTimestamp = -1;

    public TrainerBikeEquipment2(Context context, String str) {
        super(context, str);
        // readyToStart and onDataReceived fetch outgoing commands by type from this table, so each
        // type they use must be registered here.
        this.commands.put(Command2.CommandType.NULL, new Command2(Command2.CommandType.NULL, (byte) 0, (byte) 0));
        this.commands.put(Command2.CommandType.SEND_CONNECT, new Command2(Command2.CommandType.SEND_CONNECT, (byte) -96, (byte) 0));
        this.commands.put(Command2.CommandType.SEND_RESET, new Command2(Command2.CommandType.SEND_RESET, (byte) -91, (byte) 4));
        this.commands.put(Command2.CommandType.SEND_STOP, new Command2(Command2.CommandType.SEND_STOP, (byte) -91, (byte) 3));
        this.commands.put(Command2.CommandType.SEND_START, new Command2(Command2.CommandType.SEND_START, (byte) -91, (byte) 2));
        this.commands.put(Command2.CommandType.SEND_GET_DATA, new Command2(Command2.CommandType.SEND_GET_DATA, (byte) -94, (byte) 0));
        this.commands.put(Command2.CommandType.SEND_GET_MAX_LOAD, new Command2(Command2.CommandType.SEND_GET_MAX_LOAD, (byte) -95, (byte) 0));
        this.commands.put(Command2.CommandType.SEND_SET_RESISTANCE, new Command2(Command2.CommandType.SEND_SET_RESISTANCE, (byte) -90, (byte) 0));
        // Incoming frames are matched against these codes on byte 1; the six codes are distinct,
        // so at most one response type handles a frame.
        this.responses.put(Command2.CommandType.RESPONSE_CONNECT, new Command2(Command2.CommandType.RESPONSE_CONNECT, (byte) -80));
        this.responses.put(Command2.CommandType.RESPONSE_SPECIAL, new Command2(Command2.CommandType.RESPONSE_SPECIAL, (byte) -73));
        this.responses.put(Command2.CommandType.RESPONSE_GET_DATA, new Command2(Command2.CommandType.RESPONSE_GET_DATA, (byte) -78));
        this.responses.put(Command2.CommandType.RESPONSE_GET_MAX_LOAD, new Command2(Command2.CommandType.RESPONSE_GET_MAX_LOAD, (byte) -79));
        this.responses.put(Command2.CommandType.RESPONSE_SET_KEY_COMMAND_RESPONSE, new Command2(Command2.CommandType.RESPONSE_SET_KEY_COMMAND_RESPONSE, (byte) -75));
        this.responses.put(Command2.CommandType.RESPONSE_SET_RESISTANCE_RESPONSE, new Command2(Command2.CommandType.RESPONSE_SET_RESISTANCE_RESPONSE, (byte) -74));
        // These codes are compared with byte 4 of a RESPONSE_SPECIAL frame, and only ERROR_ID is
        // acted on.
        this.pendingCommands.put(Command2.CommandType.ERROR_E2, new Command2(Command2.CommandType.ERROR_E2, (byte) 2));
        this.pendingCommands.put(Command2.CommandType.ERROR_E5, new Command2(Command2.CommandType.ERROR_E5, (byte) 3));
        this.pendingCommands.put(Command2.CommandType.ERROR_ID, new Command2(Command2.CommandType.ERROR_ID, (byte) 4));
        Boolean bool = Boolean.TRUE;
        this.mSender.put(Equipment.EquipmentFeature.FEATURE_CADENCE, bool);
        this.mSender.put(Equipment.EquipmentFeature.FEATURE_SPEED, bool);
        this.mSender.put(Equipment.EquipmentFeature.FEATURE_DISTANCE, bool);
        this.mSender.put(Equipment.EquipmentFeature.FEATURE_HEART_RATE, bool);
        this.mSender.put(Equipment.EquipmentFeature.FEATURE_POWER, bool);
        mReceiver.put(Equipment.EquipmentFeature.FEATURE_SLOPE, bool);
    }

    @Override
    public final void connect() {
        // mIsStarted is set before super.connect runs, so anything the base class does during
        // connect already sees it set.
        mIsStarted = true;
        super.connect();
    }

    @Override
    public final void readyToStart() {
        // Clearing connecting re-arms the one-shot onStartTraining call in the data handler.
        connecting = false;
        TreadmillState treadmillState = this.transport;
        treadmillState.setPollCommand(this.commands.get(Command2.CommandType.SEND_GET_DATA));
        treadmillState.sendCommand(this.commands.get(Command2.CommandType.SEND_RESET));
        treadmillState.sendCommand(this.commands.get(Command2.CommandType.SEND_START));
        Command2 commands = this.commands.get(Command2.CommandType.SEND_SET_RESISTANCE);
        // Writing payload[0] changes the shared Command2 stored in commands, so the value stays
        // set for later uses of SEND_SET_RESISTANCE.
        commands.payload[0] = 7;
        // The frame carries the transport address and the idHigh and idLow bytes that the
        // RESPONSE_SPECIAL handler fills in.
        byte[] build = commands.build(treadmillState.address, treadmillState.idHigh, treadmillState.idLow);
        // Queue the frame while another write is still pending
        if (treadmillState.pendingFrame != null) {
            treadmillState.frameQueue.add(build);
        } else {
            treadmillState.writeFrame(build);
        }
    }

    @Override
    public final void onDataReceived(byte[] bArr) {
        for (Command2 command : this.responses.values()) {
            // Every matched frame reads bytes 1 to 3, RESPONSE_SPECIAL and RESPONSE_GET_MAX_LOAD
            // also read byte 4, and RESPONSE_GET_DATA reads up to byte 18, so shorter frames throw
            // ArrayIndexOutOfBoundsException.
            if (command.code == bArr[1]) {
                Objects.toString(command.type);
                byte b = bArr[2];
                byte b2 = bArr[3];
                boolean z = false;
                switch (command.type) {
                    case RESPONSE_CONNECT:
                        super.onEquipmentConnected();
                        this.transport.connected = true;
                        setIsConnected();
                        this.transport.sendCommand(this.commands.get(Command2.CommandType.SEND_GET_MAX_LOAD));
                        break;
                    case RESPONSE_SPECIAL:
                        byte b3 = bArr[4];
                        // Only a byte 4 equal to the ERROR_ID code is handled: bytes 2 and 3
                        // become the device id used in later frames, then SEND_CONNECT is sent.
                        if (b3 == this.pendingCommands.get(Command2.CommandType.ERROR_ID).code) {
                            TreadmillState treadmillState = this.transport;
                            treadmillState.idHigh = bArr[2];
                            treadmillState.idLow = bArr[3];
                            treadmillState.sendCommand(this.commands.get(Command2.CommandType.SEND_CONNECT));
                            break;
                        }
                        break;
                    case RESPONSE_GET_DATA:
                        // Integer division turns nanoseconds into whole seconds, e.g.
                        // 5,400,000,000 ns gives 5.
                        long nanoTime = System.nanoTime() / 1000000000;
                        byte b4 = bArr[4];
                        byte b5 = bArr[5];
                        // Data bytes are sent offset by one
                        byte b6 = (byte) (bArr[6] - 1);
                        byte b7 = (byte) (bArr[7] - 1);
                        byte b8 = (byte) (bArr[8] - 1);
                        byte b9 = (byte) (bArr[9] - 1);
                        byte b10 = (byte) (bArr[10] - 1);
                        byte b11 = (byte) (bArr[11] - 1);
                        byte b12 = (byte) (bArr[12] - 1);
                        byte b13 = (byte) (bArr[13] - 1);
                        byte b14 = (byte) (bArr[14] - 1);
                        byte b15 = (byte) (bArr[15] - 1);
                        byte b16 = (byte) (bArr[16] - 1);
                        byte b17 = bArr[17];
                        byte b18 = bArr[18];
                        TreadmillState.RunningType runningType = TreadmillState.RunningType.ICONSOLE_PLUS_TYPE_BIKE;
                        MachineDataFrame machineDataFrame = new MachineDataFrame(runningType, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, (byte) (b17 - 1));
                        this.lastMeasurement = machineDataFrame;
                        isStaleBikePower = false;
                        float f = machineDataFrame.powerHigh;
                        float f2 = machineDataFrame.powerLow;
                        // Zero power on a bike marks the value as stale
                        if ((f2 / 10.0f) + (f * 10.0f) == 0.0f) {
                            // With zero power the flag is set only when this second is not earlier
                            // than the last nonzero-power second and the type is not a treadmill;
                            // power is powerHigh*10 + powerLow/10, e.g. 12 and 5 give 120.5.
                            if (nanoTime >= this.lastPowerTimestamp && this.mType != Equipment.EquipmentType.TYPE_TREADMILL) {
                                z = true;
                            }
                            isStaleBikePower = z;
                        } else {
                            // A nonzero reading records the current second for that comparison.
                            this.lastPowerTimestamp = nanoTime;
                        }
                        // Training starts at most once per readyToStart cycle: the first frame
                        // with a positive heartRate*100 + elapsedMinutes or positive power calls
                        // onStartTraining and sets connecting.
                        if (((machineDataFrame.heartRate * 100) + machineDataFrame.elapsedMinutes > 0 || (f2 / 10.0f) + (f * 10.0f) > 0.0f) && !this.connecting) {
                            super.onStartTraining();
                            this.connecting = true;
                        }
                        short distanceWhole = (short) this.lastMeasurement.getDistanceWhole();
                        // Speed is truncated toward zero before being widened back to float, so
                        // 12.7 becomes 12.0.
                        float speed = (int) this.lastMeasurement.getSpeed();
                        int calories = this.lastMeasurement.getCalories();
                        MachineDataFrame machineDataFrame2 = this.lastMeasurement;
                        int i = 0;
                        int i3 = machineDataFrame2.elapsedMinutes;
                        int i2 = machineDataFrame2.heartRate;
                        TreadmillState.RunningType runningType2 = machineDataFrame2.machineType;
                        // The combined heartRate*100 + elapsedMinutes value is reported only for
                        // the two bike running types, and 0 otherwise.
                        if (runningType2 == runningType || runningType2 == TreadmillState.RunningType.IBIKING_TYPE_BIKE) {
                            i = (i2 * 100) + i3;
                        }
                        // Power is cast to short, dropping the fraction, so 120.5 is reported as
                        // 120.
                        super.onEquipmentUpdate(distanceWhole, speed, -1.0f, calories, i, machineDataFrame2.getCadence(), (short) ((this.lastMeasurement.powerHigh * 10.0f) + (this.lastMeasurement.powerLow / 10.0f)));
                        break;
                    case RESPONSE_GET_MAX_LOAD:
                        byte b19 = bArr[4];
                        // The maximum level is byte 4 minus one, e.g. 21 gives 20, and this
                        // response then moves the session on through readyToStart.
                        byte b20 = (byte) (b19 - 1);
                        this.maxLevel = b20;
                        readyToStart();
                        break;
                    // These acknowledgements are matched and left without further handling.
                    case RESPONSE_SET_KEY_COMMAND_RESPONSE:
                        break;
                    case RESPONSE_SET_RESISTANCE_RESPONSE:
                        break;
                    default:
                        continue;
                }
            }
        }
    }
}
