package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * The app's WorkManager factory: each worker class name maps to the provider of its creator, which
 * builds the worker with what the app component injects. A worker not in the map is left to
 * WorkManager's default factory (null).
 */
public final class MapWorkerFactory extends WorkerFactory {
    public final Map<String, ResultProvider<Object>> creators;

    public MapWorkerFactory(Map<String, ResultProvider<Object>> creators) {
        this.creators = creators;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        ResultProvider<Object> creator = creators.get(workerClassName);
        if (creator == null) {
            return null;
        }
        return ((WorkerCreator<?>) creator.get()).createWorker(appContext, workerParameters);
    }
}
