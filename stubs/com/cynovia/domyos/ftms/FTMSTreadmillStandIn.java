/*
 * Stand-in for a physical treadmill that speaks the Bluetooth Fitness Machine Service (FTMS).
 * No machine can be had here: over the shared FTMS machine (FTMSMachineStandIn) it keeps the speed
 * and inclination the control point requests set, and reports them as the treadmill data.
 */
package com.cynovia.domyos.ftms;

import android.bluetooth.BluetoothGattCharacteristic;

import com.cynovia.domyos.DCEquipment;

public class FTMSTreadmillStandIn extends FTMSMachineStandIn {
    // Speeds in 0.01 km/h, inclines in 0.1 %
    private static final int MIN_SPEED = 100;
    private static final int MAX_SPEED = 1600;
    private static final int SPEED_STEP = 10;
    private static final int MIN_INCLINE = 0;
    private static final int MAX_INCLINE = 150;
    private static final int INCLINE_STEP = 5;

    public final BluetoothGattCharacteristic treadmillData;
    public final BluetoothGattCharacteristic speedRange;
    public final BluetoothGattCharacteristic inclinationRange;

    private int incline;

    public FTMSTreadmillStandIn() {
        super(DCEquipment.FTMS_TREADMILL_DATA_UUID);
        treadmillData = data;
        speedRange = characteristic(DCEquipment.FTMS_SUPPORTED_SPEED_RANGE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        inclinationRange = characteristic(DCEquipment.FTMS_SUPPORTED_INCLINATION_RANGE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        // Machine features: total distance (bit 2) and inclination (bit 3); target settings:
        // speed (bit 0) and inclination (bit 1).
        feature.setValue(new byte[]{0x0C, 0, 0, 0, 0x03, 0, 0, 0});
        speedRange.setValue(concat(uint16(MIN_SPEED), uint16(MAX_SPEED), uint16(SPEED_STEP)));
        inclinationRange.setValue(concat(uint16(MIN_INCLINE), uint16(MAX_INCLINE), uint16(INCLINE_STEP)));
    }

    @Override
    protected void reset() {
        speed = 0;
        incline = 0;
    }

    @Override
    protected void stopped(boolean stop) {
        if (stop) {
            speed = 0;
        }
    }

    @Override
    protected int setTarget(int opCode, byte[] request, byte[][] statusValue) {
        if (opCode == 0x02 && request.length == 3) {
            int target = readUint16(request, 1);
            if (target < MIN_SPEED || target > MAX_SPEED) {
                return 0x03;
            }
            speed = target;
            statusValue[0] = concat(new byte[]{0x05}, uint16(speed));
            return 0x01;
        } else if (opCode == 0x03 && request.length == 3) {
            int target = (short) readUint16(request, 1);
            if (target < MIN_INCLINE || target > MAX_INCLINE) {
                return 0x03;
            }
            incline = target;
            statusValue[0] = concat(new byte[]{0x06}, uint16(incline));
            return 0x01;
        }
        // A known op code with the wrong parameter length
        return isFixedRequest(opCode) || opCode == 0x02 || opCode == 0x03 ? 0x03 : 0x02;
    }

    /**
     * The treadmill data notification: speed, total distance, inclination and ramp angle.
     */
    public byte[] treadmillDataValue() {
        // Flags: bit 2 total distance, bit 3 inclination and ramp angle; bit 0 clear, so the
        // instantaneous speed is present.
        return concat(uint16(0x000C), uint16(speed), totalDistance(), uint16(incline), uint16(0));
    }
}
