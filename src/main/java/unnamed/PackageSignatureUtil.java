/*
 * Looks up another package's signing certificates and returns the SHA-1 digest of its single
 * signature. It returns null when there is not exactly one signature or when no SHA-1 digest could
 * be obtained.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatureUtil {
    @Deprecated
    public static byte[] getSignatureSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        MessageDigest messageDigest;
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. An unknown
        // package name throws NameNotFoundException to the caller.
        PackageInfo packageInfo = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(str, 64);
        Signature[] signatureArr = packageInfo.signatures;
        // A null, empty or multi-signer array all yield null, so callers must handle a null
        // return.
        if (signatureArr == null || signatureArr.length != 1) {
            return null;
        }
        // Up to two attempts to obtain the digest
        int i = 0;
        while (true) {
            // After two failed tries the digest is set to null and the loop ends.
            if (i >= 2) {
                messageDigest = null;
                break;
            }
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
            i++;
        }
        if (messageDigest == null) {
            return null;
        }
        // Given the length check above, index 0 is the only entry. The SHA-1 result is 20 bytes.
        return messageDigest.digest(packageInfo.signatures[0].toByteArray());
    }
}
