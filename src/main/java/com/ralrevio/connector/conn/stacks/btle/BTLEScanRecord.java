/*
 * Reads raw Bluetooth LE scan records, which are a sequence of entries each made of a length byte,
 * a type byte and data, to find advertised service UUIDs and manufacturer-specific data. Service
 * codes are collected as 16-bit numbers, either from the raw record or from a list of parsed
 * UUIDs, and then mapped to a sensor type by a fixed priority check. The manufacturer entry is cut
 * out and handed to BTLEAdvData for parsing.
 */
package com.ralrevio.connector.conn.stacks.btle;

import android.os.ParcelUuid;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.HardwareConnectorTypes.SensorType;
import com.ralrevio.connector.conn.devices.btle.BTLEService;
import com.ralrevio.connector.util.Features;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

class BTLEScanRecord {

    private final static Logger logger = new Logger("BTLEScanRecord");

    /**
     * Advertising data type codes; only the 16-bit and 128-bit UUID lists and manufacturer data
     * are acted on here.
     */
    public static class AdvertisingDataType {

        static final int FLAGS = 0x01;

        static final int INCOMPLETE_UUIDS_16 = 0x02;
        static final int COMPLETE_UUIDS_16 = 0x03;

        static final int INCOMPLETE_UUIDS_32 = 0x04;
        static final int COMPLETE_UUIDS_32 = 0x05;

        static final int INCOMPLETE_UUIDS_128 = 0x06;
        static final int COMPLETE_UUIDS_128 = 0x07;

        static final int SHORT_LOCAL_NAME = 0x08;
        static final int COMPLETE_LOCAL_NAME = 0x09;

        /**
         * Manufacturer-specific data; starts with the manufacturer id.
         */
        static final int MANUFACTURER_SPECIFIC_DATA = 0xFF;

        private AdvertisingDataType() {
        }

    }

    public static HardwareConnectorTypes.SensorType getSensorTypeFromScanRecord(byte[] scanRecord) {

        Collection<Integer> uuidCodes = getServiceUuidCodesFromScanRecord(scanRecord);

        return getSensorTypeFromServiceUuidCodes(uuidCodes);
    }

    /**
     * Checks in a fixed order and returns the first match, so a record listing several known
     * services gets the earliest one. A matching BOLT code returns at once, giving null when that
     * feature is off without checking the later types; null also means no known service was found.
     */
    private static SensorType getSensorTypeFromServiceUuidCodes(Collection<Integer> uuidCodes) {
        if (uuidCodes.contains(BTLEService.Type.CYC_POWER_METER.getCode())) {
            return HardwareConnectorTypes.SensorType.BIKE_POWER;
        }

        if (uuidCodes.contains(BTLEService.Type.CYC_SPEED_CADENCE.getCode())) {
            return HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE;
        }

        if (uuidCodes.contains(BTLEService.Type.HEARTRATE.getCode())) {
            return HardwareConnectorTypes.SensorType.HEARTRATE;
        }

        if (uuidCodes.contains(BTLEService.Type.DISPLAY.getCode())) {
            return HardwareConnectorTypes.SensorType.DISPLAY;
        }

        if (uuidCodes.contains(BTLEService.Type.RUN_SPEED_CADENCE.getCode())) {
            return HardwareConnectorTypes.SensorType.FOOTPOD;
        }

        if (uuidCodes.contains(BTLEService.Type.BOLT.getCode())) {

            if (Features.isEnabled(16)) {
                return HardwareConnectorTypes.SensorType.BOLT;
            } else {
                return null;
            }
        }

        if (uuidCodes.contains(BTLEService.Type.GYMCONNECT.getCode())) {

            return HardwareConnectorTypes.SensorType.FITNESS_EQUIP;
        }

        if (uuidCodes.contains(BTLEService.Type.WAHOO_DFU.getCode())) {

            return HardwareConnectorTypes.SensorType.DFU;
        }

        return null;
    }

    public static SensorType getSensorTypeFromServiceUuids(Collection<ParcelUuid> serviceUuids) {
        ArrayList<Integer> uuidCodes = new ArrayList<>();
        // Each UUID is reduced to its 16-bit code, so both entry points share the same mapping.
        for (ParcelUuid parcelUuid : serviceUuids) {
            uuidCodes.add(getUuidCode(parcelUuid.getUuid()));
        }
        return getSensorTypeFromServiceUuidCodes(uuidCodes);
    }

    public static Collection<Integer> getServiceUuidCodesFromScanRecord(byte[] scanRecord) {
        logger.v("getServiceUuidCodesFromScanRecord", Arrays.toString(scanRecord));

        // A set, so a code advertised in several entries counts once.
        Set<Integer> uuidCodes = new HashSet<>();

        for (int i = 0; i < scanRecord.length; ) {
            // The length counts the type byte and the data but not itself; a zero, or a byte of
            // 0x80 or more read as negative, ends the walk.
            int advertisingDataLength = scanRecord[i];

            if (advertisingDataLength <= 0) {
                break; // Exit loop at end of advertising data
            }

            int entryEnd = i + advertisingDataLength + 1; // Exclusive end of this entry
            if (entryEnd > scanRecord.length) {
                break; // Entry runs past the end of the scan record
            }

            // Only the first UUID of each list entry is read.
            int advertisingType = scanRecord[i + 1];
            int advertisingCode = -1;

            switch (advertisingType) {
                case AdvertisingDataType.COMPLETE_UUIDS_16:
                case AdvertisingDataType.INCOMPLETE_UUIDS_16:
                    // Example: for entries 02 01 06 then 03 03 0D 18, the first is flags and is
                    // skipped, so i moves to 3; the second has entryEnd 7 and i+3 = 6 < 7, so
                    // bytes 0D and 18 are decoded, and i then moves to 7.
                    if (i + 3 < entryEnd) {
                        advertisingCode = Decode.uint16(scanRecord[i + 2], scanRecord[i + 3]);
                    }
                    break;

                case AdvertisingDataType.COMPLETE_UUIDS_128:
                case AdvertisingDataType.INCOMPLETE_UUIDS_128:
                    // For a 128-bit UUID the code comes from data bytes 12 and 13, which are
                    // record positions i+14 and i+15 and must lie inside the entry.
                    if (i + 15 < entryEnd) {
                        advertisingCode = Decode.uint16(scanRecord[i + 14], scanRecord[i + 15]);
                    }
                    break;
            }

            if (advertisingCode != -1) {
                uuidCodes.add(advertisingCode);
            }

            i += advertisingDataLength + 1; // Jump to the next entry
        }

        return uuidCodes;
    }

    public static BTLEAdvData getAdvDataFromScanRecord(SensorType sensorType, byte[] scanRecord) {

        // Returns only the first manufacturer entry; a zero or negative length, or an entry that
        // overruns the record, returns null just like a record without one.
        for (int i = 0; i < scanRecord.length; ) {

            int advertisingDataLength = scanRecord[i];
            if (advertisingDataLength <= 0) {
                return null; // Stop at end of advertising data
            }

            int entryEnd = i + advertisingDataLength + 1; // Exclusive end of this entry
            if (entryEnd > scanRecord.length) {
                return null; // Entry runs past the end of the scan record
            }

            // Masked to 0-255 here because the manufacturer type 0xFF would read as -1 as a signed
            // byte.
            int advertisingType = scanRecord[i + 1] & 0xFF;
            if (advertisingType == AdvertisingDataType.MANUFACTURER_SPECIFIC_DATA) {
                // The copy drops the length and type bytes, so BTLEAdvData sees the data from the
                // manufacturer id onward.
                return BTLEAdvData.create(sensorType, Arrays.copyOfRange(scanRecord, i + 2, entryEnd));
            }

            i += advertisingDataLength + 1; // Jump to the next entry
        }

        return null;
    }

    private static int getUuidCode(UUID uuid) {
        // Takes characters 4 to 7 of the canonical UUID string as hex. Example:
        // 0000abcd-0000-1000-8000-00805f9b34fb gives abcd, which is 43981.
        String string = uuid.toString();
        String substring = string.substring(4, 8);
        return Integer.parseInt(substring, 16);
    }


}
