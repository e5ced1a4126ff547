/*
 * Binder interface, extending IInterface, in which every method may throw RemoteException and
 * takes Google Play services measurement types, strings, bundles, flags or callbacks as arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface w9q extends IInterface {
    /**
     * Eighteen of the twenty-two methods take a zzr; Y1, u1, G1 and p2 are the only ones that do
     * not, taking events, strings, flags or a timestamp instead.
     */
    String P1(zzr metadata) throws RemoteException;

    /**
     * Y1 is the only method returning a byte array, P1 the only one returning a String, and m2 the
     * only one returning a zzap.
     */
    byte[] Y1(zzbh event, String text) throws RemoteException;

    void M0(zzr metadata) throws RemoteException;

    void R(zzr metadata) throws RemoteException;

    zzap m2(zzr metadata) throws RemoteException;

    /**
     * x1 and t0 are the only methods that also take a callback object, a haq and a qaq
     * respectively.
     */
    void x1(zzr metadata, Bundle bundle, haq listener) throws RemoteException;

    /**
     * P0, u1, E and G1 return a raw List, so this interface fixes no element type for their
     * results.
     */
    List P0(String first, String second, zzr metadata) throws RemoteException;

    List u1(String first, String second, String third) throws RemoteException;

    List E(String first, String second, boolean flag, zzr metadata) throws RemoteException;

    List G1(boolean flag, String first, String second, String third) throws RemoteException;

    void c1(zzbh event, zzr metadata) throws RemoteException;

    void v0(zzai entry, zzr metadata) throws RemoteException;

    void p2(long timestamp, String type, String source, String payload) throws RemoteException;

    void t0(zzr metadata, zzpc request, qaq callback) throws RemoteException;

    void j2(zzr metadata, zzag options) throws RemoteException;

    void a2(zzr metadata) throws RemoteException;

    void b1(zzr metadata) throws RemoteException;

    void M(Bundle bundle, zzr metadata) throws RemoteException;

    void y0(zzqb property, zzr metadata) throws RemoteException;

    void c0(zzr metadata) throws RemoteException;

    void f0(zzr metadata) throws RemoteException;

    void n2(zzr metadata) throws RemoteException;
}
