/*
 * Finds the Activity behind the composition's LocalContext by unwrapping ContextWrapper layers,
 * yielding null if no Activity turns up in the chain.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityHolder {
	val ACTIVITY_FINDER = ContextResolver { scope ->
		var context = scope.resolve(CompositionLocals.LocalContext)
		while (context is ContextWrapper && context !is Activity) {
			context = context.baseContext
		}
		context as? Activity
	}
}
