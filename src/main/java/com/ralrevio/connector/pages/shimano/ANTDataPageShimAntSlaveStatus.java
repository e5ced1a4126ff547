/*
 * Encodes and decodes page 0x80, whose body is a 32-bit mask of available bike data. encodePayload
 * starts from all bits set and clears one bit per requested type. The constructor does the
 * reverse: it collects every type whose bit is clear into mStaleBikeDataTypes. Both sides handle
 * eight bytes: the page number, the 4-byte mask and three 0xFF fill bytes.
 */
package com.ralrevio.connector.pages.shimano;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;

import java.util.EnumSet;
import java.util.Set;

public class ANTDataPageShimAntSlaveStatus extends ANTDataPageShim {

    /**
     * Each constant owns one bit of the mask. Bits 3 and 14, and bits 17 and up, have no constant
     * and are ignored when decoding.
     */
    public enum BikeDataType {
        
        BATTERY_INDICATOR(0x1),
        
        SYSTEM_STATUS(0x1 << 1),
        
        NUMBER_OF_UNITS_CONNECTED_TO_A_SWITCH(0x1 << 2),
        
        FRONT_SPEEDS_CURRENT(0x1 << 4),
        
        REAR_SPEEDS_CURRENT(0x1 << 5),
    
        FRONT_SPEEDS_MAX(0x1 << 6),
        
        REAR_SPEEDS_MAX(0x1 << 7),
        
        FRONT_ADJUSTMENT_CURRENT(0x1 << 8),
        
        REAR_ADJUSTMENT_CURRENT(0x1 << 9),
        
        FRONT_ADJUSTMENT_MAX(0x1 << 10),
        
        REAR_ADJUSTMENT_MAX(0x1 << 11),
        
        FRONT_ADJUSTMENT_MIN(0x1 << 12),
        
        REAR_ADJUSTMENT_MIN(0x1 << 13),
        
        SUSPENSION_POSITION(0x1 << 15),
        
        SWITCH_COMMAND_NUMBER(0x1 << 16);
        
        private final int mFlag;
        
        BikeDataType(int b) {
            mFlag = b;
        }
        
        public int getFlag() {
            return mFlag;
        }
    }
    
    public static byte[] encodePayload(Set<BikeDataType> dataTypes) {
        final Encoder encoder = new Encoder();
        
        // An empty set leaves 0xFFFFFFFF, meaning every type is reported available.
        long available = 0xFFFFFFFFL;
        for (BikeDataType dt : dataTypes) {
            // ~flag is an int and sign-extends when cast to long, but the starting mask only has
            // 32 bits. For example, BATTERY_INDICATOR gives ~1 = 0xFFFFFFFE, and adding
            // SYSTEM_STATUS yields 0xFFFFFFFC.
            available &= (long) ~dt.getFlag();
        }
        
        encoder.uint8(ANTDataPageShimType.ANT_SLAVE_STATUS.getPageNumber());
        encoder.uint32(available);
        encoder.uint8(0xFF);
        encoder.uint8(0xFF);
        encoder.uint8(0xFF);
        
        return encoder.toByteArray();
    }

    /**
     * This field initializer runs before the constructor body, so the set exists when the loop
     * below fills it.
     */
    private final Set<BikeDataType> mStaleBikeDataTypes = EnumSet.noneOf(BikeDataType.class);
    
    public ANTDataPageShimAntSlaveStatus(byte[] payload) {
        Decoder decoder = new Decoder(payload);

        // Page number 0x80
        decoder.uint8();
        
        // Available data flags
        final long availableBitFlags = decoder.uint32();
        // A clear bit marks a type as stale. A mask of 0xFFFFFFFC yields BATTERY_INDICATOR and
        // SYSTEM_STATUS, mirroring encodePayload.
        for(BikeDataType dataType : EnumSet.allOf(BikeDataType.class)) {
            if((dataType.getFlag() & availableBitFlags) == 0) {
                mStaleBikeDataTypes.add(dataType);
            }
        }
        
        // Last three bytes to fill out the payload
        decoder.uint8();
        decoder.uint8();
        decoder.uint8();
    }

    @Override
    public ANTDataPageShimType getANTDataPageShimType() {
        return ANTDataPageShimType.ANT_SLAVE_STATUS;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // EnumSet iterates in declaration order, so the printed order is stable whatever the bit
        // order.
        for (BikeDataType dt : mStaleBikeDataTypes) {
            b.append(dt);
            b.append(" ");
        }
        return "ANTDataPageShimAntSlaveStatus [" + b.toString() + "]";
    }
    
}
