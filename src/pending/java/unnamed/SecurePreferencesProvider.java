/*
 * Supplies SharedPreferences: encrypted preferences built from an AES256_GCM key when that
 * succeeds, otherwise a plain preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class SecurePreferencesProvider implements Function0 {
   public final Context context;

   public SecurePreferencesProvider(Context context) {
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Context context = this.context;

      SharedPreferences preferences;
      try {
         SecureKey.Builder builder = new SecureKey.Builder(context);
         SecureKey.Scheme scheme = SecureKey.Scheme.AES256_GCM;
         // A key scheme cannot be combined with an explicit KeyGenParameterSpec; the exception
         // thrown here is caught below and also leads to the plain fallback.
         if (builder.keyGenParameterSpec != null) {
            throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
         }
         builder.keyScheme = scheme;
         preferences = EncryptedPreferences.create(context, builder.build());
      } catch (Exception e) {
         // Fall back to plain preferences when encryption is unavailable
         preferences = context.getSharedPreferences("octopus_secured_preferences", 0);
      }

      // Both branches assign preferences, so callers always receive an instance, though not always
      // an encrypted one; mode 0 in the fallback keeps the file private to the app.
      return preferences;
   }
}
