package unnamed

object DeactivatedNodeCheck : (NodeApplier) -> Unit {
    override operator fun invoke(
        node: NodeApplier,
    ) {
        // Only Closeable2 nodes carry a deactivation flag. Other implementations pass without any
        // check.
        val ready = node as? Closeable2

        if (ready != null && ready.isDeactivated) {
            ErrorReporter.reportError("Apply is called on deactivated node $ready")
        }
    }
}
