package unnamed

import android.content.Context
import com.jalrilia.training.R

/**
 * Why a training could not start, as its loading screen says it in a toast before closing.
 */
class ErrorMessage(private val messageRes: Int) {
    fun getMessage(context: Context): String = context.getString(messageRes)

    companion object {
        @JvmField
        val missingTrainingData = ErrorMessage(R.string.training_error_missing_data)

        @JvmField
        val trainingStartFailed = ErrorMessage(R.string.training_error_start_failed)

        @JvmField
        val videoNotFound = ErrorMessage(R.string.training_error_video_not_found)
    }
}

/** The loading stage that failed, as the loading screen reports it. */
object ErrorTypes {
    @JvmField
    val videoDataError = ErrorMessage(R.string.training_error_video_data)

    @JvmField
    val videoUrlError = ErrorMessage(R.string.training_error_video_url)

    @JvmField
    val videoPreparationError = ErrorMessage(R.string.training_error_video_preparation)

    @JvmField
    val coordinateError = ErrorMessage(R.string.training_error_coordinates)

    @JvmField
    val treasureError = ErrorMessage(R.string.training_error_treasures)

    @JvmField
    val mateError = ErrorMessage(R.string.training_error_mates)

    @JvmField
    val videoOfflineError = ErrorMessage(R.string.training_error_video_offline)
}
