package unnamed

class PostDraftBodyUpdater(
    private val viewModel: CreatePostViewModel,
    private val textFieldState: upe
) : (ulm) -> Unit {

    override fun invoke(value: ulm) {
        textFieldState.value = value
        val text = value.a.c
        val stateFlow = viewModel.state
        // Retry until the update wins against concurrent writers
        do {
            // Validation uses the poll from this same snapshot, so a retry re-validates against
            // any concurrently changed poll.
            val current = stateFlow.value
        } while (!stateFlow.e(
                current,
                current.copy(
                    draft = current.draft.copy(text = text),
                    draftValidation = viewModel.validateDraft(text, current.draft.poll)
                )
            )
        )
    }
}
