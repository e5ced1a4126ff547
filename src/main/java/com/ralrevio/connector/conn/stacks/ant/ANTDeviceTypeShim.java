/*
 * Device type constants, DI2 = 1 and UNKNOWN = 0xFFFF, with a source-retained IntDef so that lint
 * accepts only these two in annotated ints.
 */
package com.ralrevio.connector.conn.stacks.ant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ANTDeviceTypeShim {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {UNKNOWN, DI2})
    public @interface ANTDeviceTypeShimEnum {
    }

    public static final int UNKNOWN = 0xFFFF;

    public static final int DI2 = 1;
}
