/*
 * Wraps a native bike profile and caches Java wrappers for its dimensions and its front and rear
 * gear configurations. getDimensions and getGearCfg create each wrapper on first call and keep it
 * in ML. commit sends the native objects of whichever wrappers exist back to the profile, and
 * passes 0 for any that were never fetched. Every method here touches the cached wrappers only
 * inside synchronized (ML). Name, id, brake location and shifting type go straight to native calls
 * without caching.
 */
package com.ralrevio.crux.product_specific.kickr_bike;

import androidx.annotation.NonNull;

import com.ralrevio.common.log.Log;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.data_types.CruxBikeGearCfg;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CruxKickrBikeProfileCfg extends CruxObject {
    public static final String TAG = "CruxKickrBikeProfileCfg";

    private native long                 create_cpp_obj(long ptr);
    private native void                 destroy_cpp_obj(long ptr);

    private native long                 get_c_obj(long ptr);
    private native long                 get_dimensions(long ptr);
    private native long                 get_gear_cfg(long ptr, boolean front);
    private native String               get_id(long ptr);
    private native String               get_name(long ptr, boolean longName);

    private native void                 set_name(long ptr, String name, boolean longName);

    private native boolean              set_brake_location(long ptr, @CruxKickrBikeBrakeLocation.CruxKickrBikeBrakeLocationEnum int brakeLocation);
    private native int                  get_brake_location(long ptr);

    private native int                  get_shifting_cfg_type(long ptr);
    private native void                 set_shifting_cfg_type(long ptr, int shiftingCfgType);

    private native void                 commit(long ptr, long dimensionsCObj, long gearCfgFrontCObj,
                                               long gearCfgRearCObj);

    // Serves as both the lock and the container: the methods of this class read or write these
    // fields only while holding its monitor.
    public final MustLock ML = new MustLock();

    public final static class MustLock {
        public CruxKickrBikeDimensions  dimensions;
        public CruxBikeGearCfg          gearCfgFront;
        public CruxBikeGearCfg          gearCfgRear;

        /**
         * The private constructor lets only this class create a MustLock, one per profile.
         */
        private MustLock() {
        }
    }

    @Override
    public String TAG() {
        return TAG;
    }

    public CruxKickrBikeProfileCfg(long ptr) {
        initCppObj(create_cpp_obj(ptr));
    }

    public void commit() {
        Log.v(TAG, "commit");
        long cppObj = mCppObj;
        synchronized (ML) {
            // A field that is still null was never fetched through its getter, so 0 is passed in
            // its place.
            commit(cppObj, ML.dimensions != null ? ML.dimensions.getCObj() : 0L,
                       ML.gearCfgFront != null ? ML.gearCfgFront.getCObj() : 0L,
                       ML.gearCfgRear  != null ? ML.gearCfgRear .getCObj() : 0L);
        }
    }

    
    public int getBrakeLocation() {
        return get_brake_location(mCppObj);
    }
    
    public long getCObj() {
        return get_c_obj(mCppObj);
    }

    public CruxKickrBikeDimensions getDimensions() {
        long cppObj = mCppObj;
        synchronized (ML) {
            // The first call creates the wrapper from the profile's dimensions pointer. Later
            // calls return the same instance, so edits made through it are what commit later
            // sends.
            if (ML.dimensions == null) {
                ML.dimensions = new CruxKickrBikeDimensions(get_dimensions(cppObj));
            }
            return ML.dimensions;
        }
    }

    public CruxBikeGearCfg getGearCfg(boolean front) {
        long cppObj = mCppObj;
        synchronized (ML) {
            // The flag chooses the cache slot, so front and rear each get one wrapper that is
            // reused.
            if (front) {
                if (ML.gearCfgFront == null) {
                    ML.gearCfgFront = new CruxBikeGearCfg(get_gear_cfg(cppObj, true));
                }
                return ML.gearCfgFront;
            } else {
                if (ML.gearCfgRear == null) {
                    ML.gearCfgRear = new CruxBikeGearCfg(get_gear_cfg(cppObj, false));
                }
                return ML.gearCfgRear;
            }
        }
    }

    public String getId() {
        return get_id(mCppObj);
    }

    public String getName(boolean longName) {
        return get_name(mCppObj, longName);
    }

    public int getShiftingCfgType() {
        return get_shifting_cfg_type(mCppObj);
    }

    @Override
    public void onDestroyCppObj(long ptr) {
        destroy_cpp_obj(mCppObj);
    }

    // Passes the code as given and returns the boolean from the native call.
    public boolean setBrakeLocation(@CruxKickrBikeBrakeLocation.CruxKickrBikeBrakeLocationEnum int brakeLocation) {
        return set_brake_location(mCppObj, brakeLocation);
    }

    public void setName(@NonNull String name, boolean longName) {
        Log.v(TAG, "setName", name, "longName=" + longName);
        set_name(mCppObj, name, longName);
    }

    public void setShiftingCfgType(int shiftingCfgType){
        set_shifting_cfg_type(mCppObj, shiftingCfgType);
    }

    @Override
    public String toString() {
        return "CruxKickrBikeProfileCfg [" + getName(true) + "]";
    }
}
