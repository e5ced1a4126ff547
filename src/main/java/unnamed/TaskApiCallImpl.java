package unnamed;

import com.google.android.gms.common.Feature;

/**
 * The call a TaskApiCall.Builder builds; it keeps the builder, whose execute runs the call.
 */
public final class TaskApiCallImpl extends TaskApiCall {
    public final TaskApiCall.Builder builder;

    public TaskApiCallImpl(TaskApiCall.Builder builder, Feature[] features, boolean autoResolve, int methodId) {
        super(features, autoResolve, methodId);
        this.builder = builder;
    }
}
