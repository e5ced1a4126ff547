package unnamed

/**
 * Convenience class for configuring imports.
 */
data class StyleImportsConfig(val entries: MutableMap<String, ImportConfigSet> = mutableMapOf()) {

    /**
     * Configures a 'basemap' Import with contents of retained configs.
     * Calling twice results in an error.
     *
     * @param configBlock usually a lambda, that applies config to [ImportConfigSet]
     */
    fun configureBasemap(configBlock: ImportConfigSet.() -> Unit) {
        // Only the first call stores a config. A second call fails instead of overwriting or
        // merging, and its block is never applied.
        if (!entries.containsKey("basemap")) {
            entries["basemap"] = ImportConfigSet().apply(configBlock)
        } else {
            ArgumentChecks.fail("Configs for Import ID [basemap] already set.")
        }
    }
}
