/*
 * Base for event packets: create reads the event code byte and passes the same decoder to the
 * matching subclass, which reads its own fields from where the code ended.
 */
package com.ralrevio.connector.packets.bcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BCPE_Packet extends BCP_Packet {
    public static final String TAG = "BCPE_Packet";

    public static class BCPE_EventCode {
        public static final int NONE = 0x00;
        public static final int HEALTH_DATA = 0x02;

        @Retention(RetentionPolicy.SOURCE)
        public @interface BCPE_EventCodeEnum {
        }
    }

    public final int mEventCode;

    public BCPE_Packet(int packetType, int eventCode) {
        super(packetType);

        mEventCode = eventCode;
    }

    public int getEventCode() {
        return mEventCode;
    }

    /**
     * Returns null for every code but HEALTH_DATA, NONE included, so callers must check before
     * use.
     */
    public static BCPE_Packet create(Decoder decoder) {
        int eventCode = decoder.uint8();

        switch (eventCode) {
            case BCPE_EventCode.HEALTH_DATA:
                return new BCPE_HealthDataPacket(eventCode, decoder);
            default:
                Log.e(TAG, "create invalid eventCode", eventCode);
                return null;
        }
    }
}
