/*
 * Wraps a BluetoothGattService with a Type recognised from the 16-bit part of its UUID. When
 * built, it wraps each characteristic through BTLECharacteristic.create and keeps the ones that
 * succeed in a read-only collection. create() returns null for an unrecognised service or on any
 * exception. Type can also build a second UUID form, where the code sits after the fixed "A026"
 * prefix.
 */
package com.ralrevio.connector.conn.devices.btle;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.SparseArray;

import com.ralrevio.common.log.Logger;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.Collections;

public class BTLEService {

    public enum Type {
        /**
         * Some codes are written in decimal: 6144 is 0x1800, 6145 is 0x1801, 6157 is 0x180D and
         * 6159 is 0x180F.
         */
        GENERAL(6144),

        GENERIC(6145),

        DEVICE(0x180A),

        BATTERY(6159),

        HEARTRATE(6157),

        LINK_LOSS(0x1803),

        TX_POWER(0x1804),

        THERMOMETER(0x1809),

        BLOOD_PRESSURE(0x1810),

        BLOOD_GLUCOSE(0x1808),

        CYC_SPEED_CADENCE(0x1816),

        CYC_POWER_METER(0x1818),

        RUN_SPEED_CADENCE(0x1814),

        FIRMWARE(0xEE01),

        DISPLAY(0xEE02),

        DATA_TRANSFER(0xEE03),

        ADV_FITNESS_MACHINE(0xEE0B),

        SCALE(0x1901),

        IMMEDIATE_ALERT(0x1802),

        NORDIC_DFU(0x1530),

        WAHOO_DFU(0xEE0A),

        BOLT(0xEE06),

        GYMCONNECT(0xEE07),

        ;

        private static final SparseArray<Type> CODE_LOOKUP = new SparseArray<>();

        private final int code;

        private Type(int code) {
            this.code = code;
        }

        static {
            for (Type type : values()) {
                int code1 = type.getCode();
                // Code 0 is skipped, but every constant here has a distinct non-zero code, so
                // every Type can be found by fromCode.
                if (code1 != 0) {
                    CODE_LOOKUP.put(code1, type);
                }
            }
        }

        public static Type fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public int getCode() {
            return code;
        }

        /**
         * @return UUID in format "A026" + code16 + "-0A7D-4AB3-97FA-F1500F9FEB8B"
         */
        public UUID getWahooUuid() {
            // Example: FIRMWARE, code 0xEE01, gives A026EE01-0A7D-4AB3-97FA-F1500F9FEB8B.
            return UUID.fromString("A026" + String.format("%04x", code).toUpperCase(Locale.US) + "-0A7D-4AB3-97FA-F1500F9FEB8B");
        }
    }


    public static BTLEService create(BluetoothGattService service) {
        try {
            // Reads characters 4 to 8 of the canonical string. For
            // 0000180d-0000-1000-8000-00805f9b34fb, "180d" gives 0x180D, which is HEARTRATE. A
            // UUID in the A026 form, such as a026ee01-..., gives "ee01", which is FIRMWARE, since
            // only these four characters are read.
            Type type = Type.fromCode(Integer.parseInt(service.getUuid().toString().substring(4, 8), 16));

            if (type != null) {
                return new BTLEService(service, type);
            }

        } catch (Exception e) {
            // Exceptions, such as one from a null service or UUID, are printed and give null, the
            // same result as an unknown code.
            e.printStackTrace();
        }

        return null;
    }

    private final Logger L;

    private final BTLEService.Type mType;

    private final Collection<BTLECharacteristic> mBTLECharacteristics;

    private final BluetoothGattService mService;

    private BTLEService(BluetoothGattService service,
                        BTLEService.Type type) {
        mService = service;
        mType = type;

        // The logger is named after the type, so log lines show which service they came from.
        L = new Logger("BTLEService " + mType);
        L.d("alloc-construct");

        List<BTLECharacteristic> btleCharacteristics = new ArrayList<>();

        // Characteristics that BTLECharacteristic.create cannot wrap are logged and left out. The
        // collection can therefore hold fewer entries than the raw service has.
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            BTLECharacteristic btleCharacteristic = BTLECharacteristic.create(characteristic);
            if (btleCharacteristic != null) {
                btleCharacteristics.add(btleCharacteristic);
            } else {
                L.w("Unsupported characteristic " + characteristic.getUuid());
            }
        }

        // Built once from a local list, so callers cannot change it. Characteristics added to the
        // raw service later do not appear in it.
        mBTLECharacteristics = Collections.unmodifiableCollection(btleCharacteristics);
    }

    public Collection<BTLECharacteristic> getCharacteristics() {
        return mBTLECharacteristics;
    }

    public BluetoothGattService getService() {
        return mService;
    }

    public Type getType() {
        return mType;
    }

    public UUID getUuid() {
        return mService.getUuid();
    }

    @Override
    public String toString() {
        return mType.toString();
    }
}
