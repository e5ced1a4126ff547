/*
 * Encodes a reset-activity-calibration request and decodes its reply. The request is opcode 23
 * followed by the activity type code. The reply body is one activity type code, read whatever the
 * response code is. decodeRsp returns null when ActivityType.fromCode does not recognize that
 * code.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityType;

public class TXCPR_ResetActivityCalibrationPacket extends TXCPR_Packet {

    private static final Logger log = new Logger("TXCPR_ResetActivityCalibrationPacket");

    private final ActivityType activityType;

    /**
     * Private, so instances come only from decodeRsp, which has already validated the activity
     * type.
     */
    private TXCPR_ResetActivityCalibrationPacket(TXCP_RspCode rspCode, ActivityType activityType) {
        super(Type.TXCPR_ResetActivityCalibrationPacket, rspCode);

        this.activityType = activityType;
    }

    public static TXCPR_ResetActivityCalibrationPacket decodeRsp(TXCP_RspCode rspCode, Decoder decoder) {

        // Read without checking success(), so even an error reply must carry the type byte.
        final int activityTypeCode = decoder.uint8();
        final ActivityType activityType = ActivityType.fromCode(activityTypeCode);
        if (activityType == null) {
            log.e("decodeRsp invalid activityTypeCode", activityTypeCode);
            return null;
        }

        return new TXCPR_ResetActivityCalibrationPacket(rspCode, activityType);
    }

    public static byte[] encodeReq(ActivityType activityType) {
        final Encoder encoder = new Encoder();
        encoder.uint8(23);
        encoder.uint8(activityType.getCode());
        return encoder.toByteArray();
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    @Override
    public String toString() {
        return "TXCPR_ResetActivityCalibrationPacket [" + activityType + " " + getRspCode() + "]";
    }

}
