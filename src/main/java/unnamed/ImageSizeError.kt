/*
 * Sealed set of image size errors whose result is a string resource; each variant formats its
 * ratio text and minimum size into that resource, and getResult returns the message unchanged.
 */
package unnamed

import com.jalrilia.training.R

sealed class ImageSizeError(
  val message: TextResource.StringResource
) : ResultWrapper(message) {

  override fun getResult(): TextResource = message

  data class RatioTooBig(
    val maxRatioString: String,
    val minSize: Int
  ) : ImageSizeError(
    message = TextResource.StringResource(
      R.string.video_recording_info_text_big_ratio,
      listOf(maxRatioString, minSize)
    )
  )

  data class SideTooSmall(
    val maxRatioString: String,
    val minSize: Int
  ) : ImageSizeError(
    message = TextResource.StringResource(
      R.string.video_recording_info_text_big_ratio,
      listOf(maxRatioString, minSize)
    )
  )
}
