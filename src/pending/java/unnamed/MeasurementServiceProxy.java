/*
 * Client-side Binder proxy for the IMeasurementService interface. Each method packs its arguments
 * into a fresh request parcel, in the exact order the remote side reads them, and sends it under a
 * fixed transaction code. Calls without a result go through transactVoid. Calls with a result use
 * transactForReply, read the value out of the reply, recycle the reply and return the value.
 * Nothing is cached or retried here, so a RemoteException from a transaction reaches the caller.
 * Reordering any write or changing a code breaks the wire contract with the service.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteServiceProxy2 implements MeasurementServiceInterface {
    /**
     * The descriptor string passed to the base class names the remote interface and must equal the
     * name the service declares.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Transaction 14 writes origin, property name, the flag as an int, then the request
     * parameters, and reads back a typed list of zzqb entries.
     */
    @Override
    public final List queryUserProperties(String origin, String propertyName, boolean includeInternal, zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(origin);
        createRequestParcel.writeString(propertyName);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // The flag is encoded as an int, 1 for true and 0 for false, and the service must decode
        // it the same way.
        createRequestParcel.writeInt(includeInternal ? 1 : 0);
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        Parcel transactForReply = transactForReply(createRequestParcel, 14);
        // Each element is rebuilt with zzqb.CREATOR. Android's Parcel returns null instead of a
        // list when the reply encodes a negative count.
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(zzqb.CREATOR);
        // The reply is recycled only after the list has been built from it, because recycling
        // hands the parcel back for reuse.
        transactForReply.recycle();
        return createTypedArrayList;
    }

    /**
     * Transaction 15 writes three strings followed by the flag int, with no request parameters.
     * The reply is read as a zzqb list, as in transaction 14.
     */
    @Override
    public final List queryUserPropertiesWithFlag(boolean includeInternal, String appId, String origin, String propertyName) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(null);
        createRequestParcel.writeString(origin);
        createRequestParcel.writeString(propertyName);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        createRequestParcel.writeInt(includeInternal ? 1 : 0);
        Parcel transactForReply = transactForReply(createRequestParcel, 15);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(zzqb.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    /**
     * Transaction 19 writes the bundle first and the request parameters second. No reply is read.
     */
    @Override
    public final void setConsentDefaults(Bundle bundle, zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 19);
    }

    /**
     * Transaction 27 carries only the request parameters and returns nothing.
     */
    @Override
    public final void resetAnalyticsData(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 27);
    }

    /**
     * Transaction 16 writes origin, property name and request parameters. The reply is a typed
     * list of zzai built with zzai.CREATOR.
     */
    @Override
    public final List queryConditionalUserProperties(String origin, String propertyName, zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(origin);
        createRequestParcel.writeString(propertyName);
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        Parcel transactForReply = transactForReply(createRequestParcel, 16);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(zzai.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    /**
     * Transaction 11 returns a single string read from the reply. readString yields null if the
     * service wrote a null string.
     */
    @Override
    public final String getAppInstanceId(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        Parcel transactForReply = transactForReply(createRequestParcel, 11);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    /**
     * Transaction 26 sends just the request parameters, with no reply read.
     */
    @Override
    public final void dispatchPending(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 26);
    }

    /**
     * Transaction 9 writes the event parcelable followed by the app id string. The reply is read
     * as a byte array, which Parcel returns as null when a null array was written.
     */
    @Override
    public final byte[] computeEventBytes(zzbh event, String appId) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, event);
        createRequestParcel.writeString(appId);
        Parcel transactForReply = transactForReply(createRequestParcel, 9);
        byte[] createByteArray = transactForReply.createByteArray();
        transactForReply.recycle();
        return createByteArray;
    }

    /**
     * Transaction 25 takes only the request parameters.
     */
    @Override
    public final void resetForApp(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 25);
    }

    /**
     * Transaction 18 takes only the request parameters and returns nothing.
     */
    @Override
    public final void deleteAppData(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 18);
    }

    /**
     * Transaction 6 sends only the request parameters.
     */
    @Override
    public final void endSession(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 6);
    }

    /**
     * Transaction 1 writes the event first and the request parameters second.
     */
    @Override
    public final void logEvent(zzbh event, zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, event);
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 1);
    }

    /**
     * Transaction 4 sends only the request parameters.
     */
    @Override
    public final void beginSession(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 4);
    }

    /**
     * Transaction 30 writes the request parameters before the listener parameters, the reverse of
     * the event calls, so the argument order is not interchangeable with theirs.
     */
    @Override
    public final void registerConditionalListener(zzr requestParams, zzag listenerParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        ParcelUtils.writeParcelable(createRequestParcel, listenerParams);
        transactVoid(createRequestParcel, 30);
    }

    /**
     * Transaction 21 reads one zzap through ParcelUtils.readTypedParcelable with zzap.CREATOR,
     * then casts the result.
     */
    @Override
    public final zzap getAppInstanceInfo(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        Parcel transactForReply = transactForReply(createRequestParcel, 21);
        zzap appInfo = (zzap) ParcelUtils.readTypedParcelable(transactForReply, zzap.CREATOR);
        transactForReply.recycle();
        return appInfo;
    }

    /**
     * Transaction 20 takes only the request parameters.
     */
    @Override
    public final void unregisterApp(zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 20);
    }

    /**
     * Transaction 10 sends only primitives and strings: the timestamp as a long, then name, origin
     * and app id.
     */
    @Override
    public final void logOfflineEvent(long timestamp, String name, String origin, String appId) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeLong(timestamp);
        createRequestParcel.writeString(name);
        createRequestParcel.writeString(origin);
        createRequestParcel.writeString(appId);
        transactVoid(createRequestParcel, 10);
    }

    /**
     * Transaction 29 writes two parcelables and then the listener, last, with
     * writeStrongInterface.
     */
    @Override
    public final void registerCallback(zzr requestParams, zzpc callbackParams, TrainingEventListener trainingEventListener) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        ParcelUtils.writeParcelable(createRequestParcel, callbackParams);
        ParcelUtils.writeStrongInterface(createRequestParcel, trainingEventListener);
        transactVoid(createRequestParcel, 29);
    }

    /**
     * Transaction 17 writes three strings and no request parameters. The reply is a zzai list, as
     * in transaction 16.
     */
    @Override
    public final List queryConditionalUserPropertiesByOrigin(String appId, String origin, String propertyName) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(null);
        createRequestParcel.writeString(origin);
        createRequestParcel.writeString(propertyName);
        Parcel transactForReply = transactForReply(createRequestParcel, 17);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(zzai.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    /**
     * Transaction 12 writes the zzai parameters, then the request parameters. Nothing is read
     * back.
     */
    @Override
    public final void logEventWithParams(zzai eventParams, zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, eventParams);
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 12);
    }

    /**
     * Transaction 31 writes the request parameters, then the bundle, and the settings listener
     * last through writeStrongInterface.
     */
    @Override
    public final void fetchConfig(zzr requestParams, Bundle bundle, ISettingsListener iSettingsListener) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        ParcelUtils.writeStrongInterface(createRequestParcel, iSettingsListener);
        transactVoid(createRequestParcel, 31);
    }

    /**
     * Transaction 2 writes the user property value first and the request parameters second.
     */
    @Override
    public final void setUserPropertyValue(zzqb userProperty, zzr requestParams) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, userProperty);
        ParcelUtils.writeParcelable(createRequestParcel, requestParams);
        transactVoid(createRequestParcel, 2);
    }
}
