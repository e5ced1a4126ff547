/*
 * Maps the origin constants to and from their protobuf wire numbers.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Origin of a realtime message, as the community API sends it.
 */
public enum ServiceOrigin implements Internal.EnumLite {
    UNSPECIFIED_ORIGIN(0),
    KINESIS(1),
    REDIS(2),
    UNRECOGNIZED(-1);

    private final int value;

    ServiceOrigin(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /**
     * Scans the constants for the number and skips UNRECOGNIZED, so -1, or an unknown number such
     * as 7, returns null.
     */
    public static ServiceOrigin forNumber(int value) {
        for (ServiceOrigin e : values()) {
            if (e.value == value && e != UNRECOGNIZED) return e;
        }
        return null;
    }
}
