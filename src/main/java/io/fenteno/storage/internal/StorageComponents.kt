package io.fenteno.storage.internal

import io.fenteno.models.PLYPlan
import io.fenteno.storage.PLYSessionStorage
import io.fenteno.storage.PLYStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptions

/**
 * Hooks the SDK sets so the storage subsystem can reach plans, storages
 * and the subscriptions reshaper.
 */
internal object StorageComponents {

    /** Resolves a [PLYPlan] from a string key. */
    @Volatile
    var planResolver: (suspend (String) -> PLYPlan?)? = null

    /** Lazily resolves the session store. */
    @Volatile
    var sessionStorageProvider: (() -> PLYSessionStorage?)? = null

    /** Lazily provides the shared storage. */
    @Volatile
    var sharedStorageProvider: (() -> PLYStorage?)? = null

    /** Re-shapes the given user subscriptions. */
    @Volatile
    var subscriptionsReshaper: (suspend (PLYUserSubscriptions?) -> Unit)? = null
}
