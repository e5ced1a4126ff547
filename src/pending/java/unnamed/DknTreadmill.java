/*
 * Drives a treadmill over a byte-frame protocol. The constructor registers outgoing command
 * frames, the response codes to match, feature flags and a fixed transport address. Once
 * readyToStart has run, receive turns slope values into a rebuilt resistance command.
 * onDataReceived matches each incoming frame's second byte against the registered responses and
 * dispatches by command-type ordinal: it starts a setup sequence, handles address changes, updates
 * lastMeasurement and the accumulated distance, or restores defaults. currentPower, currentLevel
 * and resistance are shared by these paths and feed the resistance payload.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import j$.util.Objects;

import unnamed.Command2.CommandType;

public final class DknTreadmill extends BaseEquipment5 {
    public float distance;
    public int currentPower;
    public int currentLevel;
    public int resetCounter;
    public int resistance;

    public DknTreadmill(Context context, String str) {
        super(context, str);
        // Each command pairs a type with a code byte and either one argument byte or a payload
        // array; SEND_RESET and SEND_START share code 0xA5 and differ only in that byte.
        this.commands.put(CommandType.NULL, new Command2(CommandType.NULL, (byte) 0x00, (byte) 0));
        this.commands.put(CommandType.SEND_CONNECT, new Command2(CommandType.SEND_CONNECT, (byte) 0xA0, (byte) 0));
        this.commands.put(CommandType.SEND_RESET, new Command2(CommandType.SEND_RESET, (byte) 0xA5, (byte) 4));
        this.commands.put(CommandType.SEND_GET_MAX_LOAD, new Command2(CommandType.SEND_GET_MAX_LOAD, (byte) 0xA1, (byte) 0));
        this.commands.put(CommandType.SEND_SPORT_MODE, new Command2(CommandType.SEND_SPORT_MODE, (byte) 0xA3, (byte) 4));
        this.commands.put(CommandType.SEND_IROUTE_INFO, new Command2(CommandType.SEND_IROUTE_INFO, (byte) 0xAC, new byte[]{1, 100, 100}));
        this.commands.put(CommandType.SEND_SPORT_SET_DATA, new Command2(CommandType.SEND_SPORT_SET_DATA, (byte) 0xA4, new byte[]{1, 1, 1, 1, 1, 1, 1, 2, 2, 1, 1}));
        this.commands.put(CommandType.SEND_LOADING_STATUS, new Command2(CommandType.SEND_LOADING_STATUS, (byte) 0xAF, (byte) 2));
        this.commands.put(CommandType.SEND_GET_DATA, new Command2(CommandType.SEND_GET_DATA, (byte) 0xA2, (byte) 0));
        this.commands.put(CommandType.SEND_START, new Command2(CommandType.SEND_START, (byte) 0xA5, (byte) 2));
        // Initial resistance payload; receive and ordinal 22 replace it with one carrying current
        // power, level and resistance at indices 7 to 9.
        this.commands.put(CommandType.SEND_SET_RESISTANCE, new Command2(CommandType.SEND_SET_RESISTANCE, (byte) 0xA4, new byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}));

        // onDataReceived matches incoming frames against these codes using the frame's second
        // byte.
        this.responses.put(CommandType.RESPONSE_CONNECT, new Command2(CommandType.RESPONSE_CONNECT, (byte) 0xB0));
        this.responses.put(CommandType.RESPONSE_RESET, new Command2(CommandType.RESPONSE_RESET, (byte) 0xB5));
        this.responses.put(CommandType.RESPONSE_GET_MAX_LOAD, new Command2(CommandType.RESPONSE_GET_MAX_LOAD, (byte) 0xB1));
        this.responses.put(CommandType.RESPONSE_LOADING_STATUS, new Command2(CommandType.RESPONSE_LOADING_STATUS, (byte) 0xBF));
        this.responses.put(CommandType.RESPONSE_GET_DATA, new Command2(CommandType.RESPONSE_GET_DATA, (byte) 0xB2));

        this.responses.put(CommandType.DKN_RESPONSE_CONNECT, new Command2(CommandType.DKN_RESPONSE_CONNECT, (byte) 0x30));
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        this.mType = Equipment2.EquipmentType.TYPE_TREADMILL;
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mNeedUserActionToStart = false;

        // Fixed address and prefix; ordinal 14 takes an address from the frame only when both
        // address bytes are zero.
        this.transport.addressHigh = (byte) 4;
        this.transport.addressLow = (byte) 1;
        this.transport.prefix = (byte) -16;

        // Starting values, echoed plus one into the next resistance payload.
        this.resistance = 0;
        this.currentPower = 0;
        this.currentLevel = 5;
    }

    @Override
    public final void readyToStart() {
        // Until this runs, receive ignores every value.
        this.connecting = true;
    }

    @Override
    public final void receive(Equipment2.FeatureType featureType, float f) {
        if (this.connecting) {
            // Negative inputs are clamped to zero first.
            float max = Math.max(f, 0.0f);
            if (featureType == Equipment2.FeatureType.FEATURE_SLOPE) {
                f = max;
                // Truncation means only a change in the whole part resends, so 3.2 then 3.8 sends
                // once; because one is added before the byte cast, 255 and above wrap.
                if (this.resistance != (int) f) {
                    this.resistance = (int) f;
                    CommandType commandType = CommandType.SEND_SET_RESISTANCE;
                    // For example, with power 0, level 5 and slope 3.7, indices 7 to 9 become 1, 6
                    // and 4.
                    this.commands.remove(commandType);
                    // power, level and resistance are sent offset by one
                    byte[] data = {1, 1, 1, 1, 1, 1, 1, (byte) (currentPower + 1), (byte) (currentLevel + 1), (byte) (resistance + 1), 1};
                    // -92 is the byte 0xA4, the same code the constructor gives
                    // SEND_SET_RESISTANCE.
                    this.commands.put(commandType, new Command2(commandType, (byte) -92, data));
                    this.transport.send(this.commands.get(commandType));
                }
            }
        }
    }

    @Override
    public final void startTraining() {
        // Resets only the accumulated distance, which the frame handler keeps adding to.
        this.distance = 0.0f;
    }

    @Override
    public final void onDataReceived(byte[] data) {
        // Frames shorter than two bytes throw here, and the ordinal 16 branch reads up to index
        // 15, so it needs 16 bytes.
        for (Command2 response : this.responses.values()) {
            if (response.code == data[1]) {
                CommandType commandType = response.type;
                Objects.toString(commandType);

                // Dispatch is by enum ordinal, so reordering CommandType changes which branch
                // runs; each break leaves only the switch, and the loop goes on checking the
                // remaining responses.
                switch (commandType.ordinal()) {
                    case 14:
                        super.onEquipmentConnected();
                        // The frame supplies an address only when none is set; with the
                        // constructor's values the else branch runs.
                        if (this.transport.addressHigh == 0 && this.transport.addressLow == 0) {
                            this.transport.addressHigh = data[2];
                            this.transport.addressLow = data[3];
                            this.transport.send(this.commands.get(CommandType.DKN_SEND_CONNECT));
                            break;
                        } else {
                            // Marks the link up and starts repeated SEND_GET_DATA, then sends the
                            // setup commands in this order, with reset and IROUTE info each sent
                            // three times.
                            this.transport.connected = true;
                            super.setIsConnected();
                            this.transport.sendRepeated(this.commands.get(CommandType.SEND_GET_DATA));
                            this.transport.send(this.commands.get(CommandType.SEND_RESET));
                            this.transport.send(this.commands.get(CommandType.SEND_RESET));
                            this.transport.send(this.commands.get(CommandType.SEND_RESET));
                            this.transport.send(this.commands.get(CommandType.SEND_GET_MAX_LOAD));
                            this.transport.send(this.commands.get(CommandType.SEND_SPORT_MODE));
                            this.transport.send(this.commands.get(CommandType.SEND_IROUTE_INFO));
                            this.transport.send(this.commands.get(CommandType.SEND_IROUTE_INFO));
                            this.transport.send(this.commands.get(CommandType.SEND_IROUTE_INFO));
                            this.transport.send(this.commands.get(CommandType.SEND_SPORT_SET_DATA));
                            this.transport.send(this.commands.get(CommandType.SEND_SET_RESISTANCE));
                            break;
                        }
                    case 15:
                        // Adopts the frame's address and reconnects only when byte 4 equals the
                        // pending ERROR_ID code; any other frame is ignored.
                        if (data[4] == this.pendingCommands.get(CommandType.ERROR_ID).code) {
                            this.transport.addressHigh = data[2];
                            this.transport.addressLow = data[3];
                            this.transport.send(this.commands.get(CommandType.SEND_CONNECT));
                            break;
                        }
                        break;
                    case 16:
                        this.transport.getClass();
                        // A raw byte 15 of 1 sends SEND_START three times.
                        if ((byte) (data[15] - 1) == 0) {
                            this.transport.send(this.commands.get(CommandType.SEND_START));
                            this.transport.send(this.commands.get(CommandType.SEND_START));
                            this.transport.send(this.commands.get(CommandType.SEND_START));
                        }
                        byte value5 = data[5];
                        byte value4 = data[4];
                        // Fields arrive offset by one and are decremented, so a raw 0x0B becomes
                        // 10.
                        byte value12 = (byte) (data[12] - 1);
                        byte value13 = (byte) (data[13] - 1);
                        byte value6 = (byte) (data[6] - 1);
                        byte value7 = (byte) (data[7] - 1);
                        byte value8 = (byte) (data[8] - 1);
                        byte value9 = (byte) (data[9] - 1);
                        byte value10 = (byte) (data[10] - 1);
                        byte value11 = (byte) (data[11] - 1);
                        byte value14 = data[14];

                        TreadmillState.RunningType runningType = TreadmillState.RunningType.IRUNNING_TYPE_TREADMILL;
                        // Frame fields not taken from the message are filled with zero.
                        this.lastMeasurement = new MachineDataFrame(runningType, value12, value13, (byte) 0, (byte) 0, value6, value7, value8, value9, value10, value11, (byte) 0, (byte) 0);
                        // Each frame adds getCadence() / 3.6 to distance, so 7.2 adds 2.0;
                        // startTraining resets the sum.
                        this.distance = (float) (((double) this.distance) + (lastMeasurement.getCadence() / 3.6d));
                        // Storing the speed parts as power and level makes later resistance
                        // payloads echo them.
                        this.currentPower = (int) lastMeasurement.speedWhole;
                        this.currentLevel = (int) lastMeasurement.speedFraction;
                        // Every frame with positive cadence calls onStartTraining, not only the
                        // first.
                        if (lastMeasurement.getCadence() > 0.0f) {
                            super.onStartTraining();
                        }
                        lastMeasurement.getClass();
                        lastMeasurement.getClass();
                        // Reports the frame's whole distance truncated to short, alongside the
                        // accumulated distance.
                        super.onTreadmillUpdate((short) this.lastMeasurement.getDistanceWhole(), this.distance, -1.0f, this.lastMeasurement.getCalories(), this.lastMeasurement.getCadence(), -1);
                        break;
                    case 17:
                        this.transport.getClass();
                        if ((byte) (data[6] - 1) == 0) {
                            break;
                        }
                        break;
                    case 22:
                        // resetCounter persists across frames; every third hit restores power 0,
                        // level 5 and resistance 0 and resends, so payload indices 7 to 9 become
                        // 1, 6 and 1.
                        int count = resetCounter + 1;
                        this.resetCounter = count;
                        if (count == 3) {
                            this.resetCounter = 0;
                            this.resistance = 0;
                            this.currentPower = 0;
                            this.currentLevel = 5;
                            CommandType commandType2 = CommandType.SEND_SET_RESISTANCE;
                            this.commands.remove(commandType2);
                            byte[] data2 = {1, 1, 1, 1, 1, 1, 1, (byte) (currentPower + 1), (byte) (currentLevel + 1), (byte) (resistance + 1), 1};
                            this.commands.put(commandType2, new Command2(commandType2, (byte) 0xA4, data2));
                            this.transport.send(this.commands.get(commandType2));
                        }
                        break;
                    case 23:
                        this.transport.getClass();
                        if ((byte) (data[4] - 1) == 1) {
                            break;
                        }
                        break;
                    case 25:
                    case 26:
                        this.transport.getClass();
                        byte sportStatus = data[14];
                        // falls through
                    case 24:
                        this.transport.getClass();
                        if ((byte) (data[4] - 1) == 1) {
                            break;
                        }
                        break;
                }

            }
        }

    }
}
