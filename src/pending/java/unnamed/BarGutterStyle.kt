/*
 * Defines gutter styles that are drawn as Compose content. The only style here draws a narrow
 * vertical bar with fully rounded ends. Its color comes from the content model, passed through an
 * optional transform, and its margins and width are given in sp and converted to dp, so the bar
 * scales with text size.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

public sealed interface BarGutterStyle {
  @Composable
  public fun draw(contentModel: ContentModel)

  public data class BarGutter(
    public val startMargin: TextUnit = 6.sp,
    public val barWidth: TextUnit = 3.sp,
    public val endMargin: TextUnit = 6.sp,
    public val color: (Color) -> Color = { it },
  ) : BarGutterStyle {
    @Composable
    override fun draw(contentModel: ContentModel) {
      val density = LocalDensity.current
      val rawColor = contentModel.contentColor()
      val color = color(rawColor)
      Box(
        modifier = remember(startMargin, endMargin, barWidth, color) {
          with(density) {
            Modifier
              .padding(start = startMargin.toDp(), end = endMargin.toDp())
              .width(barWidth.toDp())
              .background(color, RoundedCornerShape(50))
          }
        },
      )
    }
  }
}
