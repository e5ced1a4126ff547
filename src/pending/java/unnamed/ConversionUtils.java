/*
 * Static helpers: rescale subtracts an offset, multiplies, then adds a base, so rescale(5, 2, 3,
 * 1) gives 10; concat joins two strings.
 */
package unnamed;

public final class ConversionUtils implements Logger.Sink {

    public static double rescale(double d, double d2, double d3, double d4) {
        return (d - d2) * d3 + d4;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    @Override
    public void log(String str) {
        int value = TimeZoneSupport.DEFAULT_BOOLEAN;
    }
}
