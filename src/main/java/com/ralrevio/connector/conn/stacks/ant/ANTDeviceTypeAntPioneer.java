/*
 * Holds int codes for two ANT device types and 0xFF for unknown, plus a marker annotation with
 * source-only retention.
 */
package com.ralrevio.connector.conn.stacks.ant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ANTDeviceTypeAntPioneer {

    public static final int PIONEER_PM_R = 0x40;
    public static final int PIONEER_PM_L = 0x41;

    public static final int UNKNOWN = 0xFF; // Unknown device type.

    @Retention(RetentionPolicy.SOURCE)
    public @interface ANTDeviceTypeAntPioneerEnum {
    }
}
