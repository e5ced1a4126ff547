/*
 * Holds one training record whose fields Gson fills from the snake_case keys in the
 * @SerializedName annotations, and lets that record travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the fields in exactly
 * the same order, with each nullable field preceded by an int presence flag; CREATOR routes every
 * unparcel through that constructor. equals, hashCode and toString are written out by hand, field
 * by field. toTrainingState turns the record into a TrainingState for the UI, taking its creation
 * time from the sessions list.
 */
package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.common.ui.TrainingState
import unnamed.CollectionUtils
import unnamed.WorkoutModeConfig

/**
 * The declaration order of these properties matters beyond JSON: the Parcel constructor passes its
 * first values positionally, so reordering or inserting a property here shifts which parcel value
 * lands in which field.
 */
data class TrainingDetailsModel(
    @SerializedName("accumulated_kcalories")
    val accumulatedKiloCalories: Int,
    @SerializedName("accumulated_power")
    val accumulatedPower: Int,
    @SerializedName("cadence")
    val cadence: JalriliaTrainingData,
    @SerializedName("completion_percent")
    val completionPercent: Int,
    @SerializedName("decathlon_id")
    val decathlonId: String?,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("duration")
    val duration: Double,
    @SerializedName("equipment_manufacturer")
    val equipmentManufacturer: String?,
    @SerializedName("equipment_model")
    val equipmentModel: String?,
    @SerializedName("equipment_type")
    val equipmentType: String?,
    @SerializedName("heart_rate")
    val heartRate: JalriliaTrainingData,
    @SerializedName("id")
    val id: Int,
    @SerializedName("interval_id")
    val intervalId: String?,
    @SerializedName("is_complete")
    val isComplete: Boolean,
    @SerializedName("is_multiplayer")
    val isMultiplayer: Boolean,
    @SerializedName("jalrilia_primary_equipment_id")
    val jalriliaPrimaryEquipmentId: Int,
    @SerializedName("last_start_date")
    val lastStartDate: Int,
    @SerializedName("elevation_gain")
    val elevationGain: Float?,
    @SerializedName("incline")
    val incline: JalriliaTrainingData?,
    @SerializedName("resistance")
    val resistance: JalriliaTrainingData?,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("power")
    val power: JalriliaTrainingData,
    @SerializedName("altitude")
    val altitude: JalriliaTrainingData,
    @SerializedName("ratio")
    val ratio: Double,
    @SerializedName("sessions")
    val sessions: List<Session>,
    @SerializedName("sessions_count")
    val sessionsCount: Int,
    @SerializedName("speed")
    val speed: JalriliaTrainingData,
    @SerializedName("sport")
    val sport: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("thumbnails")
    val thumbnails: ThumbnailsX,
    @SerializedName("timezone_offset")
    val timezoneOffset: Int,
    @SerializedName("video_id")
    val videoId: Int?,
    @SerializedName("workout_id")
    val workoutId: Int,
    @SerializedName("workout_mode")
    val workoutMode: WorkoutModeConfig?,
    @SerializedName("video_resume_time")
    val videoResumeTime: Int,
    @SerializedName("gps_only_id")
    val gpsOnlyId: Int?,
    @SerializedName("activity_feeling")
    val activityFeeling: ActivityFeelingObject?,
    @SerializedName("gps_only_generated")
    val gpsOnlyGenerated: Boolean,
    @SerializedName("is_econnected")
    val isEconnected: Boolean?,
) : Parcelable {
    // Builds the UI state mostly by copying fields, but several values are fixed rather than read:
    // contentType is always SCENIC, status always PUBLIC, and calories and author always null.
    // duration is truncated by toInt, so 1799.9 becomes 1799. A null elevationGain becomes 0f, and
    // modeText is the workoutMode name or null. The sport string goes through
    // JalriliaSport.fromApiName, and createdAt is read from the element that CollectionUtils.first
    // returns for sessions.
    fun toTrainingState(): TrainingState {
        return TrainingState(
            id = id,
            sport = JalriliaSport.fromApiName(sport),
            title = name,
            contentType = ContentType.SCENIC,
            thumbnail = thumbnails.medium,
            duration = duration.toInt(),
            distance = distance,
            calories = null,
            elevation = (elevationGain ?: 0f),
            workoutMode = workoutMode,
            author = null,
            modeText = workoutMode?.name,
            status = JalriliaContentStatus.PUBLIC,
            createdAt = CollectionUtils.first(sessions).createdAt
        )
    }

    // The identity check returns early for the same instance, and any other type, including null,
    // compares unequal. The two Double fields use compareTo == 0 rather than ==, so a NaN duration
    // equals another NaN, while 0.0 and -0.0 are unequal; hashCode keeps to the same rule.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrainingDetailsModel) {
            return false
        }
        // Each property must appear both here and in hashCode. Otherwise two models that differ
        // only in that property would compare equal, or equal models could hash differently.
        return accumulatedKiloCalories == other.accumulatedKiloCalories
                && accumulatedPower == other.accumulatedPower
                && cadence == other.cadence
                && completionPercent == other.completionPercent
                && decathlonId == other.decathlonId
                && distance == other.distance
                && duration.compareTo(other.duration) == 0
                && equipmentManufacturer == other.equipmentManufacturer
                && equipmentModel == other.equipmentModel
                && equipmentType == other.equipmentType
                && heartRate == other.heartRate
                && id == other.id
                && intervalId == other.intervalId
                && isComplete == other.isComplete
                && isMultiplayer == other.isMultiplayer
                && jalriliaPrimaryEquipmentId == other.jalriliaPrimaryEquipmentId
                && lastStartDate == other.lastStartDate
                && elevationGain == other.elevationGain
                && incline == other.incline
                && resistance == other.resistance
                && mode == other.mode
                && name == other.name
                && power == other.power
                && altitude == other.altitude
                && ratio.compareTo(other.ratio) == 0
                && sessions == other.sessions
                && sessionsCount == other.sessionsCount
                && speed == other.speed
                && sport == other.sport
                && status == other.status
                && thumbnails == other.thumbnails
                && timezoneOffset == other.timezoneOffset
                && videoId == other.videoId
                && workoutId == other.workoutId
                && workoutMode == other.workoutMode
                && videoResumeTime == other.videoResumeTime
                && gpsOnlyId == other.gpsOnlyId
                && activityFeeling == other.activityFeeling
                && gpsOnlyGenerated == other.gpsOnlyGenerated
                && isEconnected == other.isEconnected
    }

     // Rebuilds a model by reading values in the same order writeToParcel wrote them. For each
     // nullable field it first reads the int flag, and a 0 means the value itself was never
     // written, so nothing more is read for it. Non-null strings are unwrapped with !!, so a null
     // in those slots throws. Nested objects are read through their own CREATOR, and workoutMode
     // is rebuilt with WorkoutModeConfig.valueOf from the name string that was written.
     constructor(source: Parcel) : this(
         source.readInt(),
         source.readInt(),
         cadence = JalriliaTrainingData.CREATOR.createFromParcel(source),
         source.readInt(),
         source.readString(),
         source.readInt(),
         source.readDouble(),
         source.readString(),
         source.readString(),
         source.readString(),
         heartRate = JalriliaTrainingData.CREATOR.createFromParcel(source),
         source.readInt(),
         source.readString(),
         source.readInt() != 0,
         source.readInt() != 0,
         source.readInt(),
         source.readInt(),
         if (source.readInt() == 0) null else source.readFloat(),
         incline = if (source.readInt() == 0) null else JalriliaTrainingData.CREATOR.createFromParcel(source),
         resistance = if (source.readInt() == 0) null else JalriliaTrainingData.CREATOR.createFromParcel(source),
         source.readString()!!,
         source.readString()!!,
         power = JalriliaTrainingData.CREATOR.createFromParcel(source),
         altitude = JalriliaTrainingData.CREATOR.createFromParcel(source),
         source.readDouble(),
         sessions = kotlin.run {
             // The count written just before the sessions sets how many Session records are read.
             // For example, a count of 3 reads exactly three, and the next int is then taken as
             // sessionsCount.
             val size = source.readInt()
             val list = ArrayList<Session>(size)
             var index = 0
             while (index != size) {
                 list.add(Session.CREATOR.createFromParcel(source))
                 index++
             }
             list
         },
         sessionsCount = source.readInt(),
         speed = JalriliaTrainingData.CREATOR.createFromParcel(source),
         sport = source.readString()!!,
         status = source.readString()!!,
         thumbnails = ThumbnailsX.CREATOR.createFromParcel(source),
         timezoneOffset = source.readInt(),
         videoId = if (source.readInt() == 0) null else source.readInt(),
         workoutId = source.readInt(),
         workoutMode = if (source.readInt() == 0) null else WorkoutModeConfig.valueOf(source.readString()!!),
         videoResumeTime = source.readInt(),
         gpsOnlyId = if (source.readInt() == 0) null else source.readInt(),
         activityFeeling = if (source.readInt() == 0) null else ActivityFeelingObject.CREATOR.createFromParcel(source),
         gpsOnlyGenerated = source.readInt() != 0,
         isEconnected = if (source.readInt() == 0) null else source.readInt() != 0
    )

    // Returning 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int = 0

    // Nested objects write themselves inline with no type marker, so the reader must already know
    // their class. That is why the constructor calls each CREATOR directly and in this same
    // sequence.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accumulatedKiloCalories)
        dest.writeInt(accumulatedPower)
        cadence.writeToParcel(dest, flags)
        dest.writeInt(completionPercent)
        dest.writeString(decathlonId)
        dest.writeInt(distance)
        dest.writeDouble(duration)
        dest.writeString(equipmentManufacturer)
        dest.writeString(equipmentModel)
        dest.writeString(equipmentType)
        heartRate.writeToParcel(dest, flags)
        dest.writeInt(id)
        dest.writeString(intervalId)
        // Booleans are stored as ints, 1 for true and 0 for false, and the constructor turns them
        // back with != 0.
        dest.writeInt((if (isComplete) 1 else 0))
        dest.writeInt((if (isMultiplayer) 1 else 0))
        dest.writeInt(jalriliaPrimaryEquipmentId)
        dest.writeInt(lastStartDate)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val gain = elevationGain
        if (gain == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(gain)
        }
        val inclineData = incline
        if (inclineData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inclineData.writeToParcel(dest, flags)
        }
        val resistanceData = resistance
        if (resistanceData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resistanceData.writeToParcel(dest, flags)
        }
        // mode and name are non-null, so they get no presence flag. The constructor reads them
        // back with !!.
        dest.writeString(mode)
        dest.writeString(name)
        power.writeToParcel(dest, flags)
        altitude.writeToParcel(dest, flags)
        dest.writeDouble(ratio)
        // The size comes before the elements, so the reader knows how many Session records follow.
        dest.writeInt(sessions.size)
        for (session in sessions) {
            session.writeToParcel(dest, flags)
        }
        dest.writeInt(sessionsCount)
        speed.writeToParcel(dest, flags)
        dest.writeString(sport)
        dest.writeString(status)
        thumbnails.writeToParcel(dest, flags)
        dest.writeInt(timezoneOffset)
        val video = videoId
        if (video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(video)
        }
        dest.writeInt(workoutId)
        // workoutMode is stored as its name string after the presence flag, rather than as an
        // ordinal.
        val modeValue = workoutMode
        if (modeValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(modeValue.name)
        }
        dest.writeInt(videoResumeTime)
        val gpsOnly = gpsOnlyId
        if (gpsOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gpsOnly)
        }
        val feeling = activityFeeling
        if (feeling == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feeling.writeToParcel(dest, flags)
        }
        dest.writeInt((if (gpsOnlyGenerated) 1 else 0))
        // isEconnected is the last field, so returning right after writing the 0 flag ends the
        // parcel. Otherwise the flag 1 is followed by the boolean as a 1 or 0 int.
        val econnected = isEconnected
        if (econnected == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt((if (econnected) 1 else 0))
    }

    // Folds the fields in with the usual multiply-by-31 step, in the same order equals checks
    // them. Each null adds 0, and Int overflow simply wraps. For example, 10 kcal and a power of 5
    // give 31 * 10 + 5 = 315 before cadence is mixed in.
    override fun hashCode(): Int {
        var result = accumulatedKiloCalories
        result = 31 * result + accumulatedPower
        result = 31 * result + cadence.hashCode()
        result = 31 * result + completionPercent
        result = 31 * result + (decathlonId?.hashCode() ?: 0)
        result = 31 * result + distance
        // Double.hashCode works from the value's bits, which keeps it in line with the compareTo
        // equality used in equals.
        result = 31 * result + duration.hashCode()
        result = 31 * result + (equipmentManufacturer?.hashCode() ?: 0)
        result = 31 * result + (equipmentModel?.hashCode() ?: 0)
        result = 31 * result + (equipmentType?.hashCode() ?: 0)
        result = 31 * result + heartRate.hashCode()
        result = 31 * result + id
        result = 31 * result + (intervalId?.hashCode() ?: 0)
        // Booleans add 1231 for true and 1237 for false, the same values
        // java.lang.Boolean.hashCode uses.
        result = 31 * result + (if (isComplete) 1231 else 1237)
        result = 31 * result + (if (isMultiplayer) 1231 else 1237)
        result = 31 * result + jalriliaPrimaryEquipmentId
        result = 31 * result + lastStartDate
        result = 31 * result + (elevationGain?.hashCode() ?: 0)
        result = 31 * result + (incline?.hashCode() ?: 0)
        result = 31 * result + (resistance?.hashCode() ?: 0)
        result = 31 * result + mode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + power.hashCode()
        result = 31 * result + altitude.hashCode()
        result = 31 * result + ratio.hashCode()
        result = 31 * result + sessions.hashCode()
        result = 31 * result + sessionsCount
        result = 31 * result + speed.hashCode()
        result = 31 * result + sport.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + thumbnails.hashCode()
        result = 31 * result + timezoneOffset
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + workoutId
        result = 31 * result + (workoutMode?.hashCode() ?: 0)
        result = 31 * result + videoResumeTime
        result = 31 * result + (gpsOnlyId?.hashCode() ?: 0)
        result = 31 * result + (activityFeeling?.hashCode() ?: 0)
        result = 31 * result + (if (gpsOnlyGenerated) 1231 else 1237)
        result = 31 * result + (isEconnected?.hashCode() ?: 0)
        return result
    }

    // Produces the data-class style text "TrainingDetailsModel(name=value, ...)" in declaration
    // order. Null fields print as "null", and nested objects print through their own toString.
    override fun toString(): String = buildString {
        append("TrainingDetailsModel(")
        append("accumulatedKiloCalories=")
        append(accumulatedKiloCalories)
        append(", ")
        append("accumulatedPower=")
        append(accumulatedPower)
        append(", ")
        append("cadence=")
        append(cadence)
        append(", ")
        append("completionPercent=")
        append(completionPercent)
        append(", ")
        append("decathlonId=")
        append(decathlonId)
        append(", ")
        append("distance=")
        append(distance)
        append(", ")
        append("duration=")
        append(duration)
        append(", ")
        append("equipmentManufacturer=")
        append(equipmentManufacturer)
        append(", ")
        append("equipmentModel=")
        append(equipmentModel)
        append(", ")
        append("equipmentType=")
        append(equipmentType)
        append(", ")
        append("heartRate=")
        append(heartRate)
        append(", ")
        append("id=")
        append(id)
        append(", ")
        append("intervalId=")
        append(intervalId)
        append(", ")
        append("isComplete=")
        append(isComplete)
        append(", ")
        append("isMultiplayer=")
        append(isMultiplayer)
        append(", ")
        append("jalriliaPrimaryEquipmentId=")
        append(jalriliaPrimaryEquipmentId)
        append(", ")
        append("lastStartDate=")
        append(lastStartDate)
        append(", ")
        append("elevationGain=")
        append(elevationGain)
        append(", ")
        append("incline=")
        append(incline)
        append(", ")
        append("resistance=")
        append(resistance)
        append(", ")
        append("mode=")
        append(mode)
        append(", ")
        append("name=")
        append(name)
        append(", ")
        append("power=")
        append(power)
        append(", ")
        append("altitude=")
        append(altitude)
        append(", ")
        append("ratio=")
        append(ratio)
        append(", ")
        append("sessions=")
        append(sessions)
        append(", ")
        append("sessionsCount=")
        append(sessionsCount)
        append(", ")
        append("speed=")
        append(speed)
        append(", ")
        append("sport=")
        append(sport)
        append(", ")
        append("status=")
        append(status)
        append(", ")
        append("thumbnails=")
        append(thumbnails)
        append(", ")
        append("timezoneOffset=")
        append(timezoneOffset)
        append(", ")
        append("videoId=")
        append(videoId)
        append(", ")
        append("workoutId=")
        append(workoutId)
        append(", ")
        append("workoutMode=")
        append(workoutMode)
        append(", ")
        append("videoResumeTime=")
        append(videoResumeTime)
        append(", ")
        append("gpsOnlyId=")
        append(gpsOnlyId)
        append(", ")
        append("activityFeeling=")
        append(activityFeeling)
        append(", ")
        append("gpsOnlyGenerated=")
        append(gpsOnlyGenerated)
        append(", ")
        append("isEconnected=")
        append(isEconnected)
        append(")")
    }

    // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
    // looks for it when unparceling.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingDetailsModel> = object : Parcelable.Creator<TrainingDetailsModel> {
            override fun createFromParcel(source: Parcel): TrainingDetailsModel = TrainingDetailsModel(source)

            // Returns an array of the requested length whose slots are all null, for the framework
            // to fill.
            override fun newArray(size: Int): Array<TrainingDetailsModel?> = arrayOfNulls(size)
        }
    }
}
