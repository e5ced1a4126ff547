/*
 * Service call that builds a RequestContext and sends the stored UpsertDataRequest through the
 * bound IHealthDataService. The given ResultFuture is completed through an InsertDataCallbackStub.
 * The context carries the client's package name, a permission token read from shared preferences,
 * and whether this process currently counts as foreground.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.health.platform.client.request.RequestContext;
import androidx.health.platform.client.request.UpsertDataRequest;

public final class UpsertDataCallback implements ServiceCallback {
    public final ProviderConnectionClient repository;
    public final UpsertDataRequest request;

    public UpsertDataCallback(ProviderConnectionClient providerConnectionClient, UpsertDataRequest upsertDataRequest) {
        this.repository = providerConnectionClient;
        this.request = upsertDataRequest;
    }

    @Override
    public final void execute(IInterface iInterface, ResultFuture resultFuture) throws RemoteException {
        IHealthDataService iHealthDataService = (IHealthDataService) iInterface;
        String packageName = this.repository.packageName;
        packageName.getClass();
        // The token is null when none has been saved. It is read afresh on every call, not cached.
        String token = this.repository.context.getSharedPreferences("PermissionTokenManager.healthdata", 0).getString("token", null);
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills in this process's own importance, with no lookup of other
        // processes needed.
        ActivityManager.getMyMemoryState(processInfo);
        int importance = processInfo.importance;
        // Foreground, foreground service or visible process
        boolean inForeground = importance == 100 || importance == 125 || importance == 200;
        RequestContext requestContext = new RequestContext(packageName, token, 112, inForeground);
        InsertDataCallbackStub callback = new InsertDataCallbackStub(resultFuture);
        iHealthDataService.upsertData(requestContext, this.request, callback);
    }
}
