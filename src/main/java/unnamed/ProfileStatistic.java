/*
 * Holds one shared record of the latest workout readings (calories, distance, slope, pulse, rpm,
 * speed and watts), with -1 marking a reading not yet set, plus a short history of recent speeds.
 * obtain() creates and fills the instance on its first call and returns that same object
 * afterwards. addSpeed sets the current speed and appends it to the history, dropping the oldest
 * entry once more than five are held. The getters widen every reading to float, so an unset
 * reading comes back as -1.0.
 */
package unnamed;

import java.util.ArrayList;

@kotlin.Deprecated(message = "")
public final class ProfileStatistic {
    /**
     * Set by obtain() on first use; being public, it can also be reassigned directly.
     */
    public static ProfileStatistic instance;
    public short calorie;
    public float distance;
    public boolean mShouldPulseOverride;
    public boolean mShouldRpmOverride;
    public boolean mShouldWattOverride;
    /**
     * Speed history, oldest entry first.
     */
    public ArrayList<Float> mLastSpeeds;
    public int pulse;
    public int rpm;
    public float slope;
    public float speed;
    public short watt;

    public final float getCalorie() {
        return (float) this.calorie;
    }

    public final float getWatt() {
        return (float) this.watt;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final float getPulse() {
        return (float) this.pulse;
    }

    public final float getRpm() {
        return (float) this.rpm;
    }

    public final float getSlope() {
        return this.slope;
    }

    public static ProfileStatistic obtain() {
        if (instance == null) {
            ProfileStatistic profileStatistic = new ProfileStatistic();
            profileStatistic.calorie = -1;
            profileStatistic.distance = -1.0f;
            profileStatistic.slope = -1.0f;
            profileStatistic.pulse = -1;
            profileStatistic.rpm = -1;
            profileStatistic.speed = -1.0f;
            profileStatistic.watt = -1;
            profileStatistic.mShouldPulseOverride = false;
            profileStatistic.mShouldRpmOverride = false;
            profileStatistic.mShouldWattOverride = false;
            // A fresh history starts with a single -1 entry, matching the unset speed.
            ArrayList<Float> arrayList = new ArrayList<>();
            profileStatistic.mLastSpeeds = arrayList;
            profileStatistic.calorie = -1;
            profileStatistic.distance = -1.0f;
            profileStatistic.slope = -1.0f;
            profileStatistic.pulse = -1;
            profileStatistic.rpm = -1;
            profileStatistic.speed = -1.0f;
            profileStatistic.watt = -1;
            if (arrayList.size() > 5) {
                arrayList.remove(0);
            }
            arrayList.add(Float.valueOf(-1.0f));
            instance = profileStatistic;
        }
        return instance;
    }

    public final void addSpeed(float f) {
        this.speed = f;
        ArrayList<Float> arrayList = this.mLastSpeeds;
        // One entry is dropped from the front only when more than five exist, so the list settles
        // at six: a size of 6 drops to 5, then the add brings it back to 6.
        if (arrayList.size() > 5) {
            try {
                arrayList.remove(0);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.getMessage();
            }
        }
        arrayList.add(Float.valueOf(f));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ProfileStatistic{mCalorie=" + ((int) this.calorie) + ", mDistance=" + this.distance + ", mSlope=" + this.slope + ", mPulse=" + this.pulse + ", mRpm=" + this.rpm + ", mSpeed=" + this.speed + ", mWatt=" + ((int) this.watt) + ", mShouldPulseOverride=" + this.mShouldPulseOverride + ", mShouldRpmOverride=" + this.mShouldRpmOverride + ", mShouldWattOverride=" + this.mShouldWattOverride + ", mLastSpeeds=" + this.mLastSpeeds + ", MAX_SPEEDS_SIZE=5}";
    }
}
