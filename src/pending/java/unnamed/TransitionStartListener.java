/*
 * Animator listener that, when the animation starts, reports the start of the transition to each
 * of the transition's listeners, unless the list is null or suppressListeners is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionStartListener extends AnimatorListenerAdapter{
	public final TransitionAnimator transition;
	 public TransitionStartListener(TransitionAnimator animator) {
	      super();
	      this.transition = animator;
	   }
	   @Override
	   public final void onAnimationStart(Animator animator) {
	      super.onAnimationStart(animator);
	      TransitionAnimator transition = this.transition;
	      ArrayList arrayList = transition.listeners;
	      if (arrayList != null && !transition.suppressListeners) {
	         // Listeners must not change this list from onTransitionStart, because the ArrayList
	         // iterator throws ConcurrentModificationException on such a change.
	         for (TransitionListener2 transitionListener : (ArrayList<TransitionListener2>) arrayList) {
	            transitionListener.onTransitionStart(transition);
	         }
	      }

	   }
}
