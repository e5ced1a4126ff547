/*
 * Holds white points named A, D50, C and D65, each made from two floats, and a three-element
 * reference white, all set once in the static initializer. It also has a composable that draws a
 * Spacer whose modifier ScaleUtils builds from the given modifier and content function, skipping
 * when neither input changed and registering itself for restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class WhitePoints {

   public static final int defaultMode = 0;
   public static final WhitePoint whitePointA;
   public static final WhitePoint whitePointD50;
   public static final WhitePoint whitePointC;
   public static final WhitePoint whitePointD65;
   public static final float[] referenceWhiteXyz;


   /**
    * Starts a restart group, decides from the changed bits whether it may skip, and registers
    * WrapWithContentBlock so the group can be recomposed with the same arguments.
    */
   public static final void wrapWithContent(Modifier modifier, Function1 content, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-932836462);
      int dirty;
      // When the bits for an input are empty, the input is compared here: modifier sets 4 when
      // different and 2 when the same, and content sets 32 or 16.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 32 : 16;
      }

      // Example: both inputs unchanged give dirty 2 | 16 = 18, and 18 & 19 is 18, so skipping is
      // allowed. A changed modifier gives 20 & 19 = 16, and a changed content gives 34 & 19 = 2,
      // so either one forces the body to run.
      if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         SpacerComposable.Spacer(ScaleUtils.transformModifier(modifier, content), restartComposer);
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the caller's original changed value, not dirty, together
         // with both arguments.
         scope.updateScope(new WrapWithContentBlock(changed, modifier, content));
      }

   }

   static {
      whitePointA = new WhitePoint(0.44757F, 0.40745F);
      whitePointD50 = new WhitePoint(0.34567F, 0.35850F);
      whitePointC = new WhitePoint(0.31006F, 0.31616F);
      whitePointD65 = new WhitePoint(0.31271F, 0.32902F);
      referenceWhiteXyz = new float[]{0.964212F, 1.0F, 0.825188F};
   }

}
