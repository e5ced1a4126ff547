/*
 * Composable lambda body with no content of its own: it checks the changed flags and skips to the
 * end of the group when the composer says not to execute.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeGuardLambda implements Function2 {
	 @Override
	 public final Object invoke(Object composerArg, Object changedArg) {
	      Composer localComposer = (Composer) composerArg;
	      int intValue = (Integer) changedArg;
	      // The first argument is true unless the low two bits equal 2; for example, changed = 6
	      // gives 6 & 3 = 2, so it is false.
	      if (!localComposer.shouldExecute((intValue & 0x3) != 2, intValue & 0x1)) {
	         localComposer.skipToGroupEnd();
	      }
	      return Unit.INSTANCE;
	   } 
}
