/*
 * Fills out FormApi around one shared UnavailableException instance. Methods returning a Result2
 * hand back a Failure wrapping that instance, currentState and loadConfig throw it, loadCached
 * returns null, and the remaining unit-returning methods, including listener and callback
 * registration, complete without storing, sending or changing anything.
 */
package unnamed

/** Implementation used when the feature is unavailable: every call fails or does nothing. */
object StubSessionRepository : FormApi {
    /**
     * Completes normally, so the caller cannot tell from the return that nothing was attached.
     */
    override suspend fun attach(target: LinkTarget?, value: String?) {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    override suspend fun syncItem(item: SyncItem?) {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    /**
     * The Failure carries the shared instance, so identity checks against
     * UnavailableException.instance succeed.
     */
    override suspend fun fetchByPair(first: String?, second: String?) =
        Result2.Failure(UnavailableException.instance)

    /**
     * Unlike the Result2 methods this throws, so callers must catch UnavailableException rather
     * than inspect a result.
     */
    override fun currentState(): SessionState = throw UnavailableException.instance

    override suspend fun fetchByName(name: String?) = run {
        val error = UnavailableException.instance
        val reason = error.reason
        val level = LogSettings.level
        Result2.Failure(error)
    }

    override suspend fun fetchFor(entry: EntryData?, key: String?) = run {
        val error = UnavailableException.instance
        val reason = error.reason
        val level = LogSettings.level
        Result2.Failure(error)
    }

    /**
     * The listener is not kept, so it never receives events.
     */
    override fun addListener(listener: FormEvents.Listener) {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    override suspend fun fetchById(id: Int?) = run {
        val error = UnavailableException.instance
        val reason = error.reason
        val level = LogSettings.level
        Result2.Failure(error)
    }

    override suspend fun updateEntry(key: String?, entry: EntryData?) {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    /**
     * The callback is discarded, so a later unregisterCallback with the same object has nothing to
     * remove.
     */
    override fun registerCallback(callback: FormCallback) {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    override suspend fun fetchDetails(id: Int?): Result2<SessionDetails> {
        val error = UnavailableException.instance
        val reason = error.reason
        val level = LogSettings.level
        return Result2.Failure(error)
    }

    /**
     * Null means no cached value, the only result the Nothing? return type allows.
     */
    override suspend fun loadCached(): Nothing? {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
        return null
    }

    override suspend fun fetchWithName(id: Int?, name: String?) = run {
        val error = UnavailableException.instance
        val reason = error.reason
        val level = LogSettings.level
        Result2.Failure(error)
    }

    override suspend fun fetchAll() =
        Result2.Failure(UnavailableException.instance)

    override suspend fun removeById(id: Int) {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    /**
     * The arguments are ignored: submitValue("a", 1.0) and submitValue(null, 0.0) both return the
     * same Failure.
     */
    override suspend fun submitValue(key: String?, value: Double) = run {
        val error = UnavailableException.instance
        val reason = error.reason
        val level = LogSettings.level
        Result2.Failure(error)
    }

    override suspend fun fetchByIndex(index: Int) =
        Result2.Failure(UnavailableException.instance)

    override fun unregisterCallback(callback: FormCallback) {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    override suspend fun refresh() {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    override suspend fun fetchByKey(key: String?) =
        Result2.Failure(UnavailableException.instance)

    override suspend fun clear() {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }

    override suspend fun setFlag(id: Int, enabled: Boolean) = run {
        val error = UnavailableException.instance
        val reason = error.reason
        val level = LogSettings.level
        Result2.Failure(error)
    }

    /**
     * Declared Nothing, so this suspend call can only end by throwing and code after a call to it
     * is unreachable.
     */
    override suspend fun loadConfig(): Nothing = throw UnavailableException.instance

    /**
     * Like the other unit-returning removals, completes without touching any data.
     */
    override suspend fun remove(key: String?) {
        val reason = UnavailableException.instance.reason
        val level = LogSettings.level
    }
}
