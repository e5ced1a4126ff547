package unnamed

class SingleProcessDataStore<T>(
    val fileSystem: FileSystem,
    val serializer: ScopedFlow<T>,
    val producePath: PathProvider
) : DataStore<T> {

    val storageProducer: Function2<Path2, FileSystem, EmitterStep> = EmitterImpl

    // Path of the backing file, resolved on first use.
    val fileHolder = KoinLazy<Path2>(FilePathResolver(this))

    /**
     * Only one open connection per file path. A second one fails with IllegalStateException until
     * the first one's callback removes the path.
     */
    override fun openConnection(): StoreConnection<T> {
        // The path text is the key, so two spellings of the same file count as different files.
        val path = fileHolder.value.bytes.utf8()
        // The set and lock are shared by every instance, so the check covers all stores.
        synchronized(activeFilesLock) {
            check(!activeFiles.contains(path)) {
                "There are multiple DataStores active for the same file: ${path}. You " +
                        "should either maintain your DataStore as a singleton or confirm that there is " +
                        "no two DataStore's active on the same file (by confirming that the scope is " +
                        "cancelled)."
            }
            activeFiles.add(path)
        }

        return FileStorageConnection(
            fileSystem,
            fileHolder.value,
            serializer,
            storageProducer(fileHolder.value, fileSystem)
        ) {
            // Handed to the connection; it unregisters the path so the file can be opened again.
            synchronized(activeFilesLock) {
                activeFiles.remove(fileHolder.value.bytes.utf8())
            }
        }
    }

    companion object {
        // Paths of the files that are currently opened by a store; a file may back only one
        // active store at a time.
        @JvmField
        val activeFiles = LinkedHashSet<String>()
        @JvmField
        val activeFilesLock = Synchronizer()
    }
}
