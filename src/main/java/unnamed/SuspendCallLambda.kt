/*
 * Calls hide on the given sheet state from a suspending context.
 */
package unnamed

public suspend fun hideSheet(sheetState: SheetState2) {
    sheetState.hide()
}
