/*
 * Wraps an Android GATT characteristic together with a recognised Type and the descriptors that
 * BTLEDescriptor can recognise. Type maps 16-bit codes to characteristic kinds and builds two
 * 128-bit UUID forms for each code during static initialisation. fromUuid reads the 16-bit field
 * back out of any UUID, and the static factory create uses it to build wrappers, returning null
 * for unrecognised UUIDs or on exceptions. Wrappers compare and hash by their raw characteristic's
 * UUID, and Type also states which characteristics require indication or notification to be
 * enabled.
 */
package com.ralrevio.connector.conn.devices.btle;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.SparseArray;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ProductType;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.Collections;

public class BTLECharacteristic {

    /**
     * Each constant carries a 16-bit code, given directly or extracted from a full UUID string by
     * the second constructor.
     */
    public enum Type {
        GENERAL_APPEARANCE(0x2A01),
        GENERAL_PERIPHERAL_PRIVACY_FLAG(0x2A02),
        GENERAL_DEVICE_NAME(0x2A00),
        GENERAL_RECONNECTION_ADDRESS(0x2A03),
        GENERAL_PERIPHERAL_PREF_CONN_PARAMS(0x2A04),

        GENERIC_SERVICE_CHANGED(0x2A05),

        DEVICE_MODEL_NUMBER(0x2A24),
        DEVICE_SYSTEM_ID(0x2A23),
        DEVICE_FIRMWARE_REV(0x2A26),
        DEVICE_SERIAL_NUMBER(0x2A25),
        DEVICE_HARDWARE_REV(0x2A27),
        DEVICE_SOFTWARE_REV(0x2A28),
        DEVICE_MANUFACTURER_NAME(0x2A29),
        DEVICE_REGULATORY_CERT_DATA_LIST(0x2A2A),
        DEVICE_PNP_ID(0x2A50),

        BATTERY_LEVEL(0x2A19),
        BATTERY_POWER_STATE(0x2A1A),
        BATTERY_LEVEL_STATE(0x2A1B),

        HEARTRATE_MEASUREMENT(0x2A37),
        HEARTRATE_BODY_SENSOR_LOCATION(0x2A38),

        LINKLOSS_ALERT_LEVEL(0x2A06),
        TX_POWER_LEVEL(0x2A07),

        THERMOMETER_MEASUREMENT(0x2A1C),
        THERMOMETER_TYPE(0x2A1D),
        THERMOMETER_INTERMEDIATE_TEMP(0x2A1E),
        THERMOMETER_MEASUREMENT_INTERVAL(0x2A21),

        BLOOD_PRESSURE_MEASUREMENT(0x2A35),
        BLOOD_PRESSURE_FEATURE(0x2A49),
        BLOOD_PRESSURE_INTERMEDIATE_CUFF_PRESSURE(0x2A36),

        BLOOD_GLUCOSE_MEASUREMENT(0x2A18),
        BLOOD_GLUCOSE_MEASUREMENT_CONTEXT(0x2A34),
        BLOOD_GLUCOSE_FEATURE(0x2A51),
        BLOOD_GLUCOSE_RECORD_ACCESS_CONTROL_POINT(0x2A52),

        CYC_SPEED_CADENCE_MEASUREMENT(0x2A5B),
        CYC_SPEED_CADENCE_FEATURE(0x2A5C),
        CYC_SPEED_CADENCE_CONTROL_POINT(0x2A55),
        CYC_SPEED_CADENCE_WAHOO_CONTROL_POINT(0xEB8B),

        SENSOR_LOCATION(0x2A5D),

        CYC_POWER_METER_MEASUREMENT_DEPRECATED(0x2B00),
        CYC_POWER_METER_MEASUREMENT(0x2A63),
        CYC_POWER_METER_CONTROL_POINT(0x2A66),
        CYC_POWER_METER_FEATURE(0x2A65),
        CYC_POWER_METER_WAHOO_CONTROL_POINT(0xE005),

        WAHOO_ADVANCED_TRAINER_CONTROL_POINT(0xE037),

        ENVIRONMENTAL_PRESSURE(0x1902),
        ENVIRONMENTAL_TEMPERATURE(0x1903),

        RUN_SPEED_CADENCE_MEASUREMENT(0x2A53),
        RUN_SPEED_CADENCE_FEATURE(0x2A54),
        RUN_SPEED_CADENCE_WAHOO_TREADMILL_CONTROL_POINT(0xE008),

        FIRMWARE_CONTROL_POINT(0xE002),
        FIRMWARE_DEBUG(0xE004),

        WAHOO_CONNECTION_CONTROL_POINT(0xE009),

        DISPLAY_CONTROL_POINT(0xE006),
        DISPLAY_WAHOO_SERIAL_TRANSFER_CONTROL_POINT(0xE00A),
        DISPLAY_WAHOO_ENVIRONMENTAL(0xE00B),

        DATA_TRANSFER_CONTROL_POINT(0xE007),

        SCALE_MEASUREMENT(0x2B01),
        SCALE_CONTROL_POINT(0xE003),

        TICKRX_CONTROL_POINT_LEGACY(0xE00C),
        TICKRX_CONTROL_POINT(0xE011),
        TICKRX_MOTION_ANALYSIS(0xE00D),
        TICKRX_MOTION_ANALYSIS_CUMULATIVE(0xE00E),

        MOTION_ANALYSIS_MEASUREMENT(0xE010),

        /**
         * Full-UUID constants still reduce to a code through getUuidCode. Here "00001531-..."
         * gives 0x1531.
         */
        NORDIC_DFU_CONTROL_POINT("00001531-1212-efde-1523-785feabcd123"),
        NORDIC_DFU_PACKET("00001532-1212-efde-1523-785feabcd123"),

        WAHOO_DFU_CONTROL_POINT(0xE030),
        WAHOO_DFU_PACKET(0xE02F),
        WAHOO_DFU_STATUS_REPORT(0xE031),
        WAHOO_DFU_REVISION(0xE032),

        SUPPORTED_NEW_ALERT_CATEGORY(0x2A47),
        SUPPORTED_UNREAD_ALERT_CATEGORY(0x2A48),
        NEW_ALERT(0x2A46),
        ALERT_NOTIFICATION_CONTROL_POINT(0x2A44),

        CURRENT_TIME(0x2A2B),
        LOCAL_TIME_INFORMATION(0x2A0F),

        BOLT_WIFI(0xE018),
        BOLT_CFG(0xE019),
        BOLT_SHARE(0xE01A),
        BOLT_WORKOUT(0xE01C),

        BOLT_NOTIF(0xE022),
        BOLT_SENSOR(0xE023),
        BOLT_FIT(0xE027),
        BOLT_FILE(0xE036),

        GYMCONN_FE_SENSOR_MEASUREMENT_INPUT(0xE016),
        GYMCONN_FE_PROGRAM_NAME(0xE01B),
        GYMCONN_FE_MEASUREMENT(0xE01D),
        GYMCONN_FE_STATE(0xE01E),
        GYMCONN_FE_TYPE(0xE01F),
        GYMCONN_FE_STATE_NAME(0xE020),
        GYMCONN_FE_USER_DATA_CONTROL_POINT(0xE024),
        GYMCONN_FE_CONTROL_CONTROL_POINT(0xE028),
        WAHOO_HEADWIND_CONTROL_POINT(0xE038),

        // Apple Notification Center

        ANCS_DATA("22eac6e9-24d6-4bb5-be44-b36ace7c7bfb"),
        ANCS_HEADER("9fbf120d-6301-42d9-8c58-25e699a21dbd"),
        ANCS_CP("69d1d8f3-45e1-49a8-9821-9bbdfdaad9d9"),

        ;

        /**
         * These maps are filled in the static block rather than in the constructors, because enum
         * static fields are still null while the constants are being constructed.
         */
        private static final SparseArray<Type> CODE_LOOKUP = new SparseArray<>();
        private static final Map<Type, UUID> BT_UUID_LOOKUP = new HashMap<>();
        private static final Map<Type, UUID> WF_UUID_LOOKUP = new HashMap<>();

        static {
            // Example for HEARTRATE_MEASUREMENT: code 0x2A37 gives hex4 "2A37", which yields
            // "00002A37-0000-1000-8000-00805f9b34fb" and "A0262A37-0A7D-4AB3-97FA-F1500F9FEB8B".
            for (Type type : values()) {
                int code = type.getCode();
                // If two constants shared a code, the later one in declaration order would
                // overwrite the earlier one here.
                CODE_LOOKUP.put(code, type);
                // %04x zero-pads to four hex digits, for example 0x1902 gives "1902". Locale.US
                // keeps the upper-casing independent of the device's default locale.
                String hex4 = String.format("%04x", code).toUpperCase(Locale.US);
                // This is the standard Bluetooth base UUID with the 16-bit code placed in the
                // third and fourth bytes.
                String btUuid = "0000" + hex4 + "-0000-1000-8000-00805f9b34fb";
                BT_UUID_LOOKUP.put(type, UUID.fromString(btUuid));
                // The same four digits are placed in a second fixed base. getWahooBasedUuid
                // returns this form.
                String wfUuid = "A026" + hex4 + "-0A7D-4AB3-97FA-F1500F9FEB8B";
                WF_UUID_LOOKUP.put(type, UUID.fromString(wfUuid));
            }
        }

        /**
         * Returns null for a code that no constant carries, since SparseArray.get without a
         * default yields null.
         */
        public static Type fromCode(int code) {
            Type type = CODE_LOOKUP.get(code);
            return type;
        }

        /**
         * Only the 16-bit field is consulted. Both the Bluetooth-based and the A026-based form of
         * a code, or any other UUID with the same four characters, resolve to the same Type.
         */
        public static Type fromUuid(UUID uuid) {
            return fromCode(getUuidCode(uuid));
        }

        // The 16-bit code sits in characters 4..8 of the UUID string
        private static int getUuidCode(UUID uuid) {
            // UUID.toString always yields the lowercase 36-character form, so the slice is four
            // hex digits and parsing cannot fail. For example, "00002a37-..." gives "2a37", which
            // gives 10807 (0x2A37).
            String longUuidStr = uuid.toString();
            String codeStr = longUuidStr.substring(4, 8);
            return Integer.parseInt(codeStr, 16);
        }

        /**
         * The 16-bit value that keys CODE_LOOKUP and is written into both UUID forms.
         */
        private final int mCode;

        Type(int code) {
            this.mCode = code;
        }

        Type(String uuidStr) {
            final UUID uuid = UUID.fromString(uuidStr);
            mCode = getUuidCode(uuid);
        }

        /**
         * For constants built from a full UUID string, this returns the form rebuilt from the
         * extracted code. For example, NORDIC_DFU_PACKET gives
         * 00001532-0000-1000-8000-00805f9b34fb, not the string given to its constructor.
         */
        public UUID getBluetoothBasedUuid() {
            return BT_UUID_LOOKUP.get(this);
        }

        public int getCode() {
            return mCode;
        }

        public UUID getWahooBasedUuid() {
            return WF_UUID_LOOKUP.get(this);
        }

        /**
         * @return if a characteristic based on the on type requires indication.
         */
        public boolean requiresIndicate() {
            // Only these two control points answer true. Every other type, including those that
            // require notification, returns false.
            switch (this) {
                case CYC_POWER_METER_WAHOO_CONTROL_POINT:
                case CYC_POWER_METER_CONTROL_POINT:
                    return true;

                default:
                    return false;
            }
        }

        /**
         * @return if a characteristic based on the on type requires notification.
         */
        public boolean requiresNotification(ProductType productType) {
            // productType matters only for WAHOO_CONNECTION_CONTROL_POINT. Every other case
            // ignores it, and a null productType simply makes that one case false.
            switch (this) {
                case DISPLAY_CONTROL_POINT:
                case WAHOO_ADVANCED_TRAINER_CONTROL_POINT:
                case WAHOO_HEADWIND_CONTROL_POINT:

                case MOTION_ANALYSIS_MEASUREMENT:
                case TICKRX_CONTROL_POINT:

                case RUN_SPEED_CADENCE_MEASUREMENT:
                case TICKRX_MOTION_ANALYSIS_CUMULATIVE:

                case CYC_POWER_METER_MEASUREMENT_DEPRECATED:
                case CYC_POWER_METER_MEASUREMENT:
                case CYC_SPEED_CADENCE_MEASUREMENT:

                case FIRMWARE_CONTROL_POINT:
                case NORDIC_DFU_PACKET:
                case NORDIC_DFU_CONTROL_POINT:

                case WAHOO_DFU_PACKET:
                case WAHOO_DFU_CONTROL_POINT:
                case WAHOO_DFU_REVISION:
                case WAHOO_DFU_STATUS_REPORT:

                case DATA_TRANSFER_CONTROL_POINT:
                case HEARTRATE_MEASUREMENT:
                    return true;

                // BOLT
                case DISPLAY_WAHOO_ENVIRONMENTAL:

                case BOLT_WIFI:
                case BOLT_SENSOR:
                case BOLT_CFG:

                case BOLT_SHARE:
                case BOLT_WORKOUT:
                case BOLT_FIT:
                case BOLT_FILE:
                case BOLT_NOTIF:
                    return true;

                    // GYMCONNECT
                case GYMCONN_FE_MEASUREMENT:
                case GYMCONN_FE_TYPE:
                case GYMCONN_FE_STATE:
                case GYMCONN_FE_STATE_NAME:
                case GYMCONN_FE_PROGRAM_NAME:
                case GYMCONN_FE_USER_DATA_CONTROL_POINT:
                    return true;

                case WAHOO_CONNECTION_CONTROL_POINT:
                    // True only for this one product type. The same characteristic on other
                    // products is not marked for notification.
                    return (productType == ProductType.TIMEX_M054);

                default:
                    return false;
            }
        }

    }

    /**
     * Each wrapper has its own logger, whose prefix is set to the type name at the end of
     * construction.
     */
    private final Logger logger = new Logger("BTLECharacteristic");

    /**
     * Holds only descriptors that BTLEDescriptor.create recognised, in the raw characteristic's
     * order, wrapped so that callers cannot modify it.
     */
    private final Collection<BTLEDescriptor> mDescriptors;

    private final Type mType;
    private final BluetoothGattCharacteristic mRawCharacteristic;

    /**
     * Returns null both when the UUID maps to no Type and when any Exception is thrown during
     * lookup or construction, such as from a null characteristic. Callers must check the result
     * for null.
     */
    public static BTLECharacteristic create(BluetoothGattCharacteristic characteristic) {
        try {
            UUID uuid = characteristic.getUuid();
            if (uuid == null) {
                throw new AssertionError();
            }
            // An unrecognised 16-bit field gives a null type, which becomes a null result rather
            // than a wrapper.
            Type type = Type.fromUuid(uuid);
            return (type == null) ? null : new BTLECharacteristic(characteristic, type);
        } catch (Exception e) {
            // The exception is only printed to standard error, so the caller sees nothing but the
            // null return.
            e.printStackTrace();
            return null;
        }
    }

    private BTLECharacteristic(BluetoothGattCharacteristic characteristic, Type type) {
        this.mRawCharacteristic = characteristic;
        this.mType = type;

        Collection<BTLEDescriptor> descriptors = new ArrayList<>();

        // Unrecognised descriptors are skipped with a warning, and the characteristic is still
        // created with whatever descriptors remain.
        for (BluetoothGattDescriptor bluetoothGattDescriptor : characteristic.getDescriptors()) {
            BTLEDescriptor descriptor = BTLEDescriptor.create(bluetoothGattDescriptor);
            if (descriptor != null) {
                descriptors.add(descriptor);
            } else {
                logger.w("construct", this.mType, "unsupported descriptor " + bluetoothGattDescriptor.getUuid());
            }
        }

        this.mDescriptors = Collections.unmodifiableCollection(descriptors);

        // The prefix is set after the descriptor loop, so those warnings name the type explicitly
        // in their arguments instead.
        logger.setPrefix(this.mType.name());
    }

    /**
     * @param descriptorType the specified descriptors type.
     * @return whether or not this characteristic contains the specified descriptor type.
     */
    public boolean containsDescriptor(BTLEDescriptor.Type descriptorType) {
        return getDescriptor(descriptorType) != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BTLECharacteristic that = (BTLECharacteristic) o;

        // Equality ignores type and descriptors. Two wrappers whose raw characteristics share a
        // UUID compare equal.
        return getUuid().equals(that.getUuid());
    }

    /**
     * @param type the type of descriptor sought.
     * @return the specified BTLEDescriptor or null if none exist.
     */
    public BTLEDescriptor getDescriptor(BTLEDescriptor.Type type) {
        // Linear scan that returns the first matching descriptor, so duplicates of a type after
        // the first are never returned.
        for (BTLEDescriptor descriptor : mDescriptors) {
            if (descriptor.isType(type)) {
                return descriptor;
            }
        }
        return null;
    }

    /**
     * @return the descriptors defined by this characteristic.
     */
    public Collection<BTLEDescriptor> getDescriptors() {
        return mDescriptors;
    }

    /**
     * @return the lower (raw) BluetoothGattCharacteristic instance used access the characteristic.
     */
    public BluetoothGattCharacteristic getRawCharacteristic1() {
        return mRawCharacteristic;
    }

    /**
     * @return this characteristic type.
     */
    public Type getType() {
        return mType;
    }

    /**
     * @return the characteristic uuid.
     */
    public UUID getUuid() {
        return mRawCharacteristic.getUuid();
    }

    @Override
    public int hashCode() {
        // Derived from the UUID alone, which keeps it consistent with equals.
        return 31 + getUuid().hashCode();
    }

    /**
     * @param type the type to check.
     * @return whether or not this characteristic has the specified type.
     */
    public boolean isType(Type type) {
        // A null argument returns false, since the stored type is never null after create.
        return getType().equals(type);
    }

    /**
     * @return whether or not this characteristic supports notifications.
     */
    public boolean supportsNotification() {
        // Notification support is judged by the presence of the client characteristic
        // configuration descriptor, not by the characteristic's property flags.
        return getDescriptor(BTLEDescriptor.Type.CLIENT_CHARACTERISTIC_CONFIGURATION) != null;
    }

    /**
     * @return whether or not this characteristic supports reads.
     */
    public boolean supportsRead() {
        int property = mRawCharacteristic.getProperties();
        // Checks the PROPERTY_READ bit of the GATT property mask. Any other combination of
        // properties does not affect the result.
        return (property & BluetoothGattCharacteristic.PROPERTY_READ) > 0;
    }

    @Override
    public String toString() {
        // Concatenation with an empty string yields the enum constant's name, such as
        // "BATTERY_LEVEL".
        return mType + "";
    }

}
