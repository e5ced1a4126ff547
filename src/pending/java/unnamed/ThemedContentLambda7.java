/*
 * Composable lambda that provides the default theme with an alpha chosen from the current content
 * color and color scheme. Inside that provider it renders the given content and theme through a
 * remembered wrapper.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;

public final class ThemedContentLambda7 implements Function2 {


  public final Function2<Composer, Integer, Unit> content;
  public final ComposableLambda theme;

  public ThemedContentLambda7(final Function2 content,
      final ComposableLambda theme) {
    this.content = content;
    this.theme = theme;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final Composer composer = (Composer) o;
    final int intValue = ((Number) o2).intValue();
    // This runs when the inputs changed or the call is forced; otherwise the previous group is
    // skipped.
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      final ThemeProvider saved = ThemeProviders.Default;
      final long longValue = ((Color2) composer.consume(ContentColorProvider.LocalContentColor)).value;
      final ColorState colorState = (ColorState) composer.consume(LocalColorResolver.colorStateKey);
      // Full alpha when the content color contrasts with the current theme.
      boolean highContrast;
      if (colorState.isDark()) {
        // Example: in a dark scheme, content luminance 0.9 gives alpha 1.0 and luminance 0.3 gives
        // 0.87. A luminance of exactly 0.5 never counts as high contrast in either branch.
        highContrast = ColorConversions.luminance(longValue) > 0.5;
      } else {
        highContrast = ColorConversions.luminance(longValue) < 0.5;
      }
      // The wrapper is remembered under a fixed key so recomposition reuses it, and the provided
      // theme applies to everything it renders.
      CompositionLocalKt.CompositionLocalProvider(
          saved.withAlpha(highContrast ? 1.0F : 0.87F),
          androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1236486620, true, new ThemedContentWrapper2(content, theme), composer, 54),
          composer,
          56
      );
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
