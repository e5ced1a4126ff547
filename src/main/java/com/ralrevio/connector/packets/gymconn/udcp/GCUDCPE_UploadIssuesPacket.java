/*
 * Decodes an upload-issues event in one of two forms, chosen by the event code the caller has
 * already read. An issue report carries an index byte followed by a nested issue record. A
 * fetch-complete notice carries a single result byte. The form is stored as an int type, where
 * ISSUE marks a report and any other value is the fetch result itself. UploadIssue parses the
 * nested record using the static decode helpers and the additional-info lookup. All fields are set
 * once, in the constructor.
 */
package com.ralrevio.connector.packets.gymconn.udcp;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEUserDataControlPoint.FEIssueLevel;
import com.ralrevio.connector.capabilities.fitequip.FEUserDataControlPoint.FEUploadIssueType;
import com.ralrevio.connector.capabilities.fitequip.FEUserDataControlPoint.FEUploadIssueTypeSimple;
import com.ralrevio.connector.capabilities.fitequip.FEUserDataControlPoint.FEUploadItemIssue;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import unnamed.ErrorReporter;


public class GCUDCPE_UploadIssuesPacket extends GCUDCPE_Packet {

    private final int eventCode;

    /**
     * Issue index read from the body; -1 for fetch-complete notices.
     */
    private final int mIssueIndex;

    /**
     * ISSUE for a report; otherwise the fetch result byte, which can never equal ISSUE.
     */
    private final int mUploadIssuesPacketType;


    /**
     * Parsed issue record; null for fetch-complete notices.
     */
    private final FEUploadItemIssue mFEUploadItemIssue;

    public GCUDCPE_UploadIssuesPacket(final Decoder decoder, final int eventCode)
            throws Packet.PacketDecodingError {
        super(Packet.Type.GCUDCPE_UploadIssuesPacket);
        this.eventCode = eventCode;
        // These defaults stand for what a fetch-complete notice lacks. The boxed type stays null
        // on any path that sets no type, so the check after the switch can catch it.
        int issueIndex = -1;
        Integer uploadIssuesPacketType = null;
        UploadIssue uploadIssue = null;
        switch (eventCode) {
            case GCUDCP_EventCode.NONE:
            case GCUDCP_EventCode.USER_INFO_IN_EFFECT_EVENT:
            case GCUDCP_EventCode.UPLOAD_ERROR:
            case GCUDCP_EventCode.UPLOAD_PROCESSING_FINISHED:
            case GCUDCP_EventCode.UPLOAD_ITEM_PROCESSING_PROGRESS:
                throw new Packet.PacketDecodingError("GCUDCPE_UploadIssuesPacket unexpected eventCode " + eventCode);
            case GCUDCP_EventCode.UPLOAD_ISSUE_FETCHED:
                issueIndex = decoder.uint8();
                // Everything after the index byte becomes the issue record's payload, which
                // UploadIssue reads with its own decoder.
                final byte[] issueData = decoder.copyRemaining();
                uploadIssue = new UploadIssue(issueData);
                uploadIssuesPacketType = UploadIssuesPacketType.ISSUE;
                break;
            case GCUDCP_EventCode.UPLOAD_ISSUE_FETCHING_COMPLETE:
                // The result byte becomes the packet type as is: 0 maps to COMPLETE_SUCCESS and 1
                // to COMPLETE_FAIL. 2 would look like ISSUE, so it is rejected just below. Any
                // other value, such as 7, is kept unchanged.
                int fetchErrorCode = decoder.uint8();
                uploadIssuesPacketType = fetchErrorCode;
                // A fetch result must not carry the ISSUE type
                if (fetchErrorCode == UploadIssuesPacketType.ISSUE) {
                    throw new Packet.PacketDecodingError("GCUDCPE_UploadIssuesPacket invalid fetchErrorCode " + fetchErrorCode);
                }
                break;
            // An unlisted code leaves the type null, which the check below turns into a decoding
            // error.
            default:
        }
        if (uploadIssuesPacketType == null) {
            throw new Packet.PacketDecodingError(
                    "GCUDCPE_UploadIssuesPacket invalid UploadIssuesPacketTypeEnum");
        }

        mIssueIndex = issueIndex;

        mUploadIssuesPacketType = uploadIssuesPacketType;

        mFEUploadItemIssue = uploadIssue;
    }

    /**
     * Maps the detailed issue-type code from the record. Codes come in bands of tens, and the gaps
     * between listed codes (3 to 10, 14 to 20, 41 to 50, and so on) return null. UploadIssue
     * rejects a null result as a decoding error.
     */
    public static FEUploadIssueType decodeUploadIssueType(final int uploadIssueTypeCode) {

        switch (uploadIssueTypeCode) {
            case 0:
                return FEUploadIssueType.NO_ISSUE;
            case 1:
                return FEUploadIssueType.UNEXPECTED_OR_NOT_PERMITTED;
            case 2:
                return FEUploadIssueType.ITEM_NOT_PERMITTED;
            case 11:
                return FEUploadIssueType.MISSING_ITEM;
            case 12:
                return FEUploadIssueType.UNTERMINATED_ITEM_OR_ARRAY;
            case 13:
                return FEUploadIssueType.REQUIRED_ITEM_MISSING;
            case 21:
                return FEUploadIssueType.UNRECOGNIZED_PARAMETER_OR_SYNTAX;
            case 22:
                return FEUploadIssueType.UNRECOGNIZED_PARAMETER;
            case 23:
                return FEUploadIssueType.UNRECOGNIZED_SYNTAX;
            case 24:
                return FEUploadIssueType.UNRECOGNIZED_UNABLE_TO_PARSE_VALUE;
            case 31:
                return FEUploadIssueType.INVALID_VALUE;
            case 32:
                return FEUploadIssueType.INVALID_VALUE_MUST_NOT_BE_ZERO;
            case 33:
                return FEUploadIssueType.INVALID_VALUE_MUST_NOT_BE_NULL;
            case 34:
                return FEUploadIssueType.INVALID_VALUE_MUST_BE_INTEGER;
            case 35:
                return FEUploadIssueType.INVALID_VALUE_MUST_BE_POSITIVE_INTEGER;
            case 36:
                return FEUploadIssueType.INVALID_VALUE_MUST_BE_NUMBER;
            case 37:
                return FEUploadIssueType.INVALID_VALUE_MUST_BE_POSITIVE_NUMBER;
            case 38:
                return FEUploadIssueType.INVALID_VALUE_MUST_BE_ASCII_STRING;
            case 39:
                return FEUploadIssueType.INVALID_VALUE_UTF8_STRING;
            case 40:
                return FEUploadIssueType.INVALID_VALUE_OUT_OF_RANGE;
            case 51:
                return FEUploadIssueType.INVALID_LENGTH_OR_COUNT;
            case 52:
                return FEUploadIssueType.INVALID_LENGTH_OR_COUNT_FOR_ARRAY;
            case 53:
                return FEUploadIssueType.INVALID_LENGTH_OR_COUNT_FOR_STRING;
            default:
                return null;
        }

    }

    /**
     * Accepts only the first code of each band, for example 31 but not 34, and returns null for
     * every other code.
     */
    private static FEUploadIssueTypeSimple decodeUploadIssueTypeSimple(final int simpleUploadIssueTypeCode) {

        switch (simpleUploadIssueTypeCode) {
            case 0:
                return FEUploadIssueTypeSimple.NO_ISSUE;
            case 1:
                return FEUploadIssueTypeSimple.UNEXPECTED_NOT_PERMITTED;
            case 11:
                return FEUploadIssueTypeSimple.MISSING_ITEM;
            case 21:
                return FEUploadIssueTypeSimple.UNRECOGNIZED_PARAMETER_OR_SYNTAX;
            case 31:
                return FEUploadIssueTypeSimple.INVALID_VALUE;
            case 51:
                return FEUploadIssueTypeSimple.INVALID_LENGTH_OR_COUNT;
            default:
                return null;
        }

    }

    /**
     * 0 means a warning and 1 means fatal; any other value returns null, which UploadIssue
     * rejects.
     */
    public static FEIssueLevel decodeFEIssueLevel(int issueLevelCode) {
        switch (issueLevelCode) {
            case 0:
                return FEIssueLevel.WARNING;
            case 1:
                return FEIssueLevel.FATAL;
            default:
                return null;
        }
    }

    public int getEventCode() {
        return eventCode;
    }

    public int getIssueIndex() {
        return mIssueIndex;
    }

    public int getUploadIssuesPacketType() {
        return mUploadIssuesPacketType;
    }

    public FEUploadItemIssue getUploadItemIssue() {
        return mFEUploadItemIssue;
    }

    /**
     * Reads one issue record in wire order: a 16-bit location index, an 8-bit location length, the
     * issue-type byte, the level byte, and then an optional additional-info block. Reading the
     * fields in any other order would shift every value after it.
     */
    public static class UploadIssue implements FEUploadItemIssue {

        /**
         * Location index and length exactly as the record states them; they are not checked
         * against any data here.
         */
        private final int issueLocationDataIndex;

        private final int issueLocationDataLength;

        private final FEUploadIssueType uploadIssueType;

        private final FEUploadIssueTypeSimple uploadIssueTypeSimple;

        private final FEIssueLevel issueLevel;

        /**
         * The four limits stay null unless the additional-info type supplies them.
         */
        private final Integer additionalInfoMinimumValue;

        private final Integer additionalInfoMaximumValue;

        private final Integer additionalInfoMinimumLength;

        private final Integer additionalInfoMaximumLength;

        public UploadIssue(final byte[] payload) throws Packet.PacketDecodingError {
            final Decoder decoder = new Decoder(payload);

            issueLocationDataIndex = decoder.uint16();
            issueLocationDataLength = decoder.uint8();

            final int uploadIssueTypeCode = decoder.uint8();
            // Only codes with a detailed mapping get past this check, so the band tests below
            // never see a gap code.
            FEUploadIssueType feUploadIssueType = decodeUploadIssueType(uploadIssueTypeCode);
            if (feUploadIssueType == null) {
                throw new Packet.PacketDecodingError("GCUDCPE_UploadIssuesPacket incorrect " + "uploadIssueTypeCode " + uploadIssueTypeCode);
            }
            uploadIssueType = feUploadIssueType;

            FEUploadIssueTypeSimple feUploadIssueTypeSimple;
            // The coarse type follows the band the code falls in. For example, 34 lies in 31 to 50
            // and becomes INVALID_VALUE, and 52 lies in 51 to 60 and becomes
            // INVALID_LENGTH_OR_COUNT. Code 0 matches no band and ends as NO_ISSUE.
            if (1 <= uploadIssueTypeCode && uploadIssueTypeCode <= 10) {
                feUploadIssueTypeSimple = FEUploadIssueTypeSimple.UNEXPECTED_NOT_PERMITTED;
            } else if (11 <= uploadIssueTypeCode && uploadIssueTypeCode <= 20) {
                feUploadIssueTypeSimple = FEUploadIssueTypeSimple.MISSING_ITEM;
            } else if (21 <= uploadIssueTypeCode && uploadIssueTypeCode <= 30) {
                feUploadIssueTypeSimple = FEUploadIssueTypeSimple.UNRECOGNIZED_PARAMETER_OR_SYNTAX;
            } else if (31 <= uploadIssueTypeCode && uploadIssueTypeCode <= 50) {
                feUploadIssueTypeSimple = FEUploadIssueTypeSimple.INVALID_VALUE;
            } else if (51 <= uploadIssueTypeCode && uploadIssueTypeCode <= 60) {
                feUploadIssueTypeSimple = FEUploadIssueTypeSimple.INVALID_LENGTH_OR_COUNT;
            } else {
                feUploadIssueTypeSimple = FEUploadIssueTypeSimple.NO_ISSUE;
            }
            uploadIssueTypeSimple = feUploadIssueTypeSimple;

            final int issueLevelCode = decoder.uint8();
            FEIssueLevel feIssueLevel = decodeFEIssueLevel(issueLevelCode);
            if (feIssueLevel == null) {
                throw new Packet.PacketDecodingError("GCUDCPE_UploadIssuesPacket incorrect issueLevelCode " + issueLevelCode);
            }
            issueLevel = feIssueLevel;


            Integer minVal = null, maxVal = null, minLen = null, maxLen = null;
            // The additional-info block is optional. When the payload ends right after the level
            // byte, all four limits stay null.
            if (decoder.remaining() > 0) {
                final int additionalInfoTypeCode = decoder.uint8();

                UploadIssueAdditionalInfoType additionalInfoType =
                        UploadIssueAdditionalInfoType.fromCode(additionalInfoTypeCode);

                if (additionalInfoType == null) {
                    throw new Packet.PacketDecodingError("GCUDCPE_UploadIssuesPacket incorrect additionalInfo " + additionalInfoTypeCode);
                }

                // NULL carries no data after its type byte. Each other type reads only its own
                // fields, so the remaining limits keep null.
                switch (additionalInfoType) {

                    case NULL:
                        break;
                    case MIN_VAL:
                        // The raw 32-bit value is divided by 1000 using integer division, so a raw
                        // 2500 becomes 2 and the fraction is lost.
                        minVal = (int) (decoder.uint32() / 1000L);
                        break;
                    case MAX_VAL:
                        maxVal = (int) (decoder.uint32() / 1000L);
                        break;
                    case VAL_RANGE:
                        // A value range stores the minimum first and then the maximum, each scaled
                        // by 1000 the same way.
                        minVal = (int) (decoder.uint32() / 1000L);
                        maxVal = (int) (decoder.uint32() / 1000L);
                        break;
                    case MIN_LEN:
                        // Length limits are plain 16-bit values and are not scaled.
                        minLen = decoder.uint16();
                        break;
                    case MAX_LEN:
                        maxLen = decoder.uint16();
                        break;
                    case LEN_RANGE:
                        // A length range stores the minimum first and then the maximum.
                        minLen = decoder.uint16();
                        maxLen = decoder.uint16();
                        break;
                }
            }
            additionalInfoMinimumValue = minVal;
            additionalInfoMaximumValue = maxVal;
            additionalInfoMinimumLength = minLen;
            additionalInfoMaximumLength = maxLen;
        }

        @Override
        public Integer getAdditionalInfoMaximumLength() {
            return additionalInfoMaximumLength;
        }

        @Override
        public Integer getAdditionalInfoMaximumValue() {
            return additionalInfoMaximumValue;
        }

        @Override
        public Integer getAdditionalInfoMinimumLength() {
            return additionalInfoMinimumLength;
        }

        @Override
        public Integer getAdditionalInfoMinimumValue() {
            return additionalInfoMinimumValue;
        }

        @Override
        public FEIssueLevel getIssueLevel() {
            return issueLevel;
        }

        @Override
        public int getIssueLocationDataIndex() {
            return issueLocationDataIndex;
        }

        @Override
        public int getIssueLocationDataLength() {
            return issueLocationDataLength;
        }

        @Override
        public FEUploadIssueType getUploadIssueType() {
            return uploadIssueType;
        }

        @Override
        public FEUploadIssueTypeSimple getUploadIssueTypeSimple() {
            return uploadIssueTypeSimple;
        }

    }


    public enum UploadIssueAdditionalInfoType {
        NULL(0),
        MIN_VAL(1),
        MAX_VAL(2),
        VAL_RANGE(3),
        MIN_LEN(4),
        MAX_LEN(5),
        LEN_RANGE(6);

        /**
         * Filled once in the static block, keyed by each constant's code. fromCode is therefore a
         * single lookup, and SparseArray.get returns null for any code that has no entry.
         */
        private static SparseArray<UploadIssueAdditionalInfoType> CODE_LOOKUP;

        static {
            CODE_LOOKUP = new SparseArray<>();
            for (UploadIssueAdditionalInfoType type : UploadIssueAdditionalInfoType.values()) {
                // On a repeated code, the first constant keeps the entry, the clash is reported,
                // and the loop stops, so no later constant is added.
                if (CODE_LOOKUP.indexOfKey(type.getCode()) >= 0) {
                    ErrorReporter.report("Non unique code " + type.getCode());
                    break;
                }
                CODE_LOOKUP.put(type.getCode(), type);
            }
        }

        private final int code;

        UploadIssueAdditionalInfoType(final int code) {
            this.code = code;
        }

        /**
         * Returns null for an unmapped code; UploadIssue turns that null into a decoding error.
         */
        public static UploadIssueAdditionalInfoType fromCode(final int code) {
            return CODE_LOOKUP.get(code);
        }

        public int getCode() {
            return code;
        }

    }

    /**
     * Values of getUploadIssuesPacketType. ISSUE marks an issue report, while COMPLETE_SUCCESS and
     * COMPLETE_FAIL are fetch results. Because the field is a plain int, a fetch result outside
     * these constants is still stored unchanged.
     */
    public static class UploadIssuesPacketType {

        public static final int COMPLETE_SUCCESS = 0;

        public static final int COMPLETE_FAIL = 1;

        public static final int ISSUE = 2;

        /**
         * Retained only in source and declares no members, so it has no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface UploadIssuesPacketTypeEnum {

        }
    }
}
