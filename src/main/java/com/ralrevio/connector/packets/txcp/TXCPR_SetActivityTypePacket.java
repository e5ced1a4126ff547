/*
 * Encodes a set-activity-type request, which is opcode 12 plus the activity type code. Decodes its
 * reply, which carries two activity type codes: the requested one, then the one stored as actual.
 * Both are read whatever the response code is. If either code is unrecognized by
 * ActivityType.fromCode, decodeRsp returns null and no packet is built.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityType;

public class TXCPR_SetActivityTypePacket extends TXCPR_Packet {

    private static final Logger log = new Logger("TXCPR_SetActivityTypePacket");

    private final ActivityType requestedActivityType;
    private final ActivityType actualActivityType;

    private TXCPR_SetActivityTypePacket(TXCP_RspCode rspCode, ActivityType requestedActivityType,
            ActivityType actualActivityType) {
        super(Type.TXCPR_SetActivityTypePacket, rspCode);

        this.requestedActivityType = requestedActivityType;
        this.actualActivityType = actualActivityType;
    }

    public static TXCPR_SetActivityTypePacket decodeRsp(TXCP_RspCode rspCode, Decoder decoder) {

        // The requested type is read before the actual type; if the first is invalid, the second
        // byte is never read.
        final int requestedActivityTypeCode = decoder.uint8();
        final ActivityType requestedActivityType = ActivityType.fromCode(requestedActivityTypeCode);
        if (requestedActivityType == null) {
            log.e("decodeRsp invalid requestedActivityTypeCode", requestedActivityTypeCode);
            return null;
        }

        final int actualActivityTypeCode = decoder.uint8();
        final ActivityType actualActivityType = ActivityType.fromCode(actualActivityTypeCode);
        if (actualActivityType == null) {
            log.e("decodeRsp invalid actualActivityTypeCode", actualActivityTypeCode);
            return null;
        }

        // Both decoded types are kept as sent, even when the actual type differs from the
        // requested one.
        return new TXCPR_SetActivityTypePacket(rspCode, requestedActivityType, actualActivityType);
    }

    public static byte[] encodeReq(ActivityType activityType) {
        final Encoder encoder = new Encoder();
        encoder.uint8(12);
        encoder.uint8(activityType.getCode());
        return encoder.toByteArray();
    }

    public ActivityType getActualActivityType() {
        return actualActivityType;
    }

    public ActivityType getRequestedActivityType() {
        return requestedActivityType;
    }

    @Override
    public String toString() {
        return "TXCPR_SetActivityTypePacket [req=" + requestedActivityType + " act=" + actualActivityType + " "
                + getRspCode() + "]";
    }

}
