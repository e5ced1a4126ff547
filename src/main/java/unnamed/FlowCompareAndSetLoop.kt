package unnamed

class FlowCompareAndSetLoop(private val owner: UserRoleViewModel, private val source: HealthConnectPermissions) {

    // Retries until the permission result is stored without a concurrent change in between.
    suspend fun run() {
        val loadingFlow = owner.loadingFlow
        do {
            val oldValue: Boolean = loadingFlow.value
            val newValue: Boolean = source.hasAllPermissions()
        } while (!loadingFlow.compareAndSet(oldValue, newValue))
    }
}
