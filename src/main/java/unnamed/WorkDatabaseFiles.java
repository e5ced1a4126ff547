package unnamed;

/**
 * The files SQLite keeps beside the WorkManager database, as suffixes of its path.
 */
public final class WorkDatabaseFiles {
    public static final String[] extraFiles = {"-journal", "-shm", "-wal"};
}
