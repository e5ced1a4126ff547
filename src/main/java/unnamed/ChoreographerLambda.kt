/*
 * Suspending callable that returns the Choreographer belonging to the calling thread.
 */
package unnamed

import android.view.Choreographer

class ChoreographerLambda {

	suspend operator fun invoke(): Choreographer = Choreographer.getInstance()
}
