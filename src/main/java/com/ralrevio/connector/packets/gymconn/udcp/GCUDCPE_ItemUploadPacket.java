/*
 * Parses the body of an item-upload event whose code the caller has already read. Each accepted
 * code fills only its own fields: an error byte, two issue counts, or one progress byte. Fields
 * the code does not carry get -1, or 0 for the error code. Codes that other packet classes handle
 * are rejected with a decoding error.
 */
package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;


public class GCUDCPE_ItemUploadPacket extends GCUDCPE_Packet {

    private final int eventCode;

    private final int errorCode;

    private final int numFatalIssues;

    private final int numWarningIssues;

    private final int uploadProgress;

    public GCUDCPE_ItemUploadPacket(final Decoder decoder, final int eventCode)
            throws Packet.PacketDecodingError {
        super(Packet.Type.GCUDCPE_ItemUploadPacket);
        this.eventCode = eventCode;

        // Every non-throwing path must assign each final field exactly once; the default branch
        // reads no bytes.
        switch (eventCode) {
            case GCUDCP_EventCode.NONE:
            case GCUDCP_EventCode.USER_INFO_IN_EFFECT_EVENT:
            case GCUDCP_EventCode.UPLOAD_ISSUE_FETCHED:
            case GCUDCP_EventCode.UPLOAD_ISSUE_FETCHING_COMPLETE:
                throw new Packet.PacketDecodingError("GCUDCPE_ItemUploadPacket unexpected opCode " + eventCode);

            case GCUDCP_EventCode.UPLOAD_ERROR:
                errorCode = decoder.uint8();
                // -1 marks a count or progress that this event code does not carry.
                numFatalIssues = -1;
                numWarningIssues = -1;
                uploadProgress = -1;
                break;
            case GCUDCP_EventCode.UPLOAD_PROCESSING_FINISHED:
                // Events that are not errors report error code 0 rather than -1.
                errorCode = 0;
                // Byte order matters: the fatal count comes first and the warning count second.
                numFatalIssues = decoder.uint8();
                numWarningIssues = decoder.uint8();
                uploadProgress = -1;
                break;
            case GCUDCP_EventCode.UPLOAD_ITEM_PROCESSING_PROGRESS:
                errorCode = 0;
                numFatalIssues = -1;
                numWarningIssues = -1;
                uploadProgress = decoder.uint8();
                break;
            default:
                errorCode = 0;
                numFatalIssues = -1;
                numWarningIssues = -1;
                uploadProgress = -1;
                break;
        }

    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getEventCode() {
        return eventCode;
    }

    public int getNumFatalIssues() {
        return numFatalIssues;
    }

    public int getNumWarningIssues() {
        return numWarningIssues;
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

}
