/*
 * Client-side Binder calls to a remote billing service. Each method packs its arguments into a
 * request parcel in a set order, then reads back an int or a Bundle. Two-way calls go through
 * transactForReply, and the caller recycles the reply after reading it. sendResponse and
 * consumePurchaseAsync are sent with transactOneway along with a callback binder, and read no
 * reply. acknowledgePurchaseAsync performs its own blocking transact and checks the reply for a
 * remote exception.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy for the billing service: each call writes its arguments and transacts with a fixed code.
public final class BillingServiceProxy extends RemoteInterfaceProxy implements BillingServiceRemote {
    public BillingServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        // The service reads arguments in the order they are written here. Swapping two writes
        // would shift every later field on the remote side.
        Parcel data = createRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        Parcel reply = transactForReply(data, 1);
        // This method owns the reply returned by transactForReply and must recycle it after
        // reading.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getSkuDetails(String packageName, String sku, String type) throws RemoteException {
        Parcel data = createRequestParcel();
        // The first int is fixed at 3 here rather than passed in. getPurchases and getVersion do
        // the same with 3, and other methods use 9, 18 or 25.
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        // A null string fills this argument slot so the values after it keep their positions.
        data.writeString(null);
        Parcel reply = transactForReply(data, 3);
        Bundle b = (Bundle) ParcelUtils.readBundleOrNull(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final Bundle getBuyIntentWithExtras(int apiVersion, String packageName, String sku, String type, Bundle extras) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        // The 1 written before a bundle marks a present parcelable, following the Binder
        // convention. extras must not be null, because writeToParcel is called on it.
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 11);
        Bundle b = (Bundle) ParcelUtils.readBundleOrNull(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final Bundle getPurchases(String packageName, String type, String continuationToken) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(continuationToken);
        Parcel reply = transactForReply(data, 4);
        Bundle b = (Bundle) ParcelUtils.readBundleOrNull(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final Bundle getBuyIntentWithOptions(int apiVersion, String packageName, String sku, Bundle options, Bundle extras) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(sku);
        // Each of the two bundles gets its own presence marker, written immediately before it.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 901);
        Bundle b = (Bundle) ParcelUtils.readBundleOrNull(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final int getVersion(String packageName, String type) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(type);
        Parcel reply = transactForReply(data, 5);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void sendResponse(Bundle bundle, InAppBillingCallback callback) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // The callback travels as a binder object so the service can call back later. No reply is
        // read for this transaction.
        data.writeStrongBinder(callback);
        transactOneway(data, 2001);
    }

    @Override
    public final Bundle getSubscriptionPurchases(String packageName, String type, Bundle extras) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(type);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 902);
        Bundle b = (Bundle) ParcelUtils.readBundleOrNull(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final Bundle getPurchaseHistory(String packageName, String type, Bundle extras) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(type);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 12);
        Bundle b = (Bundle) ParcelUtils.readBundleOrNull(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final void acknowledgePurchaseAsync(String packageName, Bundle extras, com.android.billingclient.api.g callback) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(18);
        data.writeString(packageName);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        // Here the reply is obtained directly. readException rethrows any exception the service
        // wrote back. The finally block recycles both parcels even when transact or readException
        // throws.
        Parcel reply = Parcel.obtain();
        try {
            // Flags of 0 leave FLAG_ONEWAY unset, so transact blocks until the service answers.
            super.binder.transact(1301, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public final void consumePurchaseAsync(String packageName, Bundle extras, ConsumeCallback callback) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(25);
        data.writeString(packageName);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        // As in sendResponse, the call is one-way and any result comes back through the callback
        // binder.
        this.transactOneway(data, 2101);
    }

    @Override
    public final Bundle getBuyIntentWithParams(int apiVersion, String packageName, String sku, String type, Bundle extras) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        // Another null placeholder string sits between type and the extras bundle, keeping later
        // positions fixed.
        data.writeString(null);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 8);
        Bundle b = (Bundle) ParcelUtils.readBundleOrNull(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final int isBillingSupportedWithParams(int apiVersion, String packageName, String type, Bundle extras) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        // Passing extras switches the transaction code from 1, used by isBillingSupported, to 10.
        // Otherwise the leading arguments are written in the same order.
        Parcel reply = transactForReply(data, 10);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
