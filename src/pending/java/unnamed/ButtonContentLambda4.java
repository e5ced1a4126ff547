/*
 * Compose lambda that draws a content card sized to size, colored with the primary and secondary
 * colors of LocalAppColors. Its body is a remembered composable that wraps content and state in a
 * VideoAddedCardComposable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ButtonContentLambda4 implements Function2 {
  public final float size;
  public final CardState state;
  public final Navigator content;

  public ButtonContentLambda4(float size, CardState state, Navigator content) {
    this.size = size;
    this.state = state;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer $composer = (Composer) p1;
    int $dirty = (Integer) p2;
    // Draws when the low two bits of $dirty differ from 2 or when the composer will not skip;
    // otherwise the group is skipped and the previous output kept.
    if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      Modifier it = PaddingModifier.size(Modifier.Companion, this.size);
      TextStyleComposeProvider localAppColors = ThemeKeys.LocalAppColors;
      ComposeButtons.ContentCard(it, CardStyles.colors(24576, 12, ((Spacing) $composer.consume(localAppColors)).primary, ((Spacing) $composer.consume(localAppColors)).secondary, $composer), 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-210184706, true, new VideoAddedCardComposable(this.content, this.state), $composer, 54), $composer, 24576, 12);
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
