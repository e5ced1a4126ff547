/*
 * Holds a sport device's readings plus raw integer codes for gender, unit, type, current and
 * previous status, and error. Setters store codes without checks. Typed getters map them to enums
 * on each call and fall back to a default for unknown codes. genderCode and the other code
 * properties return the raw values unchanged.
 */
package valdavio.sdk.common

class SWDeviceData {
    // Raw codes as sent by the device; the getters below map them to enums
    private var gender: Int = 0
    private var unit: Int = 0
    private var deviceType: Int = 0
    private var curStatus: Int = 0
    private var preStatus: Int = 0
    private var error: Int = 0
    var minSpeed: Int = 0
    var maxSpeed: Int = 0
    var minIncline: Int = 0
    var maxIncline: Int = 0
    var time: Int = 0
    var speed: Int = 0
    var incline: Int = 0
    var heartRate: Int = 0
    var steps: Int = 0
    var distance: Double = 0.0
    var calorie: Double = 0.0

    val genderCode: Int
        get() = gender

    val unitCode: Int
        get() = unit

    val deviceTypeCode: Int
        get() = deviceType

    val curStatusCode: Int
        get() = curStatus

    val preStatusCode: Int
        get() = preStatus

    val errorCode: Int
        get() = error

    /**
     * Codes 1 and 2 map to Treadmill and Bike; anything else, including the default 0, gives
     * Unknown.
     */
    fun getDeviceType(): SWSportDeviceType {
        when (deviceType) {
            1 -> return SWSportDeviceType.Treadmill
            2 -> return SWSportDeviceType.Bike
        }

        return SWSportDeviceType.Unknown
    }

    fun setDeviceType(deviceType: Int) {
        this.deviceType = deviceType
    }

    /**
     * Codes 0 to 8 follow SWDeviceStatus.statusCode; out-of-range codes such as 9 or -1 read as
     * Standby, like 0.
     */
    fun getCurStatus(): SWDeviceStatus {
        when (curStatus) {
            0 -> return SWDeviceStatus.Standby
            1 -> return SWDeviceStatus.Starting
            2 -> return SWDeviceStatus.Running
            3 -> return SWDeviceStatus.Pausing
            4 -> return SWDeviceStatus.Pause
            5 -> return SWDeviceStatus.ResumingFromPause
            6 -> return SWDeviceStatus.Stopping
            7 -> return SWDeviceStatus.Error
            8 -> return SWDeviceStatus.Sleep
        }
        return SWDeviceStatus.Standby
    }

    fun setCurStatus(curStatus: Int) {
        this.curStatus = curStatus
    }

    /**
     * Same table as getCurStatus, applied to the previous status code.
     */
    fun getPreStatus(): SWDeviceStatus {
        when (preStatus) {
            0 -> return SWDeviceStatus.Standby
            1 -> return SWDeviceStatus.Starting
            2 -> return SWDeviceStatus.Running
            3 -> return SWDeviceStatus.Pausing
            4 -> return SWDeviceStatus.Pause
            5 -> return SWDeviceStatus.ResumingFromPause
            6 -> return SWDeviceStatus.Stopping
            7 -> return SWDeviceStatus.Error
            8 -> return SWDeviceStatus.Sleep
        }
        return SWDeviceStatus.Standby
    }

    fun setPreStatus(preStatus: Int) {
        this.preStatus = preStatus
    }

    /**
     * Delegates to SWDeviceError.fromErrorCode, so the default 0 reads as Unknown.
     */
    fun getError(): SWDeviceError = SWDeviceError.fromErrorCode(error)

    fun setError(error: Int) {
        this.error = error
    }

    /**
     * Only code 2 is Female; 1, the default 0 and any other value read as Male.
     */
    fun getGender(): SWGender = if (gender == 2) {
        SWGender.Female
    } else SWGender.Male

    fun setGender(gender: Int) {
        this.gender = gender
    }

    /**
     * Only code 1 is BritishSystem; every other value, including the default 0, reads as
     * MetricSystem.
     */
    fun getUnit(): SWDeviceUnit = if (unit == 1) {
        SWDeviceUnit.BritishSystem
    } else SWDeviceUnit.MetricSystem

    fun setUnit(unit: Int) {
        this.unit = unit
    }


    /**
     * Prints only speed, calorie, incline and heart rate; codes, ranges, time, steps and distance
     * are left out.
     */
    override fun toString(): String {
        return "SWDeviceData -> speed: " + speed + " calorie:" + calorie + " incline:" + incline + " heartRate: " + heartRate
    }
}
