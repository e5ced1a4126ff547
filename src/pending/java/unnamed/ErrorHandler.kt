package unnamed

class ErrorHandler(
    val viewModel: CreateAccountViewModel,
    val password: String
) : suspend (w89<Unit>, Throwable) -> Unit {
    /**
     * The snackbar is shown first, then the failure goes into statusState.
     */
    override suspend fun invoke(flow: w89<Unit>, cause: Throwable) {
        viewModel.launchAction(SnackbarMessages.errorText(password))
        cause.reportError(viewModel.statusState, null)
    }
}
