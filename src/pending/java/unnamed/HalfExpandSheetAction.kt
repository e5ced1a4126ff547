package unnamed

// Class: HalfExpandSheetAction
class HalfExpandSheetAction(val sheetController: SheetState2) {
    suspend fun run() {
        // Animates only when a half-expanded anchor exists. Otherwise the sheet stays where it is.
        if (sheetController.anchoredDraggableState.getAnchors().hasAnchorFor(SheetPosition.HalfExpanded)) {
            sheetController.animateTo(SheetPosition.HalfExpanded)
        }
    }
}
