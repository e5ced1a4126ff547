package unnamed

// Referência de função que encaminha um valor booleano para o ViewModel
class SetFlagReference(
    private val receiver: TrainingViewModel
) : Function1<Boolean, Unit> {

    /**
     * O valor recebido é capturado na chamada e entregue a AnimateUpdateLambda dentro da
     * corrotina.
     */
    override fun invoke(flag: Boolean) {
        // Dispara corrotina no escopo do ViewModel
        CoroutineLauncher.launch(
            ViewModelScopes.getViewModelScope(receiver),
            block = AnimateUpdateLambda(receiver, flag)
        )
    }
}
