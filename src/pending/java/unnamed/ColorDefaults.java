/*
 * Builds a set of ten component colors from the current theme, read through the composer. Bits of
 * the second int flag pick a theme-derived default in place of the matching long argument. The
 * remaining colors are always derived, either from theme colors or from earlier picks by changing
 * their alpha.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ColorDefaults {

  public static final ComposableContent defaultInstance = new ComposableContent(new DefaultContent(), false, 445826285);

  public static ComponentColors colors(long j, long j2, long j3, long j4, long j5,
                                       Composer composer, int i, int i2) {
    long j6;
    long j10;
    long j11;
    long j13;
    long j14;
    // Bit 1 selects the theme primary over j; bits 4, 8, 0x40 and 0x80 do the same for j2 through
    // j5.
    if ((i2 & 1) != 0) {
      j6 = ((ThemeColors) composer.consume(LocalColorResolver.colorStateKey)).primary();
    } else {
      j6 = j;
    }

    long j7 = ((ThemeColors) composer.consume(LocalColorResolver.colorStateKey)).onSurface();
    long j8 = ((ColorValue) composer.consume(ColorLocals.contentColor)).value;
    if (((ThemeColors) composer.consume(LocalColorResolver.colorStateKey)).isLight()) {
      ColorInts.toArgb(j8);
    } else {
      ColorInts.toArgb(j8);
    }

    long j9 = ColorInts.compositeOver(ColorValue.withAlpha(j7, 14, 0.38f),
        ((ThemeColors) composer.consume(LocalColorResolver.colorStateKey)).surface());

    if ((i2 & 4) != 0) {
      j10 = ((ThemeColors) composer.consume(LocalColorResolver.colorStateKey)).primary();
    } else {
      j10 = j2;
    }

    if ((i2 & 8) != 0) {
      // This default follows j10 rather than the theme, so passing j2 also changes this color, at
      // alpha 0.24.
      j11 = ColorValue.withAlpha(j10, 14, 0.24f);
    } else {
      j11 = j3;
    }

    long j21 = ColorValue.withAlpha(((ThemeColors) composer.consume(LocalColorResolver.colorStateKey)).onSurface(), 14, 0.32f);

    long j22 = ColorValue.withAlpha(j21, 14, 0.12f);

    if ((i2 & 0x40) != 0) {
      j13 = ColorValue.withAlpha(LocalColorResolver.resolveColor(j10, composer), 14, 0.54f);
    } else {
      j13 = j4;
    }

    if ((i2 & 0x80) != 0) {
      j14 = ColorValue.withAlpha(j10, 14, 0.54f);
    } else {
      j14 = j5;
    }

    // j26 and j27 come from the already chosen j13 and j22 with alpha 0.12, so overriding j4 also
    // changes j26.
    long j26 = ColorValue.withAlpha(j13, 14, 0.12f);

    long j27 = ColorValue.withAlpha(j22, 14, 0.12f);

    return new ComponentColors(j6, j9, j10, j11, j21, j22, j13, j14, j26, j27);
  }
}
