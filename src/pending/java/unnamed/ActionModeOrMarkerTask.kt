/*
 * Runnable that, chosen by kind, either starts an action mode on a DataBuilderOwner's view or adds
 * two markers to a map fragment; the three Any arguments are cast to whatever types that branch
 * needs.
 */
package unnamed

import android.view.ActionMode

import com.google.android.gms.maps.model.MarkerOptions

class ActionModeOrMarkerTask(private val target: Any, private val arg1: Any, private val arg2: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val it = (target as DataBuilderOwner)
                val action = arg1 as ActionCallback
                val session = arg2 as DataBuilderOwner.Session
                val mode: ActionMode? = it.view.startActionMode(ActionModeCallbackAdapter(action), 1)
                it.actionMode = mode
                // The mode is stored even when it is null, and in that case the session is closed.
                if (mode == null) session.close()
            }
            else -> {
                val it = (target as MapFragment)
                val options1 = arg1 as MarkerOptions
                val options2 = arg2 as MarkerOptions
                it.gmap.addMarker(options1)
                it.gmap.addMarker(options2)
            }
        }
    }
}
