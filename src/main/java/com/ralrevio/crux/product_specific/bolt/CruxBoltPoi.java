/*
 * Represents a point of interest as a native object and reads every property back from it. One
 * constructor builds the native object from field values, and the other wraps an existing C object
 * handle. Either way initCppObj stores the resulting handle as mCppObj, and onDestroyCppObj passes
 * the handle to destroy_cpp_obj. Name and token are turned from null into empty strings, while the
 * address is returned as native code gives it.
 */
package com.ralrevio.crux.product_specific.bolt;

import com.ralrevio.crux.CruxObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


/**
 * POI - points of interest.
 * 
 */
public class CruxBoltPoi extends CruxObject {
    public static final String TAG = "CruxBoltPoi";

    /**
     * Possible values for the POI type passed to the constructor and returned by getPoiType.
     */
    public static class CruxBoltPoiType {
        public static final int SAVED_LOCATION = 0;
        public static final int PREVIOUS_SEARCH = 1;
        
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxBoltPoiTypeEnum {}
    }
    
    public CruxBoltPoi(int poiType,
                       long updateTimeMs,
                       String name,
                       String address,
                       String token,
                       double latDeg,
                       double lonDeg,
                       boolean isDeleted) {
        // Latitude and longitude are narrowed to float here. Near 51 degrees the stored value
        // moves in steps of 2^-18, about 3.8e-6 degrees, so getLatDeg does not always return the
        // exact double that was given.
        initCppObj(create_cpp_obj(poiType,
                                  updateTimeMs,
                                  name,
                                  address,
                                  token,
                                  (float) latDeg,
                                  (float) lonDeg,
                                  isDeleted));
    }

    /** {@link CruxBoltPoiType} */
    @CruxBoltPoiType.CruxBoltPoiTypeEnum
    public int getPoiType() {
        // The raw native int is returned without checking it against the CruxBoltPoiType
        // constants.
        return get_poi_type(mCppObj);
    }

    public long getUpdateTimeMs() {
        return get_update_abs_time_ms(mCppObj);
    }
    
    public String getName() {
        String ret = get_name(mCppObj);
        return ret == null ? "" : ret;
    }
    
    public String getAddress() {
        return get_address(mCppObj);
    }

    public String getToken() {
        String ret = get_token(mCppObj);
        return (ret == null) ? "" : ret;
    }
    
    public double getLatDeg() {
        return get_lat_deg(mCppObj);
    }

    public double getLonDeg() {
        return get_lon_deg(mCppObj);
    }

    public long getCObj() {
        // Asks native code for the C object handle behind mCppObj.
        return get_cobj(mCppObj);
    }

    @Override
    public String toString() {
        // Because getName maps null to an empty string, a missing name prints as "CruxBoltPoi []".
        return new StringBuilder("CruxBoltPoi [").append(getName()).append("]").toString();
    }

    public boolean isDeleted() {
        return is_deleted(mCppObj);
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    @Override
    public String TAG() {
        return TAG;
    }
    
    /**
     * Wraps an existing C object.
     */
    public CruxBoltPoi(long cObj) {
        initCppObj(create_cpp_obj_from_c_obj(cObj));
    }

    private native long get_cobj(long cppObj);
    private native long create_cpp_obj_from_c_obj(long cObj);
    private native long create_cpp_obj(int poiType,
                                       long updateTimeMs,
                                       String name,
                                       String address,
                                       String token,
                                       float latDeg,
                                       float lonDeg,
                                       boolean isDeleted);

    private native int    get_poi_type(long cppObj);
    private native long   get_update_abs_time_ms(long cppObj);
    private native String get_name(long cppObj);
    private native String get_address(long cppObj);
    private native String get_token(long cppObj);
    private native double get_lat_deg(long cppObj);
    private native double get_lon_deg(long cppObj);
    private native boolean is_deleted(long cppObj);

    private native void   encode(long cppObj);
    private native void   destroy_cpp_obj(long cppObj);
}
