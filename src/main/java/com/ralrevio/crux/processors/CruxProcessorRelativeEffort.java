/*
 * Feeds heart-rate samples into a native relative-effort calculator, which is created from a
 * maximum heart rate and a sex flag. Each accepted sample's updated effort value is reported
 * through the abstract onRelativeEffort callback, which subclasses implement.
 */
package com.ralrevio.crux.processors;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

/**
 * The CruxProcessorRelativeEffort provides a bridge to the Relative Effort logic in crux.
 */
public abstract class CruxProcessorRelativeEffort extends CruxObject {

    private static final Logger L = new Logger("CruxProcessorRelativeEffort");

    public abstract void onRelativeEffort(int effort, long effortAgeSeconds, int dataRelativeEffort);

    public CruxProcessorRelativeEffort(int hrMax, boolean isMale) {
        super();
        initCppObj(create_cpp_obj(hrMax, isMale));
    }

    @Override
    public Logger L() {
        return L;
    }

    public void addHeartrateData(int dataAgeSeconds, long effortTimeSeconds, long deltaTime, double heartRate) {
        // Only deltas strictly between 0 and 30000 reach native code: 1000 is accepted, while 0 or
        // 30000 is logged and dropped with no callback.
        if (deltaTime <= 0 || deltaTime >= 30000) {
            L.e("addHeartrateData invalid deltaMs", deltaTime);
        } else {
            // The heart rate is narrowed to float for the native call.
            int effort = add_heartbeats(mCppObj, deltaTime, (float)heartRate);

            // effortTimeSeconds and dataAgeSeconds are passed unchanged as the second and third
            // callback arguments.
            onRelativeEffort(effort, effortTimeSeconds, dataAgeSeconds);
        }
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    private native long create_cpp_obj(int hrMax, boolean isMale);

    private native void destroy_cpp_obj(long cppObj);

    private native int add_heartbeats(long cppObj, long deltaMs, float heartrate);

}
