/*
 * Reads the first byte of a BCP packet and hands the rest of the decoder to the event or response
 * parser that matches it. The nested classes only hold the byte values for the type and operation
 * codes. The flag constants are single bits that can be OR-ed into one mask.
 */
package com.ralrevio.connector.packets.bcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BCP_Packet extends Packet {
    
    public static final String TAG = "BCP_Packet";
    
    //-------------------------------------------------------------------
    // Type Code
    //-------------------------------------------------------------------
    
    public static class BCP_TypeCode {
        
        public static final int EVENT = 0xFD;
        public static final int RESPONSE = 0xFE;
        
        @Retention(RetentionPolicy.SOURCE)
        public @interface BCP_TypeCodeEnum {}

    }
    
    //-------------------------------------------------------------------
    // OP Code
    //-------------------------------------------------------------------
    
    public static class BCP_OpCode {

        public static final int GET_BIKE_CONFIG = 0x01;
        public static final int SET_BIKE_CONFIG = 0x02;
        public static final int GET_HEALTH_DATA = 0x03;
        
        @Retention(RetentionPolicy.SOURCE)
        public @interface BCP_OpCodeEnum {}

    }
    
    //-------------------------------------------------------------------
    // Flag definitions
    //-------------------------------------------------------------------
    
    public static final int FLAG_SHIFTING_TYPE = 1;
    /**
     * Each flag is a distinct power of two (1, 2, 4, 128), so a mask of 5 has the shifting type
     * and rear gear config bits set.
     */
    public static final int FLAG_FRONT_GEAR_CFG = 2;
    public static final int FLAG_REAR_GEAR_CFG = 4;
    public static final int FLAG_BRAKE_LOCATION_CONFIG = 128;
    
    public BCP_Packet(int type) {
        super(type);
    }

    /**
     * Consumes exactly one byte before dispatching, so the chosen create method starts at the byte
     * after the type code. An unknown code, for example 0x01, is logged and yields null, so
     * callers must check the result.
     */
    public static BCP_Packet create(Decoder dec) {
        int typeCode = dec.uint8();
        switch(typeCode){
        case BCP_TypeCode.EVENT:
            return BCPE_Packet.create(dec);
        case BCP_TypeCode.RESPONSE:
            return BCPR_Packet.create(dec);
        default:
            Log.e(TAG, "Unexpected type code " + typeCode);
            return null;
        }
    }
}
