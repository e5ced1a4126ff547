// Stand-in for com.dsi.ant.AntSupportChecker of the ANT Android API, which is not on Maven
// Central: whether the device has built-in ANT or an ANT add-on, asked of the package manager.
package com.dsi.ant;

import android.content.Context;
import android.content.pm.PackageManager;

public class AntSupportChecker {

    /** The system feature of devices with a built-in ANT radio. */
    public static final String ANT_FEATURE = "com.dsi.ant.antradio_library";

    /** The package of the ANT add-on for devices without built-in ANT. */
    public static final String ANT_ADD_ON_PACKAGE = "com.dsi.ant.server";

    public static boolean hasAntFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(ANT_FEATURE);
    }

    public static boolean hasAntAddOn(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ANT_ADD_ON_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
