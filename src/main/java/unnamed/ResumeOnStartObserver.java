/*
 * Lifecycle observer that resumes a suspended coroutine once the owner reaches the start event;
 * every other lifecycle callback is left empty.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeOnStartObserver implements TargetCallbacks {
	   public final CancellableContinuation continuation;
	   public ResumeOnStartObserver(CancellableContinuation cancellableContinuation) {
	      this.continuation = cancellableContinuation;
	   }
	   @Override
	   public final void onCreate(LifecycleOwner3 owner) {
		   }

		   @Override
		   public final void onDestroy(LifecycleOwner3 owner) {
		   }

		   @Override
		   public final void onPause(LifecycleOwner3 owner) {
		   }

		   @Override
		   public final void onResume(LifecycleOwner3 owner) {
		   }

	   @Override
	   public final void onStart(LifecycleOwner3 owner) {
	      // From Java, a successful Kotlin Result is passed as the bare value, here Unit.INSTANCE,
	      // so the suspended caller resumes normally.
	      this.continuation.resumeWith(Unit.INSTANCE);
	   }
		  
	   @Override
	   public final void onStop(LifecycleOwner3 owner) {
	      
	   }
}
