/*
 * Re-applies the controller's window by passing its current windowId back to updateWindow.
 */
package unnamed

public suspend fun reapplyWindow(
    context: NavigationController,
) {
    context.updateWindow(context.windowId)
}
