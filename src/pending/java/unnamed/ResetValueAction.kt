package unnamed

class ResetValueAction(
) {
    suspend operator fun invoke(receiver:CorruptionResult) {
        val ignoredKey = ReminderState.longValueKey
        // Writes -1L under the reset key on every call, with no check of the current value.
        receiver.set(ReminderState.resetValueKey, -1L)
    }
}
