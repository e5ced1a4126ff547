package unnamed

class ReportErrorAction(
    val presenter: ReportPresenter,
    val key: String
) {

    /**
     * Shows the same error text for key, whatever was thrown.
     */
    suspend operator fun invoke(emitter: ValueEmitter, e: Throwable) {
        val message = SnackbarMessages.errorText(key)
        presenter.launchAction(message)
    }
}
