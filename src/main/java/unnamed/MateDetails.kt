/*
 * Gson-mapped activity record of one participant, with its user and a list of timed training
 * samples. toDetails turns it into a Participant2 whose training data maps elapsed time to each
 * sample's position, distance, power, cadence and speed. withTrainingData makes a copy with
 * another sample list, and equals and hashCode cover every constructor field.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class MateDetails(
    @SerializedName("type")
    private val type: String,
    @SerializedName("activity_id")
    private val activityId: Int,
    @SerializedName("duration")
    private val duration: Int,
    @SerializedName("training_data")
    private val trainingData: List<TrainingDataMate>,
    @SerializedName("protocol")
    private val protocol: String,
    @SerializedName("manufacturer_id")
    private val manufacturerId: String,
    @SerializedName("equipment_model_id")
    private val equipmentModelId: String,
    @SerializedName("equipment_model_name")
    private val equipmentModelName: String,
    @SerializedName("user")
    private val user: UserMate,
    @SerializedName("hasFinished")
    private val hasFinished: Boolean?
) {
    /**
     * Builds a new Participant2 with id 0, taking name, id, uuid, followed flag and country from
     * user, the role from type and the duration widened to Long.
     */
    fun toDetails(): Participant2 {
        val name = user.userName
        val userId = user.id
        // Kotlin's enum valueOf needs type to match a constant name exactly and throws
        // IllegalArgumentException otherwise, before any sample is read.
        val role = Participant2.ParticipantRole.valueOf(type)
        val duration = this.duration.toLong()
        // A missing country falls back to the code FR.
        val countryCode = user.country?.code ?: "FR"
        val isFollowed = user.isFollowed
        // Role, trainingData, rank and status get defaults first; role is then overwritten from
        // type and trainingData with the built map, while rank stays -1 and status UNKNOWN.
        val participant = Participant2(0)
        participant.role = Participant2.ParticipantRole.DEFAULT
        participant.trainingData = HashMap()
        participant.rank = -1
        participant.status = Participant2.Status.UNKNOWN
        participant.name = name
        participant.userId = userId
        participant.countryCode = countryCode
        participant.duration = duration
        participant.role = role
        participant.isFollowed = isFollowed
        participant.userUuid = user.userUuid
        participant.activityId = activityId
        val dataByTime = HashMap<Int, MateActivityData>()
        val size = trainingData.size
        for (i in 0 until size) {
            // A sample whose getters or LatLng construction throw is skipped, and the loop goes on
            // with the next one.
            try {
                val activityData = MateActivityData()
                activityData.position = trainingData[i].getElapsedTime()
                activityData.latLng = LatLng(trainingData[i].getLatitude().toDouble(), trainingData[i].getLongitude().toDouble())
                activityData.distance = trainingData[i].getDistance()
                activityData.watts = trainingData[i].getPower()
                activityData.cadence = trainingData[i].getCadence()
                activityData.speed = trainingData[i].getSpeed()
                // Only the sample at the last list index is flagged as lastData.
                if (i == trainingData.size - 1) activityData.lastData = true
                // Keys come from toInt(), so samples sharing a key keep the later one: elapsed
                // times 0, 5 and 5 leave keys 0 and 5, holding the third sample.
                dataByTime[trainingData[i].getElapsedTime().toInt()] = activityData
            } catch (e: Exception) {
                e.message
            }
        }
        // Replaces the empty placeholder map; with no samples the result stays empty.
        participant.trainingData = dataByTime
        return participant
    }

    fun getTrainingData(): List<TrainingDataMate> {
        return trainingData
    }

    fun getUser(): UserMate {
        return user
    }

    /**
     * Compares all ten constructor fields, trainingData and user through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MateDetails) return false
        if (type != other.type) return false
        if (activityId != other.activityId) return false
        if (duration != other.duration) return false
        if (trainingData != other.trainingData) return false
        if (protocol != other.protocol) return false
        if (manufacturerId != other.manufacturerId) return false
        if (equipmentModelId != other.equipmentModelId) return false
        if (equipmentModelName != other.equipmentModelName) return false
        if (user != other.user) return false
        if (hasFinished != other.hasFinished) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + activityId
        result = 31 * result + duration
        result = 31 * result + trainingData.hashCode()
        result = 31 * result + protocol.hashCode()
        result = 31 * result + manufacturerId.hashCode()
        result = 31 * result + equipmentModelId.hashCode()
        result = 31 * result + equipmentModelName.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + (hasFinished?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MateDetailsV3(" +
                "type=$type" +
                ", activityId=$activityId" +
                ", duration=$duration" +
                ", listTrainingData=$trainingData" +
                ", protocol=$protocol" +
                ", manufacturerId=$manufacturerId" +
                ", equipmentModelId=$equipmentModelId" +
                ", equipmentModelName=$equipmentModelName" +
                ", userMate=$user" +
                ", hasFinished=$hasFinished)"
    }

    companion object {
        @JvmStatic
        fun withTrainingData(mateDetails: MateDetails, trainingData: List<TrainingDataMate>): MateDetails {
            // Copies every field of mateDetails except the sample list; user and the other
            // references are shared with the source.
            return MateDetails(
                mateDetails.type,
                mateDetails.activityId,
                mateDetails.duration,
                trainingData,
                mateDetails.protocol,
                mateDetails.manufacturerId,
                mateDetails.equipmentModelId,
                mateDetails.equipmentModelName,
                mateDetails.user,
                mateDetails.hasFinished
            )
        }
    }
}
