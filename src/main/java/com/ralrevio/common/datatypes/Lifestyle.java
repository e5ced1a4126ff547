/*
 * Activity levels as plain int constants from 0 to 4, plus an empty annotation kept only in source
 * and dropped at compilation.
 */
package com.ralrevio.common.datatypes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Lifestyle {

    public static final int SEDENTARY = 0;
    public static final int LIGHTLY_ACTIVE = 1;
    public static final int MODERATELY_ACTIVE = 2;
    public static final int VERY_ACTIVE = 3;
    public static final int EXTRA_ACTIVE = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LifestyleEnum {
    }

}
