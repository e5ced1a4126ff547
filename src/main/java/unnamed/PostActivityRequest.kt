/*
 * Holds the body of an activity upload: start and end times, training mode, equipment, optional
 * video, workout, sensor and multiplayer references, and a completion flag. Each value is mapped
 * to a snake_case JSON key through Gson's @SerializedName. The constructor takes every value
 * except the OS version and device model, which the init block reads from Build when the object is
 * created. All fields are private vals without accessors; inside this class they are read only by
 * equals, hashCode and toString, which all cover the same set of fields.
 */
package unnamed

import android.os.Build

import com.google.gson.annotations.SerializedName

/**
 * These are plain parameters, not properties: each is copied into the same-named private field in
 * init. Nullable ones stay null when the activity has no such link, for example videoId for a
 * session without video.
 */
class PostActivityRequest(
    startTime: Long,
    endTime: Long,
    timeZoneOffset: Int,
    trainingMode: String,
    primaryEquipmentProtocol: String,
    equipmentId: Int,
    equipmentMode: String,
    activityData: String?,
    appVersion: String?,
    intervalTrainingId: Int?,
    videoId: Int?,
    videoCoachingId: Int?,
    workoutId: Int?,
    gpsOnlyId: Int?,
    videoResumeTime: Long?,
    wheelCircumference: Int?,
    mates: String?,
    additionalSensorProtocols: String?,
    contestData: String?,
    videoQuality: String?,
    statsDeviceDpi: Int?,
    statsDevicePhysicalSize: Int?,
    statsDeviceExternalMode: String?,
    multiplayerRoomId: String?,
    sections: String?,
    isComplete: Boolean,
) {
    /**
     * The unit of these timestamps is not fixed here; hashCode folds each through Long.hashCode,
     * so values beyond the Int range still contribute their upper bits.
     */
    @SerializedName("start_time")
    private val startTime: Long
    @SerializedName("end_time")
    private val endTime: Long
    @SerializedName("timezone_offset")
    private val timeZoneOffset: Int
    @SerializedName("training_mode")
    private val trainingMode: String
    @SerializedName("primary_equipment_protocol")
    private val primaryEquipmentProtocol: String
    /**
     * Not a constructor parameter: init sets it from Build.VERSION.RELEASE, so the serialized body
     * reports the OS of the device that built the request.
     */
    @SerializedName("version_os")
    private val osVersion: String
    /**
     * Also filled in init, from Build.MODEL rather than from any argument.
     */
    @SerializedName("device_model")
    private val deviceModel: String
    @SerializedName("equipment_id")
    private val equipmentId: Int
    @SerializedName("equipment_mode")
    private val equipmentMode: String
    /**
     * The JSON key is data, unlike the property name. Renaming the property leaves the key
     * unchanged, while editing the annotation changes what is sent.
     */
    @SerializedName("data")
    private val activityData: String?
    @SerializedName("version_app")
    private val appVersion: String?
    @SerializedName("interval_training_id")
    private val intervalTrainingId: Int?
    @SerializedName("video_id")
    private val videoId: Int?
    @SerializedName("video_coaching_id")
    private val videoCoachingId: Int?
    @SerializedName("workout_id")
    private val workoutId: Int?
    @SerializedName("gps_only_id")
    private val gpsOnlyId: Int?
    @SerializedName("video_resume_time")
    private val videoResumeTime: Long?
    @SerializedName("wheel_circumference")
    private val wheelCircumference: Int?
    @SerializedName("mates")
    private val mates: String?
    @SerializedName("additional_sensor_protocols")
    private val additionalSensorProtocols: String?
    @SerializedName("contest_data")
    private val contestData: String?
    @SerializedName("video_quality")
    private val videoQuality: String?
    @SerializedName("stats_device_dpi")
    private val statsDeviceDpi: Int?
    @SerializedName("stats_device_physical_size")
    private val statsDevicePhysicalSize: Int?
    @SerializedName("stats_device_external_mode")
    private val statsDeviceExternalMode: String?
    @SerializedName("multiplayer_room_id")
    private val multiplayerRoomId: String?
    @SerializedName("sections")
    private val sections: String?
    @SerializedName("is_complete")
    private val isComplete: Boolean

    /**
     * Kotlin accepts the vals above without initializers because each is assigned exactly once
     * here. The this. prefix is required because the constructor parameters share the property
     * names and would otherwise be the assignment targets.
     */
    init {
        // Read into locals first so the null checks below run before either value reaches a
        // non-null String field.
        val osVersion = Build.VERSION.RELEASE
        val build = Build.MODEL
        // The OS version and model are checked before any field is assigned.
        checkNotNull(osVersion)
        // checkNotNull throws IllegalStateException on null, so construction fails instead of
        // storing null in osVersion or deviceModel. It also smart-casts both locals to String for
        // the assignments below.
        checkNotNull(build)
        this.startTime = startTime
        this.endTime = endTime
        this.timeZoneOffset = timeZoneOffset
        this.trainingMode = trainingMode
        this.primaryEquipmentProtocol = primaryEquipmentProtocol
        this.osVersion = osVersion
        this.deviceModel = build
        this.equipmentId = equipmentId
        this.equipmentMode = equipmentMode
        this.activityData = activityData
        this.appVersion = appVersion
        this.intervalTrainingId = intervalTrainingId
        this.videoId = videoId
        this.videoCoachingId = videoCoachingId
        this.workoutId = workoutId
        this.gpsOnlyId = gpsOnlyId
        this.videoResumeTime = videoResumeTime
        this.wheelCircumference = wheelCircumference
        this.mates = mates
        this.additionalSensorProtocols = additionalSensorProtocols
        this.contestData = contestData
        this.videoQuality = videoQuality
        this.statsDeviceDpi = statsDeviceDpi
        this.statsDevicePhysicalSize = statsDevicePhysicalSize
        this.statsDeviceExternalMode = statsDeviceExternalMode
        this.multiplayerRoomId = multiplayerRoomId
        this.sections = sections
        this.isComplete = isComplete
    }

    /**
     * Equality is field-by-field over every stored field, including the device-derived osVersion
     * and deviceModel. Two requests built from identical arguments on different device models are
     * therefore not equal. Nullable fields compare with ==, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostActivityRequest) return false
        if (this.startTime != other.startTime) return false
        if (this.endTime != other.endTime) return false
        if (this.timeZoneOffset != other.timeZoneOffset) return false
        if (this.trainingMode != other.trainingMode) return false
        if (this.primaryEquipmentProtocol != other.primaryEquipmentProtocol) return false
        if (this.osVersion != other.osVersion) return false
        if (this.deviceModel != other.deviceModel) return false
        if (this.equipmentId != other.equipmentId) return false
        if (this.equipmentMode != other.equipmentMode) return false
        if (this.activityData != other.activityData) return false
        if (this.appVersion != other.appVersion) return false
        if (this.intervalTrainingId != other.intervalTrainingId) return false
        if (this.videoId != other.videoId) return false
        if (this.videoCoachingId != other.videoCoachingId) return false
        if (this.workoutId != other.workoutId) return false
        if (this.gpsOnlyId != other.gpsOnlyId) return false
        if (this.videoResumeTime != other.videoResumeTime) return false
        if (this.wheelCircumference != other.wheelCircumference) return false
        if (this.mates != other.mates) return false
        if (this.additionalSensorProtocols != other.additionalSensorProtocols) return false
        if (this.contestData != other.contestData) return false
        if (this.videoQuality != other.videoQuality) return false
        if (this.statsDeviceDpi != other.statsDeviceDpi) return false
        if (this.statsDevicePhysicalSize != other.statsDevicePhysicalSize) return false
        if (this.statsDeviceExternalMode != other.statsDeviceExternalMode) return false
        if (this.multiplayerRoomId != other.multiplayerRoomId) return false
        if (this.sections != other.sections) return false
        if (this.isComplete != other.isComplete) return false
        return true
    }

    /**
     * Uses the same fields as equals, which keeps equal objects at equal hashes. Each step adds a
     * field's hash and multiplies by 31, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        // Worked example: startTime 1, endTime 2 and timeZoneOffset 0 give ((1 * 31 + 2) * 31 + 0)
        // * 31 = 31713, since Long.hashCode(1) is 1.
        var hashCode = ((this.startTime.hashCode() * 31 + this.endTime.hashCode()) * 31 + this.timeZoneOffset) * 31
        // The non-null String fields go through HashUtils.combine with the running value and the
        // multiplier 31.
        hashCode = HashUtils.combine(hashCode, 31, this.trainingMode)
        hashCode = HashUtils.combine(hashCode, 31, this.primaryEquipmentProtocol)
        hashCode = HashUtils.combine(hashCode, 31, this.osVersion)
        hashCode = HashUtils.combine(hashCode, 31, this.deviceModel)
        // equipmentId is an Int, so it is added directly as its own hash.
        hashCode = (hashCode + this.equipmentId) * 31
        hashCode = HashUtils.combine(hashCode, 31, this.equipmentMode)
        // From here each nullable field contributes 0 when null. A null videoId and a videoId of 0
        // therefore add the same amount, although equals still tells them apart.
        hashCode = (hashCode + (this.activityData?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.appVersion?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.intervalTrainingId?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.videoId?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.videoCoachingId?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.workoutId?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.gpsOnlyId?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.videoResumeTime?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.wheelCircumference?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.mates?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.additionalSensorProtocols?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.contestData?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.videoQuality?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.statsDeviceDpi?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.statsDevicePhysicalSize?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.statsDeviceExternalMode?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (this.multiplayerRoomId?.hashCode() ?: 0)) * 31
        // The last field is added without a trailing multiply. Boolean.hashCode adds 1231 for true
        // and 1237 for false.
        return (hashCode + (this.sections?.hashCode() ?: 0)) * 31 + this.isComplete.hashCode()
    }

    /**
     * Builds a one-line description of every field in declaration order, including the full
     * activityData and contestData strings.
     */
    override fun toString(): String {
        val sb = LongStringBuilders.create(this.startTime, "PostActivityRequest(startTime=", ", endTime=")
        sb.append(this.endTime)
        sb.append(", timeZoneOffset=")
        sb.append(this.timeZoneOffset)
        sb.append(", trainingMode=")
        sb.append(this.trainingMode)
        sb.append(", primaryEquipmentProtocol=")
        sb.append(this.primaryEquipmentProtocol)
        sb.append(", osVersion=")
        sb.append(this.osVersion)
        sb.append(", deviceModel=")
        sb.append(this.deviceModel)
        sb.append(", equipmentId=")
        sb.append(this.equipmentId)
        sb.append(", equipmentMode=")
        sb.append(this.equipmentMode)
        sb.append(", activityData=")
        sb.append(this.activityData)
        sb.append(", appVersion=")
        sb.append(this.appVersion)
        sb.append(", intervalTrainingId=")
        sb.append(this.intervalTrainingId)
        sb.append(", videoId=")
        sb.append(this.videoId)
        sb.append(", videoCoachingId=")
        sb.append(this.videoCoachingId)
        sb.append(", workoutId=")
        sb.append(this.workoutId)
        sb.append(", gpsOnlyId=")
        sb.append(this.gpsOnlyId)
        sb.append(", videoResumeTime=")
        sb.append(this.videoResumeTime)
        sb.append(", wheelCircumference=")
        sb.append(this.wheelCircumference)
        sb.append(", mates=")
        sb.append(this.mates)
        sb.append(", additionalSensorProtocols=")
        sb.append(this.additionalSensorProtocols)
        sb.append(", contestData=")
        sb.append(this.contestData)
        sb.append(", videoQuality=")
        sb.append(this.videoQuality)
        sb.append(", statsDeviceDpi=")
        sb.append(this.statsDeviceDpi)
        sb.append(", statsDevicePhysicalSize=")
        sb.append(this.statsDevicePhysicalSize)
        sb.append(", statsDeviceExternalMode=")
        sb.append(this.statsDeviceExternalMode)
        // The labels here differ from the property names: roomId stands for multiplayerRoomId, and
        // section below stands for sections. Searches over this output must use these labels.
        sb.append(", roomId=")
        sb.append(this.multiplayerRoomId)
        sb.append(", section=")
        sb.append(this.sections)
        sb.append(", isComplete=")
        sb.append(this.isComplete)
        sb.append(")")
        return sb.toString()
    }
}
