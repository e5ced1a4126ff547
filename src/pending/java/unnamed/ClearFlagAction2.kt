package unnamed

class ClearFlagAction2(
    private val source: ivk,
    private val flag: upe<Boolean>
) {
    suspend fun run() {
        // The flag is cleared only after c() returns without throwing.
        source.c()
        flag.value = false
    }
}
