package unnamed

import com.jalrilia.account.CreateAccountInput

class CreateAccountFlow(
    val viewModel: CreateAccountViewModel,
    val input: CreateAccountInput,
    val password: String,
    val loading: upe<Boolean>
) {
    suspend fun run() {
        // Loading state on start, error handling on failure, success state on each emitted value
        t99(
            r99(
                mlj(RecoverPasswordCoroutine(viewModel.host, input.email.trim().toString(), null)),
                ResetStateAction(viewModel)
            ),
            ErrorHandler(viewModel, password)
        ).collect(SuccessCollector(loading, viewModel))
    }
}
