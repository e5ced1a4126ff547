/*
 * Names the device fault codes and converts between them and integers: errorCode gives each
 * constant's code, and fromErrorCode reverses it.
 */
package valdavio.sdk.common

enum class SWDeviceError {
    Unknown,
    CommunicationError,
    LosingMotor,
    NoSpeedSignal,
    MotorOverflow,
    LosingSafetyLock;

    /**
     * Codes are not contiguous: 4 and 6 have no constant, and Unknown uses -1.
     */
    val errorCode: Int
        get() = when (this) {
            SWDeviceError.Unknown -> -1
            SWDeviceError.CommunicationError -> 1
            SWDeviceError.LosingMotor -> 2
            SWDeviceError.NoSpeedSignal -> 3
            SWDeviceError.MotorOverflow -> 5
            SWDeviceError.LosingSafetyLock -> 7
        }

    override fun toString(): String {
        when (this) {
            SWDeviceError.Unknown -> return "Unknown"
            SWDeviceError.CommunicationError -> return "CommunicationError"
            SWDeviceError.LosingMotor -> return "LosingMotor"
            SWDeviceError.NoSpeedSignal -> return "NoSpeedSignal"
            SWDeviceError.MotorOverflow -> return "MotorOverflow"
            SWDeviceError.LosingSafetyLock -> return "LosingSafetyLock"
        }
    }

    companion object {
        /**
         * Codes with no constant, such as 0, 4, 6 or 8, fall back to Unknown, so decoding
         * round-trips for every constant but not for every Int.
         */
        fun fromErrorCode(errorCode: Int): SWDeviceError {
            when (errorCode) {
                -1 -> return Unknown
                1 -> return CommunicationError
                2 -> return LosingMotor
                3 -> return NoSpeedSignal
                5 -> return MotorOverflow
                7 -> return LosingSafetyLock
            }
            return Unknown
        }
    }

}
