/*
 * Builds calibration upload requests and decodes their replies. A request is opcode 22, the
 * activity type code, a part number and 1 to 15 calibration bytes. The reply echoes the activity
 * type and the part, and both are read whatever the response code is. decodeRsp returns null for
 * an unrecognized activity type. encodeReq reports through ErrorReporter and returns null when the
 * data length is out of range.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityType;

import unnamed.ErrorReporter;

public class TXCPR_SetActivityCalibrationPacket extends TXCPR_Packet {

    private static final Logger log = new Logger("TXCPR_SetActivityCalibrationPacket");

    private final ActivityType activityType;
    private final int part;

    private TXCPR_SetActivityCalibrationPacket(TXCP_RspCode rspCode, ActivityType activityType, int part) {
        super(Type.TXCPR_SetActivityCalibrationPacket, rspCode);

        this.activityType = activityType;
        this.part = part;
    }

    public static TXCPR_SetActivityCalibrationPacket decodeRsp(TXCP_RspCode rspCode, Decoder decoder) {

        final int activityTypeCode = decoder.uint8();
        final ActivityType activityType = ActivityType.fromCode(activityTypeCode);
        if (activityType == null) {
            log.e("decodeRsp invalid activityTypeCode", activityTypeCode);
            return null;
        }

        // Read only after the type check passes, so on a bad type the part byte is left in the
        // decoder.
        final int part = decoder.uint8();
        return new TXCPR_SetActivityCalibrationPacket(rspCode, activityType, part);
    }

    public static byte[] encodeReq(ActivityType activityType, int part, byte[] calData) {
        // The check is inclusive at both ends: lengths 1 and 15 pass, while 0 and 16 are rejected;
        // a null calData throws NullPointerException here.
        if ((calData.length < 1) || (calData.length > 15)) {
            ErrorReporter.report("TXCPR_SetActivityCalibrationPacket.encodeRequest() data must be between 1-15 bytes long (inclusive)");
            return null;
        }

        final Encoder encoder = new Encoder();
        encoder.uint8(22);
        encoder.uint8(activityType.getCode());
        encoder.uint8(part);
        encoder.bytes(calData);
        return encoder.toByteArray();
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public int getPart() {
        return part;
    }

    @Override
    public String toString() {
        return "TXCPR_SetActivityCalibrationPacket [" + activityType + " " + part + " " + getRspCode() + "]";
    }
}
