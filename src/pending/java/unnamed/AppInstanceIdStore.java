/*
 * Holds the app-id SharedPreferences file and one identifier taken from the app's options when
 * constructed. That identifier is the sender id if present, otherwise a value taken from the
 * application id. Both read methods lock on the preferences object so reads and writes of the
 * stored entries do not interleave. deriveIdFromPublicKey turns a stored RSA public key into a
 * short Base64 id. It returns null when there is no key or the key cannot be parsed.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class AppInstanceIdStore {
    public static final String[] scopeSuffixes = {"*", "FCM", "GCM", ""};
    public final SharedPreferences prefs;
    public final String appId;

    /**
     * checkNotDeleted runs before each read of the provider's context or options, so a deleted app
     * fails here rather than yielding a store.
     */
    public AppInstanceIdStore(AppInfoProvider firebaseApp) {
        firebaseApp.checkNotDeleted();
        SharedPreferences sharedPreferences =
                firebaseApp.applicationContext.getSharedPreferences("com.google.android.gms.appid", 0);
        this.prefs = sharedPreferences;
        firebaseApp.checkNotDeleted();
        AppOptions options = firebaseApp.options;
        String senderId = options.senderId;
        if (senderId != null) {
            this.appId = senderId;
            return;
        }
        // Without a sender id, fall back to the number embedded in the application id
        firebaseApp.checkNotDeleted();
        String applicationId = options.applicationId;
        // An id such as "1:123:android:abc" splits into four parts and yields "123".
        // "1:123:android" has three parts and yields null. An id without a "1:" or "2:" prefix is
        // used whole.
        if (!applicationId.startsWith("1:") && !applicationId.startsWith("2:")) {
            this.appId = applicationId;
            return;
        }
        String[] split = applicationId.split(":");
        if (split.length != 4) {
            this.appId = null;
            return;
        }
        String projectNumber = split[1];
        this.appId = projectNumber.isEmpty() ? null : projectNumber;
    }

    /**
     * Returns null when no id has been stored.
     */
    public final String getCachedId() {
        synchronized (this.prefs) {
            return this.prefs.getString("|S|id", null);
        }
    }

    public final String deriveIdFromPublicKey() {
        Object id;
        Key publicKey;
        synchronized (this.prefs) {
            String string = this.prefs.getString("|S||P|", null);
            if (string == null) {
                return null;
            }
            try {
                // Flag 8 is URL_SAFE, so the stored key must use '-' and '_' instead of '+' and
                // '/'.
                byte[] decode = Base64.decode(string, 8);
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
            } catch (IllegalArgumentException | InvalidKeySpecException |
                     NoSuchAlgorithmException e) {
                e.toString();
                publicKey = null;
            }
            // An unparseable key falls through to the final null, the same as a missing one.
            if (publicKey != null) {
                byte[] encoded = publicKey.getEncoded();
                try {
                    // First 8 bytes of the key's SHA-1, with a fixed high nibble in the first byte
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    instance.update(encoded);
                    byte[] digest = instance.digest();
                    // Masking with 15 keeps the low nibble and adding 112 sets the high nibble to
                    // 0111. For example, 0xA3 becomes 0x73.
                    digest[0] = (byte) ((((digest[0] & 15) + 112) & 255) | 0);
                    // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING. Eight bytes are 64 bits,
                    // which encode to exactly 11 characters.
                    id = Base64.encodeToString(digest, 0, 8, 11);
                } catch (NoSuchAlgorithmException unused) {
                    id = null;
                }
                return (String) id;
            }
        }
        return null;
    }
}
