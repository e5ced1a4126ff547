package unnamed

class SetTrueLambda(private val flag: upe<Boolean>): suspend (jl5) -> Unit {
    override suspend operator fun invoke(coroutine: jl5): Unit {
        // The coroutine argument is ignored, and repeated calls leave the flag true.
        flag.value = true
    }
}
