package unnamed

// Clears the loading flag
class LoadingResetter(private val loading: MutableValue<Boolean>) {
    /**
     * Declared suspending, yet completes at once without suspending.
     */
    suspend fun invoke() {
        loading.value = false
    }
}
