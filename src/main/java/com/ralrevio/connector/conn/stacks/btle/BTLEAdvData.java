/*
 * Parses the manufacturer-specific part of a Bluetooth LE advertisement into an immutable holder
 * of a manufacturer id and a map of typed values. The static create method reads the id from the
 * first two bytes. For fitness equipment only, it reads two more bytes: an equipment type and a
 * capability flag byte that it splits into three values. Other sensor types yield an empty map,
 * and lookups then go through that map by value type.
 */
package com.ralrevio.connector.conn.stacks.btle;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes.SensorType;
import com.ralrevio.connector.conn.stacks.btle.BTLEAdvDataValue.Type;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class BTLEAdvData {

    private final static Logger logger = new Logger("BTLEAdvData");

    /**
     * Bit masks into the fitness-equipment flag byte: bit 0 is QR compatibility, and bit 1 says
     * whether bit 2 is meaningful.
     */
    private final static int FE_CAP_FLAG_QR = (1 << 0);
    private final static int FE_CAP_FLAG_REPORTS_SOLICITED_STATUS = (1 << 1);
    private final static int FE_CAP_FLAG_SOLICITED_STATUS = (1 << 2);

    public static BTLEAdvData create(SensorType sensorType, byte[] advData) {
        try {
            // With null input the result still exists, with manufacturer id 0 and no values.
            int manufacturerId = 0;
            Map<Type, BTLEAdvDataValue> advDataValues = new EnumMap<Type, BTLEAdvDataValue>(Type.class);

            if (advData != null) {
                Decoder decoder = new Decoder(advData);

                manufacturerId = decoder.uint16();

                if (sensorType == SensorType.FITNESS_EQUIP) {
                    // Both bytes are narrowed to byte, so a type above 127 is stored as a negative
                    // number; the flag masks only test low bits and are unaffected.
                    byte fecType = (byte) decoder.uint8();
                    byte flags = (byte) decoder.uint8();

                    {
                        BTLEAdvDataValue value = new BTLEAdvDataValue(Type.FITNESS_EQUIP_TYPE, fecType);
                        logger.v("create", value);
                        advDataValues.put(Type.FITNESS_EQUIP_TYPE, value);
                    }
                    {
                        Boolean qr = (flags & FE_CAP_FLAG_QR) > 0;
                        BTLEAdvDataValue value = new BTLEAdvDataValue(Type.FITNESS_EQUIP_QR_CODE_COMPATIBLE, qr);
                        logger.v("create", value);
                        advDataValues.put(Type.FITNESS_EQUIP_QR_CODE_COMPATIBLE, value);
                    }

                    // Stays null unless bit 1 is set. Example: flags 0x07 gives QR true and
                    // solicited true, while flags 0x05 gives QR true and a null solicited value,
                    // which is still stored under its key.
                    Boolean solicitedAdvertise = null;
                    if ((flags & FE_CAP_FLAG_REPORTS_SOLICITED_STATUS) > 0) {
                        solicitedAdvertise = (flags & FE_CAP_FLAG_SOLICITED_STATUS) > 0;
                    }
                    {
                        BTLEAdvDataValue value = new BTLEAdvDataValue(Type.FITNESS_EQUIP_SOLICITED_ADVERTISE,
                                solicitedAdvertise);
                        logger.v("create", value);
                        advDataValues.put(Type.FITNESS_EQUIP_SOLICITED_ADVERTISE, value);
                    }
                }
            }

            return new BTLEAdvData(manufacturerId, advDataValues);
        } catch (Exception e) {
            // Any exception during decoding, such as input too short for the fields read, makes
            // create return null rather than a partial object.
            logger.e("create Exception", e);
            e.printStackTrace();
            return null;
        }

    }

    private final int manufacturerId;

    private final Map<Type, BTLEAdvDataValue> advDataValues;

    private BTLEAdvData(int manufacturerId, Map<Type, BTLEAdvDataValue> advDataValues) {
        this.manufacturerId = manufacturerId;
        // Callers cannot change the map through this object.
        this.advDataValues = Collections.unmodifiableMap(advDataValues);
    }

    public boolean hasAdvDataType(Type advDataType) {
        return advDataValues.containsKey(advDataType);
    }

    public BTLEAdvDataValue getBTLEAdvDataValue(Type advDataType) {
        return advDataValues.get(advDataType);
    }

    public int getManufacturerId() {
        return manufacturerId;
    }


    /**
     * Same lookup as getBTLEAdvDataValue; both return null for a type that was not parsed.
     */
    public BTLEAdvDataValue getAdvDataValue(Type type) {
        return advDataValues.get(type);
    }

    @Override
    public String toString() {
        // Reports only how many values are held, not their contents.
        StringBuilder sb = new StringBuilder();
        sb.append("BTLEAdvData [ manufacturerId=").append(manufacturerId);
        sb.append(" advDataValues=").append(advDataValues.size());
        sb.append("]");
        return sb.toString();
    }
}
