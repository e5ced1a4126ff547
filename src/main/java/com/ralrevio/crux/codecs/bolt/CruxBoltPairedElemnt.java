/*
 * Wraps one native paired-device record. It is built either from a manufacturer id and a device
 * id, or around an existing native handle such as those that
 * CruxBoltPairedElemntCfg.getPairedElemnts walks. The record can be decoded from bytes, encoded
 * back to bytes, and asked for its advertising name.
 */
package com.ralrevio.crux.codecs.bolt;

import com.ralrevio.common.log.Log;
import com.ralrevio.crux.CruxObject;

public class CruxBoltPairedElemnt extends CruxObject {

    public static final String TAG = "CruxBoltPairedElemnt";

    private native long create_cpp_obj(int manufacturerId, int deviceId);

    private native long create_cpp_obj_from_c_obj(long cObj);

    private native void destroy_cpp_obj(long cppObj);

    private native boolean decode(long cppObj, byte[] bytes, int len);

    private native void encode(long cppObj);

    private native String get_btle_advertising_name(long cppObj);

    public CruxBoltPairedElemnt(int manufacturerId, int deviceId) {
        initCppObj(create_cpp_obj(manufacturerId, deviceId));
    }

    public CruxBoltPairedElemnt(long cObj) {
        initCppObj(create_cpp_obj_from_c_obj(cObj));
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public String toString() {
        return super.toString() + " [ " + getBtleAdvertisingName() + " ]";
    }

    public String getBtleAdvertisingName() {
        String btleAdvertisingName = get_btle_advertising_name(mCppObj);
        // Maps a null name from native code to an empty string, so toString and callers get ""
        // instead of null.
        return btleAdvertisingName == null ? "" : btleAdvertisingName;
    }

    public boolean decode(byte[] bytes) {
        return decode(mCppObj, bytes, bytes.length);
    }

    /**
     * After native encode, the bytes are read from response 0's array under the empty name. Null
     * is returned, with an error logged, when either the response or the array is missing.
     */
    public byte[] encode() {
        encode(mCppObj);
        CruxResponse cruxResponse = getCruxResponse(0);
        if (cruxResponse == null) {
            Log.e(TAG, "encode no CruxResponse");
            return null;
        } else {
            CruxResponseArray cruxResponseArray = cruxResponse.getArray("");
            if (cruxResponseArray == null) {
                Log.e(TAG, "encode no CruxResponseArray");
                return null;
            } else {
                return cruxResponseArray.asByteArray();
            }
        }
    }
}
