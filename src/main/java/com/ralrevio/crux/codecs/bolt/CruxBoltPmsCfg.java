/*
 * Wraps a native configuration that holds two switches, transition sessions and auto transitions,
 * plus a list of profile ids. Every getter and setter reads or writes the native object directly,
 * and the class keeps no fields of its own besides TAG. decode fills the object from bytes. encode
 * writes it back by reading response 0's array under the empty name, and returns null with an
 * error logged when nothing is produced.
 */
package com.ralrevio.crux.codecs.bolt;

import com.ralrevio.common.log.Log;
import com.ralrevio.crux.CruxObject;

public class CruxBoltPmsCfg extends CruxObject {

    public static final String TAG = "CruxBoltPmsCfg";

    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppObj);

    private native boolean is_transition_sessions_enabled(long cppObj);

    private native void set_transition_sessions_enabled(long cppObj, boolean transitionSessionsEnabled);

    private native boolean is_auto_transitions_enabled(long cppObj);

    private native void set_auto_transitions_enabled(long cppObj, boolean autoTransitionsEnabled);

    private native int get_profile_ids_count(long cppObj);

    private native int get_profile_id(long cppObj, int index);

    private native int add_profile_id(long cppObj, int profileId);

    private native boolean decode(long cppObj, byte[] bytes, int len);

    private native void encode(long cppObj);

    public CruxBoltPmsCfg() {
        initCppObj(create_cpp_obj());
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    public boolean isTransitionSessionsEnabled() {
        return is_transition_sessions_enabled(mCppObj);
    }

    public void setTransitionSessionsEnabled(boolean transitionSessionsEnabled) {
        set_transition_sessions_enabled(mCppObj, transitionSessionsEnabled);
    }

    public boolean isAutoTransitionsEnabled() {
        return is_auto_transitions_enabled(mCppObj);
    }

    public void setAutoTransitionsEnabled(boolean autoTransitionsEnabled) {
        set_auto_transitions_enabled(mCppObj, autoTransitionsEnabled);
    }

    /**
     * Use together with getProfileId to walk the list, with indexes from 0 to this count minus 1.
     */
    public int getProfileIdsCount() {
        return get_profile_ids_count(mCppObj);
    }

    public int getProfileId(int index) {
        return get_profile_id(mCppObj, index);
    }

    /**
     * Returns the int that the native add reports, unchanged.
     */
    public int addProfileId(int profileId) {
        return add_profile_id(mCppObj, profileId);
    }

    /**
     * A null array throws NullPointerException when its length is read, before native decode runs.
     */
    public boolean decode(byte[] bytes) {
        return decode(mCppObj, bytes, bytes.length);
    }

    /**
     * The native encode call comes first, and its output is then looked for in response 0.
     */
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
