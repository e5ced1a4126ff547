package unnamed;

import com.google.protobuf.Internal;

/**
 * Reason of a user ban in a magic link confirmation; no caller names a value.
 */
public enum BanReason implements Internal.EnumLite {
    BAN_REASON_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    BanReason(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static BanReason forNumber(int value) {
        for (BanReason e : values()) {
            if (e.value == value && e != UNRECOGNIZED) return e;
        }
        return null;
    }
}
