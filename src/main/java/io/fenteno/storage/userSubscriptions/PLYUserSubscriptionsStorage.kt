/*
 * Keeps an in-memory record of active and expired subscriptions, guarded by one lock, and mirrors
 * it to a JSON file through the storage engine. loadUserSubscriptions replaces the record with the
 * file contents and passes it to an optional reshaper, while the getters return copies. Each
 * setter replaces one list under the lock, sends session facts to session storage, saves the
 * record, then sets or clears the last subscription call time in shared storage.
 */
package io.fenteno.storage.userSubscriptions

import io.fenteno.common.fentenoScope
import io.fenteno.ext.PLYEnvironment
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.internal.util.DateUtils
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.storage.internal.JsonFileStorage
import io.fenteno.storage.internal.StorageComponents
import io.fenteno.storage.internal.StorageJson
import io.fenteno.storage.toActiveSessionFacts
import io.fenteno.storage.toExpiredSessionFacts

/**
 * Public storage façade for persisted subscription data (active and expired
 * entitlements). Reads/writes the `user_subscriptions_storage.json` file.
 */
object PLYUserSubscriptionsStorage {

    private const val FILE_NAME = "user_subscriptions_storage.json"

    /**
     * Replaced whole on load; the setters clear and refill its lists in place.
     */
    private var userSubscriptions = PLYUserSubscriptions()

    private val lock = Any()

    private val engine = JsonFileStorage<PLYUserSubscriptions>(
        fileName = FILE_NAME,
        json = StorageJson.json,
        serializer = PLYUserSubscriptions.serializer(),
        scope = fentenoScope
    )

    private fun save() {
        engine.save { userSubscriptions }
    }

    val activeSubscriptions: List<PLYSubscriptionData>
        get() = synchronized(lock) {
            // Copies under the lock, so callers keep a stable snapshot even if a setter later
            // clears the list.
            userSubscriptions.activeSubscriptions.toList()
        }

    val expiredSubscriptions: List<PLYSubscriptionData>
        get() = synchronized(lock) {
            userSubscriptions.expiredSubscriptions.toList()
        }

    suspend fun loadUserSubscriptions() {
        val subscriptions = engine.load(true)
        // A null load leaves the current record as it was.
        if (subscriptions != null) {
            synchronized(lock) { userSubscriptions = subscriptions }
            // Called outside the lock with the newly loaded record.
            StorageComponents.subscriptionsReshaper?.invoke(userSubscriptions)
            PortHolder.loggerPort.internalLog("User subscriptions loaded successfully")
        }
    }

    fun setActiveSubscriptions(subscriptions: List<PLYSubscriptionData>) {
        synchronized(lock) {
            // Replaces rather than merges, so passing an empty list removes all active entries.
            userSubscriptions.activeSubscriptions.clear()
            userSubscriptions.activeSubscriptions.addAll(subscriptions)
        }

        // Publish to session storage
        StorageComponents.sessionStorageProvider?.invoke()?.updateActiveSubscriptions(subscriptions.toActiveSessionFacts())

        save()

        val storage = StorageComponents.sharedStorageProvider?.invoke()
        // save last call time
        if (subscriptions.any { it.data.environment == PLYEnvironment.SANDBOX }) {
            storage?.setLastCallSubscription(null)
        } else {
            storage?.setLastCallSubscription(DateUtils.getCurrentDate())
        }
    }

    fun setExpiredSubscriptions(subscriptions: List<PLYSubscriptionData>) {
        synchronized(lock) {
            userSubscriptions.expiredSubscriptions.clear()
            userSubscriptions.expiredSubscriptions.addAll(subscriptions)
        }

        // Publish to session storage
        StorageComponents.sessionStorageProvider?.invoke()?.updateExpiredSubscriptions(subscriptions.toExpiredSessionFacts())

        save()

        val storage = StorageComponents.sharedStorageProvider?.invoke()
        // save last call time
        if (subscriptions.any { it.data.environment == PLYEnvironment.SANDBOX }) {
            storage?.setLastCallSubscription(null)
        } else {
            storage?.setLastCallSubscription(DateUtils.getCurrentDate())
        }
    }

    /**
     * Nothing is flushed or released here.
     */
    fun close() {
        // no-op
    }
}
