/*
 * Stand-in for a physical indoor bike that speaks the Bluetooth Fitness Machine Service (FTMS).
 * No machine can be had here: over the shared FTMS machine (FTMSMachineStandIn) it keeps the
 * target resistance level the control point sets and the rider's effort; its Indoor Bike Data
 * reports the rider's speed, cadence and power, the distance ridden and the resistance level it
 * was set to.
 */
package com.cynovia.domyos.ftms;

import android.bluetooth.BluetoothGattCharacteristic;

import com.cynovia.domyos.DCEquipment;

public class FTMSIndoorBikeStandIn extends FTMSMachineStandIn {
    // Resistance levels in 0.1
    private static final int MIN_RESISTANCE = 10;
    private static final int MAX_RESISTANCE = 240;
    private static final int RESISTANCE_STEP = 10;

    public final BluetoothGattCharacteristic indoorBikeData;
    public final BluetoothGattCharacteristic resistanceRange;

    // Cadence in 0.5 rpm, power in W, resistance in 0.1
    private int cadence;
    private int power;
    private int resistance = MIN_RESISTANCE;

    public FTMSIndoorBikeStandIn() {
        super(DCEquipment.FTMS_BIKE_DATA_UUID);
        indoorBikeData = data;
        resistanceRange = characteristic(DCEquipment.FTMS_SUPPORTED_RESISTANCE_RANGE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        // Machine features: cadence (bit 1), total distance (bit 2), resistance level (bit 7) and
        // power measurement (bit 14); target settings: resistance level (bit 2).
        feature.setValue(new byte[]{(byte) 0x86, 0x40, 0, 0, 0x04, 0, 0, 0});
        resistanceRange.setValue(concat(uint16(MIN_RESISTANCE), uint16(MAX_RESISTANCE), uint16(RESISTANCE_STEP)));
    }

    @Override
    protected void reset() {
        resistance = MIN_RESISTANCE;
    }

    @Override
    protected int setTarget(int opCode, byte[] request, byte[][] statusValue) {
        if (opCode == 0x04 && request.length == 2) {
            int target = request[1] & 0xFF;
            if (target < MIN_RESISTANCE || target > MAX_RESISTANCE) {
                return 0x03;
            }
            resistance = target;
            statusValue[0] = new byte[]{0x07, (byte) resistance};
            return 0x01;
        }
        // A known op code with the wrong parameter length
        return isFixedRequest(opCode) || opCode == 0x04 ? 0x03 : 0x02;
    }

    /**
     * The rider's effort: the speed (km/h), cadence (rpm) and power (W) the bike measures.
     */
    public void pedal(float speedKmh, float cadenceRpm, int powerWatts) {
        speed = Math.round(speedKmh * 100);
        cadence = Math.round(cadenceRpm * 2);
        power = powerWatts;
    }

    /** The target resistance level the control point last set. */
    public float resistanceLevel() {
        return resistance / 10f;
    }

    /**
     * The Indoor Bike Data notification: speed, cadence, total distance, resistance level and
     * power.
     */
    public byte[] indoorBikeDataValue() {
        // Flags: bit 2 cadence, bit 4 total distance, bit 5 resistance level, bit 6 power; bit 0
        // clear, so the instantaneous speed is present. The level is reported in whole units.
        return concat(uint16(0x0074), uint16(speed), uint16(cadence), totalDistance(), uint16(resistance / 10), uint16(power));
    }
}
