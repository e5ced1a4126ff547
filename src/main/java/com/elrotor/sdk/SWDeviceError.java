package com.elrotor.sdk;

/**
 * Errors a treadmill reports, with the codes the native side uses (the same codes as the vendor's
 * TCP SDK, valdavio.sdk.common.SWDeviceError).
 */
public enum SWDeviceError {
    Unknown(-1),
    CommunicationError(1),
    LosingMotor(2),
    NoSpeedSignal(3),
    MotorOverflow(5),
    LosingSafetyLock(7);

    private final int cppError;

    SWDeviceError(int cppError) {
        this.cppError = cppError;
    }

    public int getCppError() {
        return cppError;
    }

    /**
     * Codes without an entry give Unknown.
     */
    public static SWDeviceError getByCppError(int cppError) {
        for (SWDeviceError error : values()) {
            if (error.cppError == cppError) {
                return error;
            }
        }
        return Unknown;
    }
}
