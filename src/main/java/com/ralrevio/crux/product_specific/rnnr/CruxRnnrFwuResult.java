/*
 * Integer result codes: NONE is 0, failure codes are grouped by stage (version, package, file
 * infos, push, delete, verify, install), and the two closing codes are SUCCESS (24) and UP_TO_DATE
 * (25). The static block loads the CruxAndroid library during class initialization, before the
 * native toString can first be called.
 */
package com.ralrevio.crux.product_specific.rnnr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxRnnrFwuResult {

    static {
        System.loadLibrary("CruxAndroid");
    }

    /**
     * Source-only marker for ints that hold these codes; nothing checks the value at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxRnnrFwuResultEnum {
    }

    public static final int NONE = 0;
    public static final int BAD_ARGS = 1;
    public static final int ALLOC_FAILED = 2;
    public static final int FILE_ERROR = 3;
    public static final int CONNECTION_LOST = 4;

    public static final int FETCH_VERSION_REQ_FAILED = 5;
    public static final int FETCH_VERSION_RSP_FAILED = 6;
    public static final int FETCH_VERSION_RSP_DECODE_FAILED = 7;
    public static final int FETCH_VERSION_RSP_TIMEOUT = 8;

    public static final int FETCH_PACKAGE_REQ_FAILED = 9;
    public static final int FETCH_PACKAGE_RSP_FAILED = 10;
    public static final int FETCH_PACKAGE_RSP_TIMEOUT = 11;

    public static final int FETCH_FILE_INFOS_REQ_FAILED = 12;
    public static final int FETCH_FILE_INFOS_RSP_FAILED = 13;
    public static final int FETCH_FILE_INFOS_RSP_TIMEOUT = 14;

    public static final int PUSH_PACKAGE_REQ_FAILED = 15;
    public static final int PUSH_PACKAGE_FAILED = 16;
    public static final int PUSH_PACKAGE_TIMEOUT = 17;

    public static final int DELETE_FILES_REQ_FAILED = 18;
    public static final int DELETE_FILES_FAILED = 19;
    public static final int DELETE_FILES_TIMEOUT = 20;

    public static final int VERIFY_TIMEOUT = 21;
    public static final int VERIFY_FAIL = 22;

    public static final int INSTALL_TIMEOUT = 23;

    /**
     * UP_TO_DATE is a separate code from SUCCESS, so code that compares only against SUCCESS
     * treats 25 as a different outcome.
     */
    public static final int SUCCESS = 24;
    public static final int UP_TO_DATE = 25;



    /**
     * Converts a code to text in native code; the int is passed through without a range check.
     */
    public static native String toString(@CruxRnnrFwuResultEnum int val);


}
