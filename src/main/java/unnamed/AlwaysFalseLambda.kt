package unnamed

/**
 * Funzione che ritorna sempre `false`.
 */
class AlwaysFalseLambda : () -> Boolean {
    /**
     * Takes no input and returns false on every call.
     */
    override operator fun invoke(): Boolean = false
}
