/*
 * Binder stub tied to a 25-byte certificate whose Arrays.hashCode is fixed at construction. That
 * hash is returned for transaction code 2 and by getErrorCode, and code 1 and getPayload wrap the
 * bytes that subclasses return from getCertBytes. Equality accepts any ResponseInterface whose
 * code matches the hash and whose unwrapped payload holds the same bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData extends BinderStub implements ResponseInterface {
    public static final int DEFAULT_FLAGS;

    public final int hash;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CertificateData(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData");
        // Only the array's length is checked; the array is not kept, only its hash.
        Preconditions2.checkArgument(bArr.length == 25);
        this.hash = Arrays.hashCode(bArr);
    }

    public static byte[] toIso88591Bytes(String str) {
        try {
            // Every Java platform must support ISO-8859-1, so the catch branch is not reached in
            // practice.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            AssertionErrorHandler.fail(e);
            return null;
        }
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Each handled code writes the no-exception marker before its result, the order in which
        // Binder replies are read.
        if (i == 1) {
            IObjectWrapper payload = getPayload();
            parcel2.writeNoException();
            ParcelHelper.writeInterface(parcel2, payload);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            parcel2.writeNoException();
            parcel2.writeInt(this.hash);
            return true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        IObjectWrapper payload;
        if (!(obj instanceof ResponseInterface)) {
            return false;
        }
        try {
            ResponseInterface other = (ResponseInterface) obj;
            // The cheap hash comparison runs first, and a null payload counts as unequal. A
            // RemoteException from the other side also yields false.
            if (other.getErrorCode() != this.hash || (payload = other.getPayload()) == null) {
                return false;
            }
            return Arrays.equals(getCertBytes(), (byte[]) ObjectWrapper.unwrap(payload));
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final IObjectWrapper getPayload() {
        return new ObjectWrapper<>(getCertBytes());
    }

    @Override
    public final int getErrorCode() {
        return this.hash;
    }

    public abstract byte[] getCertBytes();
}
