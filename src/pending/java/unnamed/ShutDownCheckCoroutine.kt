package unnamed

class ShutDownCheckCoroutine : suspend (ClientService.State) -> Boolean {
    override suspend fun invoke(state: ClientService.State): Boolean {
        return state == ClientService.State.ShutDown
    }
}
