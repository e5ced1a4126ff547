/*
 * Names the four remote switches and maps each to the ButtonInput position with the same side and
 * number.
 */
package com.ralrevio.connector.pages.shimano;

import com.ralrevio.connector.capabilities.ButtonInput;

/**
 * The four remote switches of a shifting system, one and two on each side.
 */
public enum ShimanoRemoteSwitch {
    RIGHT_ONE,
    LEFT_ONE,
    RIGHT_TWO,
    LEFT_TWO;

    /**
     * Holds values() once, since values() makes a new array on each call.
     */
    public static final ShimanoRemoteSwitch[] VALUES = values();

    public ButtonInput.ButtonPosition asButtonInputPosition() {
        switch (this) {
            case RIGHT_ONE:
                return ButtonInput.ButtonPosition.RIGHT_1;
            case LEFT_ONE:
                return ButtonInput.ButtonPosition.LEFT_1;
            case RIGHT_TWO:
                return ButtonInput.ButtonPosition.RIGHT_2;
            // Only LEFT_TWO reaches this branch.
            default:
                return ButtonInput.ButtonPosition.LEFT_2;
        }
    }
}
