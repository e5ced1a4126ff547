/*
 * Finishes a pending service connection step once the remote API version arrives. An error, or a
 * version below requiredVersion, fails resultFuture. A new enough version hands the binding,
 * service callback and future to a HealthDataBinderCallback. In both version branches, work is
 * posted as message 3 to the connection handler, so it runs on that Handler's thread rather than
 * inside this callback.
 */
package unnamed;

import android.os.Handler;

import androidx.health.platform.client.impl.ipc.ApiVersionException;

public final class ApiVersionCheckCallback implements ResultCallback {
    public final ProviderConnectionClient client;
    public final int requiredVersion;
    public final ResultFuture resultFuture;
    public final ServiceCallback serviceCallback;

    public ApiVersionCheckCallback(ProviderConnectionClient client, int requiredVersion, ResultFuture resultFuture, ServiceCallback serviceCallback) {
        this.client = client;
        this.requiredVersion = requiredVersion;
        this.resultFuture = resultFuture;
        this.serviceCallback = serviceCallback;
    }

    @Override
    public final void onFailure(Throwable error) {
        resultFuture.setException(error);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be an Integer: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        Integer version = (Integer) result;
        int intValue = version.intValue();
        HealthServiceManager serviceManager = this.client;
        HealthDataBinding healthDataBinding = serviceManager.binding;
        ServiceConnectionHandler serviceConnectionHandler = serviceManager.handler;
        ResultFuture resultFuture = this.resultFuture;
        int requiredVersion = this.requiredVersion;
        // Equal versions pass. Version 5 against required 5 proceeds, while 4 against 5 fails.
        if (intValue < requiredVersion) {
            // The BinderCallbackHolder is posted before the exception is set on the future.
            BinderCallbackHolder binderCallbackHolder = new BinderCallbackHolder(healthDataBinding);
            Handler handler = serviceConnectionHandler.handler;
            handler.sendMessage(handler.obtainMessage(3, binderCallbackHolder));
            int intValue2 = version.intValue();
            resultFuture.setException(new ApiVersionException(intValue2, requiredVersion));
            return;
        }
        // The future is passed on here rather than completed, so its outcome is left to
        // HealthDataBinderCallback.
        HealthDataBinderCallback healthDataBinderCallback = new HealthDataBinderCallback(serviceManager, healthDataBinding, this.serviceCallback, resultFuture);
        Handler handler = serviceConnectionHandler.handler;
        handler.sendMessage(handler.obtainMessage(3, healthDataBinderCallback));
    }
}
