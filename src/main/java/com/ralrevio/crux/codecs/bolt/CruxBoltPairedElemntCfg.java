/*
 * Wraps a native list of paired-device records that can be decoded from bytes, extended with new
 * entries and encoded back to bytes. getPairedElemnts reads the native count and wraps the native
 * handle at each index in a new CruxBoltPairedElemnt; toString uses those wrappers to list
 * advertising names. encode reads response 0's array under the empty name and returns null when
 * nothing is found.
 */
package com.ralrevio.crux.codecs.bolt;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.crux.CruxObject;

public class CruxBoltPairedElemntCfg extends CruxObject {

    public static final String TAG = "CruxBoltPairedElemntCfg";

    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppObj);

    private native int get_paired_elemnt_count(long cppObj);

    private native long get_paired_elemnt_c_obj(long cppObj, int index);

    private native boolean add_paired_elemnt(long cppObj, int manufacturerId, long pairedElemntCObj);

    private native boolean decode(long cppObj, byte[] bytes, int len);

    private native void encode(long cppObj);

    public CruxBoltPairedElemntCfg() {
        initCppObj(create_cpp_obj());
    }

    /**
     * The boolean result of decode is discarded, so this constructor gives no sign that decoding
     * failed.
     */
    public CruxBoltPairedElemntCfg(byte[] bytes) {
        initCppObj(create_cpp_obj());
        decode(bytes);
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
        StringBuilder sb = new StringBuilder("CruxBoltPairedElemntCfg [");
        // Each name is followed by ", ", so a non-empty list ends with a trailing separator before
        // the closing bracket.
        for (CruxBoltPairedElemnt cruxBoltPairedElemnt : getPairedElemnts()) {
            sb.append(cruxBoltPairedElemnt.getBtleAdvertisingName()).append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public Array<CruxBoltPairedElemnt> getPairedElemnts() {
        Array<CruxBoltPairedElemnt> list = new Array<>();
        int count = get_paired_elemnt_count(mCppObj);
        for (int ii=0; ii < count; ++ii) {
            long cObj = get_paired_elemnt_c_obj(mCppObj, ii);
            // A zero handle is skipped, so the list can hold fewer entries than count. Each call
            // builds fresh wrapper objects.
            if (cObj != 0) {
                CruxBoltPairedElemnt cruxBoltPairedElemnt = new CruxBoltPairedElemnt(cObj);
                list.add(cruxBoltPairedElemnt);
            }
        }
        return list;
    }

    /**
     * Takes the new element as a raw native handle rather than a wrapper, and returns the native
     * boolean unchanged.
     */
    public boolean addPariedElemnt(int manufacturerId, long pairedElemntCObj) {
        return add_paired_elemnt(mCppObj, manufacturerId, pairedElemntCObj);
    }

    public boolean decode(byte[] bytes) {
        return decode(mCppObj, bytes, bytes.length);
    }

    public byte[] encode() {
        encode(mCppObj);
        CruxResponse cruxResponse = getCruxResponse(0);
        if (cruxResponse == null) {
            Log.e(TAG, "encode no CruxResponse");
        } else {
            CruxResponseArray cruxResponseArray = cruxResponse.getArray("");
            if (cruxResponseArray == null) {
                Log.e(TAG, "encode no CruxResponseArray");
            } else {
                return cruxResponseArray.asByteArray();
            }
        }
        return null;
    }
}
