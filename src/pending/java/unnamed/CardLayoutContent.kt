/*
 * Lays out item content in a horizontally padded column and a vertically padded box, and hands the
 * item's color and the body text style to that content through composition locals.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CardLayoutContent(model: ItemModel, composition: @Composable () -> Unit) {
  textStyleOf(TypographyToken.Title)
  textStyleOf(TypographyToken.Label)
  val bodyStyle = textStyleOf(TypographyToken.Body)
  Column(modifier = Modifier.padding(horizontal = MainContainer.BORDER_WIDTH)) {
    Box(modifier = Modifier.padding(vertical = 4.dp)) {
      // The content reads LocalItemColor and LocalItemTextStyle with these values only inside this
      // provider's scope.
      CompositionLocalProvider(
        providedColor(model.color, LocalItemColor),
        LocalItemTextStyle provides bodyStyle,
        content = composition
      )
    }
  }
}
