/*
 * Holds the providers for a service's dependencies. Closing it gets the database handle from its
 * provider and closes that handle as a RecordDao.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ServiceComponent implements Closeable {

    public ConstantProvider2 sharedState;
    public LifecycleSupplier lifecycleProvider;
    public Provider4 contextProvider;
    public Provider4<String> stringProvider;
    public Provider4<Executor> executorProvider;
    public Provider4<DatabaseHandle> databaseProvider;
    public Provider4<TransportRuntime> clockProvider;

    @Override
    public final void close() throws IOException {
        // The cast requires databaseProvider to supply a RecordDao for close to work.
        RecordDao helper = (RecordDao) databaseProvider.get();
        helper.close();
    }
}
