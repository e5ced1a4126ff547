/*
 * Defines integer-coded item types and vendors with lookup tables that report duplicate codes
 * while loading, result and issue enums, and the upload item and issue shapes. Each send method
 * returns an FEResult right away, and the Listener has a matching result callback that carries its
 * own FEResult, plus progress callbacks for uploads and issue reads. Each long-running operation
 * has a cancel method.
 */
package com.ralrevio.connector.capabilities.fitequip;

import android.util.SparseArray;

import com.ralrevio.common.datatypes.Weight;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.util.gymconn.GymConnUserData;

import java.util.Collection;
import java.util.List;
import unnamed.ErrorReporter;


/**
 * Allows sending user data and workout programs.
 */
public interface FEUserDataControlPoint extends Capability {

    /**
     * Item kinds an upload can carry; the code is the integer form looked up by fromCode.
     */
    @SuppressWarnings("unused")
    public enum FEItemType {
        NULL(0),
        WORKOUT_PROGRAM(1),
        ;

        public static final FEItemType[] VALUES = values();

        private static SparseArray<FEItemType> CODE_LOOKUP = new SparseArray<>();

        static {
            // indexOfKey is non-negative only when the code is already present, so a second
            // constant with the same code is reported through ErrorReporter.fail. The loop then
            // stops, and any later constants stay out of the table.
            for (FEItemType type : VALUES) {
                int index = CODE_LOOKUP.indexOfKey(type.code);
                int code = type.code;
                if (index >= 0) {
                    ErrorReporter.fail("Non unique code " + code);
                    break;
                } else {
                    CODE_LOOKUP.put(code, type);
                }
            }
        }

        private final int code;

        private FEItemType(int code) {
            this.code = code;
        }

        /**
         * Returns null for an unregistered code, unlike the UNKNOWN fallback in FEState and
         * FEType, so callers must handle null.
         */
        public static FEItemType fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public int getCode() {
            return code;
        }
    }

    @SuppressWarnings("unused")
    public enum FEVendor {
        NULL(0x0000),
        WAHOO_FITNESS(0x0001),
        /**
         * Vendor codes are 16-bit values and are not contiguous, so they go through the
         * SparseArray lookup instead of an ordinal.
         */
        STAR_TRAC(0x0101),
        STAIRMASTER(0x0102),
        ;

        public static final FEVendor[] VALUES = values();

        private static SparseArray<FEVendor> CODE_LOOKUP = new SparseArray<>();

        static {
            // Same duplicate check as FEItemType: the first clash is reported and stops
            // registration.
            for (FEVendor vendor : VALUES) {
                int index = CODE_LOOKUP.indexOfKey(vendor.code);
                int code = vendor.code;
                if (index >= 0) {
                    ErrorReporter.fail("Non unique code " + code);
                    break;
                } else {
                    CODE_LOOKUP.put(code, vendor);
                }
            }
        }

        private final int code;

        private FEVendor(int code) {
            this.code = code;
        }

        /**
         * Yields null for any code not listed above.
         */
        public static FEVendor fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public int getCode() {
            return code;
        }
    }

    @SuppressWarnings("EnumeratedConstantNamingConvention, UnnecessarySuppress")
    public enum FEResult {
        SUCCESS,
        FAILED,
        BUSY,
        USER_CANCELED,
        UNABLE_TO_SEND,
        REJECTED,
        TIMEOUT,
        DEVICE_CONNECTION_LOST,
        ;

        /**
         * Only SUCCESS counts; BUSY and TIMEOUT are failures as well.
         */
        public boolean isSuccess() {
            return this == SUCCESS;
        }
    }

    //----------------------------------------------------------------------------------------------
    // FEUploadItem
    //----------------------------------------------------------------------------------------------

    public interface FEUploadItem {

        /**
         * One uploadable item: what it is, whose format it uses, a format id byte, and the raw
         * bytes to send.
         */
        FEItemType getItemType();

        FEVendor getVendor();

        byte getItemFormatID();

        byte[] getUploadData();
    }

    //----------------------------------------------------------------------------------------------
    // FEUploadIssue
    //----------------------------------------------------------------------------------------------

    @SuppressWarnings("EnumeratedConstantNamingConvention, UnnecessarySuppress")
    public enum FEIssueLevel {
        WARNING,
        FATAL,
    }

    @SuppressWarnings("EnumeratedConstantNamingConvention, UnnecessarySuppress")
    public enum FEUploadIssueType {

        NO_ISSUE,

        UNEXPECTED_OR_NOT_PERMITTED,
        ITEM_NOT_PERMITTED,

        MISSING_ITEM,
        UNTERMINATED_ITEM_OR_ARRAY,

        REQUIRED_ITEM_MISSING,

        UNRECOGNIZED_PARAMETER_OR_SYNTAX,
        UNRECOGNIZED_PARAMETER,
        UNRECOGNIZED_SYNTAX,
        UNRECOGNIZED_UNABLE_TO_PARSE_VALUE,

        INVALID_VALUE,
        INVALID_VALUE_MUST_NOT_BE_ZERO,
        INVALID_VALUE_MUST_NOT_BE_NULL,
        INVALID_VALUE_MUST_BE_INTEGER,
        INVALID_VALUE_MUST_BE_POSITIVE_INTEGER,
        INVALID_VALUE_MUST_BE_NUMBER,
        INVALID_VALUE_MUST_BE_POSITIVE_NUMBER,
        INVALID_VALUE_MUST_BE_ASCII_STRING,
        INVALID_VALUE_UTF8_STRING,
        INVALID_VALUE_OUT_OF_RANGE,

        INVALID_LENGTH_OR_COUNT,
        INVALID_LENGTH_OR_COUNT_FOR_ARRAY,
        INVALID_LENGTH_OR_COUNT_FOR_STRING,
    }

    @SuppressWarnings("EnumeratedConstantNamingConvention, UnnecessarySuppress")
    public enum FEUploadIssueTypeSimple {

        NO_ISSUE,

        UNEXPECTED_NOT_PERMITTED,

        MISSING_ITEM,

        UNRECOGNIZED_PARAMETER_OR_SYNTAX,

        INVALID_VALUE,

        INVALID_LENGTH_OR_COUNT,
    }

    public interface FEUploadItemIssue {

        FEIssueLevel getIssueLevel();

        FEUploadIssueType getUploadIssueType();

        FEUploadIssueTypeSimple getUploadIssueTypeSimple();

        /**
         * Index and length locate the offending span within the uploaded data.
         */
        int getIssueLocationDataIndex();

        int getIssueLocationDataLength();

        /**
         * The four additional-info limits are boxed, so each can be null.
         */
        Integer getAdditionalInfoMinimumLength();

        Integer getAdditionalInfoMaximumLength();

        Integer getAdditionalInfoMinimumValue();

        Integer getAdditionalInfoMaximumValue();
    }


//--------------------------------------------------------------------------------------------------
// Listener
//--------------------------------------------------------------------------------------------------

    interface Listener {

        void onUserDataInEffect();

        /**
         * Progress while reading issues counts down the issues still to fetch.
         */
        void onGetIssuesProgress(int remainingIssueCount);

        /**
         * Delivers the outcome of sendGetIssues together with the issues collected.
         */
        void onGetIssuesResult(FEResult result, Collection<FEUploadItemIssue> issues);

        void onGetSupportedWorkoutsResult(FEResult result,
                                          FEVendor vendor,
                                          List<Integer> workoutIds);

        /**
         * Upload progress is given as a percentage rather than as a remaining count.
         */
        void onSendUploadItemProgress(int percentComplete);

        void onSendUploadItemResult(FEResult result,
                                    FEUploadItem uploadItem);

        void onSendUserDataResult(FEResult result);

    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /**
     * The immediate FEResult and the later onGetSupportedWorkoutsResult each carry a result of
     * their own.
     */
    FEResult sendGetSupportedWorkouts();

    FEResult sendUploadItem(FEUploadItem uploadItem);

    FEResult sendGetIssues();

    /**
     * Age is boxed, so it can be passed as null.
     */
    FEResult sendUserData(Weight weight, Integer age, GymConnUserData.FEGender feGender, String profileName);

    /**
     * The three cancel methods match the three long-running operations: upload, issue read and
     * user-data send.
     */
    void cancelSendUploadItem();

    void cancelGetIssues();

    void cancelSendUserData();

}
