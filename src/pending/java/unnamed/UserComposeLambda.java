/*
 * Four-argument composable lambda that takes a DrawerState, a content entry, the Composer and
 * change flags. It adds drawer bits to the flags, then either calls MapScreens.Content with the
 * captured controller, user, navigator, ten state holders and zero padding, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

import com.jalrilia.training.user.UserObject;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class UserComposeLambda implements Function4 {
   public final SubscriptionViewModel controller;
   public final UserObject user;
   public final Navigator scope;
   public final ValueHolder offsetState;
   public final ValueHolder sizeState;
   public final ValueHolder colorState;
   public final ValueHolder shapeState;
   public final ValueHolder fontState;
   public final ValueHolder alignState;
   public final ValueHolder spacingState;
   public final ValueHolder borderState;
   public final ValueHolder iconState;
   public final ValueHolder labelState;

   public UserComposeLambda(SubscriptionViewModel controller, UserObject user, Navigator scope, MutableState offsetState, MutableState sizeState, MutableState colorState, MutableState shapeState, MutableState fontState, MutableState alignState, MutableState spacingState, MutableState borderState, MutableState iconState, MutableState labelState) {
      this.controller = controller;
      this.user = user;
      this.scope = scope;
      this.offsetState = offsetState;
      this.sizeState = sizeState;
      this.colorState = colorState;
      this.shapeState = shapeState;
      this.fontState = fontState;
      this.alignState = alignState;
      this.spacingState = spacingState;
      this.borderState = borderState;
      this.iconState = iconState;
      this.labelState = labelState;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      DrawerState drawerState = (DrawerState)first;
      ContentEntry entry = (ContentEntry)second;
      Composer composer = (Composer)third;
      int flags = (Integer)fourth;
      drawerState.getClass();
      entry.getClass();
      // Records whether the drawer state changed since the last composition
      if ((flags & 6) == 0) {
         // This runs only when bits 2 and 4 are both clear; bit 8 picks which composer check runs,
         // a true result adds 4 and a false one adds 2, e.g. flags 0 with a true check becomes 4.
         flags |= ((flags & 8) == 0 ? composer.M(drawerState) : composer.z(drawerState)) ? 4 : 2;
      }

      // The first argument is false only when bits 128 and 2 are set and bit 1 is clear, e.g.
      // flags 130; flags 2 or 131 yields true.
      if (composer.shouldExecute((flags & 131) != 130, flags & 1)) {
         PaddingValuesImpl padding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
         Saver saver = DrawerState.DRAWER_SAVER;
         // flags << 3 & 112 moves bits 2, 4 and 8 to 16, 32 and 64, dropping all others, and | 6
         // sets bits 2 and 4, e.g. flags 4 becomes 32 | 6 = 38.
         MapScreens.Content(this.controller, this.user, this.scope, this.offsetState, this.sizeState, this.colorState, this.shapeState, this.fontState, this.alignState, this.spacingState, this.borderState, this.iconState, this.labelState, padding, drawerState, composer, flags << 3 & 112 | 6, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
