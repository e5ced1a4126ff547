/*
 * Suspending extension that hides a SheetState2 by calling its hide function.
 */
package unnamed

suspend fun SheetState2.hideSheet() {
    hide()
}
