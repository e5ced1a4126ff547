/*
 * Wraps an Android GATT descriptor together with a Type recognised from the 16-bit part of its
 * UUID. When the Type enum loads, a static block fills two tables: one from code to Type and one
 * from Type to the full 128-bit UUID. The full UUID puts the four hex digits of the code into the
 * fixed base string. create() reads digits 4 to 8 of a descriptor's UUID, looks them up, and
 * returns null for unknown codes or on any exception. equals and hashCode compare the parent
 * characteristic UUID, the descriptor UUID and the type.
 */
package com.ralrevio.connector.conn.devices.btle;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;


public class BTLEDescriptor {

    public enum Type {

        HRS(0x180D),

        NONE(0),

        CHARACTERISTIC_EXTENDED_PROPERTIES(0x2900),

        CHARACTERISTIC_USER_DESCRIPTION(0x2901),

        CLIENT_CHARACTERISTIC_CONFIGURATION(0x2902),

        SERVER_CHARACTERISTIC_CONFIGURATION(0x2903),

        CHARACTERISTIC_PRESENTATION_FORMAT(0x2904),

        CHARACTERISTIC_AGGREGATE_FORMAT(0x2905),

        VALID_RANGE(0x2906),

        EXTERNAL_REPORT_REFERENCE(0x2907),

        REPORT_REFERENCE(0x2908),

        NUMBER_OF_DIGITS(0x2909),

        TRIGGER_SETTING(0x290A),

        ;

        /**
         * Filled in the static block for every constant, NONE included; its reverse table is
         * CODE_LOOKUP.
         */
        private static final Map<Type, UUID> BT_UUID_LOOKUP = new HashMap<>();

        private static final SparseArray<Type> CODE_LOOKUP = new SparseArray<>();

        private final int code;

        Type(int code) {
            this.code = code;
        }

        static {
            for (Type type : values()) {
                int code = type.getCode();

                CODE_LOOKUP.put(code, type);

                // Example: CLIENT_CHARACTERISTIC_CONFIGURATION has code 0x2902, which formats as
                // "2902" and gives 00002902-0000-1000-8000-00805f9b34fb. 0x290A becomes "290A"
                // because of the upper-casing, and UUID.fromString accepts either case.
                BT_UUID_LOOKUP.put(type, UUID.fromString("0000" + String.format("%04x", code).toUpperCase(Locale.US) + "-0000-1000-8000-00805f9b34fb"));
            }
        }

        /**
         * Returns null for a code that no constant has.
         */
        public static Type fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public static Type fromUuid(UUID uuid) {
            // Characters 4 to 8 of the canonical string are the 16-bit part. For
            // 00002902-0000-1000-8000-00805f9b34fb this gives "2902", then 0x2902, then
            // CLIENT_CHARACTERISTIC_CONFIGURATION. Only these four characters are read, so the
            // rest of the UUID does not affect the result.
            String id = uuid.toString().substring(4, 8);
            return fromCode(Integer.parseInt(id, 16));
        }

        /**
         * True only when the 16-bit part is 0x2902; unknown codes give null, which does not match.
         */
        public static boolean isClientConfigDecriptor(UUID uuid) {
            return fromUuid(uuid) == CLIENT_CHARACTERISTIC_CONFIGURATION;
        }

        public UUID getBlutoothBasedUuid() {
            return BT_UUID_LOOKUP.get(this);
        }

        public int getCode() {
            return code;
        }

    }

    private final Type mType;

    private final BluetoothGattCharacteristic mRawCharacteristic;

    private final BluetoothGattDescriptor mRawDescriptor;

    /**
     * Returns null when the 16-bit part of the UUID matches no Type. An exception, such as from a
     * null descriptor, is printed and also gives null.
     */
    public static BTLEDescriptor create(BluetoothGattDescriptor descriptor) {
        try {
            Type type = Type.fromUuid(descriptor.getUuid());

            if (type != null) {
                return new BTLEDescriptor(descriptor, type);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private BTLEDescriptor(BluetoothGattDescriptor descriptor,
                           Type type) {
        mRawDescriptor = descriptor;
        // The parent characteristic is captured once here and is used only by equals and hashCode.
        mRawCharacteristic = descriptor.getCharacteristic();
        mType = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        BTLEDescriptor other = (BTLEDescriptor) obj;
        // Two wrappers of the same descriptor type on different characteristics compare unequal,
        // because the parent characteristic UUID is part of equality.
        if (mRawCharacteristic == null) {
            if (other.mRawCharacteristic != null) return false;
        } else if (other.mRawCharacteristic == null
                || !mRawCharacteristic.getUuid().equals(other.mRawCharacteristic.getUuid()))
            return false;
        if (mRawDescriptor == null) {
            if (other.mRawDescriptor != null) return false;
        } else if (!mRawDescriptor.getUuid().equals(other.mRawDescriptor.getUuid())) return false;
        if (mType != other.mType) return false;
        return true;
    }

    public BluetoothGattDescriptor getRawDescriptor() {
        return mRawDescriptor;
    }

    public Type getType() {
        return mType;
    }

    public UUID getUuid() {
        return mRawDescriptor.getUuid();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the same three values that equals compares, so equal wrappers get equal hash
        // codes.
        result = prime * result + ((mRawCharacteristic == null) ? 0 : mRawCharacteristic.getUuid().hashCode());
        result = prime * result + ((mRawDescriptor == null) ? 0 : mRawDescriptor.getUuid().hashCode());
        result = prime * result + ((mType == null) ? 0 : mType.hashCode());
        return result;
    }

    public boolean isType(Type type) {
        return mType.equals(type);
    }

    /**
     * Compares descriptor UUIDs only, ignoring the characteristic and type that equals also
     * checks.
     */
    public boolean matches(BluetoothGattDescriptor descriptor) {
        return this.mRawDescriptor.getUuid().equals(descriptor.getUuid());
    }

    @Override
    public String toString() {
        return mType.name();
    }

}
