package com.ralrevio.connector.pages.shimano;

/**
 * The four remote switches of a shifting system, one and two on each side.
 */
public enum ShimanoRemoteSwitch {
    RIGHT_ONE,
    LEFT_ONE,
    RIGHT_TWO,
    LEFT_TWO;

    public static final ShimanoRemoteSwitch[] VALUES = values();
}
