/*
 * Holds exactly eight key bytes, rejecting null or any other length, and compares keys by their
 * content.
 */
package com.dsi.ant.channel;

import java.util.Arrays;

/**
 * The 8-byte key of a private ANT network.
 */
public final class NetworkKey {
    private final byte[] mKey;

    public NetworkKey(byte[] key) {
        if (key == null || key.length != 8) {
            throw new IllegalArgumentException("A network key is 8 bytes");
        }
        // The bytes are cloned on the way in and on the way out, so later changes to the caller's
        // array or to a returned copy leave the key unchanged.
        mKey = key.clone();
    }

    public byte[] getRawNetworkKey() {
        return mKey.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkKey && Arrays.equals(((NetworkKey) other).mKey, mKey);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(mKey);
    }
}
