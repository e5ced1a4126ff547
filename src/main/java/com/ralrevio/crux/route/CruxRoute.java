/*
 * Wraps a native route record. Each constructor creates a native object and registers its handle,
 * and each getter and setter is a direct native call on that handle, so the Java object holds no
 * route fields of its own. The string getters turn a null from native code into an empty string.
 * getCruxRouteId rebuilds an identity from the provider type and id. onDestroyCppObj releases the
 * native object.
 */
package com.ralrevio.crux.route;

import androidx.annotation.NonNull;

import com.ralrevio.crux.CruxObject;

public class CruxRoute extends CruxObject {

    public static final String TAG = "CruxRoute";

    /**
     * Builds a native route object from an existing C-level route handle; cObj is passed through
     * unchanged.
     */
    public CruxRoute(long cObj) {
        initCppObj(create_cpp_obj_from_c_obj(cObj));
    }

    /**
     * Creates a new native route keyed by provider type and provider id.
     */
    public CruxRoute(int providerType, String providerId) {
        initCppObj(create_cpp_obj(providerType, providerId));
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public String toString() {
        return "CruxRoute []";
    }

    //**********************************************************************************************
    // CPPOBJ
    //**********************************************************************************************

    @Override
    public void onDestroyCppObj(long /*CRoute*/ cppObj) {
        destroy_cpp_obj(cppObj);
    }

    /**
     * Returns the C-level handle held by the native object. It is the kind of value the cObj
     * constructor accepts.
     */
    public long getCObj() {
        return get_cobj(mCppObj);
    }

    //**********************************************************************************************
    // ACCESSORS
    //**********************************************************************************************

    public boolean isStarred() {
        return is_starred(mCppObj);
    }

    public boolean isDeleted() {
        return is_deleted(mCppObj);
    }

    public double getAscentM() {
        return get_ascent_m(mCppObj);
    }

    public double getDistanceM() {
        return get_distance_m(mCppObj);
    }

    public int getProviderType() {
        return get_provider_type(mCppObj);
    }

    @NonNull
    public String getProviderId() {
        // A null from native code becomes "", so callers always get a non-null id. A route without
        // an id therefore reports the empty string.
        String ret = get_provider_id(mCppObj);
        return ret == null ? "" : ret;
    }

    @NonNull
    public String getName() {
        // Follows the same null-to-empty rule as getProviderId.
        String ret = get_name(mCppObj);
        return ret == null ? "" : ret;
    }

    @NonNull
    public String getPolyline() {
        // Follows the same rule, so here an empty polyline cannot be told apart from a missing
        // one.
        String ret = get_polyline(mCppObj);
        return ret == null ? "" : ret;
    }

    @NonNull
    public CruxRouteId getCruxRouteId() {
        // Builds a new CruxRouteId on each call from two native reads, so results compare equal by
        // value, not identity. For example, type 8 with id "42" prints as "8:42".
        return new CruxRouteId(getProviderType(), getProviderId());
    }

    public long getUpdateTimeMs() {
        return get_update_time_ms(mCppObj);
    }

    public long getProviderUpdateTimeMs() {
        return get_provider_update_time_ms(mCppObj);
    }

    public double getStartLatDeg() {
        return get_start_lat_deg(mCppObj);
    }

    public double getStartLonDeg() {
        return get_start_lon_deg(mCppObj);
    }

    public int getWorkoutType() {
        return get_workout_type(mCppObj);
    }

    public boolean hasElevations() {
        return has_elevations(mCppObj);
    }

    /**
     * Takes an int even though isStarred returns a boolean; the native side maps the int.
     */
    public void setStarred(int starred) {
        set_starred(mCppObj, starred);
    }

    public void setAscentM(double ascentM) {
        set_ascent_m(mCppObj, ascentM);
    }

    public void setDistanceM(double distanceM) {
        set_distance_m(mCppObj, distanceM);
    }

    public void setName(@NonNull String name) {
        set_name(mCppObj, name);
    }

    public void setPolyline(@NonNull String polyline) {
        set_polyline(mCppObj, polyline);
    }

    public void setUpdateTimeMs(long updateTimeMs) {
        set_update_time_ms(mCppObj, updateTimeMs);
    }

    public void setProviderUpdateTimeMs(long providerUpdateTimeMs) {
        set_provider_update_time_ms(mCppObj, providerUpdateTimeMs);
    }

    /**
     * Writes latitude and longitude together in one native call; neither has its own setter.
     */
    public void setStartLocation(double startLatDeg, double startLonDeg) {
        set_start_location(mCppObj, startLatDeg, startLonDeg);
    }

    public void setWorkoutType(int workoutType) {
        set_workout_type(mCppObj, workoutType);
    }

    public void setDeleted(boolean deleted) {
        set_deleted(mCppObj, deleted);
    }

    public void setHasElevations(boolean hasElevations) {
        set_has_elevations(mCppObj, hasElevations);
    }

    //**********************************************************************************************
    // NATIVE METHODS
    //**********************************************************************************************

    private native long create_cpp_obj(int providerType, String providerId);

    private native long create_cpp_obj_from_c_obj(long cObj);

    /**
     * From here on, each native method takes the route handle first. The Java methods pass
     * mCppObj, except destroy, which gets its handle from the base class.
     */
    private native void destroy_cpp_obj(long /*CRoute*/ cppObj);

    private native long get_cobj(long /*CRoute*/ cppObj);

    private native double get_ascent_m(long /*CRoute*/ cppObj);

    private native double get_distance_m(long /*CRoute*/ cppObj);

    private native int get_provider_type(long /*CRoute*/ cppObj);

    private native String get_provider_id(long /*CRoute*/ cppObj);

    private native String get_name(long /*CRoute*/ cppObj);

    private native String get_polyline(long /*CRoute*/ cppObj);

    private native long get_update_time_ms(long /*CRoute*/ cppObj);

    private native long get_provider_update_time_ms(long /*CRoute*/ cppObj);

    private native double get_start_lat_deg(long /*CRoute*/ cppObj);

    private native double get_start_lon_deg(long /*CRoute*/ cppObj);

    private native int get_workout_type(long /*CRoute*/ cppObj);

    private native boolean has_elevations(long /*CRoute*/ cppObj);

    private native boolean is_starred(long /*CRoute*/ cppObj);

    private native boolean is_deleted(long /*CRoute*/ cppObj);

    private native void set_starred(long /*CRoute*/ cppObj, int starred);

    private native void set_ascent_m(long /*CRoute*/ cppObj, double ascentM);

    private native void set_distance_m(long /*CRoute*/ cppObj, double distanceM);

    private native void set_name(long /*CRoute*/ cppObj, String name);

    private native void set_polyline(long /*CRoute*/ cppObj, String polyline);

    private native void set_update_time_ms(long /*CRoute*/ cppObj, long updateTimeMs);

    private native void set_provider_update_time_ms(long /*CRoute*/ cppObj, long providerUpdateTimeMs);

    private native void set_start_location(long /*CRoute*/ cppObj,
                                           double startLatDeg,
                                           double startLonDeg);

    private native void set_workout_type(long /*CRoute*/ cppObj, int workoutType);

    private native void set_deleted(long /*CRoute*/ cppObj, boolean deleted);

    private native void set_has_elevations(long /*CRoute*/ cppObj, boolean hasElevations);

}
