/*
 * Lists the two ANT networks, each with an int code, and converts between them, their codes and
 * the app-wide NetworkType. Lookups that find no match return null; fallbacks that should not be
 * reached are asserted.
 */
package com.ralrevio.connector.conn.stacks.ant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;

public enum ANTNetworkType {

    ANT_PLUS(0x00),

    SHIMANO(0x01);

    // Cached copy of values()
    public static final ANTNetworkType[] VALUES = ANTNetworkType.values();

    //====================================================================================================

    private final int code;

    private ANTNetworkType(int code) {
        this.code = code;
    }

    /**
     * Scans the cached VALUES array; a code matching neither constant, for example 2, gives null.
     */
    public static ANTNetworkType fromCode(final int code) {
        for (ANTNetworkType antNetworkType : VALUES) {
            if (antNetworkType.code == code) {
                return antNetworkType;
            }
        }
        return null;
    }

    @Nullable
    public static ANTNetworkType fromNetworkType(@NonNull final NetworkType networkType) {
        // Non-ANT networks give null, so callers must handle null for INTERNAL, GPS, BTLE and SIM.
        switch (networkType) {
            case INTERNAL:
            case GPS:
            case BTLE:
            case SIM:
                return null;

            case ANT:
                return ANTNetworkType.ANT_PLUS;

            case ANT_SHIMANO:
                return ANTNetworkType.SHIMANO;
        }

        // Reached only for a NetworkType value that has no case above.
        Logger.assert_(networkType);
        return null;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public NetworkType getNetworkType() {
        switch (this) {
            case ANT_PLUS:
                return NetworkType.ANT;
            case SHIMANO:
                return NetworkType.ANT_SHIMANO;
        }
        Logger.assert_(name());
        return NetworkType.ANT;
    }

    public boolean isAntPlus() {
        return this == ANT_PLUS;
    }
}
