package unnamed;

import com.jalrilia.training.Hilt_Jalrilia;

import kotlin.jvm.functions.Function0;

/**
 * Datastore provider lambda.
 */
public final class DatastoreProvider implements Function0 {

    public final Hilt_Jalrilia app;

    public DatastoreProvider(Hilt_Jalrilia app) {
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Calls DataStores.create on every invoke with the same fixed file name.
        return DataStores.create(app, "testDatastore.preferences_pb");
    }
}
