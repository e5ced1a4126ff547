/*
 * Casts one stored target to the type each callback needs: an EnumSet for a, and a
 * MapMarkerManager for dispatch. dispatch offers an info-window long click to the manager's
 * markers in list order.
 */
package unnamed

import com.batch.android.Batch
import com.batch.android.j1.b
import com.batch.android.j1.c
import java.util.EnumSet

class ListenerDispatcher(val target: Any) : c, GoogleMapWrapper.OnInfoWindowLongClickListener {
    override fun a(value: b) = Batch.d((target as EnumSet<*>), value)

    // The first handler that returns true consumes the event.
    override fun dispatch(scope: MapViewScope) {
        val manager = target as MapMarkerManager

        for (itemDom in manager.markers) {
            when (itemDom) {
                is MapViewItem -> {
                    if(itemDom.scope == scope) {
                        val eventHandler = itemDom.onInfoWindowLongClick
                        // A null handler or a false result skips to the next marker without
                        // reaching the wrapper check below.
                        if(eventHandler?.invoke(scope) == true) {
                            break
                        } else continue
                    }
                }
            }
            if (itemDom is ClickHandlerWrapper) {
                val clickHandler = itemDom.onInfoWindowLongClickHolder.value as Function1<MapViewScope, *>?
                if(clickHandler?.invoke(scope) == true) {
                    break
                }
            }
        }
    }
}
