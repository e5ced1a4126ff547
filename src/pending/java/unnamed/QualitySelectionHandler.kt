/*
 * Handles a quality pick by launching a quality command in the view model's scope; picks of a
 * disabled quality are ignored and launch nothing.
 */
package unnamed

class QualitySelectionHandler(
    private val receiver: TrainingViewModel,
) : Function2<DownloadQuality, QualityState, Unit> {
    override fun invoke(
        quality: DownloadQuality,
        state: QualityState,
    ) {
        if (state == QualityState.DISABLED)
            return
        CoroutineLauncher3.launch(
            ViewModelScopes.scopeOf(receiver),
            null,
            null,
            QualityCommandLauncher(receiver, quality, null),
            3,
        )
    }
}
