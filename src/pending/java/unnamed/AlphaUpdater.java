/*
 * Sets the alpha of the PlaybackControls it is called with. The alpha depends on how far this
 * item's offset lies from the FlingState's current index plus its offset fraction, and
 * Interpolation.lerp maps that between 0.8 and 1.0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaUpdater implements Function1 {
   public final int offset;
   public final FlingState progress;

   public AlphaUpdater(FlingState progress, int offset) {
      this.progress = progress;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object arg) {
      PlaybackControls controls = (PlaybackControls)arg;
      controls.getClass();
      FlingState state = this.progress;
      float current = state.currentIndex();
      float ownOffset = (float)this.offset;
      float distance = current - ownOffset;
      controls.setAlpha(Interpolation.lerp(0.8F, 1.0F, 1.0F - kotlin.ranges.a.b(Math.abs(state.offsetFraction() + distance), 0.0F, 1.0F)));
      return Unit.INSTANCE;
   }
}
