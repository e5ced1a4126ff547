/*
 * Lays out an optional leading icon, a required label and an optional trailing icon in one row,
 * with each child centered vertically. measure finds children by layoutId and measures the icons
 * first, so that their widths can be taken off the space left for the label. The row is as wide as
 * all three children together and as tall as the tallest one. The intrinsic methods add up widths
 * and take the largest height over every child, whatever its id.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

class IconLabelMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    list: List<Measurable>,
    l: Constraints,
  ): MeasureResult {
    // Icons are measured with their minimum width and height set to zero so they keep their own
    // size; a missing icon counts as 0 in both width and height.
    val leadingIconPlaceable =
      list.find { it.layoutId == "leadingIcon" }?.measure(
        l.copy(
          minWidth = 0,
          minHeight = 0
        )
      )
    val leadingIconWidth = leadingIconPlaceable?.width ?: 0
    val leadingIconHeight = leadingIconPlaceable?.height ?: 0
    val trailingIconPlaceable =
      list.find { it.layoutId == "trailingIcon" }?.measure(
        l.copy(minWidth = 0, minHeight = 0)
      )
    val trailingIconWidth = trailingIconPlaceable?.width ?: 0
    val trailingIconHeight = trailingIconPlaceable?.height ?: 0
    // first throws NoSuchElementException when no child has the id "label". The negative offset
    // narrows the label's constraints by both icon widths: a max width of 300 with two 24-pixel
    // icons leaves the label at most 252.
    val labelPlaceable =
      list.first { it.layoutId == "label" }.measure(
        l.offset(
          -(leadingIconWidth + trailingIconWidth)
        )
      )
    val labelWidth = labelPlaceable.width
    val labelHeight = labelPlaceable.height
    val totalWidth = leadingIconWidth + labelWidth + trailingIconWidth
    val maxHeight = maxOf(leadingIconHeight, maxOf(labelHeight, trailingIconHeight))
    return layout(
      totalWidth,
      maxHeight
    ) {
      // Each child is centered by (maxHeight - its height) / 2: a 24-high icon beside a 40-high
      // label is placed at y 8.
      leadingIconPlaceable?.placeRelative(
        0,
        (maxHeight - leadingIconHeight) / 2
      )
      labelPlaceable.placeRelative(
        leadingIconWidth,
        (maxHeight - labelHeight) / 2
      )
      trailingIconPlaceable?.placeRelative(
        leadingIconWidth + labelWidth,
        (maxHeight - trailingIconHeight) / 2
      )
    }
  }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    list: List<IntrinsicMeasurable>,
    i: Int,
  ): Int {
    // This sums every child, so a child that measure would ignore still adds to the intrinsic
    // width.
    return list.sumOf { it.minIntrinsicWidth(i) }
  }

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    list: List<IntrinsicMeasurable>,
    i: Int,
  ): Int {
    return list.sumOf { it.maxIntrinsicWidth(i) }
  }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    list: List<IntrinsicMeasurable>,
    i: Int,
  ): Int {
    return list.maxOfOrNull { it.minIntrinsicHeight(i) } ?: 0
  }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    list: List<IntrinsicMeasurable>,
    i: Int,
  ): Int {
    return list.maxOfOrNull { it.maxIntrinsicHeight(i) } ?: 0
  }
}
