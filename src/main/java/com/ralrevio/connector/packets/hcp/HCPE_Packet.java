package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Event sent by the device to notify the client of a config setting change.
 */
public abstract class HCPE_Packet extends HCP_Packet {
    
    private static final String TAG = "HCPE_Packet";
    
    public static class HCPE_EventCode {
        @Retention(RetentionPolicy.SOURCE)
        public @interface HCPE_EventCodeEnum {}
        
        public static final int SPEED_SETTING_CHANGED       = 0x01;
        public static final int MODE_SETTING_CHANGED        = 0x02;
    }
    
    private final int mEventCode;

    public HCPE_Packet(Type type, int eventCode) {
        super(type);
        mEventCode = eventCode;
    }

    public static HCPE_Packet create(Decoder decoder) throws PacketDecodingError {
        final int eventCode = decoder.uint8();

        switch (eventCode) {
        case HCPE_EventCode.SPEED_SETTING_CHANGED:
            return new HCPE_FanSpeedPacket(eventCode, decoder);
            
        case HCPE_EventCode.MODE_SETTING_CHANGED:
            return new HCPE_ModePacket(eventCode, decoder);
            
        default:
            Logger.assert_("create invalid event code", eventCode);
            return null;
        }
    }


}
