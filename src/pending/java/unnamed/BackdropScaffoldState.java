/*
 * Holds the swipe state of a backdrop scaffold. A scrollable state is built from the initial
 * value, the animation spec and the confirmation callback, and an offset adapter reads from it. A
 * density must be assigned from outside before requireDensity is called, or that call fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BackdropScaffoldState {
   /**
    * The same callback is also handed to the scrollable state, so both consult one rule for
    * accepting a new value.
    */
   public final Function1<VisibilityMode, Boolean> confirmValueChange;
   public final ThemeState stateHolder;
   public final ScrollableState<VisibilityMode> swipeable;
   public final ValueAdapter3 backdropOffset;
   /**
    * Starts null and stays so until something outside this class assigns it.
    */
   public DensityScope2 density;

   @Deprecated
   public BackdropScaffoldState(VisibilityMode initialValue, AnimationSpec2 animationSpec, Function1 confirmValueChange, ThemeState stateHolder) {
      this.confirmValueChange = (Function1<VisibilityMode,Boolean>)confirmValueChange;
      this.stateHolder = stateHolder;

      // Both helpers receive this instance and can read its fields, such as density, when they run
      // later.
      this.swipeable = new ScrollableState<VisibilityMode>(initialValue, new WidthScaler(this), new SourceAction(this, 0), animationSpec, confirmValueChange);
      ScrollOrientation orientation = ScrollOrientation.Vertical;
      this.backdropOffset = new ValueAdapter3(this.swipeable);
   }

   public final DensityScope2 requireDensity() {
      DensityScope2 current = this.density;
      if (current != null) {
         return current;
      } else {
         // Reached only while density is still null; the message parts tell the caller to use this
         // state with the BackdropScaffold composable.
         ErrorMessages.fail(this, ") was not set. Did you use BackdropScaffoldState with the BackdropScaffold composable?", "The density on BackdropScaffoldState (");
         return null;
      }
   }
}
