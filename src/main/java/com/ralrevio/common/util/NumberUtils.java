/*
 * Clamping and rounding helpers for long, int, float and double values, with no state.
 */
package com.ralrevio.common.util;

public class NumberUtils {
	
    public static long between(long a, long min, long max) {
      // max is applied first and min last, so when min exceeds max the result is min.
      if (a > max) a = max;
      return a < min ? min : a;
    }
    
    public static int between(int a, int min, int max) {
      if (a > max) a = max;
      return a < min ? min : a;
    }
    
    public static float between(float a, float min, float max) {
      if (a > max) a = max;
      return a < min ? min : a;
    }
    
    public static double between(double a, double min, double max) {
      if (a > max) a = max;
      return a < min ? min : a;
    }
    
    public static long roundUpTo(long value, long multipleOf) {
    	final long mod = value % multipleOf;
    	// Only a positive remainder rounds up: 17 to multiples of 5 gives 20, while -7 has
    	// remainder -2 and comes back unchanged.
    	return mod > 0 ? value - mod + multipleOf : value;
    }

    public static long roundDownTo(long value, long multipleOf) {
    	// Java's remainder keeps the sign of value, so this rounds toward zero: 17 gives 15 and -7
    	// gives -5.
    	final long mod = value % multipleOf;
    	return value - mod;
    }
    
    public static int roundUpTo(int value, int multipleOf) {
    	final int mod = value % multipleOf;
    	return mod > 0 ? value - mod + multipleOf : value;
    }

    public static int roundDownTo(int value, int multipleOf) {
    	final int mod = value % multipleOf;
    	return value - mod;
    }
    
}
