package unnamed;

import com.google.protobuf.Internal;

/**
 * Status of a magic link, as the community API sends it; the names are those its callers use, numbered in that order.
 */
public enum LinkStatus implements Internal.EnumLite {
    UNSPECIFIED_LINK_STATUS(0),
    AUTHENTICATED(1),
    ALREADY_USED(2),
    EXPIRED_WEAK(3),
    EXPIRED_STRONG(4),
    INVALID_TOKEN(5),
    UNAUTHORIZED(6),
    UNRECOGNIZED(-1);

    private final int value;

    LinkStatus(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static LinkStatus forNumber(int value) {
        for (LinkStatus e : values()) {
            if (e.value == value && e != UNRECOGNIZED) return e;
        }
        return null;
    }
}
