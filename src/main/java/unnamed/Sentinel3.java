/*
 * Final class exposing one shared instance through the INSTANCE constant.
 */
package unnamed;

public final class Sentinel3 {

    public static final Sentinel3 INSTANCE = new Sentinel3();
}
