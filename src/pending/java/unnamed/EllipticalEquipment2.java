/*
 * Drives an elliptical trainer through bleManager by exchanging short command packets built with a
 * high and a low address byte. The constructor fills the send, response and error command tables
 * and declares the features the device uses. onNotify runs the handshake as replies arrive. A 183
 * reply carrying the ERROR_ID code sets the address and sends connect. The connect reply starts
 * distance integration and asks for the maximum load. That reply sets the resistance ceiling and
 * sends START. The 181 reply sets the starting resistance and begins polling for data every
 * second. receive turns slope targets into resistance levels, and disconnect stops the device
 * before the base class disconnects.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.jalrilia.equipment.Equipment2.EquipmentType2;
import com.jalrilia.equipment.Equipment2.FeatureType;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class EllipticalEquipment2 extends BaseEquipment4 {

    public EllipticalEquipment2(Context context, String deviceName) {
        super(context, deviceName);
        CommandPacket.CommandType commandType = CommandPacket.CommandType.NULL;
        this.sendCommands.put(commandType, new CommandPacket(commandType, (byte) 0, (byte) 0));
        this.sendCommands.put(CommandPacket.CommandType.SEND_CONNECT, new CommandPacket(CommandPacket.CommandType.SEND_CONNECT, (byte) -96, (byte) 0));
        this.sendCommands.put(CommandPacket.CommandType.SEND_RESET, new CommandPacket(CommandPacket.CommandType.SEND_RESET, (byte) -91, (byte) 4));
        this.sendCommands.put(CommandPacket.CommandType.SEND_STOP, new CommandPacket(CommandPacket.CommandType.SEND_STOP, (byte) -91, (byte) 3));
        this.sendCommands.put(CommandPacket.CommandType.SEND_START, new CommandPacket(CommandPacket.CommandType.SEND_START, (byte) -91, (byte) 2));
        this.sendCommands.put(CommandPacket.CommandType.SEND_GET_DATA, new CommandPacket(CommandPacket.CommandType.SEND_GET_DATA, (byte) -94, (byte) 0));
        this.sendCommands.put(CommandPacket.CommandType.SEND_GET_MAX_LOAD, new CommandPacket(CommandPacket.CommandType.SEND_GET_MAX_LOAD, (byte) -95, (byte) 0));
        this.sendCommands.put(CommandPacket.CommandType.SEND_SET_RESISTANCE, new CommandPacket(CommandPacket.CommandType.SEND_SET_RESISTANCE, (byte) -90, (byte) 0));
        // Response entries are keyed by the unsigned value of a packet's second byte, which is how
        // onNotify looks them up.
        this.responseCommands.put(176, new CommandPacket(CommandPacket.CommandType.RESPONSE_CONNECT, (byte) -80));
        this.responseCommands.put(183, new CommandPacket(CommandPacket.CommandType.RESPONSE_SPECIAL, (byte) -73));
        this.responseCommands.put(178, new CommandPacket(CommandPacket.CommandType.RESPONSE_GET_DATA, (byte) -78));
        this.responseCommands.put(177, new CommandPacket(CommandPacket.CommandType.RESPONSE_GET_MAX_LOAD, (byte) -79));
        this.responseCommands.put(181, new CommandPacket(CommandPacket.CommandType.RESPONSE_SET_KEY_COMMAND_RESPONSE, (byte) -75));
        this.responseCommands.put(182, new CommandPacket(CommandPacket.CommandType.RESPONSE_SET_RESISTANCE_RESPONSE, (byte) -74));
        this.errorCommands.put(CommandPacket.CommandType.ERROR_E2, new CommandPacket(CommandPacket.CommandType.ERROR_E2, (byte) 2));
        this.errorCommands.put(CommandPacket.CommandType.ERROR_E5, new CommandPacket(CommandPacket.CommandType.ERROR_E5, (byte) 3));
        this.errorCommands.put(CommandPacket.CommandType.ERROR_ID, new CommandPacket(CommandPacket.CommandType.ERROR_ID, (byte) 4));
        // These are features the device supplies. The slope entry below is the one that receive
        // acts on.
        this.mSender.put(FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(FeatureType.FEATURE_SPEED, true);
        this.mSender.put(FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(FeatureType.FEATURE_POWER, true);
        this.mType = EquipmentType2.TYPE_ELLIPTICAL;
        this.mReceiver.put(FeatureType.FEATURE_SLOPE, true);
        this.isIntervalTrainingEnabled = true;
        // The level bounds start as the base class's resistance range. The maximum is overwritten
        // when the maximum-load reply arrives.
        this.mMaxLevel = this.maxResistance;
        this.mMinLevel = this.minResistance;
        this.mCanStaleData = true;
    }

    @Override
    public final void disconnect() {
        byte[] packet = this.sendCommands.get(CommandPacket.CommandType.SEND_STOP).toBytes(this.getAddressHigh(), this.getAddressLow());
        this.bleManager.writePacket(packet);
        Future future = this.dataPollFuture;
        if (future != null) {
            future.cancel(true);
        }
        // Cleared so that slope updates arriving during shutdown no longer send resistance
        // commands.
        this.resistanceControlReady = false;
        // The base disconnect runs 500 ms after the stop packet has been written. new Handler()
        // binds to the calling thread's Looper, so this method must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                EllipticalEquipment2.super.disconnect();
            }
        }, 500L);
    }

    @Override
    public final void receive(FeatureType featureType, float f) {
        super.receive(featureType, f);
        // Acts only on slope updates, only after the 181 reply has enabled resistance control, and
        // only when the target differs from the last one.
        if (featureType == FeatureType.FEATURE_SLOPE && this.mLastTargetSlope != this.mTargetSlope && this.resistanceControlReady) {
            float f2 = this.mTargetSlope;
            // 5 is the resistance used for zero slope. slopeFactor is scaled so that a slope of
            // plus or minus 10 reaches the limits.
            float f3 = 5.0f;
            if (f2 < 0.0f) {
                int i2 = this.minResistance;
                // For a negative slope the factor is (5 - minResistance) / 10, made positive. A
                // minResistance of 1 gives 0.4, so a slope of -10 gives 5 + 0.4 * -10 = 1.
                float f4 = (5 - i2) / -10.0f;
                this.slopeFactor = f4;
                if (f4 < 0.0f) {
                    this.slopeFactor = f4 * (-1.0f);
                }
            } else if (f2 > 0.0f) {
                // A maxResistance of 16 gives 1.1, so a slope of 10 gives 5 + 11 = 16. At slope 0
                // the old factor is kept but multiplied by zero, which gives 5.
                this.slopeFactor = (this.maxResistance - 5) / 10.0f;
            }
            float f5 = f3 + (this.slopeFactor * f2);
            int i3 = this.minResistance;
            // The cast truncates toward zero, so 7.9 becomes 7.
            int i4 = (int) f5;
            // clamp the resistance to [minResistance, maxResistance]
            if (i4 < i3 || i4 > (i3 = this.maxResistance)) {
                // Because of short-circuit evaluation, i3 is still the minimum when i4 is below it
                // and becomes the maximum only when that test is reached. The value therefore
                // snaps to whichever limit it crossed.
                i4 = i3;
            }
            this.setResistance(i4);
        }
    }

    @Override
    public final void setLevel(float level) {
        // Clamps to [mMinLevel, mMaxLevel] before truncating. With a maximum of 16, 20.7 becomes
        // 16; 3.9 becomes 3 when the minimum is at most 3.
        float f2 = this.mMaxLevel;
        if (level > f2) {
            level = f2;
        }
        float f3 = this.mMinLevel;
        int i = (int) (level < f3 ? f3 : level);
        this.setResistance(i);
    }

    public final void setResistance(int resistance) {
        // Levels are sent one higher than their value, matching onNotify, which subtracts one from
        // each received value. Level 5 is sent as 6.
        int i = resistance + 1;
        // A fresh packet is built here because the table's SEND_SET_RESISTANCE entry carries a
        // fixed payload of 0.
        byte[] packet = new CommandPacket(CommandPacket.CommandType.SEND_SET_RESISTANCE, (byte) -90, (byte) i).toBytes(this.getAddressHigh(), this.getAddressLow());
        this.bleManager.writePacket(packet);
    }

    @Override
    public final void onNotify(UUID uuid, byte[] data) {
        // Shorter packets are ignored. The handlers below read from index 4 onward, and the data
        // reply reads up to index 18.
        if (data.length < 4) {
            return;
        }
        // hex dump of the received bytes
        String str2 = "";
        for (int i = 0; i < data.length; i++) {
            if (!str2.equals("")) {
                str2 = str2 + " | ";
            }
            str2 = SessionData2.builderOf(str2) + Integer.toHexString(data[i]);
        }
        // The second byte selects the handler. It is masked so that values above 127 match the
        // table's positive keys.
        int responsePacket = data[1] & 0xff;
        Integer.toHexString(responsePacket);
        if (this.responseCommands.containsKey(responsePacket)) {
            Integer.toHexString(responsePacket);
            // 181 is handled after this block, and every other known code is dispatched by the
            // nested checks.
            if (responsePacket != 181) {
                HashMap<CommandPacket.CommandType, CommandPacket> hashMap = this.sendCommands;
                BleManager bleManager = this.bleManager;
                // 183 checks for an id report, 176 is the connect reply, 177 the maximum-load
                // reply and 178 the data reply. 182, the resistance acknowledgement, falls through
                // to a return.
                if (responsePacket != 183) {
                    if (responsePacket != 176) {
                        if (responsePacket != 177) {
                            if (responsePacket != 178) {
                                return;
                            }
                            try {
                                long nanoTime = System.nanoTime();
                                // Whole seconds from a monotonic clock, used only for comparison
                                // with lastPowerTime.
                                long j = nanoTime / 1000000000;
                                byte b = data[4];
                                byte b2 = data[5];
                                // Each field byte is stored one higher than its value and decoded
                                // as (byte - 1) & 255, so a zero byte reads as 255. Speed combines
                                // a tens byte and a tenths byte: bytes of 2 and 6 give 1 * 10 + 5
                                // / 10 = 10.5.
                                float b3 = (((((data[6] & 255) - 1) & 255)) * 10.0f) + ((((data[7] & 255) - 1) & 255) / 10.0f);
                                // Two-byte counters combine a hundreds byte and a units byte:
                                // bytes of 4 and 21 give 3 * 100 + 20 = 320.
                                int b4 = (((((data[8] & 255) - 1) & 255)) * 100) + (((data[9] & 255) - 1) & 255);
                                byte b5 = data[10];
                                byte b6 = data[11];
                                int b7 = (((((data[12] & 255) - 1) & 255)) * 100) + (((data[13] & 255) - 1) & 255);
                                int b8 = (((((data[14] & 255) - 1) & 255)) * 100) + (((data[15] & 255) - 1) & 255);
                                float b9 = (((((data[16] & 255) - 1) & 255)) * 10.0f) + ((((data[17] & 255) - 1) & 255) / 10.0f);
                                byte b10 = data[18];
                                float f = b3;
                                this.speed = f;
                                float currentDistance = this.distance;
                                this.isStaleBikePower = false;
                                // A nonzero b9 refreshes lastPowerTime. A zero b9 sets
                                // isStaleBikePower when lastPowerTime is not ahead of the current
                                // second and the type is not a treadmill.
                                if (b9 != 0.0f) {
                                    this.lastPowerTime = j;
                                } else if (j >= this.lastPowerTime && this.mType != EquipmentType2.TYPE_TREADMILL) {
                                    this.isStaleBikePower = true;
                                }
                                // Training starts on the first reply with a positive b4 or b9.
                                // trainingStarted keeps later replies from starting it again.
                                if ((b4 > 0 || b9 > 0.0f) && !this.trainingStarted) {
                                    super.onStartTraining();
                                    this.trainingStarted = true;
                                }
                                // The distance passed here comes from the once-a-second
                                // integration started on connect, not from this packet.
                                super.onEquipmentUpdate((short) b7, (int) currentDistance, -1.0f, b8, b4, f, (short) ((int) b9));
                                return;
                            } catch (ArrayIndexOutOfBoundsException unused) {
                                return;
                            }
                        } else {
                            // the device reports its maximum resistance level
                            this.mMaxLevel = this.maxResistance = (byte) (data[4] - 1);
                            // Sport mode is sent at once. The START packet follows one second
                            // later, posted through a Handler on the calling thread's Looper.
                            bleManager.writePacket(new CommandPacket(CommandPacket.CommandType.SEND_SPORT_MODE, (byte) -93, new byte[]{1}).toBytes(this.getAddressHigh(), this.getAddressLow()));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    EllipticalEquipment2.this.bleManager.writePacket(EllipticalEquipment2.this.sendCommands.get(CommandPacket.CommandType.SEND_START).toBytes(EllipticalEquipment2.this.getAddressHigh(), EllipticalEquipment2.this.getAddressLow()));
                                }
                            }, 1000L);
                            return;
                        }
                    }
                    // The connect reply marks the equipment connected and starts the distance
                    // timer. It also nulls any poll left from an earlier session, because the 181
                    // handler refuses to start a new poll while one is set.
                    super.onEquipmentConnected();
                    setIsConnected();
                    Future pollFuture = this.dataPollFuture;
                    if (pollFuture != null) {
                        pollFuture.cancel(true);
                    }
                    this.dataPollFuture = null;
                    // Once a second, adds speed / 3.6 to distance while speed is positive. A speed
                    // of 18 adds 5 per tick.
                    this.distanceFuture = this.distanceExecutor.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public final void run() {
                            BaseEquipment4 baseEquipment4 = EllipticalEquipment2.this;
                            float f = baseEquipment4.speed;
                            if (f > 0.0f) {
                                baseEquipment4.distance = (float) ((f / 3.6d) + baseEquipment4.distance);
                            }
                        }
                    }, 0L, 1L, TimeUnit.SECONDS);
                    // Asks for the maximum load; the 177 reply to this continues the handshake.
                    bleManager.writePacket(hashMap.get(CommandPacket.CommandType.SEND_GET_MAX_LOAD).toBytes(this.getAddressHigh(), this.getAddressLow()));
                    return;
                }
                // An id report carries the address in bytes 2 and 3, each stored one higher. The
                // address is saved and then a connect packet is sent. Any other 183 reply is
                // ignored.
                if (data[4] == this.errorCommands.get(CommandPacket.CommandType.ERROR_ID).code) {
                    this.addressHigh = (byte) (data[2] - 1);
                    this.addressLow = (byte) (data[3] - 1);
                    bleManager.writePacket(hashMap.get(CommandPacket.CommandType.SEND_CONNECT).toBytes(this.getAddressHigh(), this.getAddressLow()));
                    return;
                }
                return;
            }
            // Reached only for 181, and acted on once per connection. Resistance starts at 5, the
            // slope-zero level, and data is polled every second until disconnect cancels the future.
            if (this.dataPollFuture != null) {
                return;
            }
            this.resistanceControlReady = true;
            setResistance(5);
            this.dataPollFuture = this.dataPollExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public final void run() {
                    EllipticalEquipment2 ellipticalEquipment2 = EllipticalEquipment2.this;
                    BleManager bleManager2 = ellipticalEquipment2.bleManager;
                    // A tick is skipped while bleManager is null or pollingActive is false, and
                    // the schedule itself keeps running.
                    if (bleManager2 == null || !ellipticalEquipment2.pollingActive) {
                        return;
                    }
                    bleManager2.writePacket(ellipticalEquipment2.sendCommands.get(CommandPacket.CommandType.SEND_GET_DATA).toBytes(EllipticalEquipment2.this.getAddressHigh(), EllipticalEquipment2.this.getAddressLow()));
                }
            }, 0L, 1L, TimeUnit.SECONDS);
        }
    }
}
