/*
 * Holds one float constant, built at class load from a raw int bit pattern.
 */
package unnamed;

public final class FloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
