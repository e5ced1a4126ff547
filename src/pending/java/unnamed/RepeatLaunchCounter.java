/*
 * Click action that steps an index through a list. While the index is below the list's last index,
 * it marks busy, launches an animation step on the scope, increments the index and clears busy
 * again. At or past the last index it does nothing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class RepeatLaunchCounter implements Function0 {
	   public final CoroutineScope scope;
	   public final List items;
	   public final MutableState busy$delegate;
	   public final MutableState index$delegate;
	   public final Animatable3 action;
	   /**
	    * The first MutableState becomes the index and the second becomes the busy flag, the
	    * reverse of the field order.
	    */
	   public RepeatLaunchCounter(List items, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Animatable3 action) {
	      this.items = items;
	      this.scope = coroutineScope;
	      this.index$delegate = mutableState;
	      this.busy$delegate = mutableState2;
	      this.action = action;
	   }

	   @Override
	   public final Object invoke() {
	      // For example, with a last index of 2, calls at index 0 and 1 advance the index, and a
	      // call at 2 does nothing.
	      if (((Number)this.index$delegate.getValue()).intValue() < ListFactory.lastIndex(this.items)) {
	         Boolean value = Boolean.TRUE;
	         this.busy$delegate.setValue(value);
	         AnimationStepLambda scopesBlock = new AnimationStepLambda(this.action, null);
	         CoroutineLauncher3.launch(this.scope, null, null, scopesBlock, 3);
	         this.index$delegate.setValue(((Number)this.index$delegate.getValue()).intValue() + 1);
	         this.busy$delegate.setValue(Boolean.FALSE);
	      }
	      return Unit.INSTANCE;
	   }
}
