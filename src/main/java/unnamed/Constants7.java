/*
 * Holds one int constant set to zero, plus a static initializer that runs once when the class
 * loads.
 */
package unnamed;

public final class Constants7 {
    public final static int initial = 0;

    static {
        Math.pow(10, 6);
    }
}
