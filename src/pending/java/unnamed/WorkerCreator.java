package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface WorkerCreator<T extends androidx.work.d> {
	/**
	 * Returns a T built from the given context and worker parameters.
	 */
	T createWorker(Context context, WorkerParameters workerParameters);
}
