/*
 * Slider support for Compose: theme-cached colors, a track drawing helper and two composable
 * methods. Slider fills default arguments and hands everything to SliderContent. SliderContent
 * picks four track colors from the ColorSet and sizes a modifier along the state's orientation. It
 * remembers a ThumbLayoutLambda2 and a TrackLambda and gives both to WhitePoints.wrapWithContent.
 * Each composable installs a restart block that rebuilds its own call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderUi {
  public static final SliderUi INSTANCE = new SliderUi();
  public static final float thumbRadius = SliderTokenValues.handleSize;
  public static final float trackWidth = thumbRadius;
  /**
   * A single path shared by every drawTrack call; it is filled, drawn and reset within one call.
   */
  public static final ShapePath sharedPaint = PathFactory.createPath();

  /**
   * Reads the Spacing from LocalSpacing and returns the ColorSet cached on it, building one on the
   * first call for that Spacing. The disabled colors get reduced alpha, and the disabled handle is
   * also adjusted for contrast against spacing.surface.
   */
  public static ColorSet resolveSliderColors(Composer composer) {
    Spacing spacing = (Spacing) composer.consume(ThemeKeys.LocalSpacing);
    ColorSet colorSet = spacing.colorSet;
    if (colorSet == null) {
      ColorSet colorSet1 = new ColorSet(
        ThemeKeys.resolve(spacing, SliderTokenValues.handleColor),
        ThemeKeys.resolve(spacing, SliderTokenValues.activeTrackColor),
        ThemeKeys.resolve(spacing, SliderTokenValues.inactiveTrackColor),
        ThemeKeys.resolve(spacing, SliderTokenValues.inactiveTrackColor),
        ThemeKeys.resolve(spacing, SliderTokenValues.activeTrackColor),
        ColorConversions.ensureContrast(
                Color2.withAlpha(ThemeKeys.resolve(spacing, SliderTokenValues.disabledHandleColor), 14, SliderTokenValues.disabledHandleOpacity),
                spacing.surface),
        Color2.withAlpha(ThemeKeys.resolve(spacing, SliderTokenValues.disabledActiveTrackColor), 14, SliderTokenValues.disabledActiveTrackOpacity),
        Color2.withAlpha(ThemeKeys.resolve(spacing, SliderTokenValues.disabledInactiveTrackColor), 14, SliderTokenValues.disabledInactiveTrackOpacity),
        Color2.withAlpha(ThemeKeys.resolve(spacing, SliderTokenValues.disabledInactiveTrackColor), 14, SliderTokenValues.disabledInactiveTrackOpacity),
        Color2.withAlpha(ThemeKeys.resolve(spacing, SliderTokenValues.disabledActiveTrackColor), 14, SliderTokenValues.disabledActiveTrackOpacity));
      // Later calls with the same Spacing return this object without reading the tokens again.
      spacing.colorSet = colorSet1;
      return colorSet1;
    }
    return colorSet;
  }

  /**
   * Draws a filled rounded box at offset with the given size, its ends rounded by startRadius and
   * endRadius.
   */
  public static void drawTrack(CanvasScope scope, Orientation orientation, long offset, long size, long color, float startRadius, float endRadius) {
    // Each radius is packed into both halves of a corner radius value.
    long startCorner = (long) Float.floatToRawIntBits(startRadius) << 32 | Float.floatToRawIntBits(startRadius) & 0xffffffffL;
    // Both halves hold the same float bits, so each corner is circular: a radius of 4 gives x and
    // y radii of 4.
    long endCorner = (long) Float.floatToRawIntBits(endRadius) << 32 | Float.floatToRawIntBits(endRadius) & 0xffffffffL;
    RoundedBox roundedBox;
    // Vertical passes the start radius to the first two corner arguments and the end radius to the
    // last two. Horizontal passes it to the first and last.
    if (orientation == Orientation.Vertical) {
      float width = Float.intBitsToFloat((int) (size >> 32));
      float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
      long widthBits = Float.floatToRawIntBits(width);
      // Width goes back into the high half and height into the low half, so the rectangle keeps
      // the input size.
      roundedBox = RoundedBoxes.of(Rects.fromOffsetSize(offset, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32), startCorner, startCorner, endCorner, endCorner);
    } else {
      float width = Float.intBitsToFloat((int) (size >> 32));
      float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
      long widthBits = Float.floatToRawIntBits(width);
      roundedBox = RoundedBoxes.of(Rects.fromOffsetSize(offset, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32), startCorner, endCorner, endCorner, startCorner);
    }
    ShapePath path = sharedPaint;
    PathOps.addRoundedBox(path, roundedBox);
    DrawOps.drawPath(scope, path, color, 0.0F, null, 60);
    // Resetting clears the shared path so the next call adds its box to an empty path.
    path.reset();
  }

  /**
   * Entry composable. Each parameter owns a bit group in i. Where the caller left a group at zero,
   * the Composer compares the argument: 4 marks it changed and 2 unchanged, in screenState2's
   * group, or the same values shifted into the parameter's group. When defaults are not skipped,
   * modifier, f and f2 are replaced by the empty Modifier and the SliderDimens radii, whatever the
   * caller passed.
   */
  public final void Slider(ScreenState2 screenState2, Modifier modifier, boolean z, ColorSet colorSet, Function2 function, Function3 function1, float f, float f2, Composer composer, int i) {
    Composer startRestartGroup = composer.startRestartGroup(49984771);
    int i2 = ((i & 6) == 0 ? (startRestartGroup.changedInstance(screenState2) ? 4 : 2) | i : i) | 48;
    if ((i & 384) == 0) {
      i2 |= startRestartGroup.changed(z) ? 256 : 128;
    }
    if ((i & 3072) == 0) {
      i2 |= startRestartGroup.changed(colorSet) ? 2048 : 1024;
    }
    int i3 = ((i & 24576) == 0 ? i2 | 8192 : i2) | 14352384;
    if ((100663296 & i) == 0) {
      i3 |= startRestartGroup.changed(this) ? 67108864 : 33554432;
    }
    int i4 = 0;
    Modifier modifier2;
    Function3 function3;
    Function2 function2;
    // Runs the body if the low bit forces it or any group differs from the all-unchanged pattern;
    // otherwise the previous output is kept.
    if (startRestartGroup.shouldExecute(i3 & 1, (38347923 & i3) != 38347922)) {
      startRestartGroup.startDefaults();
      int i5;
      // Low bit set with valid defaults means the defaults were already applied, so the arguments
      // are reused as passed.
      if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
        startRestartGroup.skipToGroupEnd();
        i5 = i3 & -57345;
        modifier2 = modifier;
        function2 = function;
        function3 = function1;
      } else {
        // Rebuild is needed if colorSet's group reads changed, or is unknown and the Composer
        // reports a change, or z's group equals 256.
        int i6 = ((((i3 & 7168) ^ 3072) > 2048 && startRestartGroup.changed(colorSet)) || (i3 & 3072) == 2048 ? 1 : 0)
                 | ((i3 & 896) == 256 ? 1 : i4);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (i6 != 0 || rememberedValue == empty) {
          rememberedValue = new SliderColorsLambda(colorSet, z);
          startRestartGroup.updateRememberedValue(rememberedValue);
        }
        function2 = (Function2) rememberedValue;
        i5 = i3 & -57345;
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        // CircleDrawer2 has no keys, so it is stored once and kept.
        if (rememberedValue2 == empty) {
          rememberedValue2 = CircleDrawer2.INSTANCE;
          startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        function3 = (Function3) rememberedValue2;
        f = SliderDimens.trackStartRadius;
        f2 = SliderDimens.trackEndRadius;
        modifier2 = Modifier.Companion.$$INSTANCE;
      }
      startRestartGroup.endDefaults();
      // SliderContent has an extra group after screenState2, so the later groups move up by three
      // bits. For example, z marked changed at 256 here becomes 2048 in SliderContent's 3072
      // group.
      int i7 = i5 << 3;
      SliderContent(screenState2, modifier2, z, colorSet, function2, function3, f, f2, startRestartGroup,
                    805306416 | i5 & 14 | i7 & 896 | i7 & 7168 | 57344 & i7 | 3670016 & i7 | 29360128 & i7
                    | i7 & 234881024,
                    i5 >> 21 & 112 | 6);
    } else {
      startRestartGroup.skipToGroupEnd();
      modifier2 = modifier;
      function2 = function;
      function3 = function1;
    }
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block receives the resolved modifier, lambdas and radii, not the caller's
      // originals.
      endRestartGroup.block = new ThumbLayoutLambda(this, screenState2, modifier2, z, colorSet, function2, function3, f, f2, i);
    }
  }

  /**
   * Draws the slider. Like Slider, it fills unknown bit groups by comparing each argument. Two
   * groups compare fixed values (NaN and false), so those groups always settle as unchanged after
   * the first comparison.
   */
  public final void SliderContent(ScreenState2 screenState2, Modifier modifier, boolean z, ColorSet colorSet, Function2 function2, Function3 function3, float f, float f2, Composer composer, int i, int i2) {
    int changed;
    int changed2;
    Composer startRestartGroup = composer.startRestartGroup(133396521);
    if ((i & 6) == 0) {
      changed = (startRestartGroup.changedInstance(screenState2) ? 4 : 2) | i;
    } else {
      changed = i;
    }
    if ((i & 48) == 0) {
      changed |= startRestartGroup.changed(Float.NaN) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      changed |= startRestartGroup.changed(modifier) ? 256 : 128;
    }
    if ((i & 3072) == 0) {
      changed |= startRestartGroup.changed(z) ? 2048 : 1024;
    }
    if ((i & 24576) == 0) {
      changed |= startRestartGroup.changed(colorSet) ? 16384 : 8192;
    }
    if ((196608 & i) == 0) {
      changed |= startRestartGroup.changedInstance(function2) ? 131072 : 65536;
    }
    if ((1572864 & i) == 0) {
      changed |= startRestartGroup.changedInstance(function3) ? 1048576 : 524288;
    }
    if ((12582912 & i) == 0) {
      changed |= startRestartGroup.changed(f) ? 8388608 : 4194304;
    }
    if ((100663296 & i) == 0) {
      changed |= startRestartGroup.changed(f2) ? 67108864 : 33554432;
    }
    if ((805306368 & i) == 0) {
      changed |= startRestartGroup.changed(false) ? 536870912 : 268435456;
    }
    if ((i2 & 6) == 0) {
      changed2 = i2 | (startRestartGroup.changed(false) ? 4 : 2);
    } else {
      changed2 = i2;
    }
    if (startRestartGroup.shouldExecute(changed & 1, (changed & 306783379) != 306783378 || (changed2 & 3) != 2)) {
      // The false and true arguments select two colors from the set for the current z. The
      // disabled and hovered/focused values are then chosen by z directly.
      long j = colorSet.select(z, false);
      long select = colorSet.select(z, true);
      long j2;
      if (z) {
        j2 = colorSet.activeDisabled;
      } else {
        j2 = colorSet.inactiveDisabled;
      }
      long j3;
      if (z) {
        j3 = colorSet.activeHovered;
      } else {
        j3 = colorSet.inactiveFocused;
      }
      // A vertical slider gets a fixed track thickness as width and fills the height; a horizontal
      // one fills the width with that thickness as height.
      Modifier fillMaxSize =
        screenState2.orientation == Orientation.Vertical
          ? PaddingModifier.fillMaxHeight(PaddingModifier.width(modifier, SliderDimens.trackThickness), 1.0f)
          : PaddingModifier.height(PaddingModifier.fillMaxWidth(modifier, 1.0f), SliderDimens.trackThickness);
      int nanBits = changed & 112;
      // The layout lambda is rebuilt when the NaN group reads changed or screenState2 is a
      // different instance.
      boolean changed3 = nanBits == 32 | startRestartGroup.changedInstance(screenState2);
      Object rememberedValue = startRestartGroup.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (changed3 || rememberedValue == empty) {
        rememberedValue = new ThumbLayoutLambda2(screenState2);
        startRestartGroup.updateRememberedValue(rememberedValue);
      }
      final Function3 function32 = (Function3) rememberedValue;
      final Modifier modifier2 = fillMaxSize.then(GestureModifier.withLayout(Modifier.Companion.$$INSTANCE, function32));
      // Keys for the track lambda: f at 8388608, f2 at 67108864, function2 at 131072, function3 at
      // 1048576, the false group and the second-word group. The four chosen colors and the state
      // instance are keys too. colorSet and z count only through the colors taken from them.
      boolean changed4 = (changed & 29360128) == 8388608
                       | (nanBits == 32 | startRestartGroup.changedInstance(screenState2) | startRestartGroup.changed(j)
                          | startRestartGroup.changed(select) | startRestartGroup.changed(j2) | startRestartGroup.changed(j3))
                       | (changed & 234881024) == 67108864
                       | (changed & 458752) == 131072 | (changed & 3670016) == 1048576 | (changed & 1879048192) == 536870912
                       | (changed2 & 14) == 4;
      Object rememberedValue2 = startRestartGroup.rememberedValue();
      if (changed4 || rememberedValue2 == empty) {
        TrackLambda trackLambda = new TrackLambda(screenState2, j, select, j2, j3, f, f2, function2, function3);
        startRestartGroup.updateRememberedValue(trackLambda);
        rememberedValue2 = trackLambda;
      }
      // The remembered track lambda is passed as the content of the sized, layout-wrapped
      // modifier.
      WhitePoints.wrapWithContent(modifier2, (Function1) rememberedValue2, startRestartGroup, 0);
    } else {
      startRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block repeats this call with the same arguments and both flag words.
      endRestartGroup.block = new TrackLambda2(this, screenState2, modifier, z, colorSet, function2, function3, f, f2, i, i2);
    }
  }
}
