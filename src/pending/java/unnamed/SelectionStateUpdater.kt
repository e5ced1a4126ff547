/*
 * Runs when new node coordinates arrive: it stores them on the owner and its focused item, then,
 * only when enabled, recomputes handle and visibility state according to the mode and applies
 * ToggleHelper. Last, it passes selection geometry to the editor's target when a focused item, an
 * editor and attached coordinates are all present.
 */
package unnamed

internal class SelectionStateUpdater(
    private val owner: MapScreenState,
    private val enabled: Boolean,
    private val settings: TimedSample,
    private val controller: NavigationController,
    private val selection: DraftUiState,
    private val mapState: Reporter
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Coordinates are stored before the enabled check, so they stay current even when
        // disabled.
        owner.nodeCoordinates = p1 as NodeCoordinates
        owner.focusedItem?.layoutCoordinates = p1

        if (!enabled) return

        if (owner.mode == MapMode.Selection) {
            // The controller is opened or closed before both handles are read from it.
            if (owner.mapMode.value && settings.isActive()) {
                controller.open()
            } else {
                controller.close()
            }

            owner.startSelection.value = SelectionHelper.update(controller, true)
            owner.endSelection.value = SelectionHelper.update(controller, false)
            // Visibility here follows whether the selection range is collapsed.
            owner.isVisible.value = TextSelectionRange.isCollapsed(selection.selection)
        } else if (owner.mode == MapMode.Cursor) {
            // In Cursor mode only visibility changes, taken from the start-handle update; other
            // modes change none of these values.
            owner.isVisible.value = SelectionHelper.update(controller, true)
        }

        ToggleHelper.apply(owner, selection, mapState)

        // Geometry is forwarded only while the owner is in its loading state and the focused item
        // has attached coordinates and target coordinates; otherwise nothing happens.
        owner.focusedItem?.takeIf { owner.editor != null && owner.isLoadingState() }
            ?.let { item ->
                item.coordinates?.takeIf(NodeCoordinates::isAttached)?.let { coordinates ->
                    item.targetCoordinates?.let { targetCoordinates ->
                        val layout = item.textLayout
                        val viewer = ContentViewer(coordinates)
                        val bounds = RectUtils2.boundsOf(coordinates)
                        val ancestorBounds = coordinates.boundsInAncestor(targetCoordinates, false)
                        owner.editor?.let { editor ->
                            if (editor.host.current.get() == editor) {
                                editor.target.onSelectionChanged(
                                    selection,
                                    mapState,
                                    layout,
                                    viewer,
                                    bounds,
                                    ancestorBounds
                                )
                            }
                        }
                    }
                }
            }
    }
}
