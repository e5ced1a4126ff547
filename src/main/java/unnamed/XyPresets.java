/*
 * Two shared preset data types: PRIMARY wraps 1 and SECONDARY wraps 2.
 */
package unnamed;

public interface XyPresets {

    public static final class XyValues {
        public static final AndroidContentDataType PRIMARY = new AndroidContentDataType(1);
        public static final AndroidContentDataType SECONDARY = new AndroidContentDataType(2);
    }
}
