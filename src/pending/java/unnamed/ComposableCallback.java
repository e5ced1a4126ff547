/*
 * Lets SpeedRow be drawn again from a stored callback: the constructor captures the row's six
 * arguments and two flag ints, and each invoke forwards them with the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-calls SportSpeedUi.SpeedRow with the values captured at construction, passing previousFlags
 * through unchanged.
 */
public final class ComposableCallback implements Function2 {
   public final Integer initialValue;
   public final String title;
   public final Integer maxLines;
   public final boolean singleLine;
   public final String placeholder;
   public final boolean isError;
   public final int changedFlags;
   public final int previousFlags;

   /**
    * Parameters are stored by position into differently named fields, and SpeedRow receives the
    * fields in that same order, so reordering either list moves values into other slots.
    */
   public ComposableCallback(Integer valueInSports, String speedUnit, Integer stepSize, boolean singleLine, String step, boolean previousValue, int changedFlags, int previousFlags) {
      this.initialValue = valueInSports;
      this.title = speedUnit;
      this.maxLines = stepSize;
      this.singleLine = singleLine;
      this.placeholder = step;
      this.isError = previousValue;
      this.changedFlags = changedFlags;
      this.previousFlags = previousFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A non-Composer first argument or non-Integer second argument throws ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The lowest bit is set before updateChangedFlags. The changed value passed to invoke is
      // unboxed but otherwise ignored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      SportSpeedUi.SpeedRow(this.initialValue, this.title, this.maxLines, this.singleLine, this.placeholder, this.isError, composer, flags, this.previousFlags);
      // Function2 must return an Object, so Unit stands for no result.
      return Unit.INSTANCE;
   }
}
