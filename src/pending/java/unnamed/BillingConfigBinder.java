/*
 * Binder stub that handles the reply to a billing configuration request and hands the outcome to
 * the billing repository. Transaction code 1 reads a Bundle from the parcel, derives a response
 * code and debug message, and picks one of five outcomes: no bundle, a nonzero code, a missing
 * BILLING_CONFIG key, config JSON that fails to parse, or a parsed config. Each failure is logged
 * with its own reason number and delivered with a null config, and success delivers the parsed
 * config. Other codes return false and are not handled here.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import io.fenteno.google.BillingRepository;

import org.json.JSONException;

public abstract class BillingConfigBinder extends BinderStub {
    public BillingConfigBinder(String TypeSignature) {
        super(TypeSignature);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // The bundle may be null; that case is tested first below.
            Bundle TypeSignature2 = (Bundle) ParcelCodec.readParcelable(data);
            BinderStub.enforceNoData(data);
            com.android.billingclient.api.g varHolder = (com.android.billingclient.api.g) this;
            int TypeSignature3 = varHolder.o;
            BroadcastActionType EventPayloadBuilder = BroadcastActionType.BROADCAST_ACTION_UNSPECIFIED;
            BillingEventLogger Transaction = varHolder.n;
            ConfigResponseListener EventPipeline = varHolder.a;
            if (TypeSignature2 == null) {
                // The first number passed to FailureEvents differs per failure branch (63, 23, 64,
                // 65), while 13 is shared by all four; this branch and the JSON failure send a
                // fixed result rather than one built from the bundle.
                com.android.billingclient.api.d result = com.android.billingclient.api.i.h;
                ((BillingEventLoggerImpl) Transaction).logFailure(FailureEvents.create(63, 13, result, null, EventPayloadBuilder), TypeSignature3);
                EventPipeline.getClass();
                BillingRepository.a(result, null);
            } else {
                int responseCode = BillingLog.getResponseCode(TypeSignature2, "BillingClient");
                String debugMessage = BillingLog.getDebugMessage(TypeSignature2, "BillingClient");
                com.android.billingclient.api.d.a newBuilder = com.android.billingclient.api.d.a();
                newBuilder.a = responseCode;
                newBuilder.c = debugMessage;
                // A nonzero code from the bundle is a failure, and the built result carries that
                // code and debug message; for example, code 3 is delivered as code 3.
                if (responseCode != 0) {
                    TextConcat.concat(responseCode, "getBillingConfig() failed. Response code: ");
                    Log.isLoggable("BillingClient", 5);
                    com.android.billingclient.api.d billingResult = newBuilder.a();
                    ((BillingEventLoggerImpl) Transaction).logFailure(FailureEvents.create(23, 13, billingResult, null, EventPayloadBuilder), TypeSignature3);
                    EventPipeline.getClass();
                    BillingRepository.a(billingResult, null);
                } else if (!TypeSignature2.containsKey("BILLING_CONFIG")) {
                    Log.isLoggable("BillingClient", 5);
                    // With code 0 but no config key, the code is replaced by 6 before building, so
                    // the delivered result does not carry code 0.
                    newBuilder.a = 6;
                    com.android.billingclient.api.d billingResult2 = newBuilder.a();
                    ((BillingEventLoggerImpl) Transaction).logFailure(FailureEvents.create(64, 13, billingResult2, null, EventPayloadBuilder), TypeSignature3);
                    EventPipeline.getClass();
                    BillingRepository.a(billingResult2, null);
                } else {
                    String configJson = TypeSignature2.getString("BILLING_CONFIG");
                    try {
                        // Malformed JSON throws JSONException and goes to the catch.
                        BillingConfigData billingConfig = new BillingConfigData(configJson);
                        com.android.billingclient.api.d billingResult3 = newBuilder.a();
                        EventPipeline.getClass();
                        // Only this path passes a non-null config; its result carries code 0 and
                        // the bundle's debug message.
                        BillingRepository.a(billingResult3, billingConfig);
                    } catch (JSONException e) {
                        BillingLog.warn("BillingClient");
                        com.android.billingclient.api.d result2 = com.android.billingclient.api.i.h;
                        ((BillingEventLoggerImpl) Transaction).logFailure(FailureEvents.create(65, 13, result2, null, EventPayloadBuilder), TypeSignature3);
                        EventPipeline.getClass();
                        BillingRepository.a(result2, null);
                    }
                }
            }
            // Every branch under code 1 ends here, so the reply is marked exception-free and the
            // call counts as handled.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
