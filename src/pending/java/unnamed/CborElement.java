/*
 * Base type for decoded CBOR values. decode copies the input bytes, reads one element through
 * CborDecoder and closes the stream however reading ends. castTo narrows an element to an expected
 * subclass or throws naming both classes. majorType extracts the major type from an initial byte.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzhj;
import com.google.android.gms.internal.fido.zzho;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class CborElement implements Comparable {
    public static int majorType(byte b) {
        // The major type is the top three bits. The mask removes sign-extended bits of negative
        // bytes: 0xA2 (-94) shifts to -3, and & 7 gives 5.
        return (b >> 5) & 7;
    }

    public static void report(String str) {
        new StringValue(str);
    }

    public abstract int encodedLength();

    public int getTag() {
        return 0;
    }

    public final CborElement castTo(Class cls) throws zzho {
        if (cls.isInstance(this)) {
            return (CborElement) cls.cast(this);
        }
        throw new zzho(StringJoins.concatFour("Expected a ", cls.getName(), " value, but got ", getClass().getName()));
    }

    public static CborElement decode(byte... bArr) throws zzhj {
        bArr.getClass();
        // Decoding works on a copy, so later writes to the caller's array cannot affect it.
        byte[] bArrCopyOf = Arrays.copyOf(bArr, bArr.length);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArrCopyOf);
        CborInputStream cborInputStream = new CborInputStream(byteArrayInputStream);
        try {
            return CborDecoder.read(cborInputStream);
        } finally {
            try {
                // A failure while closing is swallowed so that it cannot replace the decode result
                // or its exception.
                cborInputStream.close();
            } catch (IOException unused) {
            }
        }
    }
}
