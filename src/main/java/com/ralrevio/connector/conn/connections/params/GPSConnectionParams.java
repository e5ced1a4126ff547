/*
 * Holds the settings for the device's built-in GPS connection: time, distance, accuracy and
 * satellite thresholds, plus three motion-detector tuning values. Instances come either from
 * create, which returns null unless GPSStack reports the hardware as supported, or from a
 * JSONObject whose keys match the ones toJson writes. Both constructors end by building mId from
 * all seven values, so the id always reflects the fields it was built with.
 */
package com.ralrevio.connector.conn.connections.params;

import android.content.Context;

import com.ralrevio.common.io.JsonHelper;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.stacks.internal.GPSStack;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class GPSConnectionParams extends ConnectionParams {

    // ==============================================================================================

    private static final Collection<Capability.CapabilityType> CAPS = Arrays.asList(new Capability.CapabilityType[]{Capability.CapabilityType.Gps});

    // ==============================================================================================

    public static GPSConnectionParams create(
            Context context, 
            long minTimeMs, 
            float minDistanceMeters, 
            float minAccuracyMeters, 
            int minNumberOfSatellites,
            boolean altGood) {

        // The hardware check runs before any object is built, so callers must handle a null result
        // on devices that report GPS as unsupported.
        if (!GPSStack.getHardwareState(context).isSupported())
            return null;

        return new GPSConnectionParams(minTimeMs, minDistanceMeters, minAccuracyMeters, minNumberOfSatellites, altGood);
    }

    // ==============================================================================================

    private final long mMinTimeMs;
    
    private final float mMinDistanceMeters;
    
    private final float mMinAccuracyMeters;
    
    private final int mMinNumberOfSatellites;

    /**
     * Motion-detector thresholds: a horizontal accuracy in metres and two speeds in metres per
     * second. The private constructor picks them by altGood, and the JSON constructor reads them
     * from the object.
     */
    private final double mMotionDetector_HorAccM_Good;
    private final double mMotionDetector_MotionSpeedMps_Bad;
    private double mMotionDetector_MotionSpeedMps_Good;
    
    private final String mId;
    
    // ==============================================================================================

    public GPSConnectionParams(JSONObject obj) throws JSONException {
        // The parent reads its own fields from the same object first. The four GPS keys read next
        // are required: org.json's getLong, getInt and getDouble throw JSONException when a key is
        // absent.
        super(obj);
        mMinTimeMs                      = obj.getLong("minTimeMs");
        mMinDistanceMeters              = (float) obj.getDouble("minDistanceMeters");
        mMinAccuracyMeters              = (float) obj.getDouble("minAccuracyMeters");
        mMinNumberOfSatellites          = obj.getInt("minNumberOfSatellites");
        // The third arguments equal the non-altGood set in the private constructor (4.0, 2.0 and
        // 0.56).
        mMotionDetector_HorAccM_Good                    = JsonHelper.queryDouble(obj, "horAccM_Good", 4.0);
        mMotionDetector_MotionSpeedMps_Bad              = JsonHelper.queryDouble(obj, "motionSpeedMps_Bad", 2.0);
        mMotionDetector_MotionSpeedMps_Good             = JsonHelper.queryDouble(obj, "motionSpeedMps_Good", 0.56);

        // The id joins every tuning value, so params that differ in any one of them get different
        // ids. For example, minTimeMs 1000, distance 0, accuracy 50, 4 satellites and altGood
        // false give "GPS:1000:0.0:50.0:4:4.0:2.0:0.56". Float fields print with a decimal point.
        mId = "GPS:" + mMinTimeMs + ":" + mMinDistanceMeters + ":" + mMinAccuracyMeters + ":" + mMinNumberOfSatellites +
                ":" + mMotionDetector_HorAccM_Good + ":" + mMotionDetector_MotionSpeedMps_Bad + ":" + mMotionDetector_MotionSpeedMps_Good;
    }

    private GPSConnectionParams(long minTimeMs,      float minDistanceMeters,
            float minAccuracyMeters, int minNumberOfSatellites, boolean altGood) {
        // Use fixed name for gps connection params
        super(HardwareConnectorTypes.NetworkType.GPS, HardwareConnectorTypes.SensorType.GPS, "GPS");
        mMinTimeMs                      = minTimeMs;
        mMinDistanceMeters              = minDistanceMeters;
        mMinAccuracyMeters              = minAccuracyMeters;
        mMinNumberOfSatellites          = minNumberOfSatellites;
        // altGood swaps in a looser accuracy bound, 8.0 m instead of 4.0, and lower speed
        // thresholds, 0.28 and 1.0 m/s instead of 0.56 and 2.0. This changes the id built below.
        if (altGood) {
            mMotionDetector_HorAccM_Good                    = 8.0;
            mMotionDetector_MotionSpeedMps_Good             = 0.28;
            mMotionDetector_MotionSpeedMps_Bad              = 1.0;
        } else {
            mMotionDetector_HorAccM_Good                    = 4.0;
            mMotionDetector_MotionSpeedMps_Good             = 0.56;
            mMotionDetector_MotionSpeedMps_Bad              = 2.0;
        }

        mId = "GPS:" + mMinTimeMs + ":" + mMinDistanceMeters + ":" + mMinAccuracyMeters + ":" + mMinNumberOfSatellites +
                ":" + mMotionDetector_HorAccM_Good + ":" + mMotionDetector_MotionSpeedMps_Bad + ":" + mMotionDetector_MotionSpeedMps_Good;
    }

    /**
     * Every GPS params object reports -1 here.
     */
    @Override
    public int getAntId() {
        return -1;
    }

    @Override
    public Collection<Capability.CapabilityType> getExpectedCapabilities() {
        return CAPS;
    }
    

    @Override
    public String getId() {
        return mId;
    }

    public float getMinAccuracyMeters() {
        return mMinAccuracyMeters;
    }

    public float getMinDistanceMeters() {
        return mMinDistanceMeters;
    }

    public int getMinNumberOfSatellites() {
        return mMinNumberOfSatellites;
    }

    public long getMinTimeMs() {
        return mMinTimeMs;
    }


    public double getMotionDetector_HorAccM_Good() {
        return mMotionDetector_HorAccM_Good;
    }


    public double getMotionDetector_MotionSpeedMps_Bad() {
        return mMotionDetector_MotionSpeedMps_Bad;
    }


    public double getMotionDetector_MotionSpeedMps_Good() {
        return mMotionDetector_MotionSpeedMps_Good;
    }

    @Override
    public ProductType getProductType() {
        return ProductType.INTERNAL_GPS;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Writes under the same keys the JSON constructor reads, so feeding this object back into
        // that constructor restores this class's fields and the same id. Floats widen to double
        // when stored, and the constructor's float cast returns the original float value.
        JSONObject obj = super.toJson();
        obj.put("minTimeMs", mMinTimeMs);
        obj.put("minDistanceMeters", mMinDistanceMeters);
        obj.put("minAccuracyMeters", mMinAccuracyMeters);
        obj.put("minNumberOfSatellites", mMinNumberOfSatellites);
        obj.put("horAccM_Good", mMotionDetector_HorAccM_Good);
        obj.put("motionSpeedMps_Bad", mMotionDetector_MotionSpeedMps_Bad);
        obj.put("motionSpeedMps_Good", mMotionDetector_MotionSpeedMps_Good);
        return obj;
    }
    
    /**
     * Leaves out the three motion-detector values, although they appear inside the printed id.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GPSConnectionParams [");
        sb.append(super.toString());
        sb.append(" id=").append(mId);
        sb.append(" minAccM=").append(mMinAccuracyMeters);
        sb.append(" minDistM=").append(mMinDistanceMeters);
        sb.append(" minSats=").append(mMinNumberOfSatellites);
        sb.append(" minTimeMs=").append(mMinTimeMs);
        sb.append(']');
        return sb.toString();
    }

    
}
