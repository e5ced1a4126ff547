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
        // Resolves the file on every invoke with the same fixed file name.
        return androidx.datastore.DataStoreFile.dataStoreFile(app, "testDatastore.preferences_pb");
    }
}
