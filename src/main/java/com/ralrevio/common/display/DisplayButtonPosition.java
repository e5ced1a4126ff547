package com.ralrevio.common.display;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A button of a display, as a single-bit code.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DisplayButtonPosition {

	int[] VALUES = { 1, 2, 4, 8, 16 };
}
