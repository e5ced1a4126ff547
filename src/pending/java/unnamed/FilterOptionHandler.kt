/*
 * Wraps an existing checkbox handler. Before delegating, it pushes a value range through
 * FilterRangeUtils.applyRange, choosing the range from the option's uid and checked state. The
 * existing handler is called in every branch, always after the range is applied.
 */
package unnamed

import com.jalrilia.filter.FilterCheckBox
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.FilterRange

class FilterOptionHandler(
  val existing: (FilterCheckBox, FilterOptionState) -> Unit,
  val mutableRangeRegistry: (Float?, Float?) -> Unit,
  val filterRange: FilterRange
) : (FilterCheckBox, FilterOptionState) -> Unit {
  override fun invoke(checkBox: FilterCheckBox, option: FilterOptionState) {
        return when {
            // getState() is compared with true, so a false or null state falls through to the
            // default branch.
            option.getOptionUid() == 50001 && option.getState() == true -> {
                FilterRangeUtils.applyRange(mutableRangeRegistry, filterRange, 0f, 6f)
                existing(checkBox, option)
            }
            option.getOptionUid() == 50002 && option.getState() == true -> {
                FilterRangeUtils.applyRange(mutableRangeRegistry, filterRange, 7f, 50f)
                existing(checkBox, option)
            }
            else -> {
                FilterRangeUtils.applyRange(mutableRangeRegistry, filterRange, 0f, 50f)
                existing(checkBox, option)
            }
        }
  }

}
