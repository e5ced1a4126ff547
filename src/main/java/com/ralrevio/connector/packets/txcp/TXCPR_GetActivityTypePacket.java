/*
 * Builds the single-byte request, opcode 11, and decodes the reply's activity type byte; the
 * constructor is private, so packets come only from decodeRsp.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityType;

/**
 * Get Activity Type response.
 */
public class TXCPR_GetActivityTypePacket extends TXCPR_Packet {

    private static final Logger log = new Logger("TXCPR_GetActivityTypePacket");

    public static byte encodeReq() {
        return 11;
    }

    /**
     * The activity byte is read whatever the response code. A code with no ActivityType is logged
     * and yields null rather than a packet, so callers must check the result.
     */
    public static TXCPR_GetActivityTypePacket decodeRsp(TXCP_RspCode rspCode, Decoder decoder) {
        int activityCode = decoder.uint8();
        ActivityType activityType = ActivityType.fromCode(activityCode);

        if (activityType == null) {
            log.e("decodeRsp invalid activityTypeCode", activityCode);
            return null;
        }

        return new TXCPR_GetActivityTypePacket(rspCode, activityType);
    }

    private final ActivityType activityType;

    private TXCPR_GetActivityTypePacket(TXCP_RspCode rspCode, ActivityType activityType) {
        super(Type.TXCPR_GetActivityTypePacket, rspCode);
        this.activityType = activityType;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    @Override
    public String toString() {
        return "TXCPR_GetActivityTypePacket [" + activityType + " " + getRspCode() + "]";
    }
}
