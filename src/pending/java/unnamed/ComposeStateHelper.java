/*
 * Composable helper that remembers a Boolean visibility state, starting false, across
 * recompositions. It then launches an effect keyed on the data source, and that effect receives
 * the state. The effect lambda is rebuilt only when the data source changed or nothing was
 * remembered yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class ComposeStateHelper {
	   public static final MutableState rememberVisibilityState(DataSource2 networkStatusService, Composer composer, int changed) {

	      Object y2 = composer.rememberedValue();
	      final Object empty = Composer.Companion.getEmpty();
	      
	      if (y2 == empty) {
	         Object it = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()); 
	         y2 = it;
	         composer.updateRememberedValue(y2);
	      }

	      MutableState visibilityState = (MutableState)y2;
	      
	      final int restart ;
	      // For example, changed = 0 gives (0 ^ 6) = 6 > 4, so the composer is asked whether the
	      // source changed; changed = 4 forces a rebuild through (4 & 6) == 4; changed = 2 fails
	      // both tests.
	      restart = (changed & 0xe ^ 0x6) > 4 && composer.changed(networkStatusService) || (changed & 0x6) == 4? 1 : 0;
	      // Each rememberedValue call reads the next remembered slot, so this is the effect slot
	      // and not the state slot; the two reads must stay in this order.
	      Object y = composer.rememberedValue();
	      if (restart!= 0 || y == empty) { 
	    	  y = new VisibilityEffectLambda(networkStatusService, visibilityState, null);
	         composer.updateRememberedValue(y);
	      }
	      
	      Function2 effect = (Function2)y;
	      SideEffectRunner.LaunchedEffect(composer, networkStatusService, effect);
	      
	      return visibilityState;
	   }
}
