/*
 * Reads the leading event-code byte and passes the decoder to the subclass that parses that
 * event's body. create takes exactly one byte before delegating, so each subclass constructor
 * starts at the body. The item-upload and issues packets also receive the code, because each of
 * them serves several codes. NONE is rejected with a decoding error, while an unrecognised code is
 * reported and yields null, so callers of create must handle a null result. The nested constants
 * class names the codes and turns them back into text.
 */
package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import unnamed.ErrorReporter;


public class GCUDCPE_Packet extends GCUDCP_Packet {
    /**
     * Possible eventCodes for this packet type
     */
    public static class GCUDCP_EventCode {
        @Retention(RetentionPolicy.SOURCE)
        public @interface GCUDCP_EventCodeEnum {

        }

        public static final int NONE = 0;

        public static final int USER_INFO_IN_EFFECT_EVENT = 1;

        public static final int UPLOAD_ERROR = 11;

        public static final int UPLOAD_PROCESSING_FINISHED = 12;

        public static final int UPLOAD_ITEM_PROCESSING_PROGRESS = 13;

        public static final int UPLOAD_ISSUE_FETCHED = 41;

        public static final int UPLOAD_ISSUE_FETCHING_COMPLETE = 42;

        /**
         * Returns the constant's name as text; an unknown code is passed to Logger.assert_ and an
         * empty string comes back.
         */
        public static String toString(final int eventCode) {
            switch (eventCode) {
                case NONE:
                    return "NONE";
                case USER_INFO_IN_EFFECT_EVENT:
                    return "USER_INFO_IN_EFFECT_EVENT";
                case UPLOAD_ERROR:
                    return "UPLOAD_ERROR";
                case UPLOAD_PROCESSING_FINISHED:
                    return "UPLOAD_PROCESSING_FINISHED";
                case UPLOAD_ITEM_PROCESSING_PROGRESS:
                    return "UPLOAD_ITEM_PROCESSING_PROGRESS";
                case UPLOAD_ISSUE_FETCHED:
                    return "UPLOAD_ISSUE_FETCHED";
                case UPLOAD_ISSUE_FETCHING_COMPLETE:
                    return "UPLOAD_ISSUE_FETCHING_COMPLETE";
                default:
                    Logger.assert_(eventCode);
                    return "";
            }
        }

    }

    public static GCUDCPE_Packet create(Decoder decoder) throws Packet.PacketDecodingError {
        // After this read the decoder points at the event body, which is where every constructor
        // below begins parsing.
        final int eventCode = decoder.uint8();

        switch (eventCode) {
            case GCUDCP_EventCode.NONE:
                throw new Packet.PacketDecodingError(
                        "GCUDCPE_Packet unexpected eventCode " + eventCode);
            case GCUDCP_EventCode.USER_INFO_IN_EFFECT_EVENT:
                return new GCUDCPE_UserInfoInEffectPacket(decoder);
            case GCUDCP_EventCode.UPLOAD_ERROR:
            case GCUDCP_EventCode.UPLOAD_PROCESSING_FINISHED:
            case GCUDCP_EventCode.UPLOAD_ITEM_PROCESSING_PROGRESS:
                return new GCUDCPE_ItemUploadPacket(decoder, eventCode);
            case GCUDCP_EventCode.UPLOAD_ISSUE_FETCHED:
            case GCUDCP_EventCode.UPLOAD_ISSUE_FETCHING_COMPLETE:
                return new GCUDCPE_UploadIssuesPacket(decoder, eventCode);
            default:
                // The unknown code value is included in the report.
                ErrorReporter.report("GCUDCPE_Packet unknown eventCode " + eventCode);
                // An unknown code returns null instead of throwing a decoding error, so a null
                // check is the only sign of it.
                return null;
        }
    }

    /**
     * Subclasses supply their own Packet.Type; the event code itself is not stored at this level.
     */
    public GCUDCPE_Packet(Packet.Type type) {
        super(type);
    }

}
