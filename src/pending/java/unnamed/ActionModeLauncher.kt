/*
 * Starts a floating action mode on the holder's view and suspends until the token's job completes,
 * then ends it. The callback given to the view is an InterceptingCallback built from the token and
 * two holder hooks, optionally wrapped by the holder's actionModeCallbackWrapper. The holder's
 * instance and instanceRemoveRunnable fields carry the started mode and any posted start task from
 * launch into cleanup, which finishes the mode and clears them.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View

class ActionModeLauncher(
    private val holder: DataBuilderOwner,
    private val actionCallback: DataSource6
) {
    suspend fun launch() {
        with(holder) {
            val token = DataBuilderOwner.ActionModeTokens()
            // Start an intercepted action mode.
            val interceptedCtr = DataBuilderOwner.InterceptingCallback(
                token,
                HolderCallbackHook(0, holder, actionCallback),
                HolderCallbackListener(holder, actionCallback),
                view
            )
            val wrappedCallback = actionModeCallbackWrapper?.invoke(interceptedCtr) ?: interceptedCtr
            // Off the view's looper, or when the view has no handler, the start is posted to the
            // view, and the runnable is kept so cleanup can remove it if it has not run yet.
            if (Looper.myLooper() != view.handler?.looper) {
                val removeRunnable = ActionModeOrMarkerTask(holder, wrappedCallback, token, 0)
                instanceRemoveRunnable = removeRunnable
                view.post(removeRunnable)
            } else {
                val actionMode = view.startActionMode(ActionModeCallbackAdapter(wrappedCallback), ActionMode.TYPE_FLOATING)
                // startActionMode can return null; nothing was started then.
                if (actionMode == null) return
                instance = actionMode
            }

            try {
                // Suspend until the token's job completes.
                token.job.join()
            } finally {
                // Trigger cleanup for the action mode.
                activeState.reset()
                cleanup(holder, view)
            }
        }
    }

    private fun cleanup(holder: DataBuilderOwner, view: View) {
        with(holder) {
            // This uses the same thread test as launch: off the view's looper the finish is
            // posted, and one ActionModeFinisher stored on the holder is reused across calls.
            if (Looper.myLooper() != view.handler?.looper) {
                var finishRunnable = instanceFinishRunnable
                if (finishRunnable == null) {
                    finishRunnable = ActionModeFinisher(holder)
                    instanceFinishRunnable = finishRunnable
                }
                view.post(finishRunnable)
            } else {
                instance?.finish()
            }
            // In both branches any still-pending start task is dropped and instance is cleared, so
            // a later launch starts from an empty holder.
            instanceRemoveRunnable?.let(view::removeCallbacks)
            instance = null
        }
    }
}
