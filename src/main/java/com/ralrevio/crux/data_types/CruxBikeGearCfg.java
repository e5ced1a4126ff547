/*
 * Wraps a native gear configuration. Each public method forwards the handle mCppObj, inherited
 * from CruxObject, to a matching private native call. An instance is built either from an existing
 * C-side handle or from a cog flag and a chain ring tooth count. CruxObject's onDestroyCppObj hook
 * releases the native object through destroy_cpp_obj.
 */
package com.ralrevio.crux.data_types;

import com.ralrevio.crux.CruxObject;

public class CruxBikeGearCfg extends CruxObject {
    public final static String TAG = "CruxBikeGearCfg";

    /**
     * Wraps an existing C-side handle: create_cpp_obj_from_c_obj turns it into a native object,
     * and initCppObj stores the result.
     */
    @SuppressWarnings("unused") public CruxBikeGearCfg(long cppObj) {
        initCppObj(create_cpp_obj_from_c_obj(cppObj));
    }

    public CruxBikeGearCfg(boolean hasCog, int chainRingTeethCount) {
        initCppObj(create_cpp_obj(hasCog, chainRingTeethCount));
    }

    /**
     * The boolean result comes straight from native code, and Java does not interpret it.
     */
    public boolean addCog() {
        return add_cog(mCppObj);
    }

    /**
     * Returns a C-side handle read from the native object, the same kind of value that the long
     * constructor accepts.
     */
    public long getCObj() {
        return get_c_obj(mCppObj);
    }

    public int getCogCount() {
        return get_cog_count(mCppObj);
    }

    /**
     * cogIdx goes to native code without a bounds check on the Java side.
     */
    public int getCogToothCount(int cogIdx) {
        return get_cog_tooth_count(mCppObj, cogIdx);
    }

    @Override public void onDestroyCppObj(long mCppObj) {
        destroy_cpp_obj(mCppObj);
    }

    public boolean removeCog() {
        return remove_cog(mCppObj);
    }

    public boolean setCogToothCount(int cogIdx, int teethCount) {
        return set_cog_tooth_count(mCppObj, cogIdx, teethCount);
    }

    @Override public String TAG() {
        return TAG;
    }

    private native boolean add_cog(long mCppObj);

    private native long create_cpp_obj(boolean hasCog, int chainRingTeethCount);

    private native long create_cpp_obj_from_c_obj(long cppObj);

    private native void destroy_cpp_obj(long mCppObj);

    private native long get_c_obj(long mCppObj);

    private native int get_cog_count(long mCppObj);

    private native int get_cog_tooth_count(long mCppObj, int cogIdx);

    private native boolean remove_cog(long mCppObj);

    private native boolean set_cog_tooth_count(long mCppObj, int cogIdx, int teethCount);

}
