package unnamed

/** What a view model holds of the app's state (ApplicationState), set through BaseViewModel.setState. */
data class UiStateHolder(val state: ApplicationState = ApplicationState())
