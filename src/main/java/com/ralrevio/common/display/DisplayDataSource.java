/*
 * Integer codes for where displayed data comes from: default, system or global tables, with
 * INVALID at 255.
 */
package com.ralrevio.common.display;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class DisplayDataSource {
    static final int DEFAULT = (byte) 0;
    static final int SYSTEM = (byte) 1;
    static final int GLOBAL = (byte) 2;
    static final int INVALID = 255;

    public DisplayDataSource() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayDataSourceEnum{}

}
