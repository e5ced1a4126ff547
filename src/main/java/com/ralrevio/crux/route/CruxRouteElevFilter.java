/*
 * Feeds route points into a native elevation filter and reports results back through the abstract
 * onElevation. The constructor creates the native object, and addPoint passes each point's
 * distance to end, elevation and organic flag to it. Results come in through
 * putCruxResponseDouble2, which hands the elevation and grade to the subclass.
 */
package com.ralrevio.crux.route;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

public abstract class CruxRouteElevFilter extends CruxObject {

    public CruxRouteElevFilter() {
        initCppObj(create_cpp_obj());
    }

    @Override
    public Logger L() {
        // Builds a new Logger on every call.
        return new Logger("CruxRouteElevFilter");
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Add Pos
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Add a point to the filter.
     *
     * @param dist2End Distance to End
     * @param elev Elevation
     * @param isOrganic True if it's an organic point
     */
    public void addPoint(float dist2End,
                         float elev,
                         boolean isOrganic) {
        // Forwards the point to the native filter using the handle in mCppObj.
        add_point(mCppObj, dist2End, elev, isOrganic);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // onElevation
    // ///////////////////////////////////////////////////////////////////////////

    public abstract void onElevation(double elev, double grade);

    @Override
    public int putCruxResponseDouble2(int requestId,
                                      String key,
                                      double elev,
                                      double grade) {
        // Accepts any request id and key and ignores both, so every response is treated as an
        // elevation result; the method always returns 0.
        onElevation(elev, grade); // No response used
        return 0;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // JNI
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onDestroyCppObj(long mCppObj) {
        // Releases the native filter for the handle given.
        destroy_cpp_obj(mCppObj);
    }

    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppObj);

    private native void add_point(long mCppObj, float dist2End, float elev, boolean isOrganic);

}
