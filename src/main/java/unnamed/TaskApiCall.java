/*
 * Base for a Play services API call, carrying the required features, whether to resolve them
 * automatically and a method id. The constructor turns off auto-resolve when no features are
 * given. The nested Builder collects the same settings plus the remote call to execute, and build
 * checks that call before creating a TaskApiCallImpl.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TaskApiCall<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {

    public final Feature[] features;

    public final boolean autoResolveFeatures;

    public final int methodId;

    public TaskApiCall(Feature[] features, boolean autoResolve, int methodId) {
        this.features = features;
        // Only takes effect when features are given.
        this.autoResolveFeatures = features != null && autoResolve;
        this.methodId = methodId;
    }

    /**
     * Default settings are auto-resolve on and method id 0; features and execute stay null until
     * the caller sets them.
     */
    public static <A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        Builder<A, ResultT> builder = new Builder<>();
        builder.autoResolveFeatures = true;
        builder.methodId = 0;
        return builder;
    }

    public static final class Builder<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {
        public com.google.android.gms.common.api.internal.RemoteCall execute;
        public boolean autoResolveFeatures;
        public Feature[] features;
        public int methodId;

        public final TaskApiCallImpl build() {
            // A missing execute fails here with IllegalArgumentException, so execute must be
            // assigned before build.
            com.google.android.gms.common.internal.Preconditions.checkArgument(execute != null, "execute parameter required");
            // The builder itself is passed along with its current field values, so changes made to
            // it after build are not seen by these copied arguments.
            return new TaskApiCallImpl(this, features, autoResolveFeatures, methodId);
        }
    }
}
