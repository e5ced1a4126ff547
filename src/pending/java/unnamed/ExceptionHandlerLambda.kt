package unnamed

/** Handler given a flow collector and a caught exception; it reports the exception. */
internal fun flowErrorHandler(owner: FlowHost): suspend FlowCollector<*>.(Throwable) -> Unit = { cause ->
    ErrorReporter.reportError(cause, owner.errorScope, null)
}
