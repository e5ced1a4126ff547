/*
 * Carries the result of an IPC call back to a client: an optional Bundle plus a list of binders,
 * both held in a nested BundleData object. When parcelled, BundleData is wrapped in an outer
 * Bundle under a fixed key. BundleData itself writes a version int, then the bundle, then the
 * binder list, and reads them back in that same order.
 */
package com.dsi.ant.channel.ipc.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AntIpcResult implements Parcelable {
    private static final String KEY_BUNDLE_DATA = "com.dsi.ant.channel.antipcresult.bundledata";
    private BundleData mBundleData = new BundleData();

    public AntIpcResult() {
    }

    private AntIpcResult(Parcel in) {
        Bundle inBundle = in.readBundle();
        // The outer bundle's class loader is set to the one that loaded BundleData so that
        // getParcelable can rebuild the nested object when this result is read back from a parcel.
        inBundle.setClassLoader(BundleData.class.getClassLoader());
        mBundleData = (BundleData) inBundle.getParcelable(KEY_BUNDLE_DATA);
    }

    /**
     * Add binder to the list of binders returned.
     *
     * @param binder binder to add
     */
    public void addBinder(IBinder binder) {
        // Appends in call order and keeps duplicates.
        this.mBundleData.mBindersReturned.add(binder);
    }

    /**
     * Returns the list of binders set to be returned to a client.
     *
     * @return list of binders
     */
    public ArrayList<IBinder> getBindersReturned() {
        // Returns the list held in BundleData itself, so changes made through it are included when
        // the result is written.
        return this.mBundleData.mBindersReturned;
    }

    /**
     * Returns the bundle set to be returned to a client.
     *
     * @return bundle
     */
    public Bundle getBundleReturned() {
        return this.mBundleData.mBundleReturned;
    }

    /**
     * Sets the bundle to be returned to a client.
     *
     * @param bundle bundle to be returned
     */
    public void setBundle(Bundle bundle) {
        // Replaces any earlier bundle; null is also the default, and BundleData writes whatever
        // value is set here.
        this.mBundleData.mBundleReturned = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle outBundle = new Bundle();
        outBundle.putParcelable(KEY_BUNDLE_DATA, this.mBundleData);
        out.writeBundle(outBundle);
    }

    public static final Parcelable.Creator<AntIpcResult> CREATOR =
            new Parcelable.Creator<AntIpcResult>() {
                @Override
                public AntIpcResult createFromParcel(Parcel in) {
                    return new AntIpcResult(in);
                }

                @Override
                public AntIpcResult[] newArray(int size) {
                    return new AntIpcResult[size];
                }
            };

    public static final class BundleData implements Parcelable {
        private static final int BUNDLE_PARCEL_VERSION_INITIAL = 1;

        public Bundle mBundleReturned = null;
        public ArrayList<IBinder> mBindersReturned = new ArrayList<>();

        private BundleData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The version int comes first because createFromParcel reads and discards one int
            // before the bundle; the three writes must keep the read order.
            dest.writeInt(BUNDLE_PARCEL_VERSION_INITIAL);
            dest.writeBundle(mBundleReturned);
            dest.writeBinderList(mBindersReturned);
        }

        public static final Parcelable.Creator<BundleData> CREATOR =
                new Parcelable.Creator<BundleData>() {
                    @Override
                    public BundleData createFromParcel(Parcel in) {
                        in.readInt(); // parcel version, not used when reading

                        BundleData data = new BundleData();

                        data.mBundleReturned = in.readBundle();
                        // Replaces the default empty list with the list read from the parcel.
                        data.mBindersReturned = in.createBinderArrayList();

                        return data;
                    }

                    @Override
                    public BundleData[] newArray(int size) {
                        return new BundleData[size];
                    }
                };
    }
}
