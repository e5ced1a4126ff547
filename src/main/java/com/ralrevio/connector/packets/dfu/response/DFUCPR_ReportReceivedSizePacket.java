/*
 * Response to REPORT_RECEIVED_SIZE: besides the response code, it carries the image size the
 * device reports, present only when the result is SUCCESS.
 */
package com.ralrevio.connector.packets.dfu.response;

import com.ralrevio.common.codecs.Decode;

public class DFUCPR_ReportReceivedSizePacket extends DFUCPR_Packet {

    private final long mReportedImageSize;

    public DFUCPR_ReportReceivedSizePacket(byte[] remaining) {
        super(Type.DFUCPR_ReportReceivedSizePacket, remaining);

        // Bytes 2 to 5 are read only on success, so a failure reply may be just two bytes long,
        // while a successful reply shorter than six bytes throws.
        if (successfull()) {
            mReportedImageSize = Decode.uint32(remaining[DFUCP_RESPONSE_PARAMS_OFFSET],
                    remaining[DFUCP_RESPONSE_PARAMS_OFFSET + 1],
                    remaining[DFUCP_RESPONSE_PARAMS_OFFSET + 2],
                    remaining[DFUCP_RESPONSE_PARAMS_OFFSET + 3]);
        } else {
            mReportedImageSize = -1;
        }
    }

    public long getReportedImageSize() {
        return mReportedImageSize;
    }

    @Override
    public String toString() {
        return "DFUCPR_ReportReceivedSizePacket" +
                " [mReportedImageSize=" + mReportedImageSize +
                ", getRspCode()=" + getRspCode() + "]";
    }

    public static byte encodeRequest() {
        return DFUCP_OpCode.REPORT_RECEIVED_SIZE;
    }
}
