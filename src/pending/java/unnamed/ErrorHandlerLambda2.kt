package unnamed

/**
 * Does nothing: the throwable is dropped and the emitter receives no value.
 */
private suspend fun errorHandlerLambda2(
    emitter: ValueEmitter,
    throwable: Throwable
) {
}
