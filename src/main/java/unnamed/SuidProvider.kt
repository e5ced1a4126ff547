/*
 * Returns a session id kept in the scoped store under "suid", with its last-use time under
 * "suid_timestamp". A new random UUID is made when none is stored or the last use is over 30
 * minutes old. Otherwise the stored id is returned and its timestamp refreshed.
 */
package unnamed

import java.util.UUID

class SuidProvider (private val store: ScopedDependencies){

    fun provide(): String {
        val suid = store.store.get(String::class.java, "suid") as String?
        val lastInteraction = store.store.get(Long::class.javaPrimitiveType, "suid_timestamp") as Long? ?: 0L

        when {
            suid == null -> {
                val newSuid = UUID.randomUUID().toString()
                store.store.put("suid", newSuid, String::class.java)
                store.store.put("suid_timestamp", System.currentTimeMillis(), Long::class.javaPrimitiveType)
                return newSuid
            }

            // 30 * 60 * 1000 is 1,800,000 ms. A missing timestamp reads as 0, so a stored id
            // without one is always replaced.
            System.currentTimeMillis() - lastInteraction > 30 * 60 * 1000 -> {
                val newSuid = UUID.randomUUID().toString()
                store.store.put("suid", newSuid, String::class.java)
                store.store.put("suid_timestamp", System.currentTimeMillis(), Long::class.javaPrimitiveType)
                return newSuid
            }

            else -> {
                // Sliding window: each call within the window pushes expiry another 30 minutes
                // out.
                store.store.put("suid_timestamp", System.currentTimeMillis(), Long::class.javaPrimitiveType)
                return suid
            }
        }
    }
}
