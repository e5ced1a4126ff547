/*
 * A mutable map stored as snapshot state records, where each record holds an immutable
 * PersistentMap and a version counter. Reads use currentRecord to see the record visible in the
 * current snapshot. put, putAll and remove edit a builder copy of the map read. Under WriteLock
 * they store the result only if the record's version still equals the one read, and they retry
 * otherwise. clear writes the empty map without a version check. Writes call notifyWrite after the
 * lock is released, and mergeRecords returns null, so changes from other snapshots are not merged.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class SnapshotStateMap<K, V> : StateObject, MutableMap<K, V> {

    /**
     * One record exists per snapshot id; version counts the writes made through setRecordValue and
     * tryUpdate and is what the optimistic check compares.
     */
    class StateMapRecord<K, V>(id: Long, var value: PersistentMap<K, V>) : StateRecord(id)
    {
        var version: Int = 0

        override fun assign(value: StateRecord) {
            val stateMapRecord = (value as StateMapRecord<*, *>)
            synchronized(SnapshotLock) {
                this.value = stateMapRecord.value as PersistentMap<K, V>
                this.version = stateMapRecord.version.toInt()
            }
        }

        /**
         * New records start from this record's map, but their version is not copied and starts at
         * 0.
         */
        override fun create(): StateRecord {
            return StateMapRecord<K, V>(currentSnapshot().snapshotId, this.value)
        }

        override fun create(id: Long): StateRecord {
            return StateMapRecord<K, V>(id , this.value)
        }
    }

    private var head: StateMapRecord<K, V> = currentSnapshot().let { snapshot ->
        StateMapRecord<K, V>(snapshot.snapshotId, PersistentHashMap.EMPTY as PersistentMap<K, V>)
            .also {
                // Outside the global snapshot a record valid for all snapshots is kept behind the first one.
                if (snapshot !is GlobalSnapshot) {
                    it.next = StateMapRecord<K, V>(1L, PersistentHashMap.EMPTY as PersistentMap<K, V>)
                }
            }
    }

    /**
     * These views take this map as their backing map.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> = EntrySetView(this)

    override val keys: MutableSet<K> = MapKeySet(this)

    override val size: Int
        get() = currentRecord().value.size
    override val values: MutableCollection<V> = MapValuesView2(this)

    override fun containsKey(key: K): Boolean = currentRecord().value.containsKey(key)

    override fun containsValue(value: V): Boolean =
        currentRecord().value.containsValue(value)

    override operator fun get(key: K): V? = currentRecord().value.get(key)

    override fun isEmpty(): Boolean = currentRecord().value.isEmpty()

    /**
     * The snapshot system installs a new first record through this method, and that record becomes
     * head.
     */
    override fun prependStateRecord(value: StateRecord) {
        this.head = value as StateMapRecord<K, V>
    }

    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? = null

    override fun clear() {
        // The identity check against the shared empty map skips the write and the notification
        // when the map is already that instance.
        val currentMap = current(this.head).value
        val persistentMap = PersistentHashMap.EMPTY
        if (persistentMap !== currentMap) {
            // The snapshot is returned out of the locked block so that notifyWrite runs after
            // WriteLock is released.
            val currentSnapshot = synchronized(WriteLock) {
                val currentSnapshot = currentSnapshot()
                val stateMapRecord = writableRecord(
                    head as StateMapRecord<K, V>,
                    this, currentSnapshot)

                setRecordValue(
                    stateMapRecord as StateMapRecord<K, V>,
                    persistentMap as PersistentMap<K, V>
                )

                currentSnapshot
            }
            notifyWrite(currentSnapshot, this)
        }
    }

    override fun put(key: K, value: V): V? {
        while(true) {
            val currentValue: V?
            val currentMap = synchronized(SnapshotLock) {
                val stateMapRecord = current(this.head)
                stateMapRecord.value to stateMapRecord.version.toInt()
            }
            val builder = currentMap.first.builder()
            currentValue = builder.put(key, value)
            val newMap = builder.build()
            // An unchanged result returns without writing or notifying; for example, put("a", 1)
            // on a map already holding a=1 returns 1.
            if (newMap == currentMap.first) return currentValue
            val result = synchronized(WriteLock) {
                val currentSnapshot = currentSnapshot()
                val successfulUpdate = tryUpdate(
                    this,
                    writableRecord(this.head as StateMapRecord<K, V>,
                    this,
                    currentSnapshot),
                    currentMap.second,
                    newMap
                )
                currentSnapshot to successfulUpdate
            }
            // notifyWrite runs after every attempt, including one whose update failed and is about
            // to be retried.
            notifyWrite(result.first, this)
            if (result.second) {
                return currentValue
            }
        }
    }

    override fun putAll(from: Map<out K, V>) {
        while (true) {
            val currentMap = synchronized(SnapshotLock) {
                val stateMapRecord = current(this.head)
                stateMapRecord.value to stateMapRecord.version.toInt()
            }

            val builder = currentMap.first.builder()
            builder.putAll(from)

            val newMap = builder.build()
            // An empty argument, or one whose entries are all already present, returns here
            // without a write.
            if (newMap == currentMap.first) return

            val result = synchronized(WriteLock) {
                val currentSnapshot = currentSnapshot()
                val successfulUpdate = tryUpdate(
                    this,
                    writableRecord(this.head as StateMapRecord<K, V>,
                    this,
                    currentSnapshot),
                    currentMap.second,
                    newMap
                )
                currentSnapshot to successfulUpdate
            }
            notifyWrite(result.first, this)
            if (result.second) {
                return
            }
        }
    }

    override val firstStateRecord: StateRecord
        get() = this.head

    override fun remove(key: K): V? {
        while (true) {
            val currentMap = synchronized(SnapshotLock) {
                val stateMapRecord = current(this.head)
                stateMapRecord.value to stateMapRecord.version.toInt()
            }

            val builder = currentMap.first.builder()
            val result = builder.remove(key)

            val newMap = builder.build()
            // Removing an absent key gives an equal map, so this returns null without a write.
            if (newMap == currentMap.first) return result

            val updateResult = synchronized(WriteLock) {
                val currentSnapshot = currentSnapshot()
                val success = tryUpdate(
                    this,
                    writableRecord(this.head as StateMapRecord<K, V>,
                    this,
                    currentSnapshot),
                    currentMap.second,
                    newMap
                )
                currentSnapshot to success
            }
            notifyWrite(updateResult.first, this)
            if (updateResult.second) {
                return result
            }
        }
    }

    /**
     * Unlike current, which the writers and toString use, readable is the read path that reports
     * the access to the snapshot's read observer.
     */
    private fun currentRecord(): StateMapRecord<K, V> {
        return readable(head, this)
    }

    override fun toString(): String = "SnapshotStateMap(value=" + current(this.head).value + ")@" + hashCode()

    companion object {
        // Bumping the version makes any put, putAll or remove that read the old version fail its
        // tryUpdate and retry.
        private fun <K, V> setRecordValue(a1: StateMapRecord<K, V>, newMap: PersistentMap<K, V>) {
            synchronized(SnapshotLock) {
                a1.value = newMap
                a1.version++
            }
        }

        // Writes the new map only if the record was not modified since it was read.
        private fun <K, V> tryUpdate(
            fel1: SnapshotStateMap<K, V>,
            a1: StateMapRecord<K, V>,
            i: Int,
            newMap: PersistentMap<K, V>
        ): Boolean {
            // Example: a writer reads version 3, another write raises it to 4, and tryUpdate with
            // 3 then returns false without storing newMap.
            synchronized(SnapshotLock) {
                val oldVersion = a1.version
                val result = if (oldVersion == i) {
                    a1.value = newMap
                    a1.version = oldVersion + 1
                    true
                } else false

                return result
            }
        }
    }
}
