/*
 * Remembers a vertical-start AxisState across compositions. It is assembled from the composer's
 * line, label, tick and guideline components, an outside label position, centered alignment and a
 * Flexible size built with Float.MAX_VALUE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class LayoutStateKt {
   public static final AxisState rememberAxisState(BarStyle style, AxisState.Placer placer, Composer composer, int defaults) {
      composer.N(495187837);
      LineComponent line = ComposeStylesKt.lineComponent(composer);
      LabelComponent label = ComposeStylesKt.labelComponent(composer);
      AxisState.LabelPosition labelPosition = AxisState.LabelPosition.Outside;
      VerticalAlignment alignment = VerticalAlignment.Center;
      // Bit 0x20 of defaults swaps the given style for BarStyle.Defaults.create().
      BarStyle actualStyle = (defaults & 0x20) != 0 ? BarStyle.Defaults.create() : style;
      LineComponent tick = ComposeStylesKt.tickComponent(composer);
      LineComponent guideline = ComposeStylesKt.guidelineComponent(composer);
      Composer.a_2.a emptyMarker = Composer.a_2.a;
      // Bit 0x200 replaces the placer with a SeriesPathProvider that is built once and then reused
      // while the value read back is not the empty marker.
      if ((defaults & 0x200) != 0) {
         composer.N(1849434622);
         Object remembered = composer.y();
         if (remembered == emptyMarker) {
            remembered = new SeriesPathProvider(new TimelineFactory2(NoOpClearAction.INSTANCE), true);
            composer.s(remembered);
         }
         placer = (AxisState.Placer) remembered;
         composer.H();
      }

      AxisState.Placer actualPlacer = placer;
      AxisBase.Size.Flexible size = new AxisBase.Size.Flexible(Float.MAX_VALUE);
      composer.N(-1224400529);
      // Every input goes through M, c or e, including the constants 0.0F and 4.0F and two nulls. A
      // true from any of them, or an empty marker, forces a new AxisState.
      boolean changed = composer.M(line) | composer.M(label) | composer.c(0.0F) | composer.e(labelPosition.ordinal()) | composer.e(alignment.ordinal()) | composer.M(actualStyle)
            | composer.M(tick) | composer.c(4.0F) | composer.M(guideline) | composer.M(actualPlacer) | composer.M(size) | composer.M(null) | composer.M(null);
      Object remembered = composer.y();
      if (changed || remembered == emptyMarker) {
         // Throws NullPointerException when the style or placer is null, for example when a null
         // placer is passed with bit 0x200 clear.
         actualStyle.getClass();
         actualPlacer.getClass();
         AxisState created = new AxisState<>(Boundary.Marker.Vertical.Start.INSTANCE, line, label, labelPosition, alignment, actualStyle, tick, guideline, actualPlacer, size);
         composer.s(created);
         remembered = created;
      }

      AxisState state = (AxisState) remembered;
      composer.H();
      composer.H();
      return state;
   }
}
