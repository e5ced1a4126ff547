package unnamed

class RunSuspendCoroutine(private val source: SheetState2) : suspend (jl5) -> Unit {
    override suspend fun invoke(scope: jl5) {
        source.hide()
    }
}
