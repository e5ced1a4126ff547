/*
 * Navigation destination singleton for the reminder advertisement screen, whose route carries one
 * mandatory advertisementItem argument. getArguments declares that argument with the advertisement
 * nav type, and argsFrom reads it back from a Bundle into ReminderArgs. Content takes those args
 * together with the navigator and renders AdvertisementCard. It then registers
 * DestinationContentRestart so the composable can be run again with the same scope and flags.
 */
package unnamed;

import android.os.Bundle;

import com.jalrilia.advertisement.AdvertisementItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ReminderAdvertisementDestination implements AppDestination {
   public static final ReminderAdvertisementDestination INSTANCE = new ReminderAdvertisementDestination();
   /**
    * The placeholder in braces matches the argument name used in getArguments and argsFrom;
    * getBaseRoute returns the part before the slash.
    */
   public static final String ROUTE = "reminder_advertisement_screen/{advertisementItem}";
   public static final DeepLinkType destinationHolder;

   static {
      DeepLinkType style = DeepLinkType.INSTANCE;
      destinationHolder = style;
   }

   @Override
   public final ScreenStyle getStyle() {
      return destinationHolder;
   }

   @Override
   public final String getRoute() {
      return ROUTE;
   }

   @Override
   public final List<NamedValue> getArguments() {
      NavArgumentBuilder builder = new NavArgumentBuilder();
      // The same nav type that argsFrom uses to read the item back.
      builder.setType(AdvertisementNavTypes.ADVERTISEMENT_ITEM);
      Unit unit = Unit.INSTANCE;
      NavArgument argument = builder.build();
      return ListUtils.listOf(new NamedValue("advertisementItem", argument));
   }

   @Override
   public final void Content(StateHolder10 scope, androidx.compose.runtime.a composer, int changed) {
      scope.getClass();
      androidx.compose.runtime.c restartComposer = composer.j(-1076698366);
      int dirty = (restartComposer.M(scope) ? 4 : 2) | changed;
      if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
         // The scope's nav args must be ReminderArgs; anything else fails the cast.
         ReminderArgs args = (ReminderArgs)scope.getNavArgs();
         AdvertisementCardKt.AdvertisementCard(scope.getNavigator(), args.advertisementItem, null, restartComposer, 64);
      } else {
         restartComposer.G();
      }

      androidx.compose.runtime.f scopeUpdate = restartComposer.b0();
      if (scopeUpdate != null) {
         scopeUpdate.d = new DestinationContentRestart(this, scope, changed);
      }
   }

   @Override
   public final List<DeepLink> getDeepLinks() {
      // No deep links lead to this destination.
      return EmptyList.INSTANCE;
   }

   @Override
   public final Object argsFrom(Bundle bundle) {
      AdvertisementItemType type = AdvertisementNavTypes.ADVERTISEMENT_ITEM;
      type.getClass();
      // A null bundle is treated like a bundle without the item.
      AdvertisementItem item = (AdvertisementItem)(bundle != null ? type.get(bundle, "advertisementItem") : null);
      if (item != null) {
         return new ReminderArgs(item);
      } else {
         // A missing item is logged and null is returned rather than thrown, so callers must
         // handle a null result.
         NavLogger.error("'advertisementItem' argument is mandatory, but was not present!");
         return null;
      }
   }

   @Override
   public final String getBaseRoute() {
      return "reminder_advertisement_screen";
   }

   public static final class ReminderArgs {
      public final AdvertisementItem advertisementItem;

      public ReminderArgs(AdvertisementItem advertisementItem) {
         this.advertisementItem = advertisementItem;
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ReminderArgs) {
               ReminderArgs args = (ReminderArgs)other;
               // equals and hashCode use only advertisementItem, so two args with equal items are
               // interchangeable.
               if (this.advertisementItem.equals(args.advertisementItem)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public final int hashCode() {
         return this.advertisementItem.hashCode();
      }

      @Override
      public final String toString() {
         return "NavArgs(advertisementItem=" + this.advertisementItem + ")";
      }
   }
}
