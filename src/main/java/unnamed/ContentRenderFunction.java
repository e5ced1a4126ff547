/*
 * Defers a call to FeedCards.showVideoFeed with a captured feed, navigator and enabled flag. It
 * runs later as a two-argument function whose first argument is the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderFunction implements Function2 {
   public final Feed $state;
   public final Navigator $config;
   public final boolean $enabled;

   public ContentRenderFunction(Feed state, Navigator config, boolean enabled, int changed) {
      this.$state = state;
      this.$config = config;
      this.$enabled = enabled;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // The flags come from the constant 1, not from any caller argument, and the second invoke
      // argument is ignored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      FeedCards.showVideoFeed(this.$state, this.$config, this.$enabled, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
