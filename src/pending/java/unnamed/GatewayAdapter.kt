/*
 * Implements FormApi by forwarding to a ConnectionSession. Most suspend methods build a
 * RequestFactory2 request and pass it to SendContinuation, then either return the reply or drop
 * it. The profile reads branch on the session's current state. Listener registration edits the
 * session's listener list directly. fetchItemsWithLock runs its request under a mutex held by this
 * adapter.
 */
package unnamed

class GatewayAdapter(
    private val client: ConnectionSession,
    opts: GatewayOptions
) : FormApi {
    override val config: Config
        get() = client.settings

    override suspend fun sendRoutingEvent(type: RoutingEventType, value: String) {
        client.SendContinuation(RequestFactory2.SendEvent(type, value))
    }

    override suspend fun getProfile(): TenantProfile {
        val state = client.currentState
        // Both branches load the profile from the state's source. A state that is neither type
        // matches no branch.
        return when (state) {
            is ConnectedState -> state.source.load()
            is UserAccess -> state.source.load()
        }
    }

    override suspend fun update(id: Int, flag: Boolean): Any? {
        return client.SendContinuation(RequestFactory2.Visible(id, flag))
    }

    override suspend fun request(name: String): Any? {
        return client.SendContinuation(RequestFactory2.Request(name))
    }

    override suspend fun sendMessage(text: String) {
        client.SendContinuation(RequestFactory2.Message(text))
    }

    override fun registerListener(listener: EventHandler) {
        // Added straight into the session's list, so the session delivers events to it.
        client.listeners.add(listener)
    }

    override fun unregisterListener(listener: EventHandler) {
        // removeAll drops every entry equal to the listener, so a listener added twice is removed
        // by one call.
        client.listeners.removeAll { it == listener }
    }

    override suspend fun setLevel(level: Int) {
        client.SendContinuation(RequestFactory2.SetLevel(level))
    }

    override suspend fun loadProfile(): TenantProfile? {
        val state = client.currentState
        // Returns null for any state other than UserAccess. Unlike getProfile, it reads through
        // the user processor's config.
        return if (state is UserAccess) {
            state.userProcessor.config.profile.getProfile()
        } else {
            null
        }
    }

    override suspend fun submitResult(state: ResultState) {
        client.SendContinuation(RequestFactory2.SetState(state))
    }

    override suspend fun removeItem(id: Int?): Any? {
        return client.SendContinuation(RequestFactory2.Remove(id))
    }

    override suspend fun bind(name: String, session: Session2) {
        // Bind takes the session first and the name second, the reverse of this method's
        // parameters.
        client.SendContinuation(RequestFactory2.Bind(session, name))
    }

    override suspend fun attach(session: Session2, name: String): Any? {
        return client.SendContinuation(RequestFactory2.Attach(session, name))
    }

    override suspend fun updateField(name: String, value: String): Any? {
        return client.SendContinuation(RequestFactory2.SetField(name, value))
    }

    override suspend fun clearAll() {
        client.SendContinuation(RequestFactory2.Clear)
    }

    override suspend fun loadCount(count: Int): Any? {
        return client.SendContinuation(RequestFactory2.Count(count))
    }

    override suspend fun reset(): Any? {
        return client.SendContinuation(RequestFactory2.Reset)
    }

    override suspend fun refresh() {
        client.SendContinuation(RequestFactory2.Refresh)
    }

    override suspend fun fetchTyped(id: Int?, name: String): Any? {
        return client.SendContinuation(RequestFactory2.Find(id, name))
    }

    override suspend fun setValue(name: String, value: Double): Any? {
        return client.SendContinuation(RequestFactory2.SetValue(name, value))
    }

    override fun onPendingResult(status: GatewayEvent.ProactiveMessageStatusChanged) {
        // The single status is wrapped in a one-element list, because dispatchEvents takes a list
        // of events.
        client.dispatchEvents(ListUtils.singleton(status))
    }

    override suspend fun lookup(name: String): Any? {
        return client.SendContinuation(RequestFactory2.Lookup(name))
    }

    /**
     * Only fetchItemsWithLock uses this lock, so concurrent calls to it on one adapter run one at
     * a time.
     */
    private val mutex = MutexFactory.newLock()

    override suspend fun fetchItemsWithLock(id: Int?): FormResponse<TenantProfile> {
        // The lock is taken before the try, so the finally block only unlocks a lock this call
        // actually holds.
        mutex.lock()
        return try {
            // Unchecked cast: a reply of another type throws here, and the finally block still
            // releases the lock.
            client.SendContinuation(RequestFactory2.FetchItems(id)) as FormResponse<TenantProfile>
        } finally {
            mutex.unlock()
        }
    }
}
