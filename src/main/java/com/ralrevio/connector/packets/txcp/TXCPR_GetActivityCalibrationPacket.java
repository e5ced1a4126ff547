/*
 * Builds the request for one part of an activity type's calibration data and decodes the reply
 * into the activity type, the part number and, on success, the remaining payload bytes. The
 * constructor is private, so decodeRsp is the only way to obtain a packet.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityType;

import java.util.Arrays;

/**
 * Get Activity Calibration response.
 */
public class TXCPR_GetActivityCalibrationPacket extends TXCPR_Packet {

    private static final Logger log = new Logger("TXCPR_GetActivityCalibrationPacket");

    /**
     * The request is three bytes: opcode 21, the activity type code, then the part number.
     */
    public static byte[] encodeReq(ActivityType activityType, int part) {
        Encoder encoder = new Encoder();

        encoder.uint8(21);
        
        final int activityTypeCode = activityType.getCode();
        encoder.uint8(activityTypeCode);
        
        encoder.uint8(part);

        return encoder.toByteArray();
    }

    /**
     * Returns null after logging when the activity byte maps to no ActivityType; the part byte is
     * then left unread.
     */
    public static TXCPR_GetActivityCalibrationPacket decodeRsp(TXCP_RspCode rspCode, Decoder decoder) {
        int activityCode = decoder.uint8();
        ActivityType activityType = ActivityType.fromCode(activityCode);

        if (activityType == null) {
            log.e("decode invalid activityTypeCode", activityCode);
            return null;
        }

        int part = decoder.uint8();

        byte[] data = null;

        // On a failed response data stays null, so a caller must check getData before using it.
        if (rspCode.success()) {
            data = decoder.copyRemaining();
        }

        return new TXCPR_GetActivityCalibrationPacket(rspCode, activityType, part, data);
    }

    private final ActivityType activityType;

    private final int part;

    private final byte[] data;

    private TXCPR_GetActivityCalibrationPacket(TXCP_RspCode rspCode, ActivityType activityType, int part,
            byte[] data) {
        super(Type.TXCPR_GetActivityCalibrationPacket, rspCode);

        this.activityType = activityType;
        this.part = part;
        this.data = data;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it are seen by this packet.
     */
    public byte[] getData() {
        return data;
    }

    public int getPart() {
        return part;
    }

    @Override
    public String toString() {
        return "TXCPR_GetActivityCalibrationPacket [" + activityType + " " + part + " "
                + Arrays.toString(data) + " " + getRspCode() + "]";
    }
}
