/*
 * Keeps an ordered list of map entries in step with the insert, move, remove and clear calls that
 * ComposerHandle routes to it, and routes map events back to those entries. Construction registers
 * the click, info window, long click and marker drag listeners on the wrapped map, and each
 * dispatcher holds this manager so it can reach the same list. Drag events walk the list in order,
 * updating the state of the entry that owns the dragged marker and offering the event to handler
 * entries until one consumes it.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.MutableState

internal class MapMarkerManager(
    private val mapController: GoogleMapWrapper,
    private val mapView: MapView,
    private val markerListener: MarkerListener?
) : ComposerHandle<ListenerEntry>(RootListenerEntry) {

    /**
     * Entries in the order the composer gave them; indices in move, remove and insertTopDown refer
     * to this list, and the drag listeners scan it front to back.
     */
    private val markers = mutableListOf<ListenerEntry>()

    init {
        // Runs during construction, so listeners are registered before any entry can be inserted.
        setupMapListeners()
    }

    override fun move(from: Int, to: Int, count: Int) {
        ComposerHandle.moveEntries(from, to, count, markers)
    }

    override fun remove(i: Int, count: Int) {
        // A single removal uses removeAt; larger counts notify each entry first and then drop the
        // whole range at once, e.g. i=2, count=3 notifies and removes indices 2, 3 and 4.
        if (count == 1) {
            markers[i].onRemoved()
            markers.removeAt(i)
        } else {
            // Notifies before removal, while indices i until i + count still point at the entries
            // being dropped.
            for (j in 0 until count) {
                markers[i + j].onRemoved()
            }
            markers.subList(i, i + count).clear()
        }
    }

    override fun insertBottomUp(i: Int, instance: ListenerEntry) {
        // Entries are added in insertTopDown.
    }

    override fun insertTopDown(i: Int, instance: ListenerEntry) {
        // The entry is already in markers when onAttached runs.
        markers.add(i, instance)
        instance.onAttached()
    }

    override fun onClear() {
        // The map is cleared first; if that throws, the error goes to RemoteErrors and the method
        // returns with markers untouched and no onCleared calls.
        try {
            mapController.delegate.clear()
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }

        markers.forEach {
            it.onCleared()
        }
        markers.clear()
    }

    fun setupMapListeners() {
        with(mapController) {
            try {
                // Each registration below that can throw RemoteException returns on failure, so
                // every later listener, the drag listener and the info window adapter included,
                // stays unregistered.
                delegate.setOnCircleClickListener(
                    CircleClickAdapter(ListenerDispatcher(this@MapMarkerManager))
                )
            } catch (e: RemoteException) {
                RemoteErrors.handle(e)
                return
            }
            try {
                delegate.setOnMarkerClickListener(
                    MarkerClickAdapter(ListenerDispatcher(this@MapMarkerManager))
                )
            } catch (e: RemoteException) {
                RemoteErrors.handle(e)
                return
            }
            try {
                delegate.setOnPolygonClickListener(
                    PolygonClickAdapter(ListenerDispatcher(this@MapMarkerManager))
                )
            } catch (e: RemoteException) {
                RemoteErrors.handle(e)
                return
            }
            try {
                delegate.setOnPolylineClickListener(
                    PolylineClickAdapter(ListenerDispatcher(this@MapMarkerManager))
                )
            } catch (e: RemoteException) {
                RemoteErrors.handle(e)
                return
            }

            // These wrapper setters are called without a try block, unlike the delegate calls.
            setOnInfoWindowClickListener(ClickDispatcher(this@MapMarkerManager))

            setOnInfoWindowCloseListener(InfoWindowCancellableCallback(this@MapMarkerManager))

            try {
                delegate.setOnInfoWindowLongClickListener(
                    InfoWindowLongClickAdapter(ListenerDispatcher(this@MapMarkerManager))
                )
            } catch (e: RemoteException) {
                RemoteErrors.handle(e)
                return
            }

            setOnLongClickListener(LongClickDispatcher(this@MapMarkerManager))

            // Drag callbacks share one shape: a matching MapViewItem gets its position and
            // DragState written and the scan moves on; any other ClickHandlerWrapper is offered
            // the event, and a true result stops the scan.
            setOnMarkerDragListener(
                object : GoogleMapWrapper.OnMarkerDragListener {
                    override fun onMarkerDragEnd(marker: MapMarker) {
                        for (entry in markers) {
                            if (entry is MapViewItem) {
                                val item = entry
                                val state = item.markerState
                                if (item.marker == marker) {
                                    val position = marker.position
                                    state.run {
                                        // isInfoWindowShown is true while the final position is
                                        // written and false afterwards, so a finished drag leaves
                                        // it false, while start and drag leave it true.
                                        isInfoWindowShown = true
                                        (this.positionState as MutableState<LatLng>).value = position
                                        isInfoWindowShown = false
                                        (this.anchor as MutableState<DragState>).value = DragState.END
                                    }
                                    // continue rather than break: later entries may still be
                                    // offered the event.
                                    continue
                                }
                            }
                            if (entry !is ClickHandlerWrapper) continue
                            // A null callback gives null, which is not true, so the scan goes on
                            // to the next entry.
                            if ((entry.onDragEnd as MutableState<((MapMarker) -> Boolean)?>).value?.invoke(
                                    marker
                                ) == true
                            ) break
                        }
                    }

                    override fun onMarkerDragStart(marker: MapMarker) {
                        for (entry in markers) {
                            if (entry is MapViewItem) {
                                val item = entry
                                val state = item.markerState
                                if (item.marker == marker) {
                                    state.run {
                                        isInfoWindowShown = true
                                        (this.positionState as MutableState<LatLng>).value = marker.position
                                        (this.anchor as MutableState<DragState>).value = DragState.START
                                    }
                                    continue
                                }
                            }
                            if (entry !is ClickHandlerWrapper) continue
                            if ((entry.onDragStart as MutableState<((MapMarker) -> Boolean)?>).value?.invoke(
                                    marker
                                ) == true
                            ) break
                        }
                    }

                    override fun onMarkerDrag(marker: MapMarker) {
                        for (entry in markers) {
                            if (entry is MapViewItem) {
                                val item = entry
                                val state = item.markerState
                                if (item.marker == marker) {
                                    val position = marker.position
                                    state.run {
                                        isInfoWindowShown = true
                                        (this.positionState as MutableState<LatLng>).value = position
                                        (this.anchor as MutableState<DragState>).value = DragState.DRAG
                                    }
                                    continue
                                }
                            }
                            if (entry !is ClickHandlerWrapper) continue
                            if ((entry.onDrag as MutableState<((MapMarker) -> Boolean)?>).value?.invoke(
                                    marker
                                ) == true
                            ) break
                        }
                    }
                }
            )
            setInfoWindowAdapter(
                MapComposeViewFactory(
                    mapView,
                    ComposeViewProvider(this@MapMarkerManager, 1)
                )
            )
        }
    }
}
