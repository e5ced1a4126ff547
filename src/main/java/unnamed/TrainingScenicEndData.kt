/*
 * Holds the values for the end screen of a scenic training, with its metrics already formatted as
 * strings.
 */
package unnamed

data class TrainingScenicEndData(
    val contentInformation: ContentInformation?,
    val contentProgress: Float,
    val trainingDistance: String,
    val trainingDuration: String,
    val trainingAverageSpeed: String,
    val trainingKCalValue: String,
    val userAvatarUrl: String? = null,
    val hasNextVideo: Boolean,
)
