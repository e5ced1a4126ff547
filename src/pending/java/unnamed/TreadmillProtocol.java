/*
 * Drives a treadmill over a byte protocol. The constructor fills the inherited command and
 * response tables and flags the features the machine sends and receives. onDataReceived matches
 * each incoming frame to responses by its second byte. Depending on the response, it runs a
 * two-round connect handshake, queues bursts of commands through the shared transport, or decodes
 * a data frame into distance, calories and cadence for the base class. receive rewrites the
 * resistance command's payload, readyToStart queues resets, and startTraining zeroes the running
 * distance.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import j$.util.Objects;

import java.util.HashMap;

import unnamed.Command2.CommandType;

public final class TreadmillProtocol extends BaseEquipment5 {
    /**
     * Set when the handshake completes, and cleared after the single route-info burst that a 2,3,2
     * machine state triggers, so that burst fires at most once per handshake.
     */
    public boolean connected;
    /**
     * Running distance built up from each data frame's cadence; startTraining sets it back to
     * zero.
     */
    public float distance;

    public TreadmillProtocol(Context context, String str) {
        super(context, str);
        // The inherited commands map is keyed by command type; each entry is built from its type,
        // a leading byte and either one more byte or a payload array.
        HashMap<CommandType, Command2> hashMap = this.commands;
        CommandType commandType = CommandType.NULL;
        hashMap.put(commandType, new Command2(commandType, (byte) 0, (byte) 0));
        HashMap<CommandType, Command2> hashMap2 = this.commands;
        CommandType commandType2 = CommandType.SEND_CONNECT;
        hashMap2.put(commandType2, new Command2(commandType2, (byte) -96, (byte) 0));
        HashMap<CommandType, Command2> hashMap3 = this.commands;
        CommandType commandType3 = CommandType.DKN_SEND_CONNECT;
        hashMap3.put(commandType3, new Command2(commandType3, (byte) -48, (byte) 0));
        HashMap<CommandType, Command2> hashMap4 = this.commands;
        CommandType commandType4 = CommandType.SEND_RESET;
        // SEND_RESET and SEND_START are built with the same leading byte and differ only in the
        // second one, so their map key is what tells them apart.
        hashMap4.put(commandType4, new Command2(commandType4, (byte) -91, (byte) 4));
        HashMap<CommandType, Command2> hashMap5 = this.commands;
        CommandType commandType5 = CommandType.SEND_GET_MAX_LOAD;
        hashMap5.put(commandType5, new Command2(commandType5, (byte) -95, (byte) 0));
        HashMap<CommandType, Command2> hashMap6 = this.commands;
        CommandType commandType6 = CommandType.SEND_SPORT_MODE;
        hashMap6.put(commandType6, new Command2(commandType6, (byte) -93, (byte) 4));
        HashMap<CommandType, Command2> hashMap7 = this.commands;
        CommandType commandType7 = CommandType.SEND_IROUTE_INFO;
        hashMap7.put(commandType7, new Command2(commandType7, (byte) -84, new byte[]{1, 100, 100}));
        HashMap<CommandType, Command2> hashMap8 = this.commands;
        CommandType commandType8 = CommandType.SEND_SPORT_SET_DATA;
        hashMap8.put(commandType8, new Command2(commandType8, (byte) -92, new byte[]{1, 1, 1, 1, 1, 1, 1, 2, 2, 1, 1}));
        HashMap<CommandType, Command2> hashMap9 = this.commands;
        CommandType commandType9 = CommandType.SEND_LOADING_STATUS;
        hashMap9.put(commandType9, new Command2(commandType9, (byte) -81, (byte) 2));
        HashMap<CommandType, Command2> hashMap10 = this.commands;
        CommandType commandType10 = CommandType.SEND_GET_DATA;
        hashMap10.put(commandType10, new Command2(commandType10, (byte) -94, (byte) 0));
        HashMap<CommandType, Command2> hashMap11 = this.commands;
        CommandType commandType11 = CommandType.SEND_START;
        hashMap11.put(commandType11, new Command2(commandType11, (byte) -91, (byte) 2));
        HashMap<CommandType, Command2> hashMap12 = this.commands;
        CommandType commandType12 = CommandType.SEND_SET_RESISTANCE;
        // SEND_SET_RESISTANCE starts with the same payload as SEND_SPORT_SET_DATA, and receive
        // later rebuilds it with element 9 set from the requested value.
        hashMap12.put(commandType12, new Command2(commandType12, (byte) -92, new byte[]{1, 1, 1, 1, 1, 1, 1, 2, 2, 1, 1}));
        // The responses map holds only a type and a code; onDataReceived compares these codes with
        // byte 1 of each incoming frame.
        HashMap<CommandType, Command2> hashMap13 = this.responses;
        CommandType commandType13 = CommandType.RESPONSE_CONNECT;
        hashMap13.put(commandType13, new Command2(commandType13, (byte) -80));
        HashMap<CommandType, Command2> hashMap14 = this.responses;
        CommandType commandType14 = CommandType.RESPONSE_RESET;
        hashMap14.put(commandType14, new Command2(commandType14, (byte) -75));
        HashMap<CommandType, Command2> hashMap15 = this.responses;
        CommandType commandType15 = CommandType.RESPONSE_GET_MAX_LOAD;
        hashMap15.put(commandType15, new Command2(commandType15, (byte) -79));
        HashMap<CommandType, Command2> hashMap16 = this.responses;
        CommandType commandType16 = CommandType.RESPONSE_LOADING_STATUS;
        hashMap16.put(commandType16, new Command2(commandType16, (byte) -65));
        HashMap<CommandType, Command2> hashMap17 = this.responses;
        CommandType commandType17 = CommandType.RESPONSE_GET_DATA;
        hashMap17.put(commandType17, new Command2(commandType17, (byte) -78));
        HashMap<CommandType, Command2> hashMap18 = this.commands;
        CommandType commandType18 = CommandType.DKN_RESPONSE_CONNECT;
        hashMap18.put(commandType18, new Command2(commandType18, (byte) -48, (byte) 0));
        // Four features are flagged in mSender and two in mReceiver below; speed appears in both.
        this.mSender.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        this.mSender.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
        this.mSender.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        this.mSender.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_HEART_RATE, Boolean.TRUE);
        this.mType = com.jalrilia.equipment.Equipment2.EquipmentType2.TYPE_TREADMILL;
        this.mReceiver.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mReceiver.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        this.mNeedUserActionToStart = true;
    }

    @Override
    public final void onDataReceived(byte[] bArr) {
        // Frames of length 0 or 1 match nothing. Each continue moves on to the next registered
        // response, so every response whose code equals byte 1 is handled.
        for (Command2 command : this.responses.values()) {
            if (bArr.length > 1 && command.code == bArr[1]) {
                Objects.toString(command.type);
                // The switch works on the enum ordinal, so reordering the CommandType constants
                // changes which case runs.
                int ordinal = command.type.ordinal();
                HashMap<CommandType, Command2> hashMap = this.commands;
                TreadmillState treadmillState = this.transport;
                switch (ordinal) {
                    case 14:
                        super.onEquipmentConnected();
                        // Two-round handshake: while both session bytes are still 0, bytes 2 and 3
                        // of the frame are stored and connect is sent again, and the next match
                        // finds them set and completes. For example, 5 and 9 are stored first and
                        // the following frame finishes the handshake; if both received bytes are
                        // 0, the first round simply repeats.
                        int sessionByte1 = treadmillState.sessionByte1;
                        int sessionByte2 = treadmillState.sessionByte2;
                        if (sessionByte1 == 0 && sessionByte2 == 0) {
                            treadmillState.sessionByte1 = bArr[2];
                            treadmillState.sessionByte2 = bArr[3];
                            treadmillState.send(hashMap.get(CommandType.SEND_CONNECT));
                            continue;
                        }
                        treadmillState.handshakeDone = true;
                        setIsConnected();
                        this.connected = true;
                        // Once the handshake is done, GET_DATA goes through sendNow, while the
                        // setup sequence after it is queued through send in the order written.
                        treadmillState.sendNow(hashMap.get(CommandType.SEND_GET_DATA));
                        treadmillState.send(hashMap.get(CommandType.SEND_RESET));
                        treadmillState.send(hashMap.get(CommandType.SEND_RESET));
                        treadmillState.send(hashMap.get(CommandType.SEND_RESET));
                        treadmillState.send(hashMap.get(CommandType.SEND_GET_MAX_LOAD));
                        treadmillState.send(hashMap.get(CommandType.SEND_SPORT_MODE));
                        CommandType commandType = CommandType.SEND_IROUTE_INFO;
                        treadmillState.send(hashMap.get(commandType));
                        treadmillState.send(hashMap.get(commandType));
                        treadmillState.send(hashMap.get(commandType));
                        treadmillState.send(hashMap.get(CommandType.SEND_SPORT_SET_DATA));
                        treadmillState.send(hashMap.get(CommandType.SEND_LOADING_STATUS));
                        continue;
                    case 15:
                        // A frame whose byte 4 equals the code of the pending ERROR_ID entry
                        // restarts the handshake with new session bytes taken from bytes 2 and 3.
                        if (bArr[4] == this.pendingCommands.get(CommandType.ERROR_ID).code) {
                            treadmillState.sessionByte1 = bArr[2];
                            treadmillState.sessionByte2 = bArr[3];
                            treadmillState.send(hashMap.get(CommandType.SEND_CONNECT));
                        }
                        continue;
                    case 16:
                        // bytes 15 to 17 carry the machine state, each sent offset by one
                        if ((byte) (bArr[15] - 1) != 2 || (byte) (bArr[16] - 1) != 1 || (byte) (bArr[17] - 1) != 1) {
                            // Every state other than 2,1,1 reaches this branch, but only 2,3,2
                            // while connected is set does anything, and clearing connected then
                            // stops the burst from repeating.
                            if (this.connected && (byte) (bArr[15] - 1) == 2 && (byte) (bArr[16] - 1) == 3 && (byte) (bArr[17] - 1) == 2) {
                                CommandType commandType2 = CommandType.SEND_IROUTE_INFO;
                                treadmillState.send(hashMap.get(commandType2));
                                treadmillState.send(hashMap.get(commandType2));
                                treadmillState.send(hashMap.get(commandType2));
                                this.connected = false;
                            }
                        } else {
                            // State 2,1,1 queues SEND_START three times on every frame that
                            // carries it.
                            CommandType commandType3 = CommandType.SEND_START;
                            treadmillState.send(hashMap.get(commandType3));
                            treadmillState.send(hashMap.get(commandType3));
                            treadmillState.send(hashMap.get(commandType3));
                        }
                        // Bytes 6 to 13 are decoded with the same minus-one offset; a frame needs
                        // at least 18 bytes, since index 17 is read, or an
                        // ArrayIndexOutOfBoundsException is thrown.
                        MachineDataFrame machineDataFrame = this.dataFrame = new MachineDataFrame(TreadmillState.RunningType.IRUNNING_TYPE_TREADMILL, (byte) (bArr[12] - 1), (byte) (bArr[13] - 1), (byte) 0, (byte) 0, (byte) (bArr[6] - 1), (byte) (bArr[7] - 1), (byte) (bArr[8] - 1), (byte) (bArr[9] - 1), (byte) (bArr[10] - 1), (byte) (bArr[11] - 1), (byte) 0, (byte) 0);
                        double d = this.distance;
                        // Distance grows by the cadence divided by 3.6 once per data frame, so the
                        // total depends on how often frames arrive; for example cadence 7.2 adds
                        // 2.0 per frame, and ten such frames add 20.
                        this.distance = (float) (machineDataFrame.getCadence() / 3.6d + d);
                        // Any positive cadence calls onStartTraining and sets connecting, on every
                        // such frame; readyToStart clears connecting again.
                        if (this.dataFrame.getCadence() > 0.0f) {
                            super.onStartTraining();
                            this.connecting = true;
                        }
                        // The (short) cast keeps only the low 16 bits, so a whole distance above
                        // 32767 wraps to a negative value.
                        super.onTreadmillUpdate((short) this.dataFrame.getDistanceWhole(), this.distance, -1.0f, this.dataFrame.getCalories(), this.dataFrame.getCadence(), -1);
                        continue;
                    case 17:
                        // maxLevel keeps byte 4 minus one as an int; for example a raw 21 gives
                        // 20, and a raw 0 gives -1.
                        this.maxLevel = bArr[4] - 1;
                        // the status byte is read but not acted upon
                        if ((byte) (bArr[6] - 1) == 0) {
                            continue;
                        }
                        continue;
                    default:
                        // the status bytes below are read but not acted upon
                        switch (ordinal) {
                            // Case 23 reads byte 4 without the offset, while cases 24 to 26 go on
                            // to the offset check below.
                            case 23:
                                byte loadingStatus = bArr[4];
                                continue;
                            case 24:
                                break;
                            case 25:
                            case 26:
                                if ((byte) (bArr[14] - 1) == 0) {
                                    break;
                                }
                                break;
                            default:
                                continue;
                        }
                        if ((byte) (bArr[4] - 1) == 1) {
                            continue;
                        }
                        continue;
                }
            }
        }
    }

    /**
     * Clears connecting, which data frames with a positive cadence set, and then queues SEND_RESET
     * three times.
     */
    @Override
    public final void readyToStart() {
        this.connecting = false;
        HashMap<CommandType, Command2> hashMap = this.commands;
        TreadmillState treadmillState = this.transport;
        CommandType commandType = CommandType.SEND_RESET;
        treadmillState.send(hashMap.get(commandType));
        treadmillState.send(hashMap.get(commandType));
        treadmillState.send(hashMap.get(commandType));
    }

    /**
     * Rebuilds SEND_SET_RESISTANCE so that payload element 9 holds the clamped value plus one,
     * then passes the clamped value on to the base class; featureType reaches only the base class.
     */
    @Override
    public final void receive(Equipment2.FeatureType featureType, float f) {
        HashMap<CommandType, Command2> hashMap = this.commands;
        CommandType commandType = CommandType.SEND_SET_RESISTANCE;
        hashMap.remove(commandType);
        // Negative input is clamped to 0, which is stored as 1.
        if (f < 0.0f) {
            f = 0.0f;
        }
        // (byte)(f + 1) drops the fraction and wraps past 127: for example 5.7 gives 6, and 300
        // gives 301, which becomes 45.
        this.commands.put(commandType, new Command2(commandType, (byte) -92, new byte[]{1, 1, 1, 1, 1, 1, 1, 2, 2, (byte) (f + 1.0f), 1}));
        super.receive(featureType, f);
    }

    /**
     * Resets only the running distance; connected and connecting keep their values.
     */
    @Override
    public final void startTraining() {
        this.distance = 0.0f;
    }
}
