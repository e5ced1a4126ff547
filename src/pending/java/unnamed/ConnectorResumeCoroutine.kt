package unnamed

class ConnectorResumeCoroutine(private val connector: BottomSheetController) {

    suspend fun run() {
        // Hides the bottom sheet; nothing else runs in this coroutine.
        connector.hide()
    }
}
