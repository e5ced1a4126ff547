/*
 * Publication statuses with their protobuf numbers; forNumber looks a number up by scanning every
 * constant in order.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Publication status of an OctoObject, as the community API sends it.
 */
public enum StatusValue implements Internal.EnumLite {
    UNKNOWN(0),
    PUBLISHED(1),
    MODERATED(2),
    UNRECOGNIZED(-1);

    private final int value;

    StatusValue(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static StatusValue forNumber(int value) {
        for (StatusValue e : values()) {
            // UNRECOGNIZED is skipped, so -1 and any unknown number such as 7 give null.
            if (e.value == value && e != UNRECOGNIZED) return e;
        }
        return null;
    }
}
