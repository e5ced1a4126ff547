package unnamed;

import com.google.protobuf.Internal;

/**
 * Code of a status reason of an OctoObject; no caller names a value.
 */
public enum StatusCode implements Internal.EnumLite {
    STATUS_CODE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static StatusCode forNumber(int value) {
        for (StatusCode e : values()) {
            if (e.value == value && e != UNRECOGNIZED) return e;
        }
        return null;
    }
}
