/*
 * Handles a tap on a ranked place: tapping the selected place again resets the session, and any
 * other place becomes selected with a target offset for its details and is reported to analytics.
 */
package unnamed

import kotlinx.coroutines.flow.update

class MarkerDragHandler(
  private val state: TrainingViewModel4,
  private val density: DensityScope2,
  private val offsetState: State<PackedOffset>
) : (PlaceInfo, PackedOffset, Int, Int) -> Unit {

  override fun invoke(place: PlaceInfo, offset: PackedOffset, measuredWidth: Int, measuredHeight: Int) {
    val oldOffsetPacked = offsetState.value.packedValue
    val newOffsetPacked = offset.packedValue

    with(state.sessionState) {
      if (value.selectedItemId == place.id) {
        state.resetSessionState()
      } else {
        // Example for x: new x 100, width 40 and old x 20 give 120 plus the converted 8f margin; y
        // subtracts half the converted 96f and uses integer half height, so a height of 15 adds 7.
        val horizontalMargin = density.toDpFromPx(8f)
        val verticalMargin = density.toDpFromPx(96f) / 2f

        // Offsets are packed as x in the high 32 bits and y in the low 32 bits
        val targetX = Float.fromBits((newOffsetPacked shr 32).toInt()) + measuredWidth + horizontalMargin -
          Float.fromBits((oldOffsetPacked shr 32).toInt())
        val targetY = Float.fromBits((newOffsetPacked and 0xffffffffL).toInt()) + measuredHeight / 2 - verticalMargin -
          Float.fromBits((oldOffsetPacked and 0xffffffffL).toInt())
        // Masking y's raw bits stops a negative y from sign-extending over the x half.
        val targetPacked = (targetX.toRawBits().toLong() shl 32) or (targetY.toRawBits().toLong() and 0xffffffffL)

        update {
          it.copy(
            selectedItemId = place.id,
            userItem = RankingItemDetails(target = PackedOffset(targetPacked), item = place)
          )
        }

        state.analytics.trackModeValue(
          state.appContext,
          jalriliaMode = JalriliaMode.fromValue(state.mode),
          true,
          ZwiftParser13.TRAINING_RANKING_USER_SELECTED
        )
      }
    }
  }
}
